/*
 * Reacts to Boolean LiveData changes for OrganizationalChoiceActivity, with the action picked by
 * the constructor index. Index 0 opens MainActivity and finishes the choice screen. Any other
 * index shows a success toast, reloads userInfo from UserInfoStore and reruns initData. The posted
 * Boolean is cast but never read, so FALSE triggers the same action as TRUE.
 */
package app.mine;

import android.app.Activity;
import android.content.Intent;

import com.loganservice.employee.R;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mine.OrganizationalChoiceActivity;
import com.mitano.employee.utils.UserInfoStore;

import app.common.ToastUtils2;

import java.util.Objects;

public final class OrgChoiceObserver implements androidx.lifecycle.Observer {
  public final int caseIndex;
  public final OrganizationalChoiceActivity activity;

  public OrgChoiceObserver(OrganizationalChoiceActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override
  public final void onChanged(Object o) {
    switch (caseIndex) {
      case 0: {
        final Object obj = activity;
        Boolean result = (Boolean) o;
        Objects.requireNonNull((Activity)obj);
        Activity choiceActivity = (Activity) obj;
        choiceActivity.startActivity(new Intent(choiceActivity, MainActivity.class));
        choiceActivity.finish();
        break;
      }
      default: {
        OrganizationalChoiceActivity choiceActivity = activity;
        Boolean result = (Boolean) o;
        ToastUtils2.showToast(choiceActivity, choiceActivity.getString(R.string.get_user_info_success));
        // userInfo is replaced before initData runs, so the screen is rebuilt from the stored user
        // rather than the old bean.
        choiceActivity.userInfo = UserInfoStore.getUserInfo();
        choiceActivity.initData();
        break;
      }
    }
  }
}
