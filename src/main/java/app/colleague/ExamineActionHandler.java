/*
 * Drives the review screen for an employee through three callbacks. accept appends a newly added
 * image path to the activity's image items and re-adds the add entry while fewer than nine items
 * exist. call checks that an opinion was entered and then opens the confirmation dialog with
 * OnClickDispatcher mode 2. onChanged reports the Boolean result, and on success it broadcasts a
 * stop event and closes the screen.
 */
package app.colleague;

import androidx.lifecycle.Observer;

import app.adapter.OnClickDispatcher;
import app.common.DialogHelper;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.SuggestAltBaseBinding;
import com.loganservice.employee.R;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.colleague.ExamineEmployeeActivity;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.functions.Consumer;

/**
 * 审核员工视图操作处理器
 */
public final class ExamineActionHandler implements Observer, Consumer, rx.functions.Action1
{

    public final ExamineEmployeeActivity activity;

    public ExamineActionHandler(ExamineEmployeeActivity act)
    {
        activity = act;
    }


    @Override
    public void accept(Object o)
    {
        String addImg = (String) o;
        // The trailing entry is removed before the new image goes in, and the add entry returns
        // only below nine items: with 8 items it is appended, with 9 it is not.
        android.support.v4.media.MiscUtils.removeFromEnd(activity.items, -1);
        android.support.v4.media.MiscUtils.addImageBean(addImg, activity.items);
        if (activity.items.size() < 9)
        {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(activity.items);
        }
    }

    @Override
    public void call(Object o)
    {
        ExamineEmployeeActivity act = activity;
        UserInfoBean mUserInfoBean = UserInfoStore.getUserInfo();
        // An empty opinion stops with a toast; otherwise the dialog gets the activity, the current
        // user info and mode 2.
        if (((SuggestAltBaseBinding) act.binding).etSuggest.getText().toString() == null
                || TextUtil.textEquals(((SuggestAltBaseBinding) act.binding).etSuggest, ""))
        {
            ToastUtils2.showToast(activity, "请填写处理意见");
        } else
        {
            DialogHelper.showCancelDialog(activity, act.getString(R.string.not_approved_employee), act.getString(R.string.no_pass), new OnClickDispatcher(act, mUserInfoBean, 2));
        }
    }

    @Override
    public void onChanged(Object o)
    {
        Boolean isUpdated = (Boolean) o;
        // true shows the success toast, posts "stop" under code 55 on RxBus and finishes the
        // activity; false only shows the failure toast and the screen stays open.
        if (isUpdated) {
            ToastUtils2.showToast(activity, activity.getString(R.string.no_identity_info_suc));
            RxBus.instance.post(55, "stop");
            activity.finish();
        } else {
            ToastUtils2.showToast(activity, activity.getString(R.string.no_identity_info_failed));
        }
    }
}
