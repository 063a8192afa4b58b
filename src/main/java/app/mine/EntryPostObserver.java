/*
 * LiveData observer for EntryPostActivity, where kind picks the reaction. Kind 0 receives the post
 * list: it refills postList and hands it to the adapter, or shows state 2 when the list is null or
 * empty. Kind 1 opens MainActivity and finishes this screen. Any other kind toasts a success
 * message, reloads userInfo from UserInfoStore and preselects the user's stored entry post in the
 * adapter.
 */
package app.mine;

import android.app.Activity;
import android.content.Intent;

import com.loganservice.employee.R;
import com.mitano.employee.bean.SingleNameIndexBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mine.EntryPostActivity;
import com.mitano.employee.utils.UserInfoStore;

import java.util.List;

import app.adapter.SelectableItemAdapter;
import app.common.ToastUtils2;
import app.databinding.StateListBinding4;

public final class EntryPostObserver implements androidx.lifecycle.Observer {
   public final int kind;
   public final EntryPostActivity activity;

   public EntryPostObserver(EntryPostActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      switch (kind) {
         case 0: {
            EntryPostActivity activity = this.activity;
            List list = (List)value;
            // postList is cleared before the check, so it is empty whenever state 2 is shown;
            // setList runs only in the non-empty branch.
            activity.postList.clear();
            if (list != null && list.size() > 0) {
               ((StateListBinding4)activity.binding).stateView.setViewState(0);
               activity.postList.addAll(list);
               activity.adapter.setList(activity.postList);
            } else {
               ((StateListBinding4)activity.binding).stateView.setViewState(2);
            }
            return;
         }
         case 1: {
            Activity activity = this.activity;
            Boolean saved = (Boolean)value;
            // The Boolean is not inspected; any emission starts MainActivity, and finish removes
            // this screen from the back stack.
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            return;
         }
         default: {
            EntryPostActivity activity = this.activity;
            Boolean loaded = (Boolean)value;
            ToastUtils2.showToast(activity, activity.getString(R.string.get_user_info_success));
            // userInfo is refreshed first because the selected post's name and code are read from
            // it on the next line.
            UserInfoBean userInfo = activity.userInfo = UserInfoStore.getUserInfo();
            // The selection is a new bean built from the stored name and code, not an element
            // taken from postList.
            SingleNameIndexBean post = activity.selectedPost = new SingleNameIndexBean(userInfo.getEntryPostName(),
                  activity.userInfo.getEntryPostCode());
            SelectableItemAdapter adapter = activity.adapter;
            adapter.mSelectedObj = post;
            adapter.notifyDataSetChanged();
            return;
         }
      }
   }
}
