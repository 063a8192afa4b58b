package app.mine;

import app.rx.ResultConsumer;

/**
 * On a failed org request, passes true to the matching loading flag of OrgSelectionViewModel,
 * using the same kind mapping as OrgListConsumer: 0 community, 1 region, 2 service center, any
 * other city. The throwable itself is dropped.
 */
public final class OrgErrorConsumer implements ResultConsumer {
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
            viewModel.communityLoading.j(Boolean.TRUE);
            return;
         case 1:
            viewModel.regionLoading.j(Boolean.TRUE);
            return;
         case 2:
            viewModel.serviceCenterLoading.j(Boolean.TRUE);
            return;
         default:
            viewModel.cityLoading.j(Boolean.TRUE);
            return;
      }
   }
}
