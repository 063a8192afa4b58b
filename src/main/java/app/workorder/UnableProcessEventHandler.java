/*
 * Second callback set for UnableProcessActivity. As an Action1 it starts submission: with images
 * present it uploads them through UploadViewModel first, and otherwise it submits with a null
 * image list. As a LiveData observer it toasts the posted message. As an Rx consumer it either
 * records a chosen disposal reason (other kinds) or puts a newly captured photo into the image
 * grid (kind 0).
 */
package app.workorder;

import com.loganservice.employee.R;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.bean.GirdImageBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.ui.workorder.UnableProcessActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.functions.Action1;
import app.common.ToastUtils2;
import app.data.fetch.WorkOrderRepository;
import app.databinding.FormScrollBinding2;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import app.api.ApiResult;
import io.reactivex.internal.functions.Functions;
import app.util.disposable.DisposableSet;

public final class UnableProcessEventHandler implements Consumer, androidx.lifecycle.Observer, Action1
{
    public final int kind;
    public final UnableProcessActivity activity;

    public UnableProcessEventHandler(UnableProcessActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void call(final Object o)
    {
        // A grid size above 1 is read as at least one real image beside the add cell. For example,
        // 1 photo plus the placeholder gives size 2.
        if (this.activity.imageAdapter.getData().size() > 1) {
            final UserInfoBean userInfo = UserInfoStore.getUserInfo();
            final UploadViewModel viewModel = this.activity.viewModel;
            // Paths are read from the adapter's data rather than from the images list.
            final ArrayList<String> imagePaths = CommonUtils.getImagePaths(this.activity.imageAdapter);
            final String location = this.activity.workOrder.location;
            // The upload name is the upload_name string formatted with the current user's name.
            final String string = String.format(this.activity.getString(R.string.upload_name), userInfo.getName());

            final DisposableSet disposables = viewModel.disposables;
            final Flowable<ApiResult<List<String>>> upload = ((WorkOrderRepository)viewModel.state).uploadPhotos(imagePaths, location, string);
            // Upload results go to ImageUploadHandler kind 2 and errors to ApiErrorHandler kind 2.
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, upload)
                    .subscribe(new ImageUploadHandler(viewModel, 2), new ApiErrorHandler(viewModel, 2), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
        }
        else {
            final UnableProcessActivity activity = this.activity;
            final List<String> list = null;
            // With no images, submission goes ahead at once with a null list instead of waiting
            // for an upload result.
            activity.submitUnableResult(list);
        }
    }

    @Override
    public void onChanged(Object o)
    {
        // Both branches show the posted string as a toast.
        switch (kind) {
            default:
                UnableProcessActivity unableProcessActivity3 = this.activity;
                final String string3 = (String)o;
                Objects.requireNonNull(unableProcessActivity3);
                ToastUtils2.showToast(unableProcessActivity3, string3);
                break;

            case 2:
                UnableProcessActivity unableProcessActivity2 = this.activity;
                final String string2 = (String)o;
                Objects.requireNonNull(unableProcessActivity2);
                ToastUtils2.showToast(unableProcessActivity2, string2);
                break;
        }
    }

    @Override
    public void accept(Object o)
    {
        switch (kind) {
            default: {
                UnableProcessActivity unableProcessActivity2 = this.activity;
                final DataTypeEnity reason = (DataTypeEnity)o;
                // The reason is kept on the activity, and its index and name are copied into
                // workOrder as disposeType and disposeName.
                unableProcessActivity2.selectedReason = reason;
                ((FormScrollBinding2)unableProcessActivity2.binding).itemFormSecond.timeText.setText(unableProcessActivity2.selectedReason.getTypeName());
                unableProcessActivity2.workOrder.disposeType = unableProcessActivity2.selectedReason.getTypeIndex();
                unableProcessActivity2.workOrder.disposeName = unableProcessActivity2.selectedReason.getTypeName();
                // Called after the reason changes so the submit state follows the form.
                unableProcessActivity2.updateSubmitState();
                break;
            }
            case 0: {
                UnableProcessActivity unableProcessActivity = this.activity;
                final String path = (String)o;
                // The last grid cell is the "add image" placeholder; it is replaced by the new image.
                unableProcessActivity.images.remove(unableProcessActivity.images.size() - 1);
                unableProcessActivity.images.add(new GirdImageBean(path));
                // The placeholder is re-added only while there are fewer than 9 cells. For
                // example, 8 images plus the add cell become 9 images after a new photo, with no
                // add cell.
                if (unableProcessActivity.images.size() < 9) {
                    unableProcessActivity.images.add(new GirdImageAddBean());
                }
                unableProcessActivity.imageAdapter.setList(unableProcessActivity.images);
                unableProcessActivity.imageAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

}
