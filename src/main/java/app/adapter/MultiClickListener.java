/*
 * Serves as one click listener for four unrelated screens, chosen by type. It selects a house,
 * toggles an inspection answer and writes it into the item's result, runs a meter-record action
 * with loading state, or confirms the first-launch dialog. target and data are cast per branch, so
 * each caller must pass the matching pair.
 */
package app.adapter;

import android.view.View;

import app.meter.IndexedErrorConsumer;
import app.meter2.MeterRecordViewModel;
import app.push2.PushRegistration;
import app.ui.region.ResultDispatcher;

import com.mitano.employee.bean.HouseBean;
import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.db.entity.MeterRecordEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.kt.utils.SpUtils;
import com.mitano.employee.kt.weiget.CommonDialog;
import com.mitano.employee.ui.meter.record.MeterRecordActivity;
import com.mitano.employee.ui.splash.SplashActivity;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import app.mine.CallbackDispatcher;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * 0 house, 1 question choice, 2 meter record, any other value the splash dialog.
     */
    public final int type;
    public final Object target;
    /**
     * Pairs for target and data: HouseAdapter and HouseBean, QuestionChoiceAdapter and
     * BaseViewHolder, MeterRecordActivity and MeterRecordEntity, SplashActivity and CommonDialog.
     */
    public final Object data;

    public MultiClickListener(Object target, Object data, int type) {
        this.type = type;
        this.target = target;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {

            // House selection
            case 0: {
                HouseAdapter owner = (HouseAdapter) target;
                final HouseBean bean = (HouseBean) data;
                HouseAdapter.HouseSelectListener listener = owner.listener;
                if (listener != null) listener.onHouseSelected(bean);
            } break;

            // Multiple choice of an inspection question
            case 1: {
                QuestionChoiceAdapter owner = (QuestionChoiceAdapter) target;
                final com.chad.library.adapter.base.viewholder.BaseViewHolder holder = (com.chad.library.adapter.base.viewholder.BaseViewHolder) data;
                // Each tap toggles the row's layout position in the selected map. The stored value
                // is always true, so only the keys are used below.
                if (owner.selected.containsKey(holder.getLayoutPosition())) {
                    owner.selected.remove(holder.getLayoutPosition());
                } else {
                    owner.selected.put(holder.getLayoutPosition(), true);
                }
                // A full refresh redraws every choice row so the toggle shows at once.
                owner.notifyDataSetChanged();

                // Selected positions in ascending order
                ArrayList<Integer> list = new ArrayList<>();
                List<Map.Entry<Integer, Boolean>> entryList =
                        new ArrayList<>(owner.selected.entrySet());
                Collections.sort(entryList, OrderComparator.byKey);
                for (Map.Entry<Integer, Boolean> entry : entryList) {
                    list.add(entry.getKey());
                }

                // Callback selection result
                QuestionChoiceAdapter.SelectListener listener = owner.listener;
                // Example: selected positions [0, 2] with contents "Leak" and "Crack" give
                // itemResultIndex "0,2" and itemResult "Leak||Crack". The trailing separator (one
                // char for ",", two for "||") is cut off. With nothing selected, both stay empty
                // strings.
                String itemResultIndex = "";
                if (!list.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    for (int index: list) builder.append(index).append(",");
                    String result = builder.toString();
                    itemResultIndex = result.substring(0, result.length() - 1);
                }
                ArrayList<String> questionList = new ArrayList<>();
                for (int index : list) {
                    // Layout positions are used directly as indices into owner.getData(), so rows
                    // must keep its order.
                    questionList.add(owner.getData().get(index).content);
                }
                String itemResult = "";
                if (!questionList.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    for (String q : questionList) {
                        builder.append(q).append("||");
                    }
                    String result = builder.toString();
                    itemResult = result.substring(0, result.length() - 2);
                }
                // The listener must be an InspectionItemCallback, which carries the inspection
                // bean and its adapter.
                InspectionItemCallback callback = (InspectionItemCallback) listener;
                InspectionWorkBean workBean = callback.bean;
                PeriodicityWorkResultEntity resultEntity = workBean.resultEntity;
                // The first answer creates the result entity from the bean's standard item, work
                // order, item and question ids, with an empty last field. Later answers overwrite
                // only the two result fields.
                if (resultEntity == null) {
                    workBean.resultEntity = new PeriodicityWorkResultEntity(workBean.sysStandardItemId,
                            workBean.workOrderNo, workBean.workOrderItemId, itemResult, itemResultIndex,
                            (int) workBean.questionEntity.id, "");
                } else {
                    resultEntity.resultIndexs = itemResultIndex;
                    resultEntity.results = itemResult;
                }
                // The inspection adapter is notified only after the entity holds the new answer.
                callback.adapter.postChangedEvent();
            } break;

            // MeterRecordEntity: Meter reading entity
            case 2: {
                MeterRecordActivity activity = (MeterRecordActivity) target;
                final MeterRecordEntity entity = (MeterRecordEntity) data;
                MeterRecordViewModel vm = (MeterRecordViewModel) activity.viewModel;
                // Starting from a single TRUE and flatMapping defers the meter action,
                // MultiActionCallback with tag 11, until subscription.
                io.reactivex.Flowable flowable = io.reactivex.Flowable.just(Boolean.TRUE).flatMap(new MultiActionCallback(vm, entity, 11));
                androidx.lifecycle.MutableLiveData loading = vm.loading;
                ResultDispatcher onSubscribe = new ResultDispatcher(loading, 15);
                io.reactivex.functions.LongConsumer onRequest = io.reactivex.internal.functions.Functions.EMPTY_LONG_CONSUMER;
                io.reactivex.functions.Action onCancel = io.reactivex.internal.functions.Functions.EMPTY_ACTION;
                io.reactivex.Flowable withLoading = flowable.doOnLifecycle(onSubscribe, onRequest, onCancel);
                // Codes 15 and 25 bracket loading as in the audit requests. RxLife.as(vm) binds
                // the subscription to the view model's lifecycle, results go to
                // MultiActionCallback2 with tag 29, and errors to
                // IndexedErrorConsumer.silentError.
                ResultDispatcher onFinally = new ResultDispatcher(loading, 25);
                ((com.rxjava.rxlife.FlowableLife) withLoading.doFinally(onFinally).as(com.rxjava.rxlife.RxLife.as(vm)))
                        .subscribe(new MultiActionCallback2(vm, 29), IndexedErrorConsumer.silentError, io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE);
            } break;

            // Initial dialog confirmed
            default: {
                SplashActivity activity = (SplashActivity) target;
                final CommonDialog dialog = (CommonDialog) data;
                // The order is: clear the preference, dismiss the dialog, then register push and
                // start tracking, so both start only after the user confirms.
                SpUtils.setShowInitDialog(false);
                dialog.dismiss();
                PushRegistration.registerPush();
                activity.initTracking();
            } break;
        }
    }
}
