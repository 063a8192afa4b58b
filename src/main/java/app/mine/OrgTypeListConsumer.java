/*
 * Success consumer for OrgViewModel requests that posts the ApiResult data list to one LiveData
 * chosen by kind: 0 regions, 1 service centers, any other communities. The list is passed on as
 * returned, null included, with no mapping or filtering.
 */
package app.mine;

import java.util.List;

import app.api.ApiResult;
import io.reactivex.functions.Consumer;

public final class OrgTypeListConsumer implements Consumer {
   public final int kind;
   public final OrgViewModel viewModel;

   public OrgTypeListConsumer(OrgViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      switch(kind) {
         case 0:
            OrgViewModel regionModel = this.viewModel;
            ApiResult regionResult = (ApiResult)value;
            // The cast is unchecked; the element type is whatever the request produced.
            regionModel.regions.postValue((List)regionResult.data);
            break;
         case 1:
            OrgViewModel serviceCenterModel = this.viewModel;
            ApiResult serviceCenterResult = (ApiResult)value;
            serviceCenterModel.serviceCenters.postValue((List)serviceCenterResult.data);
            break;
         default:
            OrgViewModel communityModel = this.viewModel;
            ApiResult communityResult = (ApiResult)value;
            communityModel.communities.postValue((List)communityResult.data);
      }

   }
}
