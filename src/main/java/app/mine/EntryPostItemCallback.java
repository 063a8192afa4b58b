/*
 * Works both as an item click listener and as a LiveData observer for EntryPostActivity. A click
 * makes the post at that position in postList both selectedPost and the adapter's mSelectedObj,
 * rebinds the list and refreshes the next button. As an observer, kind 1 sets the state view to
 * state 1. Kind 2 opens a confirm dialog whose button runs an EntryPostClickListener with kind 1.
 * Any other kind toasts the String it receives.
 */
package app.mine;

import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.SingleNameIndexBean;
import com.mitano.employee.ui.mine.EntryPostActivity;

import app.adapter.SelectableItemAdapter;
import app.common.DialogHelper;
import app.common.ToastUtils2;
import app.databinding.StateListBinding4;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class EntryPostItemCallback implements com.chad.library.adapter.base.listener.OnItemClickListener, androidx.lifecycle.Observer {
   public final int kind;
   public final EntryPostActivity activity;

   public EntryPostItemCallback(EntryPostActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      EntryPostActivity activity = this.activity;
      // position indexes postList directly, so postList must hold the same rows, in the same
      // order, as the adapter shows.
      SingleNameIndexBean bean = activity.selectedPost = activity.postList.get(position);
      SelectableItemAdapter postAdapter = activity.adapter;
      postAdapter.mSelectedObj = bean;
      // Every row rebinds, so each row can reflect the new mSelectedObj and not only the tapped
      // one.
      postAdapter.notifyDataSetChanged();
      activity.updateNextButton();
   }

   @Override
   public void onChanged(Object value) {
      switch (kind) {
         case 1: {
            BaseActivity activity = this.activity;
            // The Boolean is not inspected; any emission switches the state view.
            Boolean loading = (Boolean)value;
            ((StateListBinding4)activity.binding).stateView.setViewState(1);
            return;
         }
         case 2: {
            EntryPostActivity activity = this.activity;
            // As in kind 1, the value is not read, so any emission opens the dialog.
            Boolean modified = (Boolean)value;
            DialogHelper.showConfirmDialog(activity, activity.getString(R.string.user_info_modified), new EntryPostClickListener(activity, 1));
            return;
         }
         default: {
            EntryPostActivity activity = this.activity;
            String message = (String)value;
            ToastUtils2.showToast(activity, message);
            return;
         }
      }
   }
}
