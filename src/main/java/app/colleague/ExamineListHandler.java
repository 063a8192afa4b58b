/*
 * Handles the image list for the review screen: accept rebuilds the activity's items from a list
 * of image strings and appends the add entry when fewer than nine items result. onChanged shows a
 * fixed failure toast.
 */
package app.colleague;

import androidx.lifecycle.Observer;

import com.loganservice.employee.R;
import com.mitano.employee.ui.colleague.ExamineEmployeeActivity;

import java.util.ArrayList;

import app.common.ToastUtils2;
import io.reactivex.functions.Consumer;

public final class ExamineListHandler implements Consumer, Observer
{
    public final ExamineEmployeeActivity activity;

    public ExamineListHandler(ExamineEmployeeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj)
    {
        ExamineEmployeeActivity adapterc = activity;
        ArrayList<String> imgList = (ArrayList<String>) obj;
        // Clearing first makes the incoming list replace the previous one; 3 images give 3 image
        // entries followed by the add entry.
        adapterc.items.clear();
        for (String imgStr : imgList)
        {
            android.support.v4.media.MiscUtils.addImageBean(imgStr, adapterc.items);
        }
        if (adapterc.items.size() < 9)
        {
            android.support.v4.media.VisibilityUtilsKt.addAddBean(adapterc.items);
        }

        // always throws a NullPointerException
        throw null;
    }

    @Override
    public void onChanged(Object o)
    {
        String errorMsg = (String) o;
        // The fixed string resource is shown whatever text arrives.
        ToastUtils2.showToast(activity, activity.getString(R.string.no_identity_info_failed));
    }
}
