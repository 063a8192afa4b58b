/*
 * Holds a parsed work order detail response: one top-level object carries a work order's main
 * info, its latest delay application, its items, materials, progress entries, evaluations and
 * standard checklist items, each as a static nested type. When read with Gson, each JSON key fills
 * the field of the same name, except count, which reads the key quantity. No method computes or
 * checks anything: every getter returns the stored reference and every setter replaces it. Keys
 * missing from the JSON leave object and list fields null and numeric fields at zero, so readers
 * must handle both cases.
 */
package com.mitano.employee.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 工单详情
 */
public class WorkOrderDetailModel {

    /**
     * A single object rather than a list, so at most one delay application travels with a detail
     * response; it stays null when the key is absent or the JSON value is null.
     */
    private LatestWorkOrderDelayApplyingModel latestWorkOrderDelayApplying;
    /**
     * The main work order block; it is null when the response omits it, so code calling
     * getWorkOrder().getStatus() or similar must check for null first.
     */
    private WorkOrderInfoModel workOrder;
    /**
     * Both transfer addresses are kept as plain Strings; nothing here parses, checks or builds
     * them, so an empty or malformed value reaches callers unchanged.
     */
    private String transferCreateUrl;
    private String transferDetailUrl;

    /**
     * Each list is null, not empty, when its key is missing, and empty only when the JSON holds an
     * empty array; elements keep the order they had in the JSON array.
     */
    private List<EvaluateDetailRespModel> evaluateDetailList;
    private List<WorkOrderItemListModel> workOrderItemList;
    /**
     * materialList and materialDetailList both carry a material code and name per work order item,
     * but only the detail entries hold a quantity, and their workOrderItemId types differ (long
     * here against int there).
     */
    private List<MaterialListModel> materialList;
    private List<MaterialDetailModel> materialDetailList;
    private List<WorkOrderProgressListModel> workOrderProgressList;
    /**
     * The element type is named with a List suffix, yet each entry is one checklist item; the
     * field is still a List of those items.
     */
    private List<DownloadStandardItemRespList> downloadStandardItemRespList;

    /**
     * Returns the live list held by the model, not a copy, so adding or removing entries through
     * the result changes what later getters and toString see.
     */
    public List<DownloadStandardItemRespList> getDownloadStandardItemRespList() {
        return downloadStandardItemRespList;
    }

    public List<EvaluateDetailRespModel> getEvaluateDetailList() {
        return evaluateDetailList;
    }

    public LatestWorkOrderDelayApplyingModel getLatestWorkOrderDelayApplying() {
        return latestWorkOrderDelayApplying;
    }

    public List<MaterialDetailModel> getMaterialDetailList() {
        return materialDetailList;
    }

    public List<MaterialListModel> getMaterialList() {
        return materialList;
    }

    public String getTransferCreateUrl() {
        return transferCreateUrl;
    }

    public String getTransferDetailUrl() {
        return transferDetailUrl;
    }

    public WorkOrderInfoModel getWorkOrder() {
        return workOrder;
    }

    public List<WorkOrderItemListModel> getWorkOrderItemList() {
        return workOrderItemList;
    }

    public List<WorkOrderProgressListModel> getWorkOrderProgressList() {
        return workOrderProgressList;
    }

    /**
     * Stores the given reference as is, with no copy and no null check, so a caller that keeps and
     * later changes its list also changes this model.
     */
    public void setDownloadStandardItemRespList(List<DownloadStandardItemRespList> downloadStandardItemRespList) {
        this.downloadStandardItemRespList = downloadStandardItemRespList;
    }

    public void setEvaluateDetailList(List<EvaluateDetailRespModel> evaluateDetailList) {
        this.evaluateDetailList = evaluateDetailList;
    }

    public void setLatestWorkOrderDelayApplying(LatestWorkOrderDelayApplyingModel latestWorkOrderDelayApplying) {
        this.latestWorkOrderDelayApplying = latestWorkOrderDelayApplying;
    }

    public void setMaterialDetailList(List<MaterialDetailModel> materialDetailList) {
        this.materialDetailList = materialDetailList;
    }

    public void setMaterialList(List<MaterialListModel> materialList) {
        this.materialList = materialList;
    }

    public void setTransferCreateUrl(String transferCreateUrl) {
        this.transferCreateUrl = transferCreateUrl;
    }

    public void setTransferDetailUrl(String transferDetailUrl) {
        this.transferDetailUrl = transferDetailUrl;
    }

    public void setWorkOrder(WorkOrderInfoModel workOrder) {
        this.workOrder = workOrder;
    }

    public void setWorkOrderItemList(List<WorkOrderItemListModel> workOrderItemList) {
        this.workOrderItemList = workOrderItemList;
    }

    public void setWorkOrderProgressList(List<WorkOrderProgressListModel> workOrderProgressList) {
        this.workOrderProgressList = workOrderProgressList;
    }

    /**
     * Prints only five of the eleven top-level fields; the delay application, both transfer URLs
     * and both material lists are left out, so logs from this method won't show them.
     */
    @Override
    public String toString() {
        // Null fields print as null through string concatenation. Lists print through their own
        // toString, but the nested types here do not override toString, so each element shows as
        // its class name and hash code rather than its field values.
        return "WorkOrderDetailModel{" +
                "evaluateDetailList=" + evaluateDetailList +
                ", workOrder=" + workOrder +
                ", workOrderItemList=" + workOrderItemList +
                ", workOrderProgressList=" + workOrderProgressList +
                ", downloadStandardItemRespList=" + downloadStandardItemRespList +
                '}';
    }
    /**
     * The most recent delay request on the work order. It is a flat holder whose numeric fields
     * default to zero when absent, so a zero id or status cannot be told apart from a missing
     * value.
     */
    public static class LatestWorkOrderDelayApplyingModel {

        /**
         * Kept as long so a time value wider than int range fits; nothing here converts it or
         * fixes its unit.
         */
        private long applyingTime;
        private String delayDescription;
        /**
         * The pictures travel as one String, not a list; splitting or decoding it is left to
         * callers.
         */
        private String delayPictures;
        /**
         * delayTime and delayTimeApprove are separate ints with no rule tying them; neither is
         * checked against the other, so the approved value may be zero, equal to or different from
         * the requested one.
         */
        private int delayTime;
        private int delayTimeApprove;
        private int id;
        /**
         * A numeric status code whose meaning is not defined here; callers compare the raw int.
         */
        private int status;
        /**
         * The same work order number field recurs in several nested types; nothing here checks
         * that it matches the one in workOrder.
         */
        private String workOrderNo;

        public long getApplyingTime() {
            return applyingTime;
        }

        public String getDelayDescription() {
            return delayDescription;
        }

        public String getDelayPictures() {
            return delayPictures;
        }

        public int getDelayTime() {
            return delayTime;
        }

        public int getDelayTimeApprove() {
            return delayTimeApprove;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getWorkOrderNo() {
            return workOrderNo;
        }

        public void setApplyingTime(long applyingTime) {
            this.applyingTime = applyingTime;
        }

        public void setDelayDescription(String delayDescription) {
            this.delayDescription = delayDescription;
        }

        public void setDelayPictures(String delayPictures) {
            this.delayPictures = delayPictures;
        }

        public void setDelayTime(int delayTime) {
            this.delayTime = delayTime;
        }

        public void setDelayTimeApprove(int delayTimeApprove) {
            this.delayTimeApprove = delayTimeApprove;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWorkOrderNo(String workOrderNo) {
            this.workOrderNo = workOrderNo;
        }
    }

    /**
     * One material line with its quantity, tied to a work order item by workOrderItemId.
     */
    public static class MaterialDetailModel {
        /**
         * Gson reads the JSON key quantity into count, so renaming the Java field is harmless to
         * parsing, while a JSON key named count would be ignored because no alternate name is
         * given.
         */
        @SerializedName("quantity")
        private int count;
        private String materialCode;
        private String materialName;
        /**
         * int here but long in MaterialListModel. Comparing the two primitives widens the int, so
         * 42 and 42L compare equal with ==, but boxed Integer 42 equals Long 42 returns false,
         * which matters when matching them through collections or maps.
         */
        private int workOrderItemId;

        public int getCount() {
            return count;
        }

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public int getWorkOrderItemId() {
            return workOrderItemId;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setWorkOrderItemId(int workOrderItemId) {
            this.workOrderItemId = workOrderItemId;
        }
    }

    /**
     * A material entry without a quantity; it carries only the code, the name and the owning item
     * id.
     */
    public static class MaterialListModel {

        private String materialCode;
        private String materialName;
        /**
         * Declared long, so it can hold ids outside int range that MaterialDetailModel's int field
         * could not; Gson rejects such a value there but accepts it here.
         */
        private long workOrderItemId;

        public String getMaterialCode() {
            return materialCode;
        }

        public String getMaterialName() {
            return materialName;
        }

        public long getWorkOrderItemId() {
            return workOrderItemId;
        }

        public void setMaterialCode(String materialCode) {
            this.materialCode = materialCode;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setWorkOrderItemId(long workOrderItemId) {
            this.workOrderItemId = workOrderItemId;
        }
    }

    /**
     * One standard checklist item with its questions; each instance owns its own sysQuestionList.
     */
    public static class DownloadStandardItemRespList {

        private int id;
        private String itemDesc;
        private String itemName;
        /**
         * A numeric item type with no meaning defined here; callers branch on the raw int.
         */
        private int itemType;
        /**
         * Null when the item has no question list in the JSON; the list keeps the parsed order and
         * is returned live by its getter.
         */
        private List<SysQuestionListModel> sysQuestionList;

        public int getId() {
            return id;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public String getItemName() {
            return itemName;
        }

        public int getItemType() {
            return itemType;
        }

        public List<SysQuestionListModel> getSysQuestionList() {
            return sysQuestionList;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public void setSysQuestionList(List<SysQuestionListModel> sysQuestionList) {
            this.sysQuestionList = sysQuestionList;
        }

        /**
         * One checklist question. Questions refer to others only through parentId and the rule
         * fields; nothing here links the objects themselves, so building a tree or walking a
         * redirect means looking up ids in the list by hand.
         */
        public static class SysQuestionListModel {

            private String content;
            private int id;
            /**
             * isImage, isMain and isRequired are ints, not booleans, so callers compare numbers; a
             * JSON true or false in these keys fails to parse into an int under Gson.
             */
            private int isImage;
            private int isMain;
            private int isRequired;
            /**
             * Zero when the key is absent, which is the same value a real zero id would give, so a
             * top-level question cannot be told from a missing parentId by this field alone.
             */
            private int parentId;
            /**
             * The question's own type; RulesModel carries a separate questionType, and the two are
             * stored independently with no check that they agree.
             */
            private int questionType;
            /**
             * Null when the question has no rules object, so callers must test it before reading
             * any condition.
             */
            private RulesModel rules;
            /**
             * The sort key is only stored; nothing here orders sysQuestionList by it, so the list
             * stays in JSON array order unless a caller sorts it.
             */
            private int sort;


            public String getContent() {
                return content;
            }

            public int getId() {
                return id;
            }

            public int getIsImage() {
                return isImage;
            }

            public int getIsMain() {
                return isMain;
            }

            public int getIsRequired() {
                return isRequired;
            }

            public int getParentId() {
                return parentId;
            }

            public int getQuestionType() {
                return questionType;
            }

            public RulesModel getRules() {
                return rules;
            }

            public int getSort() {
                return sort;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsImage(int isImage) {
                this.isImage = isImage;
            }

            public void setIsMain(int isMain) {
                this.isMain = isMain;
            }

            public void setIsRequired(int isRequired) {
                this.isRequired = isRequired;
            }

            public void setParentId(int parentId) {
                this.parentId = parentId;
            }

            public void setQuestionType(int questionType) {
                this.questionType = questionType;
            }

            public void setRules(RulesModel rules) {
                this.rules = rules;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            /**
             * The rule attached to a question: two conditions, selected ids and a redirect target,
             * all kept as raw values for callers to interpret.
             */
            public static class RulesModel {
                /**
                 * Both conditions are unparsed Strings; their format is not checked here, so any
                 * comparison or parsing happens in callers.
                 */
                private String condition1;
                private String condition2;
                /**
                 * Several ids may be packed in this one String, but nothing here splits it;
                 * callers must parse it themselves.
                 */
                private String questionSelectedIds;
                private int questionType;
                /**
                 * Unlike the other fields this one is snake case, and Gson matches it to the JSON
                 * key question_id by the field name, so renaming it without a SerializedName
                 * annotation would stop the value being read.
                 */
                private int question_id;
                /**
                 * Holds the id of another question as an int; zero when absent, and nothing here
                 * checks that a question with that id exists in the list.
                 */
                private int redirectQuestionId;

                public String getCondition1() {
                    return condition1;
                }

                public String getCondition2() {
                    return condition2;
                }

                public String getQuestionSelectedIds() {
                    return questionSelectedIds;
                }

                public int getQuestionType() {
                    return questionType;
                }

                /**
                 * The accessor keeps the underscore of its field so the pair stays consistent with
                 * the JSON key.
                 */
                public int getQuestion_id() {
                    return question_id;
                }

                public int getRedirectQuestionId() {
                    return redirectQuestionId;
                }

                public void setCondition1(String condition1) {
                    this.condition1 = condition1;
                }

                public void setCondition2(String condition2) {
                    this.condition2 = condition2;
                }

                public void setQuestionSelectedIds(String questionSelectedIds) {
                    this.questionSelectedIds = questionSelectedIds;
                }

                public void setQuestionType(int questionType) {
                    this.questionType = questionType;
                }

                public void setQuestion_id(int question_id) {
                    this.question_id = question_id;
                }

                public void setRedirectQuestionId(int redirectQuestionId) {
                    this.redirectQuestionId = redirectQuestionId;
                }


            }
        }
    }

    /**
     * One progress entry of the work order: a time and a text description, both kept raw.
     */
    public static class WorkOrderProgressListModel {

        /**
         * A long time value; an absent key leaves it at 0, so callers that format it as a date
         * would show the zero point instead of a gap.
         */
        private long createdTime;
        private String description;

        public long getCreatedTime() {
            return createdTime;
        }

        public String getDescription() {
            return description;
        }

        public void setCreatedTime(long createdTime) {
            this.createdTime = createdTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * One item of the work order, with device, facility and location fields plus the dispose
     * records filed against it.
     */
    public static class WorkOrderItemListModel {

        private int id;
        /**
         * An int type code whose meaning is not defined here; WorkItemDisposeListModel's fields
         * carry the same pc prefix, but nothing here relates the two.
         */
        private int pcType;
        private String code;
        private String deviceCode;
        private String deviceName;
        private String facilityCode;
        private String facilityName;
        private String buildingName;
        private String floor;
        private String roomNo;
        private String mainSpaceName;
        private String secondSpaceName;
        private String spaceName;
        /**
         * Both coordinates default to 0.0 when absent, and 0.0, 0.0 is itself a valid point, so a
         * missing location cannot be told from a real one by these fields alone.
         */
        private double longitude;
        private double latitude;
        /**
         * An int, the same type as DownloadStandardItemRespList.id, so the two compare directly
         * without widening.
         */
        private int sysStandardItemId;
        private int status;
        private String workOrderNo;
        /**
         * A separate location String kept alongside the building, floor and room fields; nothing
         * here builds it from them or keeps them in step.
         */
        private String facilityLocation;
        /**
         * Null when the item has no dispose records in the JSON; otherwise the live parsed list.
         */
        private List<WorkItemDisposeListModel> workItemDisposeList;

        public String getBuildingName() {
            return buildingName;
        }

        public String getCode() {
            return code;
        }

        public String getDeviceCode() {
            return deviceCode;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getFacilityCode() {
            return facilityCode;
        }

        public String getFacilityLocation() {
            return facilityLocation;
        }

        public String getFacilityName() {
            return facilityName;
        }

        public String getFloor() {
            return floor;
        }

        public int getId() {
            return id;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getMainSpaceName() {
            return mainSpaceName;
        }

        public int getPcType() {
            return pcType;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getSecondSpaceName() {
            return secondSpaceName;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public int getStatus() {
            return status;
        }

        public int getSysStandardItemId() {
            return sysStandardItemId;
        }

        public List<WorkItemDisposeListModel> getWorkItemDisposeList() {
            return workItemDisposeList;
        }

        public String getWorkOrderNo() {
            return workOrderNo;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDeviceCode(String deviceCode) {
            this.deviceCode = deviceCode;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setFacilityCode(String facilityCode) {
            this.facilityCode = facilityCode;
        }

        public void setFacilityLocation(String facilityLocation) {
            this.facilityLocation = facilityLocation;
        }

        public void setFacilityName(String facilityName) {
            this.facilityName = facilityName;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setMainSpaceName(String mainSpaceName) {
            this.mainSpaceName = mainSpaceName;
        }

        public void setPcType(int pcType) {
            this.pcType = pcType;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public void setSecondSpaceName(String secondSpaceName) {
            this.secondSpaceName = secondSpaceName;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSysStandardItemId(int sysStandardItemId) {
            this.sysStandardItemId = sysStandardItemId;
        }

        public void setWorkItemDisposeList(List<WorkItemDisposeListModel> workItemDisposeList) {
            this.workItemDisposeList = workItemDisposeList;
        }

        public void setWorkOrderNo(String workOrderNo) {
            this.workOrderNo = workOrderNo;
        }

        /**
         * One dispose record of a work order item, holding the result fields as raw Strings.
         */
        public static class WorkItemDisposeListModel {
            /**
             * The requirement type id is an int, while all three result fields below are Strings,
             * including the index.
             */
            private int pcRequireTypeId;
            private int workOrderItemId;
            private String workOrderNo;
            /**
             * pcResult, pcPictures and pcResultIndex are kept as Strings exactly as received, so
             * any number or list packed inside them must be parsed by callers.
             */
            private String pcResult;
            private String pcPictures;
            private String pcResultIndex;

            public String getPcPictures() {
                return pcPictures;
            }

            public int getPcRequireTypeId() {
                return pcRequireTypeId;
            }

            public String getPcResult() {
                return pcResult;
            }

            public String getPcResultIndex() {
                return pcResultIndex;
            }

            public int getWorkOrderItemId() {
                return workOrderItemId;
            }

            public String getWorkOrderNo() {
                return workOrderNo;
            }

            public void setPcPictures(String pcPictures) {
                this.pcPictures = pcPictures;
            }

            public void setPcRequireTypeId(int pcRequireTypeId) {
                this.pcRequireTypeId = pcRequireTypeId;
            }

            public void setPcResult(String pcResult) {
                this.pcResult = pcResult;
            }

            public void setPcResultIndex(String pcResultIndex) {
                this.pcResultIndex = pcResultIndex;
            }

            public void setWorkOrderItemId(int workOrderItemId) {
                this.workOrderItemId = workOrderItemId;
            }

            public void setWorkOrderNo(String workOrderNo) {
                this.workOrderNo = workOrderNo;
            }
        }
    }

    /**
     * One evaluation of the order: a score, a type and the feedback given.
     */
    public static class EvaluateDetailRespModel {

        /**
         * The score is an int; a fractional JSON value such as 4.5 would not parse into it under
         * Gson.
         */
        private int evaluateScore;
        private int evaluateType;
        private String feedbackContent;
        /**
         * feedbackType as one String and feedbackTypeList as a list are both kept; they are filled
         * independently from their own keys, and nothing here derives one from the other.
         */
        private String feedbackType;
        private List<String> feedbackTypeList;
        private String orderNo;
        /**
         * Pictures arrive as one String here too, not as a list.
         */
        private String pictures;

        public int getEvaluateScore() {
            return evaluateScore;
        }

        public int getEvaluateType() {
            return evaluateType;
        }

        public String getFeedbackContent() {
            return feedbackContent;
        }

        public String getFeedbackType() {
            return feedbackType;
        }

        public List<String> getFeedbackTypeList() {
            return feedbackTypeList;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getPictures() {
            return pictures;
        }

        public void setEvaluateScore(int evaluateScore) {
            this.evaluateScore = evaluateScore;
        }

        public void setEvaluateType(int evaluateType) {
            this.evaluateType = evaluateType;
        }

        public void setFeedbackContent(String feedbackContent) {
            this.feedbackContent = feedbackContent;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public void setFeedbackTypeList(List<String> feedbackTypeList) {
            this.feedbackTypeList = feedbackTypeList;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }
    }

    /**
     * The main work order block: place, event type, assigned employee, times, levels and the
     * dispose result.
     */
    public static class WorkOrderInfoModel {

        private String buildingName;
        private String childEventTypeCode;
        private String childEventTypeName;
        private String communityCode;
        private String communityName;
        /**
         * Each time field is a long defaulting to 0 when absent, so a zero completeTime or endDate
         * may mean the key was missing rather than a real value.
         */
        private long completeTime;
        private String disposeEmployeeEntryPostName;
        private String disposeEmployeeIconUrl;
        /**
         * Zero when no employee id is sent, which callers cannot tell from a real id of zero.
         */
        private int disposeEmployeeId;
        private String disposeEmployeeName;
        private String disposeEmployeePhone;
        /**
         * This disposeTime and the one in DispostResultBean are separate fields filled from
         * separate keys; nothing keeps them equal.
         */
        private long disposeTime;
        /**
         * A double, so a fractional value from the JSON is kept without rounding.
         */
        private double distanceException;
        private long endDate;
        /**
         * Zero when absent; evaluateDetailList on the outer model is a separate field, and nothing
         * here links this id to its entries.
         */
        private int evaluateDetailId;
        private String eventDescription;
        private String mainEventTypeName;
        private String eventTypeName;
        private String floor;
        private long lastModifiedTime;
        private int maintenanceType;
        private String pictures;
        private int priorityLevel;
        /**
         * The phone number is kept as a String, so leading zeros and a plus sign survive parsing,
         * which an int or long field would lose.
         */
        private String reportCustomerMobile;
        private String reportCustomerName;
        private String roomNo;
        private String secondSpaceName;
        private int source;
        private String spaceName;
        private String mainSpaceName;
        /**
         * standardDuration and standardWorkHour are ints with no unit fixed here and no rule tying
         * them to the time fields.
         */
        private int standardDuration;
        private int standardWorkHour;
        private int status;
        private int warningLevel;
        private String workOrderNo;
        private int workOrderType;
        /**
         * Matched to the JSON key by its exact spelling, so changing the field name would stop the
         * value being read.
         */
        private int eventScenceId;
        /**
         * Read from the key dispostResult by its exact spelling; it is null when the order has no
         * dispose result.
         */
        private DispostResultBean dispostResult;

        public String getBuildingName() {
            return buildingName;
        }

        public String getChildEventTypeCode() {
            return childEventTypeCode;
        }

        public String getChildEventTypeName() {
            return childEventTypeName;
        }

        public String getCommunityCode() {
            return communityCode;
        }

        public String getCommunityName() {
            return communityName;
        }

        public long getCompleteTime() {
            return completeTime;
        }

        public String getDisposeEmployeeEntryPostName() {
            return disposeEmployeeEntryPostName;
        }

        public String getDisposeEmployeeIconUrl() {
            return disposeEmployeeIconUrl;
        }

        public int getDisposeEmployeeId() {
            return disposeEmployeeId;
        }

        public String getDisposeEmployeeName() {
            return disposeEmployeeName;
        }

        public String getDisposeEmployeePhone() {
            return disposeEmployeePhone;
        }

        public long getDisposeTime() {
            return disposeTime;
        }

        public DispostResultBean getDispostResult() {
            return dispostResult;
        }

        public double getDistanceException() {
            return distanceException;
        }

        public long getEndDate() {
            return endDate;
        }

        public int getEvaluateDetailId() {
            return evaluateDetailId;
        }

        public String getEventDescription() {
            return eventDescription;
        }

        public int getEventScenceId() {
            return eventScenceId;
        }

        public String getEventTypeName() {
            return eventTypeName;
        }

        public String getFloor() {
            return floor;
        }

        public long getLastModifiedTime() {
            return lastModifiedTime;
        }

        public String getMainEventTypeName() {
            return mainEventTypeName;
        }

        public String getMainSpaceName() {
            return mainSpaceName;
        }

        public int getMaintenanceType() {
            return maintenanceType;
        }

        public String getPictures() {
            return pictures;
        }

        public int getPriorityLevel() {
            return priorityLevel;
        }

        public String getReportCustomerMobile() {
            return reportCustomerMobile;
        }

        public String getReportCustomerName() {
            return reportCustomerName;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getSecondSpaceName() {
            return secondSpaceName;
        }

        public int getSource() {
            return source;
        }

        public String getSpaceName() {
            return spaceName;
        }

        public int getStandardDuration() {
            return standardDuration;
        }

        public int getStandardWorkHour() {
            return standardWorkHour;
        }

        public int getStatus() {
            return status;
        }

        public int getWarningLevel() {
            return warningLevel;
        }

        public String getWorkOrderNo() {
            return workOrderNo;
        }

        public int getWorkOrderType() {
            return workOrderType;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public void setChildEventTypeCode(String childEventTypeCode) {
            this.childEventTypeCode = childEventTypeCode;
        }

        public void setChildEventTypeName(String childEventTypeName) {
            this.childEventTypeName = childEventTypeName;
        }

        public void setCommunityCode(String communityCode) {
            this.communityCode = communityCode;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }

        public void setCompleteTime(long completeTime) {
            this.completeTime = completeTime;
        }

        public void setDisposeEmployeeEntryPostName(String disposeEmployeeEntryPostName) {
            this.disposeEmployeeEntryPostName = disposeEmployeeEntryPostName;
        }

        public void setDisposeEmployeeIconUrl(String disposeEmployeeIconUrl) {
            this.disposeEmployeeIconUrl = disposeEmployeeIconUrl;
        }

        public void setDisposeEmployeeId(int disposeEmployeeId) {
            this.disposeEmployeeId = disposeEmployeeId;
        }

        public void setDisposeEmployeeName(String disposeEmployeeName) {
            this.disposeEmployeeName = disposeEmployeeName;
        }

        public void setDisposeEmployeePhone(String disposeEmployeePhone) {
            this.disposeEmployeePhone = disposeEmployeePhone;
        }

        public void setDisposeTime(long disposeTime) {
            this.disposeTime = disposeTime;
        }

        public void setDispostResult(DispostResultBean dispostResult) {
            this.dispostResult = dispostResult;
        }

        public void setDistanceException(double distanceException) {
            this.distanceException = distanceException;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public void setEvaluateDetailId(int evaluateDetailId) {
            this.evaluateDetailId = evaluateDetailId;
        }

        public void setEventDescription(String eventDescription) {
            this.eventDescription = eventDescription;
        }

        public void setEventScenceId(int eventScenceId) {
            this.eventScenceId = eventScenceId;
        }

        public void setEventTypeName(String eventTypeName) {
            this.eventTypeName = eventTypeName;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setLastModifiedTime(long lastModifiedTime) {
            this.lastModifiedTime = lastModifiedTime;
        }

        public void setMainEventTypeName(String mainEventTypeName) {
            this.mainEventTypeName = mainEventTypeName;
        }

        public void setMainSpaceName(String mainSpaceName) {
            this.mainSpaceName = mainSpaceName;
        }

        public void setMaintenanceType(int maintenanceType) {
            this.maintenanceType = maintenanceType;
        }

        public void setPictures(String pictures) {
            this.pictures = pictures;
        }

        public void setPriorityLevel(int priorityLevel) {
            this.priorityLevel = priorityLevel;
        }

        public void setReportCustomerMobile(String reportCustomerMobile) {
            this.reportCustomerMobile = reportCustomerMobile;
        }

        public void setReportCustomerName(String reportCustomerName) {
            this.reportCustomerName = reportCustomerName;
        }

        public void setRoomNo(String roomNo) {
            this.roomNo = roomNo;
        }

        public void setSecondSpaceName(String secondSpaceName) {
            this.secondSpaceName = secondSpaceName;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public void setSpaceName(String spaceName) {
            this.spaceName = spaceName;
        }

        public void setStandardDuration(int standardDuration) {
            this.standardDuration = standardDuration;
        }

        public void setStandardWorkHour(int standardWorkHour) {
            this.standardWorkHour = standardWorkHour;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setWarningLevel(int warningLevel) {
            this.warningLevel = warningLevel;
        }

        public void setWorkOrderNo(String workOrderNo) {
            this.workOrderNo = workOrderNo;
        }

        public void setWorkOrderType(int workOrderType) {
            this.workOrderType = workOrderType;
        }

        /**
         * The dispose result of the work order: description, pictures, time, type, status and
         * problem type codes.
         */
        public static class DispostResultBean {

            private String disposeDescription;
            private String disposeName;
            private String disposePictures;
            private long disposeTime;
            /**
             * disposeType and handlingStatus are raw int codes whose meaning is not defined here.
             */
            private int disposeType;
            private int handlingStatus;
            /**
             * The detail and main problem type codes are separate Strings; nothing here checks
             * that the detail code belongs to the main one.
             */
            private String problemTypeCodeDetail;
            private String problemTypeCodeMain;
            /**
             * Another copy of the work order number; nothing here checks it against the outer
             * workOrderNo.
             */
            private String workOrderNo;

            public String getDisposeDescription() {
                return disposeDescription;
            }

            public String getDisposeName() {
                return disposeName;
            }

            public String getDisposePictures() {
                return disposePictures;
            }

            public long getDisposeTime() {
                return disposeTime;
            }

            public int getDisposeType() {
                return disposeType;
            }

            public int getHandlingStatus() {
                return handlingStatus;
            }

            public String getProblemTypeCodeDetail() {
                return problemTypeCodeDetail;
            }

            public String getProblemTypeCodeMain() {
                return problemTypeCodeMain;
            }

            public String getWorkOrderNo() {
                return workOrderNo;
            }

            public void setDisposeDescription(String disposeDescription) {
                this.disposeDescription = disposeDescription;
            }

            public void setDisposeName(String disposeName) {
                this.disposeName = disposeName;
            }

            public void setDisposePictures(String disposePictures) {
                this.disposePictures = disposePictures;
            }

            public void setDisposeTime(long disposeTime) {
                this.disposeTime = disposeTime;
            }

            public void setDisposeType(int disposeType) {
                this.disposeType = disposeType;
            }

            public void setHandlingStatus(int handlingStatus) {
                this.handlingStatus = handlingStatus;
            }

            public void setProblemTypeCodeDetail(String problemTypeCodeDetail) {
                this.problemTypeCodeDetail = problemTypeCodeDetail;
            }

            public void setProblemTypeCodeMain(String problemTypeCodeMain) {
                this.problemTypeCodeMain = problemTypeCodeMain;
            }

            public void setWorkOrderNo(String workOrderNo) {
                this.workOrderNo = workOrderNo;
            }
        }
    }
}
