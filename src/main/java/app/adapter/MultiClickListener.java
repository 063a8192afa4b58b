package app.adapter;

import android.view.View;

import app.meter.IndexedErrorConsumer;
import app.meter2.MeterRecordViewModel;
import app.mine.CallbackDispatcher;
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

/**
 * One click listener for several screens. The type chooses how target and data are cast: 0 house
 * row, 1 question choice, 2 meter record, any other value the initial dialog.
 */
public final class MultiClickListener implements View.OnClickListener {

    public final int type;
    public final Object target;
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
                final k3.i_2 holder = (k3.i_2) data;
                // Tapping toggles the holder's layout position. Values are always true, so only
                // the keys mean anything.
                if (owner.selected.containsKey(holder.getLayoutPosition())) {
                    owner.selected.remove(holder.getLayoutPosition());
                } else {
                    owner.selected.put(holder.getLayoutPosition(), true);
                }
                // Every row is redrawn so each one reflects the map.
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
                String itemResultIndex = "";
                if (!list.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    // The positions are joined with commas and the trailing comma is cut, so {0,
                    // 2} gives "0,2". No selection leaves "".
                    for (int index: list) builder.append(index).append(",");
                    String result = builder.toString();
                    itemResultIndex = result.substring(0, result.length() - 1);
                }
                ArrayList<String> questionList = new ArrayList<>();
                for (int index : list) {
                    // Layout positions are used directly as indices into owner.q, so rows must
                    // keep q's order.
                    questionList.add(owner.q.get(index).content);
                }
                String itemResult = "";
                if (!questionList.isEmpty()) {
                    StringBuilder builder = new StringBuilder();
                    for (String q : questionList) {
                        // The contents are joined with "||" and the last two characters are
                        // dropped: ["A", "B"] gives "A||B".
                        builder.append(q).append("||");
                    }
                    String result = builder.toString();
                    itemResult = result.substring(0, result.length() - 2);
                }
                // The listener must be an InspectionItemCallback. A null listener passes the cast
                // but throws at workBean.
                InspectionItemCallback callback = (InspectionItemCallback) listener;
                InspectionWorkBean workBean = callback.workBean;
                PeriodicityWorkResultEntity resultEntity = workBean.resultEntity;
                // The first answer creates the result entity. Later taps overwrite only its two
                // result fields.
                if (resultEntity == null) {
                    workBean.resultEntity = new PeriodicityWorkResultEntity(workBean.sysStandardItemId,
                            workBean.workOrderNo, workBean.workOrderItemId, itemResult, itemResultIndex,
                            (int) workBean.questionEntity.id, "");
                } else {
                    resultEntity.resultIndexs = itemResultIndex;
                    resultEntity.results = itemResult;
                }
                callback.owner.refreshState();
            } break;

            // MeterRecordEntity: Meter reading entity
            case 2: {
                MeterRecordActivity activity = (MeterRecordActivity) target;
                final MeterRecordEntity entity = (MeterRecordEntity) data;
                MeterRecordViewModel vm = (MeterRecordViewModel) activity.viewModel;
                // The meter entity is handled inside the stream, so that work runs between the
                // loading hooks built on vm.loading.
                j6.d_2 flowable = j6.d_2.g(Boolean.TRUE).f(new DispatchFunction(vm, entity, 11));
                androidx.lifecycle.n_2 loading = vm.loading;
                CallbackDispatcher onSubscribe = new CallbackDispatcher(loading, 15);
                n6.g_2 onRequest = p6.a_2.f;
                n6.a_2 onCancel = p6.a_2.c;
                s6.f_2 withLoading = new s6.f_2<>(flowable, onSubscribe, onRequest, onCancel);
                ResultDispatcher onFinally = new ResultDispatcher(loading, 25);
                ((y5.b_2) new s6.e_2<>(withLoading, onFinally).c(y5.j_2.j(vm)))
                        .a(new DispatchConsumer(vm, 29), IndexedErrorConsumer.INSTANCE, p6.a_2.c,
                                FlowableInternalHelper.RequestMax.INSTANCE);
            } break;

            // Initial dialog confirmed
            default: {
                SplashActivity activity = (SplashActivity) target;
                final CommonDialog dialog = (CommonDialog) data;
                // The flag is cleared before the dialog closes. Push registration and startup
                // tasks run only after the user confirms.
                SpUtils.setShowInitDialog(false);
                dialog.dismiss();
                PushRegistration.registerPush();
                activity.startupTasks();
            } break;
        }
    }
}
