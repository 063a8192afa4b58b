/*
 * Turns one ComplaintDetailModel into the view beans a complaint detail screen shows: base info,
 * report, descriptions, delay, unnormal close, handling result, log trail and revisit results. The
 * constructor stores the manager flag and then runs init, which fills every section in a single
 * pass. Sections whose source data is absent in the model stay null, so callers of the getters
 * must check for null. Only baseDetailBean exists before init runs. The description list and
 * report bean are rebuilt on every init call. The other fields are plain holders with getters and
 * setters.
 */
package com.mitano.employee.bean;

import com.mitano.employee.model.response.ComplaintDetailModel;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * init never assigns updatesBean or workerOrdersBean; they stay null unless their setters are
 * called from outside.
 */
public class ComplaintEventDetailBean {

    // 基本信息
    private ComplaintDetailBaseDetailBean baseDetailBean = new ComplaintDetailBaseDetailBean();
    // 上报内容
    private EmergencyEventDetailReportBean reportBean;
    // 投诉的投诉描述信息
    private ComplaintDetailDescriptionListBean complaintDetailDescriptionListBean;
    /**
     * Null unless the model has at least one log entry; a null or empty log list leaves it unset.
     */
    private ComplaintEventDetailLogsBean logsBean;
    private EmergencyUpdateInfoLogsBean updatesBean;
    private ComplaintResultDescriptionBean resultDescriptionBean;
    private ComplaintDelayCauseConBean complaintDelayCauseConBean;
    private EventDetailWorkerOrdersBean workerOrdersBean;
    private ComplaintUnnormalCloseConBean unnormalCloseConBean;
    /**
     * After init this points at the last revisit bean added to callBackBeanList, or stays null
     * when the model had no revisits.
     */
    private ComplaintResultCallBackBean callBackBean;
    /**
     * Null when the model's visit list is null, but an empty list bean when the visit list is
     * empty.
     */
    private ComplaintCallBackListBean callBackBeanList;
    // 投诉的投诉描述信息bean
    private ComplaintDetailEventDescriptionBean descriptionBean;

    /**
     * Has no getter or setter; its only use is being copied into resultDescriptionBean during
     * init.
     */
    private boolean isManager;

    /**
     * The model must be non-null, since its getters are called without checks. init is public and
     * can run again: baseDetailBean is overwritten in place, but sections the new model lacks keep
     * the beans built from the earlier model, because they are only ever assigned and never
     * cleared.
     */
    public void init(ComplaintDetailModel model) {
        // 基本信息转换
        baseDetailBean.setStatus(model.getOrderStatus() == 1 ? EnumUtil.ComplaintEventStatusEnum.WAITING :
                model.getOrderStatus() == 2 ? EnumUtil.ComplaintEventStatusEnum.PROCESSING :
                        model.getOrderStatus() == 3 ? EnumUtil.ComplaintEventStatusEnum.CLOSED :
                                EnumUtil.ComplaintEventStatusEnum.WATINGTOREVIEWED);
        // The community name comes from the project name and is set only when a project
        // name is present; otherwise it is left unset.
        if (model.getProjectName() != null) {
            baseDetailBean.setCommunityName(model.getProjectName());
        }
        // The remaining base fields are copied as they are, so nulls in the model pass straight
        // through.
        baseDetailBean.setComplaintContent(model.getComplaintContent());
        baseDetailBean.setOrderNumber(model.getOrderNumber());
        baseDetailBean.setCreatedTime(model.getCreatedTime());
        baseDetailBean.setConcreteTime(model.getConcreteTime());
        baseDetailBean.setDealTimeLimit(model.getDealTimeLimit());
        baseDetailBean.setComplaintLevel(model.getComplaintLevel());
        baseDetailBean.setComplaintTypeName(model.getComplaintTypeName());
        baseDetailBean.setComplaintJudge(model.getComplaintJudge());
        baseDetailBean.setIsUnnormalClose(model.getIsUnnormalClose());
        baseDetailBean.setCloseStatus(model.getCloseStatus());
        baseDetailBean.setSurplusTime(model.getSurplusTime());
        baseDetailBean.setStatusName(model.getStatusName());
        // The tag list is a fresh empty list, so readers get an empty list rather than null.
        ArrayList<String> tags = new ArrayList<>();
        baseDetailBean.setTagList(tags);
        ArrayList<String> tagRes = new ArrayList<>();
        tagRes.add(model.getProjectName());

        // 上报信息
        reportBean = new EmergencyEventDetailReportBean();
        reportBean.setEventTypeName(model.getComplaintTypeName());
        // 延误事项
        if (model.getDelayCauseVo() != null) {
            complaintDelayCauseConBean = new ComplaintDelayCauseConBean();
            complaintDelayCauseConBean.setDelayHours(model.getDelayCauseVo().getDelayHours());
            complaintDelayCauseConBean.setDelayResons(model.getDelayCauseVo().getDelayReason());
            complaintDelayCauseConBean.setId(model.getDelayCauseVo().getDelayId());
            // parsePicUrls converts the record's picture-URL field into the list that the bean
            // holds.
            List<String> picList = CommonUtils.parsePicUrls(model.getDelayCauseVo().getPicUrls());
            complaintDelayCauseConBean.setPictureList(picList);
        }
        // 异常关单信息
        if (model.getUnnormalCauseVo() != null) {
            unnormalCloseConBean = new ComplaintUnnormalCloseConBean();
            unnormalCloseConBean.setDealLevel(model.getUnnormalCauseVo().getDealLevel());
            // Only level, delay id, reason and pictures are copied; the status field of
            // ComplaintUnnormalCloseConBean is left unset here.
            unnormalCloseConBean.setDelayId(model.getUnnormalCauseVo().getDelayId());
            unnormalCloseConBean.setUnnormalCloseReason(model.getUnnormalCauseVo().getUnnormalCloseReason());
            List<String> unorPics = CommonUtils.parsePicUrls(model.getUnnormalCauseVo().getPicUrls());
            unnormalCloseConBean.setPictureList(unorPics);
        }

        // 投诉描述
        complaintDetailDescriptionListBean = new ComplaintDetailDescriptionListBean();
        // 获取到所有的投诉描述模块添加到投诉描述列表中
        if (model.getAddComplains().size() == 0) {
            descriptionBean = new ComplaintDetailEventDescriptionBean();
            descriptionBean.setDescription(model.getComplaintContent());
            descriptionBean.setCusHouse(model.getHouseCode());
            descriptionBean.setTelTime(model.getCallTime());
            descriptionBean.setCusPhone(model.getTelephone());
            descriptionBean.setCusName(model.getRequestName());
            List<String> picUrls = CommonUtils.parsePicUrls(model.getPicUrls());
            descriptionBean.setPictureList(picUrls);
            complaintDetailDescriptionListBean.add(descriptionBean);
        } else {
            // With follow-ups, for example two AddComplaint items, the list gets exactly two
            // entries, one per follow-up. The original complaint content is not added, every entry
            // shares the model's house code, and no pictures are set.
            for (ComplaintDetailModel.AddComplaint complaint : model.getAddComplains()) {
                // descriptionBean is reassigned on each pass, so after the loop it refers to the
                // last entry added.
                descriptionBean = new ComplaintDetailEventDescriptionBean();
                descriptionBean.setDescription(complaint.getAddContent());
                descriptionBean.setCusHouse(model.getHouseCode());
                descriptionBean.setTelTime(complaint.getCallTime());
                descriptionBean.setCusPhone(complaint.getTelephone());
                descriptionBean.setCusName(complaint.getRequestName());
                complaintDetailDescriptionListBean.add(descriptionBean);
            }
        }

        // 投诉结果
        if (model.getDealResultVo() != null) {
            // update is always true here, and the manager flag is the value the constructor
            // stored.
            resultDescriptionBean = new ComplaintResultDescriptionBean();
            resultDescriptionBean.setUpdate(true);
            resultDescriptionBean.setDescription(model.getDealResultVo().getDealContent());
            resultDescriptionBean.setManager(isManager);
            resultDescriptionBean.setCusDescription(model.getDealResultVo().getCommonCustSay());
            List<String> resultPics = CommonUtils.parsePicUrls(model.getDealResultVo().getPicUrls());
            resultDescriptionBean.setPictureList(resultPics);
        }

        // 动态跟踪
        List<ComplaintDetailModel.ComplaintLogs> complaintLogListVo = model.getComplaintLogListVo();
        if (complaintLogListVo != null && !complaintLogListVo.isEmpty()) {
            List<ComplaintEventDetailLogBean> logList = new ArrayList<>();
            for (ComplaintDetailModel.ComplaintLogs complaintLogs : complaintLogListVo) {
                logList.add(new ComplaintEventDetailLogBean(complaintLogs.getPrefix()
                        , complaintLogs.getSuffix(),
                        complaintLogs.getLogTime(),
                        complaintLogs.getEmpList()));
            }
            logsBean = new ComplaintEventDetailLogsBean();
            logsBean.setLogList(logList);
        }

        // 回访结果
        if (model.getDealVisitsListVo() != null) {
            callBackBeanList = new ComplaintCallBackListBean();
            for (ComplaintDetailModel.DealVisits dealVisits : model.getDealVisitsListVo()) {
                // Each visit gets a new bean with its fields copied one to one. delayId is never
                // set here, so it stays null.
                callBackBean = new ComplaintResultCallBackBean();
                callBackBean.setCloseStatus(dealVisits.getCloseStatus());
                callBackBean.setCommonCustSay(dealVisits.getCommonCustSay());
                callBackBean.setDealContent(dealVisits.getDealContent());
                callBackBean.setDealPersonName(dealVisits.getDealPersonName());
                callBackBean.setDealPersonPost(dealVisits.getDealPersonPost());
                callBackBean.setUploadDealTime(dealVisits.getUploadDealTime());
                callBackBean.setDescription(dealVisits.getDescription());
                callBackBean.setRevisitName(dealVisits.getRevisitName());
                callBackBean.setRevisitTime(dealVisits.getRevisitTime());
                callBackBean.setScore(dealVisits.getScore());
                callBackBean.setUnsatisfactoryReason(dealVisits.getUnsatisfactoryReason());
                // Revisit pictures go through the same parsePicUrls conversion as the other
                // sections.
                List<String> callPics = CommonUtils.parsePicUrls(dealVisits.getPicUrls());
                callBackBean.setPictureList(callPics);
                callBackBean.setDealPostCode(dealVisits.getDealPostCode());
                callBackBean.setComplaintJudge(dealVisits.getComplaintJudge());
                callBackBean.setUpgradeTimes(dealVisits.getUpgradeTimes());
                callBackBean.setRevisitDetail(dealVisits.getRevisitDetail());
                callBackBean.setRevisitDetailName(dealVisits.getRevisitDetailName());
                callBackBeanList.add(callBackBean);
            }
        }
    }

    /**
     * This is the only constructor, so every instance has run init once by the time the caller
     * receives it.
     */
    public ComplaintEventDetailBean(ComplaintDetailModel model, boolean isManager) {
        // init reads isManager, so it has to be set first
        this.isManager = isManager;
        init(model);
    }

    /**
     * Never null after construction unless replaced through setBaseDetailBean.
     */
    public ComplaintDetailBaseDetailBean getBaseDetailBean() {
        return baseDetailBean;
    }

    /**
     * Returns only the last revisit; getCallBackBeanList holds all of them.
     */
    public ComplaintResultCallBackBean getCallBackBean() {
        return callBackBean;
    }

    public ComplaintCallBackListBean getCallBackBeanList() {
        return callBackBeanList;
    }

    public ComplaintDelayCauseConBean getComplaintDelayCauseConBean() {
        return complaintDelayCauseConBean;
    }

    public ComplaintDetailDescriptionListBean getComplaintDetailDescriptionListBean() {
        return complaintDetailDescriptionListBean;
    }

    /**
     * Returns the last description entry built by init, not the whole list; the list comes from
     * getComplaintDetailDescriptionListBean.
     */
    public ComplaintDetailEventDescriptionBean getDescriptionBean() {
        return descriptionBean;
    }

    public ComplaintEventDetailLogsBean getLogsBean() {
        return logsBean;
    }

    public EmergencyEventDetailReportBean getReportBean() {
        return reportBean;
    }

    public ComplaintResultDescriptionBean getResultDescriptionBean() {
        return resultDescriptionBean;
    }

    public ComplaintUnnormalCloseConBean getUnnormalCloseConBean() {
        return unnormalCloseConBean;
    }

    /**
     * Null unless setUpdatesBean was called, since init never assigns it.
     */
    public EmergencyUpdateInfoLogsBean getUpdatesBean() {
        return updatesBean;
    }

    /**
     * Null unless setWorkerOrdersBean was called, since init never assigns it.
     */
    public EventDetailWorkerOrdersBean getWorkerOrdersBean() {
        return workerOrdersBean;
    }

    /**
     * A later init call writes into whatever bean is set here.
     */
    public void setBaseDetailBean(ComplaintDetailBaseDetailBean baseDetailBean) {
        this.baseDetailBean = baseDetailBean;
    }

    public void setCallBackBean(ComplaintResultCallBackBean callBackBean) {
        this.callBackBean = callBackBean;
    }

    public void setCallBackBeanList(ComplaintCallBackListBean callBackBeanList) {
        this.callBackBeanList = callBackBeanList;
    }

    public void setComplaintDelayCauseConBean(ComplaintDelayCauseConBean complaintDelayCauseConBean) {
        this.complaintDelayCauseConBean = complaintDelayCauseConBean;
    }

    public void setComplaintDetailDescriptionListBean(ComplaintDetailDescriptionListBean complaintDetailDescriptionListBean) {
        this.complaintDetailDescriptionListBean = complaintDetailDescriptionListBean;
    }

    public void setDescriptionBean(ComplaintDetailEventDescriptionBean descriptionBean) {
        this.descriptionBean = descriptionBean;
    }

    public void setLogsBean(ComplaintEventDetailLogsBean logsBean) {
        this.logsBean = logsBean;
    }

    public void setReportBean(EmergencyEventDetailReportBean reportBean) {
        this.reportBean = reportBean;
    }

    public void setResultDescriptionBean(ComplaintResultDescriptionBean resultDescriptionBean) {
        this.resultDescriptionBean = resultDescriptionBean;
    }

    public void setUnnormalCloseConBean(ComplaintUnnormalCloseConBean unnormalCloseConBean) {
        this.unnormalCloseConBean = unnormalCloseConBean;
    }

    public void setUpdatesBean(EmergencyUpdateInfoLogsBean updatesBean) {
        this.updatesBean = updatesBean;
    }

    public void setWorkerOrdersBean(EventDetailWorkerOrdersBean workerOrdersBean) {
        this.workerOrdersBean = workerOrdersBean;
    }
}
