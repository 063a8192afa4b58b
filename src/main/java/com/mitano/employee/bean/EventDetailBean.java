/*
 * Builds the screen data for one regular event from an EventDetailModel. It splits the model into
 * header, report, description, progress log and work-order section beans. The constructor creates
 * the header bean and then calls init, which fills it and creates the other sections. The log and
 * work-order sections stay null when the model has no entries, so each getter needs a null check.
 */
package com.mitano.employee.bean;

import android.text.TextUtils;

import com.mitano.employee.model.response.EventDetailModel;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

public class EventDetailBean {
    private EventDetailBaseDetailBean baseDetailBean;
    private EventDetailReportBean reportBean;
    private EventDetailEventDescriptionBean descriptionBean;
    private EventDetailWorkerOrdersBean workerOrdersBean;
    private EventDetailLogsBean logsBean;

    /**
     * baseDetailBean has to exist before init, because init only calls setters on it.
     */
    public EventDetailBean(EventDetailModel eventDetailModel) {
        baseDetailBean = new EventDetailBaseDetailBean();
        init(eventDetailModel);
    }

    public EventDetailBaseDetailBean getBaseDetailBean() {
        return baseDetailBean;
    }

    public EventDetailEventDescriptionBean getDescriptionBean() {
        return descriptionBean;
    }

    public EventDetailLogsBean getLogsBean() {
        return logsBean;
    }

    public EventDetailReportBean getReportBean() {
        return reportBean;
    }

    public EventDetailWorkerOrdersBean getWorkerOrdersBean() {
        return workerOrdersBean;
    }

    /**
     * The model must be non-null, since its getters are called directly. Status and priority codes
     * are converted by EnumUtil. The report, description and header sections are always filled,
     * while logs and work orders depend on their lists.
     */
    public void init(EventDetailModel model) {
        //基础信息
        baseDetailBean.setStatus(EnumUtil.getEventStatus(model.getStatus()));
        baseDetailBean.setPriorityLevel(EnumUtil.getPriorityLevel(model.getPriorityLevel()));
        baseDetailBean.setReportTime(model.getReportTime());
        ArrayList<String> list = new ArrayList<>();
        // Tags keep the order main type, type, child type, and TextUtils.isEmpty drops null or ""
        // names. For example, "Repair", null, "Leak" gives ["Repair","Leak"].
        if (!TextUtils.isEmpty(model.getMainEventTypeName()))
            list.add(model.getMainEventTypeName());
        if (!TextUtils.isEmpty(model.getEventTypeName()))
            list.add(model.getEventTypeName());
        if (!TextUtils.isEmpty(model.getChildEventTypeName()))
            list.add(model.getChildEventTypeName());
        baseDetailBean.setTagList(list);
        ArrayList<String> addressList = new ArrayList<>();
        // The address source is chosen by whether a building name exists. With a building, the
        // parts are community, building, room; otherwise they are community, main space, second
        // space, space. The chosen parts may include null or empty entries before being passed to
        // CommonUtils.joinNonEmpty.
        if (!TextUtils.isEmpty(model.getBuildingName())) {
            addressList.add(model.getCommunityName());
            addressList.add(model.getBuildingName());
            addressList.add(model.getRoomNo());
        } else {
            addressList.add(model.getCommunityName());
            addressList.add(model.getMainSpaceName());
            addressList.add(model.getSecondSpaceName());
            addressList.add(model.getSpaceName());
        }
        baseDetailBean.setLocation(CommonUtils.joinNonEmpty(addressList));

        //上报信息
        reportBean = new EventDetailReportBean();
        // Copies the reporting customer's name and mobile plus the event category code.
        reportBean.setReportCustomerName(model.getReportCustomerName());
        reportBean.setReportCustomerMobile(model.getReportCustomerMobile());
        reportBean.setEventCategory(model.getEvent_category());

        //事件描述
        descriptionBean = new EventDetailEventDescriptionBean();
        descriptionBean.setDescription(model.getDescription());
        // The raw picture field is handed to CommonUtils.splitPicUrls to get the list the
        // description section shows.
        descriptionBean.setPictureList(CommonUtils.splitPicUrls(model.getPictures()));

        //日志
        List<EventDetailModel.EventProgressRespModel> progressResps = model.getEventProgressRespList();
        // Each progress entry becomes one log bean with its content and creation time, in model
        // order. A null or empty list leaves logsBean null.
        if (progressResps != null && !progressResps.isEmpty()) {
            List<EventDetailLogBean> logBeanList = new ArrayList<>();
            for (EventDetailModel.EventProgressRespModel progressResp : progressResps) {
                logBeanList.add(new EventDetailLogBean(progressResp.getContent(), progressResp.getCreatedTime()));
            }
            logsBean = new EventDetailLogsBean();
            logsBean.setLogList(logBeanList);
        }

        //派单记录
        List<EventDetailModel.EventWorkOrderRespModel> workerOrderRespList = model.getEventWorkOrderRespList();
        if (workerOrderRespList != null && !workerOrderRespList.isEmpty()) {
            List<EventDetailWorkerOrderBean> workerOrderBeanList = new ArrayList<>();
            // Each work order gets its own tag list, built with the same three-level, skip-empty
            // rule as the header tags.
            for (EventDetailModel.EventWorkOrderRespModel workeredOrderModel : workerOrderRespList) {
                ArrayList<String> tagList = new ArrayList<>();
                if (!TextUtils.isEmpty(workeredOrderModel.getMainEventTypeName()))
                    tagList.add(workeredOrderModel.getMainEventTypeName());
                if (!TextUtils.isEmpty(workeredOrderModel.getEventTypeName()))
                    tagList.add(workeredOrderModel.getEventTypeName());
                if (!TextUtils.isEmpty(workeredOrderModel.getChildEventTypeName()))
                    tagList.add(workeredOrderModel.getChildEventTypeName());
                // The arguments follow the constructor's order: status enum, completion time, end
                // date, tags, then the handling employee's name and phone.
                EventDetailWorkerOrderBean eventDetailWorkerOrderBean = new EventDetailWorkerOrderBean(EnumUtil.getWorkOrderStatus(workeredOrderModel.getStatus()),
                        workeredOrderModel.getCompleteTime(),
                        workeredOrderModel.getEndDate(),
                        tagList,
                        workeredOrderModel.getDisposeEmployeeName(),
                        workeredOrderModel.getDisposeEmployeePhone());
                workerOrderBeanList.add(eventDetailWorkerOrderBean);
            }
            // Created only when at least one work order exists, so getWorkerOrdersBean returns
            // null otherwise.
            workerOrdersBean = new EventDetailWorkerOrdersBean();
            workerOrdersBean.setWorkerOrderList(workerOrderBeanList);
        }

    }

    public void setBaseDetailBean(EventDetailBaseDetailBean baseDetailBean) {
        this.baseDetailBean = baseDetailBean;
    }

    public void setDescriptionBean(EventDetailEventDescriptionBean descriptionBean) {
        this.descriptionBean = descriptionBean;
    }

    public void setLogsBean(EventDetailLogsBean logsBean) {
        this.logsBean = logsBean;
    }

    public void setReportBean(EventDetailReportBean reportBean) {
        this.reportBean = reportBean;
    }

    public void setWorkerOrdersBean(EventDetailWorkerOrdersBean workerOrdersBean) {
        this.workerOrdersBean = workerOrdersBean;
    }
}
