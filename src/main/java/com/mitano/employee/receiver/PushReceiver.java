/*
 * Handles taps on push notifications: for the notification action it reads the pushed extras,
 * silences alert sound and vibration, and, for a logged-in user allowed onto the main screen,
 * starts a PushAckThread and opens the screen matching the push type. Routing runs in two passes
 * over the type id: a chain for audit, evaluation, complaint and emergency pushes, then a chain
 * for work-order pushes that runs only while the user is online. Each open helper builds an
 * explicit Intent with its own extras and task flags and starts it from the receiver's context.
 */
package com.mitano.employee.receiver;

import app.push.PushAckThread;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mitano.employee.App;
import com.mitano.employee.bean.PushExtraBean;
import com.mitano.employee.bean.UserInfoBean;
import com.mitano.employee.ui.complaint.ComplaintListActivity;
import com.mitano.employee.ui.emergency.EmergencyListActivity;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.ui.mineinfo.MySkillActivity;
import com.mitano.employee.ui.workorder.WorkOrderBaseListActivity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.AlertSoundUtil;
import com.mitano.employee.utils.UserInfoStore;

import app.common.AppConstants;
import app.common.PrefsJsonStore;

/**
 * 推送消息广播接收器：点击通知后按推送类型跳转到对应页面
 */
public class PushReceiver extends BroadcastReceiver {
    /**
     * A push type matched by neither chain, or a work-order type arriving while the user is
     * offline, opens nothing, yet the PushAckThread still starts because it is launched before
     * routing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(AppConstants.notificationAction)) {
            PushExtraBean bean = (PushExtraBean) intent.getSerializableExtra("push_pass_data");
            UserInfoBean userInfoBean = UserInfoStore.getUserInfo();
            // Sound and vibration are stopped before the login check, so the alert stops even when
            // the method returns without navigating.
            AlertSoundUtil.stopRingtone(context);
            AlertSoundUtil.stopVibrator(context);
            // Returning here skips the PushAckThread as well as navigation.
            if (userInfoBean == null || !userInfoBean.canGoToMain()) {
                return;//未登录，不在首页
            }

            new PushAckThread(this, bean).start();

            // The type id is compared with equals against each enum's type string in order; the
            // first match in a chain wins, and the two chains are separate if blocks, so the
            // second is tested regardless of the first.
            String typeId = bean.getTypeId();
            if (typeId.equals(EnumUtil.PushEnum.IDENTITY_AUDIT.type)) {
                openMainColleagueTab(context, true);
            } else if (typeId.equals(EnumUtil.PushEnum.IDENTITY_AUDIT_COMPLETE.type)
                    || typeId.equals(EnumUtil.PushEnum.IDENTITY_AUDIT_STOP.type)) {
                openMain(context);//进入首页
            } else if (typeId.equals(EnumUtil.PushEnum.SKILLS_AUDIT.type)) {
                openMainColleagueTab(context, false);
            } else if (typeId.equals(EnumUtil.PushEnum.SKILLS_AUDIT_COMPLETE.type)) {
                // Completed and stopped skill audits both open the skill page with CLEAR_TOP, so
                // an existing skill page is reused and activities above it are closed.
                Intent skillintent = new Intent(context, MySkillActivity.class);
                skillintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(skillintent);
            } else if (typeId.equals(EnumUtil.PushEnum.SKILLS_AUDIT_STOP.type)) {
                Intent skillintent = new Intent(context, MySkillActivity.class);
                skillintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(skillintent);
            } else if (typeId.equals(EnumUtil.PushEnum.EVALUATION_OF_ORDER.type)) {
                // The entry code is written into the bean before the open call because
                // openWorkOrderDetail reads it back for the work_order_entry extra; an evaluation
                // push, for example, opens the detail with the WAIT_CHECK entry code.
                bean.setWorkOrderEntry(EnumUtil.WorkOrderEntryEnum.WAIT_CHECK.code);
                openWorkOrderDetail(context, bean);
            } else if (typeId.equals(EnumUtil.PushEnum.AUDIT_EVALUATION_BELOW.type)) {
                bean.setWorkOrderEntry(EnumUtil.WorkOrderEntryEnum.HISTORY.code);
                openWorkOrderDetail(context, bean);
            } else if (typeId.equals(EnumUtil.PushEnum.LOGAN_HUI_REMINDER.type)) {
                bean.setWorkOrderEntry(EnumUtil.WorkOrderEntryEnum.DOING.code);
                openWorkOrderDetail(context, bean);
            } else if (typeId.equals(EnumUtil.PushEnum.UNNORMAL_CLOST_AUDIT.type) || typeId.equals(EnumUtil.PushEnum.RESULT_AUDIT.type)) {
                // isManager is read from preferences as a Boolean and unboxed into the boolean
                // parameter, so the stored key must hold a value for this call to proceed.
                Boolean isManager = PrefsJsonStore.Holder.INSTANCE.getObject("isManager", App.instance.preferences, Boolean.class);
                openComplaintList(context, isManager, String.valueOf(EnumUtil.ComplaintEventStatusEnum.PROCESSING.status));
            } else if (typeId.equals(EnumUtil.PushEnum.COMPLAINT_WAIT.type)) {
                Boolean isManager = PrefsJsonStore.Holder.INSTANCE.getObject("isManager", App.instance.preferences, Boolean.class);
                openComplaintList(context, isManager, String.valueOf(EnumUtil.ComplaintEventStatusEnum.WAITING.status));
            } else if (typeId.equals(EnumUtil.PushEnum.COMPLAINT_DELAY.type)) {
                Boolean isManager = PrefsJsonStore.Holder.INSTANCE.getObject("isManager", App.instance.preferences, Boolean.class);
                openComplaintList(context, isManager, String.valueOf(EnumUtil.ComplaintEventStatusEnum.WATINGTOREVIEWED.status));
            } else if (typeId.equals(EnumUtil.PushEnum.EMERGENCY_WAIT_DELAY.type)) {
                Boolean isManager = PrefsJsonStore.Holder.INSTANCE.getObject("isManager", App.instance.preferences, Boolean.class);
                openEmergencyList(context, isManager, "todo");
            } else if (typeId.equals(EnumUtil.PushEnum.EMERGENCY_CLOSE.type)) {
                Boolean isManager = PrefsJsonStore.Holder.INSTANCE.getObject("isManager", App.instance.preferences, Boolean.class);
                openEmergencyList(context, isManager, "close");
            } else if (typeId.equals(EnumUtil.PushEnum.COMPLAINT_WILLBE_DELAY.type)) {
                Boolean isManager = PrefsJsonStore.Holder.INSTANCE.getObject("isManager", App.instance.preferences, Boolean.class);
                openComplaintList(context, isManager, String.valueOf(EnumUtil.ComplaintEventStatusEnum.WAITING.status));
            }

            // Work-order pushes are routed only when the online status equals ONLINE; offline
            // users get the silenced alert and the PushAckThread but none of these screens.
            if (userInfoBean.getOnlineStatus() == EnumUtil.LineStatusEnum.ONLINE.status) {
                if (typeId.equals(EnumUtil.PushEnum.WORK_ORDER_RECEIVED.type)
                        || typeId.equals(EnumUtil.PushEnum.WORK_ORDER_WAITING.type)) {
                    openMain(context);
                } else if (typeId.equals(EnumUtil.PushEnum.WORK_ORDER_ASSIGNED.type)) {
                    // Assigned and rejected orders share the EXCEPTION entry, but an assigned push
                    // opens the list while a rejected push opens the detail of its order.
                    bean.setWorkOrderEntry(EnumUtil.WorkOrderEntryEnum.EXCEPTION.code);
                    openWorkOrderList(context, bean);
                } else if (typeId.equals(EnumUtil.PushEnum.WORK_ORDER_REJECTED.type)) {
                    bean.setWorkOrderEntry(EnumUtil.WorkOrderEntryEnum.EXCEPTION.code);
                    openWorkOrderDetail(context, bean);
                } else if (typeId.equals(EnumUtil.PushEnum.WORK_ORDER_EXTENSION_AUDIT.type)) {
                    bean.setWorkOrderEntry(EnumUtil.WorkOrderEntryEnum.WAIT_CHECK.code);
                    openWorkOrderDetail(context, bean);
                } else if (typeId.equals(EnumUtil.PushEnum.WORK_ORDER_COMPLETE_OVERTIME.type)) {
                    bean.setWorkOrderEntry(EnumUtil.WorkOrderEntryEnum.DOING.code);
                    openWorkOrderDetail(context, bean);
                } else if (typeId.equals(EnumUtil.PushEnum.WORK_ORDER_REVIEW.type)
                        || typeId.equals(EnumUtil.PushEnum.WORK_ORDER_AUDIT_OVERTIME.type)) {
                    bean.setWorkOrderEntry(EnumUtil.WorkOrderEntryEnum.WAIT_CHECK.code);
                    openWorkOrderList(context, bean);
                }
            }
        }
    }

    //跳转投诉列表
    public final void openComplaintList(Context context, boolean isManager, String tab) {
        // NEW_TASK is needed because a receiver's context is not an Activity; CLEAR_TASK clears
        // the app's existing task so the list becomes its root and Back does not return to earlier
        // screens.
        Intent intent = new Intent(context, ComplaintListActivity.class);
        intent.putExtra("isManager", isManager);
        intent.putExtra("tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    //跳转应急列表
    public final void openEmergencyList(Context context, boolean isManager, String tab) {
        Intent intent = new Intent(context, EmergencyListActivity.class);
        intent.putExtra("isManager", isManager);
        intent.putExtra("tab", tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Starts the main screen as the root of a fresh task, dropping any screens the user had open.
     */
    public final void openMain(Context context) {
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mainIntent);
    }

    /**
     * scroll_tab carries the COLLEAGUE constant's ordinal, so reordering MainTabEnum changes which
     * tab index is sent; show_org is true for identity audits and false for skill audits.
     */
    public final void openMainColleagueTab(Context context, boolean isShowOrg) { //showOrg调到审核页面
        Intent mainIntent = new Intent(context, MainActivity.class);
        mainIntent.putExtra("scroll_tab", EnumUtil.MainTabEnum.COLLEAGUE.ordinal());
        mainIntent.putExtra("show_org", isShowOrg);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mainIntent);
    }

    /**
     * Unlike the list helpers this uses CLEAR_TOP without CLEAR_TASK, so the back stack below an
     * existing detail screen is kept; order number and type come from the pushed bean.
     */
    public final void openWorkOrderDetail(Context context, PushExtraBean bean) {
        Intent intent = new Intent(context, WorkOrderDetailActivity.class);
        intent.putExtra("work_order_entry", bean.getWorkOrderEntry());
        intent.putExtra("work_order_no", bean.getWorkOrderNo());
        intent.putExtra("work_order_type", bean.getWorkOrderType());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Only the entry code is passed, so the list opens at that entry without pointing at the
     * pushed order.
     */
    public final void openWorkOrderList(Context context, PushExtraBean bean) {
        Intent intent = new Intent(context, WorkOrderBaseListActivity.class);
        intent.putExtra("work_order_entry", bean.getWorkOrderEntry());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
