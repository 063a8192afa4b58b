/*
 * Single callback type for the community search activity, used both as an RxJava Consumer and as a
 * LiveData Observer. As a Consumer it passes each GetLocationBean to onLocationChanged whatever
 * the mode. As an Observer, mode 1 treats the change as a Boolean signal and re-filters the list
 * with the current keyword, while any other mode treats the value as a String and shows it in a
 * toast.
 */
package app.community.ui;

import androidx.lifecycle.Observer;

import com.mitano.employee.bean.GetLocationBean;
import com.mitano.employee.ui.searchcommunity.CommunitySearchActivity;

import java.util.Objects;

import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;

public final class CommunitySearchCallback implements Consumer,
    Observer {
  // 1 refreshes the filtered list, any other value shows a toast message
  public final int mode;
  public final CommunitySearchActivity activity;

  public CommunitySearchCallback(CommunitySearchActivity communitySearchActivity, int mode) {
    this.mode = mode;
    this.activity = communitySearchActivity;
  }

  @Override
  public void onChanged(Object obj) {
    // The Boolean payload is cast but never read, so a change to true or to false both trigger the
    // same re-filter.
    if (this.mode == 1) {
      CommunitySearchActivity communitySearchActivity = this.activity;
      Boolean value = (Boolean) obj;
      int defaultValue = CommunitySearchActivity.DEFAULT_VALUE;
      communitySearchActivity.filterCommunities(communitySearchActivity.getKeyword());
      return;
    }
    CommunitySearchActivity communitySearchActivity = this.activity;
    String str = (String) obj;
    int defaultValue = CommunitySearchActivity.DEFAULT_VALUE;
    // Fails fast with a NullPointerException if the callback was built without an activity, before
    // any toast is attempted.
    Objects.requireNonNull(communitySearchActivity);
    ToastUtils2.showToast(communitySearchActivity, str);
  }

  @Override
  public void accept(Object obj) {
    CommunitySearchActivity communitySearchActivity = this.activity;
    GetLocationBean getLocationBean = (GetLocationBean) obj;
    int defaultValue = CommunitySearchActivity.DEFAULT_VALUE;
    communitySearchActivity.onLocationChanged(getLocationBean);
  }
}
