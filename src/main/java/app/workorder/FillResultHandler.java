/*
 * Event handler for FillResultActivity, the screen where a work-order result is entered with text,
 * a disposal type and photos. One instance can act as the picture grid's child-click listener, as
 * an Rx consumer and as an Action1. As a consumer, mode 0 rebuilds the picture list from picked
 * paths and any other mode applies a chosen disposal type. The Action1 starts submission: it
 * watermarks the pictures through PhotoViewModel and dispatches the result, or saves directly when
 * there are no pictures. All branches change the activity's fields and views.
 */
package app.workorder;

import android.content.Intent;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.bean.GirdImageBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.ui.workorder.FillResultActivity;
import com.mitano.employee.ui.workorder.TransferOfEstateWebViewActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.UserInfoStore;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.data.fetch.WorkOrderRepository;
import app.databinding.EditUploadBinding;
import app.result.mapping.PictureWatermarkMapper;
import app.ui.common.BaseViewModel;
import app.ui.region.ResultDispatcher;
import app.util.disposable.DisposableSet;
import rx.functions.Action1;
import app.event2.ActionDispatcher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public final class FillResultHandler implements Consumer, OnItemChildClickListener, Action1 {
    public final int mode;

    public final FillResultActivity activity;

    public FillResultHandler(FillResultActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        FillResultActivity activity = this.activity;
        Objects.requireNonNull(activity);

        // Tiles are told apart by the id of the clicked child view, and clicks on any other id are
        // ignored.
        switch (view.getId()) {
            case R.id.rl_image: {
                // 跳转到图片预览界面
                PictureBrowsingActivity.start(activity, CommonUtils.getImagePaths(activity.pictureAdapter), position, true);
                return;
            }
            case R.id.rl_image_add: {
                // The add tile, present only while there are fewer than nine images, opens the
                // camera.
                activity.openCamera2();
                return;
            }
            default:
        }
    }

    @Override
    public void accept(Object o) {
        switch (mode) {
            case 0: {
                FillResultActivity activity = this.activity;
                List paths = (List) o;

                Objects.requireNonNull(activity);
                // The cast assumes the emitted list is an ArrayList of strings, and any other List
                // type throws ClassCastException here.
                ArrayList<String> list = (ArrayList<String>) paths;
                // The list is rebuilt from scratch, so the emission must hold the whole selection.
                // If only new paths were emitted, earlier pictures would be dropped.
                activity.pictures.clear();
                for (String path : list) {
                    GirdImageBean bean = new GirdImageBean(path);
                    activity.pictures.add(bean);
                }
                // The add tile is appended only below nine images: 8 paths give 8 images plus the
                // add tile, while 9 paths give 9 images and no add tile.
                if (activity.pictures.size() < 9) {
                    activity.pictures.add(new GirdImageAddBean());
                }
                activity.pictureAdapter.setList(activity.pictures);
                return;
            }
            default: {
                FillResultActivity activity = this.activity;
                DataTypeEnity type = (DataTypeEnity) o;
                // The chosen type is kept on the activity, and its index and name are copied into
                // the work order so the saved result carries them. The form label then shows the
                // name.
                activity.disposeType = type;
                activity.workOrder.disposeType = activity.disposeType.getTypeIndex();
                activity.workOrder.disposeName = activity.disposeType.getTypeName();
                ((EditUploadBinding) activity.binding).itemForm.timeText.setText(activity.disposeType.getTypeName());
                // Submit availability depends on the disposal type, so it is re-checked after
                // every selection.
                activity.updateSubmitState();

                //选择转办地产处理
                if (activity.workOrder.disposeType == 3) {
                    // Index 3 hands the order to a web page at the order's transferCreateUrl and
                    // finishes this screen, so no result is filled in here.
                    Intent intent = new Intent(activity, TransferOfEstateWebViewActivity.class);
                    intent.putExtra("url", activity.workOrder.transferCreateUrl);
                    intent.putExtra("title", "转办地产处理");
                    activity.startActivity(intent);
                    activity.finish();
                }
                return;
            }
        }
    }

    @Override
    public void call(Object o) {
        FillResultActivity activity = this.activity;
        // Given the list built in mode 0, the adapter size is the image count plus an add tile
        // while there are fewer than nine. A size above 1 therefore means at least one photo: 0
        // photos gives size 1, which saves with null.
        if (activity.pictureAdapter.getData().size() > 1) {
            UserInfoBean userInfo = UserInfoStore.getUserInfo();
            // The cast requires the activity's view model to be a PhotoViewModel, though the
            // pipeline below uses only BaseViewModel members.
            BaseViewModel viewModel = (PhotoViewModel) activity.viewModel;
            ArrayList paths = CommonUtils.getImagePaths(activity.pictureAdapter);
            String location = activity.workOrder.location;
            // The uploader label is formatted from the upload_name resource with the current
            // user's name, so getUserInfo must return a user here or getName throws.
            String uploadName = String.format(activity.getString(R.string.upload_name), userInfo.getName());
            DisposableSet disposables = viewModel.disposables;
            Objects.requireNonNull((WorkOrderRepository) viewModel.state);
            // Every picked path is watermarked with the order location and the uploader name. The
            // result goes to ResultDispatcher with code 11, and errors are printed.
            Flowable source = io.reactivex.Flowable.just(paths)
                    .flatMap(new PictureWatermarkMapper(location, uploadName, 1))
                    .compose(android.support.v4.media.MiscUtils.INSTANCE);
            // createPipeline receives the view model's loading LiveData and the watermark stream.
            // Keeping the subscription in disposables lets it be cleared with the view model's
            // other work.
            disposables.add(android.support.v4.media.VisibilityUtilsKt.createPipeline(viewModel.loading, source)
                    .subscribe(new ResultDispatcher(viewModel, 11), ActionDispatcher.stackTraceLogger, Functions.EMPTY_ACTION,
                            FlowableInternalHelper.RequestMax.INSTANCE));
        } else {
            // With no photos, the result is saved directly with null instead of uploaded picture
            // data.
            activity.saveResult(null);
        }
    }
}
