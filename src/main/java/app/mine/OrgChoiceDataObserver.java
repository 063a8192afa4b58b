/*
 * Serves as both an RxJava Consumer and a LiveData Observer for OrganizationalChoiceActivity. As a
 * Consumer it stores a received OrganizationalBean on the activity, then refreshes the name fields
 * and the next button, whatever the index. As an Observer, index 1 shows a confirm dialog about
 * modified user info, and any other index shows the String value as a toast.
 */
package app.mine;

import com.loganservice.employee.R;
import com.mitano.employee.bean.OrganizationalBean;
import com.mitano.employee.ui.mine.OrganizationalChoiceActivity;

import io.reactivex.functions.Consumer;
import app.common.DialogHelper;
import app.common.ToastUtils2;

import java.util.Objects;

public final class OrgChoiceDataObserver implements Consumer, androidx.lifecycle.Observer {
  public final int caseIndex;
  public final OrganizationalChoiceActivity activity;

  public OrgChoiceDataObserver(OrganizationalChoiceActivity activity, int caseIndex) {
    this.caseIndex = caseIndex;
    this.activity = activity;
  }

  @Override
  public void accept(Object o) {
    OrganizationalChoiceActivity choiceActivity = activity;
    choiceActivity.organizationalInfo = (OrganizationalBean) o;
    choiceActivity.fillOrgNames();
    choiceActivity.updateNextButton();
  }

  @Override
  public void onChanged(Object o) {
    switch (caseIndex) {
      case 1: {
        OrganizationalChoiceActivity choiceActivity = activity;
        Boolean result = (Boolean) o;
        // Confirming runs RegionClickListener's default branch, which reloads the user through
        // login; the Boolean value itself is never read.
        DialogHelper.showConfirmDialog(choiceActivity, choiceActivity.getString(R.string.user_info_modified),
                new RegionClickListener(choiceActivity, 2));
        break;
      }
      default: {
        OrganizationalChoiceActivity choiceActivity = activity;
        Objects.requireNonNull(choiceActivity);
        ToastUtils2.showToast(choiceActivity, (String) o);
        break;
      }
    }
  }
}
