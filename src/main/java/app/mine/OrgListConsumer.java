/*
 * Success consumer for OrgSelectionViewModel requests that posts the ApiResult data list to the
 * LiveData chosen by kind: 0 community, 1 region, 2 service center, any other city. This kind
 * numbering is the same as OrgErrorConsumer's.
 */
package app.mine;

import java.util.List;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class OrgListConsumer implements Consumer {
   public final int kind;
   public final OrgSelectionViewModel viewModel;

   public OrgListConsumer(OrgSelectionViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      OrgSelectionViewModel viewModel = this.viewModel;
      ApiResult result = (ApiResult)value;
      switch (kind) {
         case 0:
            // The data is cast and posted without a check, so a null list reaches observers as
            // null.
            viewModel.communityList.postValue((List)result.data);
            return;
         case 1:
            viewModel.regionList.postValue((List)result.data);
            return;
         case 2:
            viewModel.serviceCenterList.postValue((List)result.data);
            return;
         default:
            viewModel.cityList.postValue((List)result.data);
            return;
      }
   }
}
