/*
 * Error consumer for OrgSelectionViewModel requests. kind picks which level's flag gets TRUE: 0
 * community, 1 region, 2 service center, any other city. The Throwable is discarded, so observers
 * learn only that a load failed, not why.
 */
package app.mine;

import io.reactivex.functions.Consumer;

public final class OrgErrorConsumer implements Consumer {
   public final int kind;
   public final OrgSelectionViewModel viewModel;

   public OrgErrorConsumer(OrgSelectionViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final void accept(Object value) {
      OrgSelectionViewModel viewModel = this.viewModel;
      Throwable error = (Throwable)value;
      switch (kind) {
         case 0:
            viewModel.communityLoading.postValue(Boolean.TRUE);
            return;
         case 1:
            viewModel.regionLoading.postValue(Boolean.TRUE);
            return;
         case 2:
            viewModel.serviceCenterLoading.postValue(Boolean.TRUE);
            return;
         default:
            viewModel.cityLoading.postValue(Boolean.TRUE);
            return;
      }
   }
}
