/*
 * Callback set for UnableProcessActivity's form, with the role chosen by kind. From the image grid
 * it opens the picture browser or the camera. As a consumer, it rebuilds the grid from a list of
 * paths (kind 0) or fills the event type field from a chosen type (other kinds). As an observer,
 * it submits the uploaded image list (kind 2) or finishes the screen after a successful submit
 * (other kinds). An add placeholder is appended to the grid only while it holds fewer than 9
 * entries.
 */
package app.workorder;

import android.app.Activity;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.EventTypeChoosedBean;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.bean.GirdImageBean;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.workorder.UnableProcessActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.common.RxBus;
import app.common.ToastUtils2;
import app.databinding.FormScrollBinding2;
import io.reactivex.functions.Consumer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class UnableProcessCallback implements Consumer, androidx.lifecycle.Observer, OnItemChildClickListener
{
    public final int kind;
    public final UnableProcessActivity activity;

    public UnableProcessCallback(UnableProcessActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, View view, int position) {
        final UnableProcessActivity host = this.activity;
        Objects.requireNonNull(host);
        switch (view.getId()) {
            case R.id.rl_image: {
                // Tapping an image opens the browser at that position, with the paths of all
                // current images.
                PictureBrowsingActivity.start((Activity)host, CommonUtils.getImagePaths(host.imageAdapter), position, true);
                break;
            }
            case R.id.rl_image_add: {
                // Tapping the add cell starts the camera.
                host.openCamera2();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            default: {
                final EventTypeChoosedBean eventTypeChoosedBean = (EventTypeChoosedBean)o;
                final UnableProcessActivity host = this.activity;
                Objects.requireNonNull(host);
                // The field shows the second-level and child type names joined by a hyphen, for
                // example "Water-Leak".
                final String string = eventTypeChoosedBean.getSecondTypeName() + "-" + eventTypeChoosedBean.getChildTypeName();
                ((FormScrollBinding2)host.binding).itemFormFirst.timeText.setText(string);
                // Only the child type's code and name are stored on the work order.
                host.workOrder.childEventTypeCode = eventTypeChoosedBean.getChildTypeCode();
                host.workOrder.childEventTypeName = eventTypeChoosedBean.getChildTypeName();
                // Called after each field change so the submit state follows the form.
                host.updateSubmitState();
                break;
            }
            case 0: {
                final List list = (List)o;
                final UnableProcessActivity imageHost = this.activity;
                Objects.requireNonNull(imageHost);

                // The value must be an ArrayList of path strings, or this cast throws.
                final ArrayList<String> paths = (ArrayList<String>)list;
                // The grid is rebuilt from scratch, so earlier entries that are missing from paths
                // are dropped.
                imageHost.images.clear();
                final Iterator<String> iterator = paths.iterator();
                while (iterator.hasNext()) {
                    imageHost.images.add(new GirdImageBean(iterator.next()));
                }
                // For example, 3 paths give 3 images plus one add cell, while 9 paths give no add
                // cell.
                if (imageHost.images.size() < 9) {
                    imageHost.images.add(new GirdImageAddBean());
                }
                imageHost.imageAdapter.setList(imageHost.images);
                break;
            }
        }
    }

    @Override
    public void onChanged(Object o)
    {
        switch (kind) {
            case 2: {
                final List<String> uploaded = (List<String>)o;
                final UnableProcessActivity uploadHost = this.activity;
                // The posted list of uploaded paths goes straight into the submission.
                uploadHost.submitUnableResult(uploaded);
                break;
            }
            default: {
                // The Boolean is not inspected, so any posted value is treated as success.
                final Boolean b = (Boolean)o;
                final UnableProcessActivity submitHost = this.activity;
                Objects.requireNonNull(submitHost);
                // Event 33 with the text "update" goes out on RxBus before the toast and before
                // the screen closes.
                RxBus.instance.post(33, "update");
                ToastUtils2.showToast(submitHost, submitHost.getString(R.string.submit_successfully));
                submitHost.finish();
                break;
            }
        }
    }

}
