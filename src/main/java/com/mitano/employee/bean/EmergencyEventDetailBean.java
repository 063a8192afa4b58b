/*
 * Builds the screen data for one emergency event from an EmergencyEventDetailModel by splitting it
 * into section beans: base details, report, description, handling result, logs and updates. The
 * constructor creates the base-detail bean and then calls init, which fills it and creates the
 * other sections. Sections whose source data is missing are left null, so callers must null-check
 * each getter. The numeric event status is turned into an EnumUtil.EmergencyEventStatusEnum by the
 * private getEventStatus helper.
 */
package com.mitano.employee.bean;

import android.text.TextUtils;

import com.mitano.employee.model.response.EmergencyEventDetailModel;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

public class EmergencyEventDetailBean {
    private EmergencyEventDetailBaseDetailBean baseDetailBean ;
    private EmergencyEventDetailReportBean reportBean;
    private EmergencyEventDetailEventDescriptionBean descriptionBean;
    private EmergencResultDescriptionBean resultDescriptionBean;
    /**
     * init never assigns this field, so it stays null until setWorkerOrdersBean is called.
     */
    private EventDetailWorkerOrdersBean workerOrdersBean;
    private ComplaintEventDetailLogsBean logsBean;
    private EmergencyUpdateInfoLogsBean updatesBean;

    /**
     * baseDetailBean must exist before init runs, because init only calls setters on it and never
     * creates it.
     */
    public EmergencyEventDetailBean(EmergencyEventDetailModel model){
        baseDetailBean = new EmergencyEventDetailBaseDetailBean();
        init(model);
    }
    /**
     * Reads every section from the model. The model itself must not be null, since its getters are
     * called without a check. If init is called a second time, the conditional sections keep their
     * earlier values when the new model lacks that data.
     */
    public void init(EmergencyEventDetailModel model){
        //基础信息
        baseDetailBean.setStatus(getEventStatus(model.getEventStatus()));
        // Priority is only copied when the level name is non-null, so a null name leaves whatever
        // the base bean already holds.
        if(model.getEventLevelName()!=null){
            baseDetailBean.setPriorityLevel(model.getEventLevelName());
        }
        baseDetailBean.setCommunityName(model.getCommunityName());
        baseDetailBean.setRegionName(model.getRegionName());
        baseDetailBean.setServiceName(model.getServiceName());
        baseDetailBean.setReportTime(model.getReportTime());
        baseDetailBean.setOccurTime(model.getOccurTime());

        baseDetailBean.setEventStatusName(model.getEventStatusName());

        baseDetailBean.setEventTypeName(model.getEventTypeName());
        // The tag list holds at most one entry. TextUtils.isEmpty skips both null and "", so an
        // empty type name yields an empty list rather than a null one.
        ArrayList<String> list = new ArrayList<>();
        if(!TextUtils.isEmpty(model.getEventTypeName()))
            list.add(model.getEventTypeName());
        baseDetailBean.setTagList(list);

        // Only the community name goes into the address list, even when it is null. The list is
        // then handed to CommonUtils.joinNonEmpty to build the location string.
        ArrayList<String> addressList = new ArrayList<>();
        addressList.add(model.getCommunityName());
        baseDetailBean.setLocation(CommonUtils.joinNonEmpty(addressList));



        //上报信息
        reportBean = new EmergencyEventDetailReportBean();
        // Only the event type name is set here, so the report bean's customer name, mobile and
        // category keep their defaults.
        reportBean.setEventTypeName(model.getEventTypeName());


        //事件描述
        descriptionBean = new EmergencyEventDetailEventDescriptionBean();
        descriptionBean.setDescription(model.getEventRecord());
        descriptionBean.setPictureList(CommonUtils.splitPicUrls(model.getPicUrls()));

        //处理结果
        if(model.getDealResult()!=null){
            // The result section exists only when the model has a deal result; otherwise
            // getResultDescriptionBean returns null.
            resultDescriptionBean = new EmergencResultDescriptionBean();
            resultDescriptionBean.setDescription(model.getDealResult().getDealContent());

            resultDescriptionBean.setCloseTime(model.getDealResult().getCloseTime());
            resultDescriptionBean.setPictureList(CommonUtils.splitPicUrls(model.getDealResult().getPicUrls()));
        }
        //日志
        List<EmergencyEventDetailModel.EmergenceEventLogs> logsModellist = model.getEventLogs();
        // A null or empty log list leaves logsBean null instead of creating an empty section. Each
        // model entry becomes one ComplaintEventDetailLogBean, in the same order.
        if(logsModellist!=null && !logsModellist.isEmpty()){
            List<ComplaintEventDetailLogBean> logBeanList = new ArrayList<>();
            ComplaintEventDetailLogBean logBean;
            for(EmergencyEventDetailModel.EmergenceEventLogs logListModel:logsModellist){
                logBean = new ComplaintEventDetailLogBean(logListModel.getPrefix(),logListModel.getSuffix(),logListModel.getLogTime(),logListModel.getEmpList());
                logBeanList.add(logBean);
            }
            logsBean = new ComplaintEventDetailLogsBean();
            logsBean.setLogList(logBeanList);
        }



        //update
        List<EmergencyEventDetailModel.EmergencyUpdateResult> updateList = model.getUpdateInfos();
        // This mirrors the log handling above. Each update keeps its id, time, content and raw
        // picture URL string, and updatesBean stays null when there are no updates.
        if(updateList != null&& !updateList.isEmpty()){
            List<EmergencyUpdateInfoLogBean> logsList = new ArrayList<>();
            for(EmergencyEventDetailModel.EmergencyUpdateResult logBean:updateList){
                EmergencyUpdateInfoLogBean emergencyUpdateInfoLogBean = new EmergencyUpdateInfoLogBean(logBean.getUpdateId(),logBean.getUpdateTime(),logBean.getUpdateContent(),logBean.getPicUrls());
                logsList.add(emergencyUpdateInfoLogBean);
            }
            updatesBean = new EmergencyUpdateInfoLogsBean();
            updatesBean.setLogList(logsList);

        }
    }

    /**
     * Maps the server status code to the enum. For example, 2 gives PENDING.
     */
    private EnumUtil.EmergencyEventStatusEnum getEventStatus(int statusCode) {
        EnumUtil.EmergencyEventStatusEnum status;
        switch (statusCode) {
            case 1:
                //"EMG正在审查"
                status = EnumUtil.EmergencyEventStatusEnum.EXAMINING;
                break;
            case 2:
                //"等待EMG处理"
                status = EnumUtil.EmergencyEventStatusEnum.PENDING;
                break;
            case 3:
                //"EMG关闭"
                status = EnumUtil.EmergencyEventStatusEnum.HAS_CLOSED;
                break;
            // Every code other than 1, 2 or 3, including 0 and negative values, falls through to
            // HAS_DISPOSED.
            default:
                //"EMG处理完成"
                status = EnumUtil.EmergencyEventStatusEnum.HAS_DISPOSED;
        }

        return status;
    }

    public EmergencyEventDetailBaseDetailBean getBaseDetailBean() {
        return baseDetailBean;
    }

    public EmergencyEventDetailEventDescriptionBean getDescriptionBean() {
        return descriptionBean;
    }

    public ComplaintEventDetailLogsBean getLogsBean() {
        return logsBean;
    }

    public EmergencyEventDetailReportBean getReportBean() {
        return reportBean;
    }

    public EmergencResultDescriptionBean getResultDescriptionBean() {
        return resultDescriptionBean;
    }

    public EmergencyUpdateInfoLogsBean getUpdatesBean() {
        return updatesBean;
    }

    public EventDetailWorkerOrdersBean getWorkerOrdersBean() {
        return workerOrdersBean;
    }

    public void setBaseDetailBean(EmergencyEventDetailBaseDetailBean baseDetailBean) {
        this.baseDetailBean = baseDetailBean;
    }

    public void setDescriptionBean(EmergencyEventDetailEventDescriptionBean descriptionBean) {
        this.descriptionBean = descriptionBean;
    }

    public void setLogsBean(ComplaintEventDetailLogsBean logsBean) {
        this.logsBean = logsBean;
    }

    public void setReportBean(EmergencyEventDetailReportBean reportBean) {
        this.reportBean = reportBean;
    }

    public void setResultDescriptionBean(EmergencResultDescriptionBean resultDescriptionBean) {
        this.resultDescriptionBean = resultDescriptionBean;
    }

    public void setUpdatesBean(EmergencyUpdateInfoLogsBean updatesBean) {
        this.updatesBean = updatesBean;
    }

    public void setWorkerOrdersBean(EventDetailWorkerOrdersBean workerOrdersBean) {
        this.workerOrdersBean = workerOrdersBean;
    }
}
