/*
 * Reacts to three kinds of events on the complaint detail screen: taps on child views in the
 * detail list, LiveData values from the audit view model, and an Rx item that closes the screen.
 * The action code fixed at construction decides what onChanged does with its value. Code 0 sends
 * an update built from a list, 1 deletes the locally saved result after an upload and closes the
 * screen, 2 and 5 show a message, and 4 rebinds the buttons and list sections from a loaded
 * detail. Every other code shows a message, posts on RxBus and closes the screen. onItemChildClick
 * and accept ignore the code. The branches read and write activity state (result, selectedStatus,
 * imageList) that the other listeners in this package also use.
 */
package app.complaint.listener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.RxBus;
import app.common.ToastUtils2;
import app.data.workorder.WorkOrderDao;
import app.databinding.HandleBaseBinding;
import io.objectbox.Box;
import io.reactivex.functions.Consumer;
import app.community.data.EmployeeRepository;

import com.loganservice.employee.R;
import com.mitano.employee.bean.ComplaintEventDetailBean;
import com.mitano.employee.bean.ComplaintEventDetailLogBean;
import com.mitano.employee.bean.ComplaintEventDetailLogsBean;
import com.mitano.employee.bean.ComplaintResultDescriptionBean;
import com.mitano.employee.bean.EmergencyUpdateInfoLogsBean;
import com.mitano.employee.db.entity.ComplaintResultEntity_;
import com.mitano.employee.model.response.ComplaintDetailModel;
import com.mitano.employee.ui.complaint.ComplaintDetailActivity;
import com.mitano.employee.ui.complaint.ComplaintEventLogsActivity;
import com.mitano.employee.ui.complaint.ComplaintUpdateActivity;
import com.mitano.employee.ui.emergency.EmergencyUpdateInfosActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Each branch of onChanged casts its value to a fixed type (List, Boolean, String or
 * ComplaintDetailModel). An instance therefore only works on the LiveData whose values match its
 * action code.
 */
public final class ComplaintDetailUiCallback implements Observer, Consumer, OnItemChildClickListener {
    public final int action;
    public final ComplaintDetailActivity activity;

    public ComplaintDetailUiCallback(ComplaintDetailActivity complaintDetailActivity, int i) {
        this.action = i;
        this.activity = complaintDetailActivity;
    }

    @Override // BaseRecyclerAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseRecyclerAdapter, View view, int i) {
        ComplaintDetailActivity complaintDetailActivity = this.activity;
        boolean z = ComplaintDetailActivity.isManager;
        // Fails at once with a NullPointerException if the callback was built without an activity,
        // before any case uses it.
        Objects.requireNonNull(complaintDetailActivity);
        switch (view.getId()) {
            // Opens the edit screen directly, without an apply check, passing the manager flag and
            // the event id.
            case R.id.edit_com_button:
                long valueOf = Long.valueOf(complaintDetailActivity.eventId);
                boolean z2 = ComplaintDetailActivity.isManager;
                Intent intent = new Intent(complaintDetailActivity, ComplaintUpdateActivity.class);
                intent.putExtra("isManager", z2);
                intent.putExtra("id", valueOf);
                complaintDetailActivity.startActivity(intent);
                return;
            case R.id.ll_delay_time:
                // Records which action the apply check is for. When the check result arrives,
                // ComplaintResultConsumer with action 4 reads this value, and a 1 opens the delay
                // screen.
                complaintDetailActivity.selectedStatus = 1;
                ((ComplaintAuditViewModel) complaintDetailActivity.viewModel).checkApply(complaintDetailActivity.buildCheckApplyRequest(1, Long.valueOf(complaintDetailActivity.eventId)));
                return;
            case R.id.tv_more_logs:
                // Needs a detail already loaded into the view model, because getValue() is read
                // without a null check. Each log's prefix, suffix, time and employee list are
                // copied into a bean that travels in the intent.
                ArrayList arrayList = new ArrayList();
                for (ComplaintDetailModel.ComplaintLogs complaintLogs : ((ComplaintAuditViewModel) complaintDetailActivity.viewModel).complaintDetail.getValue().getComplaintLogListVo()) {
                    arrayList.add(new ComplaintEventDetailLogBean(complaintLogs.getPrefix(), complaintLogs.getSuffix(), complaintLogs.getLogTime(), complaintLogs.getEmpList()));
                }
                ComplaintEventDetailLogsBean complaintEventDetailLogsBean = new ComplaintEventDetailLogsBean();
                complaintEventDetailLogsBean.setLogList(arrayList);
                Intent intent2 = new Intent(complaintDetailActivity, ComplaintEventLogsActivity.class);
                intent2.putExtra("log_data", complaintEventDetailLogsBean);
                intent2.putExtra("isEvent", true);
                complaintDetailActivity.startActivity(intent2);
                return;
            case R.id.tv_more_updateInfos:
                ArrayList arrayList2 = new ArrayList();
                EmergencyUpdateInfoLogsBean emergencyUpdateInfoLogsBean = new EmergencyUpdateInfoLogsBean();
                emergencyUpdateInfoLogsBean.setLogList(arrayList2);
                Intent intent3 = new Intent(complaintDetailActivity, EmergencyUpdateInfosActivity.class);
                intent3.putExtra("log_data", emergencyUpdateInfoLogsBean);
                intent3.putExtra("isEvent", true);
                complaintDetailActivity.startActivity(intent3);
                return;
            default:
                return;
        }
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object obj) {
        // Codes 1, 2, 4 and 5 each have their own branch below, 0 is handled in the final else,
        // and every other code falls into the branch that toasts, posts and finishes.
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                ComplaintDetailActivity complaintDetailActivity = this.activity;
                Boolean bool = (Boolean) obj;
                boolean z = ComplaintDetailActivity.isManager;
                // Runs after a successful upload: a toast, an RxBus post, deletion of the local
                // result and then closing the screen, in that order.
                ToastUtils2.showToast(complaintDetailActivity, complaintDetailActivity.getString(R.string.upload_emergency_success));
                RxBus.instance.post(45, "processing");
                ComplaintAuditViewModel complaintAuditViewModel = (ComplaintAuditViewModel) complaintDetailActivity.viewModel;
                Long id = complaintDetailActivity.result.getId();
                // the uploaded result is no longer kept locally
                WorkOrderDao complaintResultDao = (WorkOrderDao) ((EmployeeRepository) complaintAuditViewModel.state).dao;
                Objects.requireNonNull(complaintResultDao);
                // Rows are matched on the id of the entity held in activity.result, so only that
                // saved result is removed. find() returns a list, and remove deletes every entry
                // in it.
                Box entityBox = WorkOrderDao.complaintResultBox;
                QueryBuilder builder = entityBox.query();
                builder.equal(ComplaintResultEntity_.id, id);
                entityBox.remove(builder.build().find());
                // The screen closes only after the local row is gone, so reopening the complaint
                // will not show the result as still pending upload.
                complaintDetailActivity.finish();
            } else if (i == 2) {
                ComplaintDetailActivity complaintDetailActivity2 = this.activity;
                String str = (String) obj;
                boolean z2 = ComplaintDetailActivity.isManager;
                Objects.requireNonNull(complaintDetailActivity2);
                // TextUtils.isEmpty treats null and "" alike, so neither one produces a blank
                // toast.
                if (!TextUtils.isEmpty(str)) {
                    ToastUtils2.showToast(complaintDetailActivity2, str);
                }
            } else if (i == 4) {
                ComplaintDetailActivity complaintDetailActivity3 = this.activity;
                ComplaintDetailModel complaintDetailModel = (ComplaintDetailModel) obj;
                boolean z3 = ComplaintDetailActivity.isManager;
                // A null detail switches the state view to 2 and skips all button and list work.
                if (complaintDetailModel != null) {
                    ComplaintAuditViewModel complaintAuditViewModel2 = (ComplaintAuditViewModel) complaintDetailActivity3.viewModel;
                    Long valueOf = Long.valueOf(complaintDetailActivity3.eventId);
                    // Reloads the locally saved result for this event on every detail change. The
                    // button and section choices below can then tell whether a result is waiting
                    // to be uploaded.
                    complaintDetailActivity3.result = ((WorkOrderDao) ((EmployeeRepository) complaintAuditViewModel2.state).dao).getComplaintResult(valueOf);
                    // Waiting: a single receive button. ComplaintStatusClickListener action 1
                    // sends the receive request directly.
                    if (EnumUtil.ComplaintEventStatusEnum.WAITING.status == complaintDetailModel.getOrderStatus()) {
                        ((HandleBaseBinding) complaintDetailActivity3.binding).llOneButton.setVisibility(0);
                        ((HandleBaseBinding) complaintDetailActivity3.binding).llTwoButtons.setVisibility(8);
                        ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle3.setText(R.string.complaint_receive);
                        ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle3.setBackgroundResource(R.drawable.btn_button_brown_short_new);
                        ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle3.setOnClickListener(new ComplaintStatusClickListener(complaintDetailActivity3, 1));
                    } else if (EnumUtil.ComplaintEventStatusEnum.PROCESSING.status == complaintDetailModel.getOrderStatus()) {
                        // Processing has three cases. If the complaint is marked disposed ("1") or
                        // already has a server result, no buttons are shown. If there is no local
                        // result, two buttons appear: handle, which runs an apply check for status
                        // 3, and abnormal close, for status 2. If a local result exists, one
                        // upload button appears (ComplaintHandleClickListener action 1).
                        if ("1".equals(complaintDetailModel.getIsDispose()) || complaintDetailModel.getDealResultVo() != null) {
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llOneButton.setVisibility(8);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llTwoButtons.setVisibility(8);
                        } else if (complaintDetailActivity3.result == null) {
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llOneButton.setVisibility(8);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llTwoButtons.setVisibility(0);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle.setText(R.string.complaint_process_handle);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle.setOnClickListener(new ComplaintHandleClickListener(complaintDetailActivity3, 0));
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle2.setText(R.string.complaint_process_innomal_close);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle2.setOnClickListener(new ComplaintStatusClickListener(complaintDetailActivity3, 2));
                        } else {
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llOneButton.setVisibility(0);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llTwoButtons.setVisibility(8);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle3.setText(R.string.complaint_upload);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle3.setBackgroundResource(R.drawable.btn_button_brown_short_new);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle3.setOnClickListener(new ComplaintHandleClickListener(complaintDetailActivity3, 1));
                        }
                    } else if (EnumUtil.ComplaintEventStatusEnum.WATINGTOREVIEWED.status == complaintDetailModel.getOrderStatus()) {
                        // Type 1 reviews a delay and type 2 an abnormal close; agree and disagree
                        // share that action code (0 or 1). Any other type leaves the button rows
                        // as they were.
                        int i2 = complaintDetailActivity3.type;
                        if (1 == i2) {
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llOneButton.setVisibility(8);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llTwoButtons.setVisibility(0);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle.setText(R.string.agree_delay);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle.setOnClickListener(new ComplaintAgreeClickListener(complaintDetailActivity3, complaintDetailModel, 0));
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle2.setText(R.string.disagree);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle2.setOnClickListener(new ComplaintDisagreeClickListener(complaintDetailActivity3, complaintDetailModel, 0));
                        } else if (2 == i2) {
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llOneButton.setVisibility(8);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).llTwoButtons.setVisibility(0);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle.setText(R.string.agree_innormal);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle.setOnClickListener(new ComplaintAgreeClickListener(complaintDetailActivity3, complaintDetailModel, 1));
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle2.setText(R.string.disagree);
                            ((HandleBaseBinding) complaintDetailActivity3.binding).tvHandle2.setOnClickListener(new ComplaintDisagreeClickListener(complaintDetailActivity3, complaintDetailModel, 1));
                        }
                    } else {
                        ((HandleBaseBinding) complaintDetailActivity3.binding).llOneButton.setVisibility(8);
                        ((HandleBaseBinding) complaintDetailActivity3.binding).llTwoButtons.setVisibility(8);
                    }
                    // The bean splits the model into sections. The list below is rebuilt from
                    // scratch on every call, in this order: base, cause, description list, server
                    // result, update infos, local result, callbacks, logs.
                    ComplaintEventDetailBean complaintEventDetailBean = new ComplaintEventDetailBean(complaintDetailModel, ComplaintDetailActivity.isManager);
                    ((HandleBaseBinding) complaintDetailActivity3.binding).stateView.setViewState(0);
                    // Cleared first so a repeated detail emission does not add its sections twice.
                    complaintDetailActivity3.imageList.clear();
                    // The base section's update flag is TRUE only when the server already holds a
                    // result description. With no server result it is FALSE, whether or not a
                    // local result exists. For example: local result set and server result null
                    // gives FALSE through the else branch.
                    if (complaintDetailActivity3.result == null || complaintEventDetailBean.getResultDescriptionBean() != null) {
                        if (complaintEventDetailBean.getResultDescriptionBean() != null) {
                            complaintEventDetailBean.getBaseDetailBean().setUpdate(Boolean.TRUE);
                        } else if (complaintDetailActivity3.result == null && complaintEventDetailBean.getResultDescriptionBean() == null) {
                            complaintEventDetailBean.getBaseDetailBean().setUpdate(Boolean.FALSE);
                        }
                    } else {
                        complaintEventDetailBean.getBaseDetailBean().setUpdate(Boolean.FALSE);
                    }
                    complaintDetailActivity3.imageList.add(complaintEventDetailBean.getBaseDetailBean());
                    // An eventStatus of 2 leaves out the cause section. Otherwise type 1 adds the
                    // delay cause and any other type adds the abnormal close cause, each only when
                    // present.
                    if (complaintDetailActivity3.eventStatus != 2) {
                        if (1 == complaintDetailActivity3.type) {
                            if (complaintEventDetailBean.getComplaintDelayCauseConBean() != null) {
                                complaintDetailActivity3.imageList.add(complaintEventDetailBean.getComplaintDelayCauseConBean());
                            }
                        } else if (complaintEventDetailBean.getUnnormalCloseConBean() != null) {
                            complaintDetailActivity3.imageList.add(complaintEventDetailBean.getUnnormalCloseConBean());
                        }
                    }
                    if (complaintEventDetailBean.getComplaintDetailDescriptionListBean() != null) {
                        complaintDetailActivity3.imageList.add(complaintEventDetailBean.getComplaintDetailDescriptionListBean());
                    }
                    // The server result is added here only when there is no callback list or that
                    // list is empty. A non-empty callback list is added further down in its place.
                    if (complaintEventDetailBean.getResultDescriptionBean() != null && (complaintEventDetailBean.getCallBackBeanList() == null || complaintEventDetailBean.getCallBackBeanList().getDesList().size() == 0)) {
                        complaintDetailActivity3.imageList.add(complaintEventDetailBean.getResultDescriptionBean());
                    }
                    if (complaintEventDetailBean.getUpdatesBean() != null && complaintEventDetailBean.getUpdatesBean().hasLogs()) {
                        complaintDetailActivity3.imageList.add(complaintEventDetailBean.getUpdatesBean());
                    }
                    // a locally saved result that was not uploaded yet is shown as the result section
                    if (complaintDetailActivity3.result != null && complaintEventDetailBean.getResultDescriptionBean() == null) {
                        // Builds a result section from the local entity's fields. It is marked not
                        // updatable and uses the static manager flag.
                        ComplaintResultDescriptionBean complaintResultDescriptionBean = new ComplaintResultDescriptionBean();
                        complaintResultDescriptionBean.setComplaintId(complaintDetailActivity3.result.getComPlaintId());
                        complaintResultDescriptionBean.setCusDescription(complaintDetailActivity3.result.getEtCusSuggest());
                        complaintResultDescriptionBean.setDescription(complaintDetailActivity3.result.getEtSuggest());
                        complaintResultDescriptionBean.setCheck(complaintDetailActivity3.result.getCheck());
                        complaintResultDescriptionBean.setManager(ComplaintDetailActivity.isManager);
                        complaintResultDescriptionBean.setUpdate(Boolean.FALSE);
                        // An empty picture string skips the split, leaving the bean's picture list
                        // as constructed.
                        if (!"".equals(complaintDetailActivity3.result.pictures)) {
                            complaintResultDescriptionBean.setPictureList(CommonUtils.splitToList(complaintDetailActivity3.result.pictures));
                        }
                        // Stored on the event bean as well as added to the list, so the bean's
                        // getResultDescriptionBean now returns this local section.
                        complaintEventDetailBean.setResultDescriptionBean(complaintResultDescriptionBean);
                        complaintDetailActivity3.imageList.add(complaintResultDescriptionBean);
                    }
                    if (complaintEventDetailBean.getCallBackBeanList() != null && complaintEventDetailBean.getCallBackBeanList().getDesList().size() > 0) {
                        complaintDetailActivity3.imageList.add(complaintEventDetailBean.getCallBackBeanList());
                    }
                    if (complaintEventDetailBean.getLogsBean() != null && complaintEventDetailBean.getLogsBean().hasLogs()) {
                        complaintDetailActivity3.imageList.add(complaintEventDetailBean.getLogsBean());
                    }
                    // The adapter receives the fully rebuilt list once, after all sections are in
                    // place.
                    complaintDetailActivity3.imageAdapter.setList(complaintDetailActivity3.imageList);
                } else {
                    ((HandleBaseBinding) complaintDetailActivity3.binding).stateView.setViewState(2);
                }
            } else if (i != 5) {
                // Handles every action code other than 0, 1, 2, 4 and 5: it toasts the string
                // value, posts "processing" on RxBus and closes the screen.
                Activity activity = this.activity;
                String str3 = (String) obj;
                boolean z6 = ComplaintDetailActivity.isManager;
                Objects.requireNonNull(activity);
                ToastUtils2.showToast(activity, str3.toString());
                RxBus.instance.post(45, "processing");
                activity.finish();
            } else {
                // Action 5 only toasts the message and keeps the screen open.
                ComplaintDetailActivity complaintDetailActivity5 = this.activity;
                String str2 = (String) obj;
                boolean z5 = ComplaintDetailActivity.isManager;
                Objects.requireNonNull(complaintDetailActivity5);
                ToastUtils2.showToast(complaintDetailActivity5, str2);
            }
        } else {
            ComplaintDetailActivity complaintDetailActivity4 = this.activity;
            // Action 0: the emitted list goes into buildUpdateRequest, and the view model sends
            // the update.
            List list = (List) obj;
            boolean z4 = ComplaintDetailActivity.isManager;
            ((ComplaintAuditViewModel) complaintDetailActivity4.viewModel).updateComplaint(complaintDetailActivity4.buildUpdateRequest(list));
        }
    }

    @Override // functions.ItemConsumer
    public void accept(Object obj) {
        // Any emitted item closes the screen; the item itself is not read.
        Activity activity = this.activity;
        boolean z = ComplaintDetailActivity.isManager;
        activity.finish();
    }
}
