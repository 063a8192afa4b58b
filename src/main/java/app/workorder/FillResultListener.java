package app.workorder;

import android.support.v4.media.a_2;
import android.support.v4.media.b_2;

import androidx.lifecycle.Observer;

import app.rx.functions.ResultConsumer;
import com.mitano.employee.ui.workorder.FillResultActivity;

import java.util.List;

public final class FillResultListener implements ResultConsumer, Observer {
    public final FillResultActivity activity;

    public FillResultListener(FillResultActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(Object value) {
        FillResultActivity activity = this.activity;
        String path = (String) value;
        a_2.B(activity.pictures, -1);
        a_2.z(path, activity.pictures);
        // Nine is the cap. b_2.D runs only while the list holds fewer than nine items after the
        // new path is added.
        if (activity.pictures.size() < 9) {
            b_2.D(activity.pictures);
        }
        activity.pictureAdapter.setData(activity.pictures);
        activity.pictureAdapter.notifyDataSetChanged();
    }

    @Override
    public void onChanged(Object nn) {
        FillResultActivity activity = this.activity;
        // The observed value is passed on unchanged, as a List.
        activity.onUploadResult((List) nn);
    }
}
