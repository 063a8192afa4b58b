package app.mine;

import android.view.View;

import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.mine.EntryPostActivity;

import app.api.resource.UpdateEmployeeInfoResource;
import app.common.RxBus;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

/**
 * Clicks on EntryPostActivity, chosen by kind: 0 the next button, any other kind the confirm of
 * the user-info-modified dialog.
 */
public final class EntryPostClickListener implements View.OnClickListener {
   public final int kind;
   public final EntryPostActivity activity;

   public EntryPostClickListener(EntryPostActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      EntryPostActivity activity = this.activity;
      EntryPostViewModel viewModel = activity.viewModel;
      switch (kind) {
         case 0: {
            // The chosen post is written to the user info. With isNeedSubmit it is sent to the
            // server and the result goes to DataTypeListConsumer and UserInfoErrorConsumer with
            // kind 1; otherwise it goes back on RxBus event 8 and the screen closes.
            UserInfoBean userInfo = activity.userInfo;
            userInfo.setEntryPostCode(activity.selectedPost.getIndex());
            userInfo.setEntryPostName(activity.selectedPost.getName());
            if (activity.isNeedSubmit) {
               viewModel.disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading,
                             new UpdateEmployeeInfoResource(viewModel.state, viewModel.state.app, true, userInfo).asFlowable())
                     .subscribe(new DataTypeListConsumer(viewModel, 1), new UserInfoErrorConsumer(viewModel, 1),
                           Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            } else {
               RxBus.instance.post(8, userInfo);
               activity.finish();
            }
            return;
         }
         default: {
            // Reloads the current user; the result goes to the default kinds of both consumers.
            viewModel.disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading,
                          viewModel.state.login(0, true))
                  .subscribe(new DataTypeListConsumer(viewModel, 2), new UserInfoErrorConsumer(viewModel, 2),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
            return;
         }
      }
   }
}
