/*
 * Holds the detail of one complaint order as plain mutable fields, each read and written through a
 * paired getter and setter with no checks, conversion or derived values. The outer object points
 * to nested static holders for follow-up requests, dispatch logs, an abnormal-close cause, a delay
 * record, customer revisits and a handling result. These are filled and read independently, so
 * setters may be called in any order. Unset fields keep Java defaults: 0 for numbers and null for
 * strings, lists and nested objects, so readers must guard against null before walking the nested
 * parts.
 */
package com.mitano.employee.model.response;

import com.mitano.employee.bean.EmployeePhoneBean;

import java.util.List;

public class ComplaintDetailModel {

    /**
     * Primitive long, so an unset id reads as 0 rather than null, unlike the boxed Long id in
     * ComplaintModel.
     */
    private long id;
    private String requestName;
    private String telephone;
    private String houseCode;
    /**
     * Times are kept as text exactly as set, and nothing here parses or compares them, so their
     * format is whatever the producer supplies.
     */
    private String createdTime;
    private String concreteTime;
    private String projectName;
    private String callTime;
    private String orderNumber;
    /**
     * Remaining time is stored as a ready-made string and is not computed here from dealTimeLimit
     * or createdTime, so updating one leaves the others unchanged.
     */
    private String surplusTime;
    /**
     * Plain int that stays 0 until set; no code ties it to surplusTime.
     */
    private int dealTimeLimit;
    /**
     * When never set this reads 0, which is none of the listed codes, so an unfilled status can be
     * told apart from a real one.
     */
    private int orderStatus;//订单状态枚举;1:待派单;2:待处理;3:延期;4:待审核;5:异常关闭;6:已关闭
    private String complaintContent;
    private String complaintTypeName;
    private int complaintLevel;
    /**
     * As with orderStatus, 0 means unset because the listed codes start at 1. DealVisits keeps its
     * own complaintJudge as a String, so comparing the two needs a conversion.
     */
    private int complaintJudge;//报修判定枚举;1、业主责任;2:公司责任
    /**
     * Kept as text rather than boolean, so callers compare against the string values, and a null
     * (unset) value matches neither.
     */
    private String isDispose;//true是处理人，false不是处理人
    /**
     * Separate text that is not derived from orderStatus; setting one does not update the other.
     */
    private String statusName;
    /**
     * Pictures are held as a single String rather than a list, the same shape used by each nested
     * holder that carries picUrls.
     */
    private String picUrls;
    /**
     * The outer closeStatus and dealResultVo's closeStatus are two separate ints; setting one
     * leaves the other as it was.
     */
    private int closeStatus;//关闭类型枚举;1:无维修服务(租户拒绝维修);2:无维修服务(租赁人没在户内);3:无维修服务(未留下联系电话);4:无维修服务(联系不上业主);5:无维修服务(联系不上租赁人)
    private String closeTime;//关闭时间
    /**
     * The list reference is stored and returned as given. It is null until set, and an empty list
     * is distinct from an unset one.
     */
    private List<AddComplaint> addComplains;//追单
    private List<ComplaintLogs> complaintLogListVo;//日志详情
    /**
     * The field and its type share the name unnormalCauseVo, which Java allows because types and
     * variables live in separate namespaces; in a type position the bare name means the nested
     * class.
     */
    private unnormalCauseVo unnormalCauseVo;//异常关闭原因
    private DelayCauseVo delayCauseVo;//延期纪录
    private List<DealVisits> dealVisitsListVo;//客户回访
    private dealResultVos dealResultVo;//处理结果
    /**
     * Int flag with no code linking it to unnormalCauseVo, so a non-null cause object and this
     * flag are set separately.
     */
    private int isUnnormalClose;

    /**
     * Returns the stored nested object itself, so changes made through it show up in this model;
     * it is null when none was set.
     */
    public unnormalCauseVo getUnnormalCauseVo() {
        return unnormalCauseVo;
    }

    public void setUnnormalCauseVo(unnormalCauseVo unnormalCauseVo) {
        this.unnormalCauseVo = unnormalCauseVo;
    }

    public DelayCauseVo getDelayCauseVo() {
        return delayCauseVo;
    }

    public void setDelayCauseVo(DelayCauseVo delayCauseVo) {
        this.delayCauseVo = delayCauseVo;
    }

    public List<DealVisits> getDealVisitsListVo() {
        return dealVisitsListVo;
    }

    public void setDealVisitsListVo(List<DealVisits> dealVisitsListVo) {
        this.dealVisitsListVo = dealVisitsListVo;
    }

    public String getIsDispose() {
        return isDispose;
    }

    public void setIsDispose(String isDispose) {
        this.isDispose = isDispose;
    }

    /**
     * Returns the same list instance that was set, so adding to it mutates this model's log list
     * directly.
     */
    public List<ComplaintLogs> getComplaintLogListVo() {
        return complaintLogListVo;
    }

    public void setComplaintLogListVo(List<ComplaintLogs> complaintLogListVo) {
        this.complaintLogListVo = complaintLogListVo;
    }

    /**
     * One log entry: its time, two text pieces held as prefix and suffix, and the employees
     * attached to it. It has the same shape as EmergenceEventLogs in EmergencyEventDetailModel but
     * is a separate type, so one cannot be assigned where the other is expected.
     */
    public static class ComplaintLogs {
        private String logTime;
        private String prefix;
        private String suffix;
        /**
         * Holds EmployeePhoneBean objects kept by reference, so the caller that set the list still
         * shares it.
         */
        private List<EmployeePhoneBean> empList;

        public String getLogTime() {
            return logTime;
        }

        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public String getPrefix() {
            return prefix;
        }

        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        public List<EmployeePhoneBean> getEmpList() {
            return empList;
        }

        public void setEmpList(List<EmployeePhoneBean> empList) {
            this.empList = empList;
        }

    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getHouseCode() {
        return houseCode;
    }

    public void setHouseCode(String houseCode) {
        this.houseCode = houseCode;
    }

    public String getConcreteTime() {
        return concreteTime;
    }

    public void setConcreteTime(String concreteTime) {
        this.concreteTime = concreteTime;
    }

    public int getComplaintLevel() {
        return complaintLevel;
    }

    public void setComplaintLevel(int complaintLevel) {
        this.complaintLevel = complaintLevel;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCallTime() {
        return callTime;
    }

    public void setCallTime(String callTime) {
        this.callTime = callTime;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(String surplusTime) {
        this.surplusTime = surplusTime;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getComplaintJudge() {
        return complaintJudge;
    }

    public void setComplaintJudge(int complaintJudge) {
        this.complaintJudge = complaintJudge;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getDealTimeLimit() {
        return dealTimeLimit;
    }

    public void setDealTimeLimit(int dealTimeLimit) {
        this.dealTimeLimit = dealTimeLimit;
    }

    public String getComplaintContent() {
        return complaintContent;
    }

    public void setComplaintContent(String complaintContent) {
        this.complaintContent = complaintContent;
    }

    public String getComplaintTypeName() {
        return complaintTypeName;
    }

    public void setComplaintTypeName(String complaintTypeName) {
        this.complaintTypeName = complaintTypeName;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public int getCloseStatus() {
        return closeStatus;
    }

    public void setCloseStatus(int closeStatus) {
        this.closeStatus = closeStatus;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public List<AddComplaint> getAddComplains() {
        return addComplains;
    }

    public void setAddComplains(List<AddComplaint> addComplains) {
        this.addComplains = addComplains;
    }

    public int getIsUnnormalClose() {
        return isUnnormalClose;
    }

    public void setIsUnnormalClose(int isUnnormalClose) {
        this.isUnnormalClose = isUnnormalClose;
    }

    /**
     * Returns the single handling result object; unlike the visits and logs it is not a list, so
     * only one result is held at a time.
     */
    public dealResultVos getDealResultVo() {
        return dealResultVo;
    }

    public void setDealResultVo(dealResultVos dealResultVo) {
        this.dealResultVo = dealResultVo;
    }

    /**
     * Class name is lower-case as declared. It holds one handling result with its own closeStatus,
     * the content, commonCustSay text and pictures.
     */
    public static class dealResultVos {
        /**
         * An int, so its range ends at 2,147,483,647, which is narrower than the long used for the
         * outer id.
         */
        private int dealId;
        /**
         * Separate from the outer closeStatus; nothing here copies one into the other.
         */
        private int closeStatus;//是否关闭状态枚举
        private String dealContent;
        private String commonCustSay;
        private String picUrls;

        public int getDealId() {
            return dealId;
        }

        public void setDealId(int dealId) {
            this.dealId = dealId;
        }

        public int getCloseStatus() {
            return closeStatus;
        }

        public void setCloseStatus(int closeStatus) {
            this.closeStatus = closeStatus;
        }

        public String getDealContent() {
            return dealContent;
        }

        public void setDealContent(String dealContent) {
            this.dealContent = dealContent;
        }

        public String getCommonCustSay() {
            return commonCustSay;
        }

        public void setCommonCustSay(String commonCustSay) {
            this.commonCustSay = commonCustSay;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }
    }

    /**
     * Delay record holding an id, the reason text, the delay length in hours and pictures.
     */
    public static class DelayCauseVo {
        /**
         * Boxed Long, so an unset delay id is null, and unboxing it into a long throws
         * NullPointerException; unnormalCauseVo's delayId is a primitive long that reads 0
         * instead.
         */
        private Long delayId;
        private String delayReason;
        /**
         * Whole hours only: 36, for example, means a day and a half, and fractions of an hour
         * cannot be held.
         */
        private int delayHours;
        private String picUrls;

        public Long getDelayId() {
            return delayId;
        }

        public void setDelayId(Long delayId) {
            this.delayId = delayId;
        }

        public String getDelayReason() {
            return delayReason;
        }

        public void setDelayReason(String delayReason) {
            this.delayReason = delayReason;
        }

        public int getDelayHours() {
            return delayHours;
        }

        public void setDelayHours(int delayHours) {
            this.delayHours = delayHours;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }
    }

    /**
     * Abnormal-close cause with reason text, pictures and a dealLevel int. The class name is
     * lower-case as declared.
     */
    public static class unnormalCauseVo {
        /**
         * Kept under the name delayId inside the abnormal-close holder. It is a primitive long, so
         * unset reads 0.
         */
        private long delayId;
        private String unnormalCloseReason;
        private String picUrls;
        private int dealLevel;

        public int getDealLevel() {
            return dealLevel;
        }

        public void setDealLevel(int dealLevel) {
            this.dealLevel = dealLevel;
        }

        public long getDelayId() {
            return delayId;
        }

        public void setDelayId(long delayId) {
            this.delayId = delayId;
        }

        public String getUnnormalCloseReason() {
            return unnormalCloseReason;
        }

        public void setUnnormalCloseReason(String unnormalCloseReason) {
            this.unnormalCloseReason = unnormalCloseReason;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }
    }

    /**
     * One customer revisit record. Almost every field is a String, including closeStatus,
     * complaintJudge and delayId, which are numeric in the outer model and the other holders, so
     * values copied between them need converting.
     */
    public static class DealVisits {
        private String closeStatus;
        private String commonCustSay;
        private String complaintJudge;
        private String dealContent;
        private String dealPersonName;
        private String dealPersonPost;
        private String dealPostCode;
        private String delayId;
        private String description;
        private String picUrls;
        /**
         * The only int in DealVisits; revisitDetailName carries text alongside it, and nothing
         * derives one from the other.
         */
        private int revisitDetail;
        private String revisitDetailName;
        private String revisitName;
        private String revisitTime;
        /**
         * The score is text, so numeric comparison needs parsing first; Integer.parseInt throws
         * NumberFormatException on a non-numeric value.
         */
        private String score;
        private String unsatisfactoryReason;
        /**
         * Also text rather than a counter, so incrementing it means parsing and rewriting the
         * string.
         */
        private String upgradeTimes;
        private String uploadDealTime;

        public String getCloseStatus() {
            return closeStatus;
        }

        public void setCloseStatus(String closeStatus) {
            this.closeStatus = closeStatus;
        }

        public String getCommonCustSay() {
            return commonCustSay;
        }

        public void setCommonCustSay(String commonCustSay) {
            this.commonCustSay = commonCustSay;
        }

        public String getComplaintJudge() {
            return complaintJudge;
        }

        public void setComplaintJudge(String complaintJudge) {
            this.complaintJudge = complaintJudge;
        }

        public String getDealContent() {
            return dealContent;
        }

        public void setDealContent(String dealContent) {
            this.dealContent = dealContent;
        }

        public String getDealPersonName() {
            return dealPersonName;
        }

        public void setDealPersonName(String dealPersonName) {
            this.dealPersonName = dealPersonName;
        }

        public String getDealPersonPost() {
            return dealPersonPost;
        }

        public void setDealPersonPost(String dealPersonPost) {
            this.dealPersonPost = dealPersonPost;
        }

        public String getDealPostCode() {
            return dealPostCode;
        }

        public void setDealPostCode(String dealPostCode) {
            this.dealPostCode = dealPostCode;
        }

        public String getDelayId() {
            return delayId;
        }

        public void setDelayId(String delayId) {
            this.delayId = delayId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }

        public int getRevisitDetail() {
            return revisitDetail;
        }

        public void setRevisitDetail(int revisitDetail) {
            this.revisitDetail = revisitDetail;
        }

        public String getRevisitDetailName() {
            return revisitDetailName;
        }

        public void setRevisitDetailName(String revisitDetailName) {
            this.revisitDetailName = revisitDetailName;
        }

        public String getRevisitName() {
            return revisitName;
        }

        public void setRevisitName(String revisitName) {
            this.revisitName = revisitName;
        }

        public String getRevisitTime() {
            return revisitTime;
        }

        public void setRevisitTime(String revisitTime) {
            this.revisitTime = revisitTime;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUnsatisfactoryReason() {
            return unsatisfactoryReason;
        }

        public void setUnsatisfactoryReason(String unsatisfactoryReason) {
            this.unsatisfactoryReason = unsatisfactoryReason;
        }

        public String getUpgradeTimes() {
            return upgradeTimes;
        }

        public void setUpgradeTimes(String upgradeTimes) {
            this.upgradeTimes = upgradeTimes;
        }

        public String getUploadDealTime() {
            return uploadDealTime;
        }

        public void setUploadDealTime(String uploadDealTime) {
            this.uploadDealTime = uploadDealTime;
        }
    }

    /**
     * One follow-up request on the order. It repeats caller name, phone, house code and call time
     * alongside the added content, and these are independent of the outer fields with the same
     * names.
     */
    public static class AddComplaint {
        private String addContent;
        private String callTime;
        private String houseCode;
        private String requestName;
        private String telephone;

        public String getAddContent() {
            return addContent;
        }

        public void setAddContent(String addContent) {
            this.addContent = addContent;
        }

        public String getCallTime() {
            return callTime;
        }

        public void setCallTime(String callTime) {
            this.callTime = callTime;
        }

        public String getHouseCode() {
            return houseCode;
        }

        public void setHouseCode(String houseCode) {
            this.houseCode = houseCode;
        }

        public String getRequestName() {
            return requestName;
        }

        public void setRequestName(String requestName) {
            this.requestName = requestName;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }
    }

    /**
     * Has the same fields as EmergencyEventDetailModel.EmergencyDealResult but is a distinct
     * nested type, so the two cannot be assigned to each other without copying field by field.
     */
    public static class EmergencyDealResult {
        private String dealContent;
        private String closeTime;
        private String picUrls;

        public String getDealContent() {
            return dealContent;
        }

        public void setDealContent(String dealContent) {
            this.dealContent = dealContent;
        }

        public String getCloseTime() {
            return closeTime;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }
    }

    /**
     * A separate type from EmergencyEventDetailModel.EmergencyUpdateResult despite identical
     * fields; changes to one class's fields do not carry over to the other.
     */
    public static class EmergencyUpdateResult {
        private String updateContent;
        private String updateTime;
        private String picUrls;
        /**
         * Primitive long, so an update that was never given an id reads 0.
         */
        private long updateId;

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(String picUrls) {
            this.picUrls = picUrls;
        }

        public long getUpdateId() {
            return updateId;
        }

        public void setUpdateId(long updateId) {
            this.updateId = updateId;
        }
    }
}
