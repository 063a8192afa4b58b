/*
 * Feeds FillResultActivity from two sources. As an RxJava Consumer it takes a picture path and
 * rebuilds the picture grid, and as a LiveData Observer it hands an emitted list to saveResult.
 */
package app.workorder;

import android.support.v4.media.MiscUtils;
import android.support.v4.media.VisibilityUtilsKt;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;
import com.mitano.employee.ui.workorder.FillResultActivity;

import java.util.List;

public final class FillResultListener implements Consumer, Observer {
    public final FillResultActivity activity;

    public FillResultListener(FillResultActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        FillResultActivity activity = this.activity;
        // A non-String emission throws ClassCastException here, before the list is touched.
        String path = (String) value;
        MiscUtils.removeFromEnd(activity.pictures, -1);
        MiscUtils.addImageBean(path, activity.pictures);
        // Nine is the cap. addAddBean runs only while the list holds fewer than nine items after the
        // new path is added.
        if (activity.pictures.size() < 9) {
            VisibilityUtilsKt.addAddBean(activity.pictures);
        }
        // The adapter is given the same list object that was just edited, and notifyDataSetChanged
        // redraws every row.
        activity.pictureAdapter.setList(activity.pictures);
        activity.pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChanged(Object nn) {
        FillResultActivity activity = this.activity;
        activity.saveResult((List) nn);
    }
}
