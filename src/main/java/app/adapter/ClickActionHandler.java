/*
 * One class serves as four callback types: an Rx Function, an item child click listener, an Rx
 * Consumer and an Rx Action1. Each callback reads owner, data and extra as the objects its own
 * scenario needs. Only apply looks at kind; the other callbacks assume the instance was built with
 * matching objects, and a mismatch shows up as a ClassCastException when the callback runs. The
 * fields are final, so each handler carries only the state given at construction.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.PatrolWorkBean;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.model.request.MeterSubmitRequest;
import com.mitano.employee.ui.workorder.InspectionWorkActivity;

import api.ApiClient;
import app.common.ToastUtils2;
import app.data.workorder.WorkOrderDao;
import app.ui.dialog.MeterUploadDialog;
import io.reactivex.BackpressureStrategy;
import app.api.ApiResponse;
import app.workorder.InspectionViewModel;

import java.io.File;
import java.util.List;
import java.util.Objects;

/**
 * 通用回调处理器，同时实现子项点击、Rx 函数与消费者等接口，
 * 通过 kind 区分不同业务场景。
 */
public final class ClickActionHandler implements
        SingleChoiceAdapter.OnChoiceListener,
        com.chad.library.adapter.base.listener.OnItemChildClickListener,
        io.reactivex.functions.Function,
        io.reactivex.functions.Consumer,
        rx.functions.Action1 {

    /**
     * Selects the branch in apply: 2 builds a network Flowable, and every other value runs the
     * inspection-save branch; the other callbacks ignore it.
     */
    public final int kind;
    public final Object owner;
    public final Object data;
    public final Object extra;

    public ClickActionHandler(Object owner, Object data, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    // region apply — kind=2: ApiClient.request 包装为 Flowable（owner=Context, data/extra=String 参数）
    // 其余: InspectionViewModel 保存巡检结果（owner=ViewModel, data=PeriodicityWorkEntity, extra=List）
    @Override
    public Object apply(Object value) {
        switch (kind) {
            // LATEST keeps only the newest pending item when the downstream is slower.
            case 2: {
                Context context = (Context) owner;
                String url = (String) data;
                String param = (String) extra;
                io.reactivex.FlowableOnSubscribe request = ApiClient.request(context, url, param);
                BackpressureStrategy backpressureStrategy = BackpressureStrategy.LATEST;
                return io.reactivex.Flowable.create(request, backpressureStrategy);
            }
            default: {
                InspectionViewModel viewModel = (InspectionViewModel) owner;
                PeriodicityWorkEntity it = (PeriodicityWorkEntity) data;
                List results = (List) extra;
                Boolean ret = (Boolean) value;
                // Marks the work item as status 1 before it and its results are saved, so the
                // saved entity carries the new status.
                it.status = 1;
                viewModel.saveResults(it, results);
                Objects.requireNonNull(ret, "item is null");
                // Re-emits the incoming Boolean unchanged as a one-item Flowable, so the save runs
                // as a side effect inside a chain that continues with the original value.
                return io.reactivex.Flowable.just(ret);
            }
        }
    }
    // endregion

    // region [kind=1] WorkOrderDetailAdapter 子项点击 — owner=WorkOrderDetailAdapter, data=PatrolWorkBean, extra=List<PeriodicityWorkEntity>
    public ClickActionHandler(WorkOrderDetailAdapter adp, List<PeriodicityWorkEntity> data, PatrolWorkBean bean) {
        // Fixes kind to 1 and stores the bean as data and the list as extra, which are the slots
        // onItemChildClick reads them from.
        this(adp, bean, data, 1);
    }

    @Override
    public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int i) {
        WorkOrderDetailAdapter adp = (WorkOrderDetailAdapter) owner;
        List<PeriodicityWorkEntity> list = (List<PeriodicityWorkEntity>) extra;
        PatrolWorkBean bean = (PatrolWorkBean) data;
        // Only taps on the tv_action child open the inspection screen; taps on other child views
        // are ignored.
        if (view.getId() != R.id.tv_action) {
            return;
        }
        // The click position i is used directly as an index into the list in extra, so that list
        // must line up with the rows the adapter shows.
        PeriodicityWorkEntity periodicityWorkEntity = list.get(i);
        android.app.Activity activity = adp.activity;
        double distanceException = bean.getDistanceException();
        Intent startInspectionWork = new Intent(activity, InspectionWorkActivity.class);
        startInspectionWork.putExtra("data", periodicityWorkEntity);
        startInspectionWork.putExtra("distanceException", distanceException);
        activity.startActivity(startInspectionWork);
    }
    // endregion

    // region MeterUploadDialog 提交结果处理 — owner=MeterUploadDialog, data=MeterRecordEntity, extra=MeterSubmitRequest
    @Override
    public void accept(Object t) {
        MeterUploadDialog dialog = (MeterUploadDialog) owner;
        MeterRecordEntity meterRecord = (MeterRecordEntity) data;
        MeterSubmitRequest request = (MeterSubmitRequest) extra;
        ApiResponse apiResult = (ApiResponse) t;
        // On success the record's local file is removed, the database row keyed by request.id is
        // deleted, and the dialog moves to the next record. Records therefore upload one after
        // another, with each success starting the next.
        if (apiResult.code == 200) {
            String localUrl = meterRecord.localUrl;
            if (!TextUtils.isEmpty(localUrl)) {
                try {
                    File file = new File(localUrl);
                    if (file.exists()) {
                        file.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            ((WorkOrderDao) dialog.uploadService.dao).deleteMeterRecordByTaskId(request.id);
            dialog.currentIndex++;
            dialog.uploadNext();
        } else {
            String str = apiResult.message;
            // Any non-200 code shows the server message, or a fallback text when it is empty, and
            // closes the dialog, ending the chain without advancing currentIndex.
            if (TextUtils.isEmpty(str)) str = "提交失败";
            ToastUtils2.showAsyncToast(str);
            dialog.dismiss();
        }
    }
    // endregion

    // region 弹窗按钮点击 — owner=View.OnClickListener（可为 null）, data=TextView, extra=Dialog
    // 回调中的异常被忽略，弹窗总会关闭
    @Override
    public void call(Object o) {
        View.OnClickListener clickListener = (View.OnClickListener) owner;
        TextView textView = (TextView) data;
        android.app.Dialog dialog = (android.app.Dialog) extra;
        try {
            if (clickListener != null) {
                clickListener.onClick(textView);
            }
        } catch (Exception e) {
        } finally {
            dialog.dismiss();
        }
    }
    // endregion
}
