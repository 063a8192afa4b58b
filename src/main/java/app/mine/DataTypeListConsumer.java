/*
 * RxJava success consumer for EntryPostViewModel requests, where kind picks what is published.
 * Kind 0 turns the ApiResult data, a list of DataTypeEnity, into SingleNameIndexBean name and
 * index pairs and posts them to typeList. Kind 1 posts TRUE to typesLoaded, and any other kind
 * posts TRUE to saveSucceeded, so these work from any thread.
 */
package app.mine;

import androidx.lifecycle.MutableLiveData;

import com.mitano.employee.bean.SingleNameIndexBean;
import com.mitano.employee.db.entity.DataTypeEnity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class DataTypeListConsumer implements Consumer {
   public final int kind;
   public final EntryPostViewModel viewModel;

   public DataTypeListConsumer(EntryPostViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      switch (kind) {
         case 0: {
            EntryPostViewModel viewModel = this.viewModel;
            ApiResult result = (ApiResult)value;
            MutableLiveData typeList = viewModel.typeList;
            List types = (List)result.data;
            ArrayList list = new ArrayList<>();
            // When data is null or empty, an empty list is still posted, so observers get an empty
            // result rather than no emission.
            if (types != null && types.size() > 0) {
               for (DataTypeEnity entity : (List<DataTypeEnity>)types) {
                  list.add(new SingleNameIndexBean(entity.getTypeName(), entity.getTypeIndex()));
               }
            }
            typeList.postValue(list);
            return;
         }
         case 1: {
            EntryPostViewModel viewModel = this.viewModel;
            ApiResult result = (ApiResult)value;
            // The result payload is not read; only the fact that the request succeeded is
            // signalled.
            viewModel.typesLoaded.postValue(Boolean.TRUE);
            return;
         }
         default: {
            EntryPostViewModel viewModel = this.viewModel;
            ApiResult result = (ApiResult)value;
            viewModel.saveSucceeded.postValue(Boolean.TRUE);
            return;
         }
      }
   }
}
