/*
 * Translates the integer or string codes carried in work order, event, push and profile data into
 * enum constants, display labels, drawable, color or sound resource ids, and back again. Most
 * lookups are either static switches on the outer class or static methods on the enum, and unknown
 * codes are mapped to a fallback constant instead of throwing. Work order status labels depend on
 * the App.instance string resources, so the application must be set up before anything touches
 * WorkOrderStatusEnum. Many constants carry a public int or String code plus a Chinese label, and
 * several such fields are named name or msg.
 */
package com.mitano.employee.utils;

import com.loganservice.employee.R;
import com.mitano.employee.App;

/**
 * Only a holder for static lookups and nested enums; it keeps no state of its own.
 */
public class EnumUtil {

    /**
     * Maps a server status code to its constant. The codes have gaps (2, 4, 6, 10 and 14 have no
     * case), so for example 4 falls through to NONE, whose own status is -1.
     */
    public static WorkOrderStatusEnum getWorkOrderStatus(int status) {
        switch (status) {
            case 1:
                return WorkOrderStatusEnum.CREATED;
            case 3:
                return WorkOrderStatusEnum.WAITING_ACCEPT;
            case 5:
                return WorkOrderStatusEnum.WAITING_GRAB;
            case 7:
                return WorkOrderStatusEnum.DOING;
            case 8:
                return WorkOrderStatusEnum.CANNOT_DO;
            case 9:
                return WorkOrderStatusEnum.WAITING_ASSIGN;
            case 11:
                return WorkOrderStatusEnum.WAITING_CHECK;
            case 12:
                return WorkOrderStatusEnum.CHECKED;
            case 13:
                return WorkOrderStatusEnum.EVALUATED;
            case 15:
                return WorkOrderStatusEnum.CLOSED;
            // Returns NONE rather than null, so callers can always read the fields of the result.
            default:
                return WorkOrderStatusEnum.NONE;
        }
    }

    /**
     * Collapses work order status codes into three event states: 1 and 3 become NOT_DISPOSE, and
     * 13 and 15 become HAS_DISPOSED.
     */
    public static EventStatusEnum getEventStatus(int status){
        switch (status){
            case 1:
            case 3:
                return EventStatusEnum.NOT_DISPOSE;
            case 13:
            case 15:
                return EventStatusEnum.HAS_DISPOSED;
            // Every other value lands here, including codes with no matching work order status.
            // For example, 8 (cannot do) and 99 both give DISPOSING.
            default:
                return EventStatusEnum.DISPOSING;
        }
    }

    /**
     * The int passed to each constructor equals the switch case in getWorkOrderStatus that returns
     * that constant, so adding a status needs a new constant and a new case.
     */
    public enum WorkOrderStatusEnum {

        /**
         * Each getString call runs once, when the enum class is initialised. App.instance must
         * already be non-null at that point, or class initialisation fails. A locale change later
         * does not refresh these strings.
         */
        CREATED(1, "已生成", App.instance.getString(R.string.time_expected_to_complete)),
        WAITING_ACCEPT(3, "待接单", App.instance.getString(R.string.time_expected_to_complete)),
        WAITING_GRAB(5, "待抢单", App.instance.getString(R.string.time_expected_to_complete)),
        DOING(7, "进行中", App.instance.getString(R.string.time_expected_to_complete)),
        CANNOT_DO(8, "无法处理", App.instance.getString(R.string.time_can_not_do)),
        WAITING_ASSIGN(9, "待指派", App.instance.getString(R.string.time_expected_to_complete)),
        WAITING_CHECK(11, "待审核", App.instance.getString(R.string.time_to_complete)),
        CHECKED(12, "待评价", App.instance.getString(R.string.time_to_complete)),
        EVALUATED(13, "已评价", App.instance.getString(R.string.time_to_complete)),
        CLOSED(15, "已关闭", App.instance.getString(R.string.time_to_complete)),
        NONE(-1, "未识别", App.instance.getString(R.string.time_expected_to_complete));

        public int status;
        /**
         * This field holds the display label. It does not replace Enum.name(), which still returns
         * the identifier, for example "DOING".
         */
        public String name;
        /**
         * Holds the label for the end date row. Statuses 11 and above use the completion-time
         * string, status 8 uses its own string, and all other statuses use the expected-completion
         * string.
         */
        public String endDateDescription;

        WorkOrderStatusEnum(int status, String name, String endDateDescription) {
            this.status = status;
            this.name = name;
            this.endDateDescription = endDateDescription;
        }

        /**
         * Takes the raw code, not a constant. 7 gives the green circle, and 8, 12, 13 and 15 give
         * the black circle. Every other code, including unknown ones, gives orange.
         */
        public static int getWorkOrderStatusCircleRes(int status) {
            switch (status) {
                case 7:
                    return R.drawable.circle_green;
                case 8:
                case 12:
                case 13:
                case 15:
                    return R.drawable.circle_black;
                default:
                    return R.drawable.circle_orange;
            }
        }

        /**
         * Uses black text for the same codes as the black circle plus 7, so an in-progress order
         * has a green circle with black text. Any other code is shown in red.
         */
        public static int getWorkOrderStatusNameColor(int status) {
            switch (status) {
                case 7:
                case 8:
                case 12:
                case 13:
                case 15:
                    return R.color.text_black;
                default:
                    return R.color.text_red;
            }
        }
    }

    /**
     * 报事状态
     */
    public enum EventStatusEnum {
        NOT_DISPOSE("待处理"),
        DISPOSING("处理中"),
        HAS_DISPOSED("已完成");

        /**
         * Holds the label that is displayed. Enum.name() still returns the constant identifier.
         */
        public String name;

        EventStatusEnum(String name) {
            this.name = name;
        }
    }


    /**
     * Converts between the 0/1 permission flag and its two-character label in both directions.
     */
    public enum HaveIdentityAuditPermissionEnum {
        NO_PERMISSION(0, "无"),
        HAVE_PERMISSION(1, "有");

        public int status;
        public String value;

        HaveIdentityAuditPermissionEnum(int status, String value) {
            this.status = status;
            this.value = value;
        }

        /**
         * Calls equals on the argument, so a null value throws NullPointerException. Any string
         * other than HAVE_PERMISSION's label gives 0.
         */
        public static int getIdentityStatusByValue(String value){
            if(value.equals(HAVE_PERMISSION.value))
                return HAVE_PERMISSION.status;
            else
                return NO_PERMISSION.status;
        }

        /**
         * Any status other than 1 gives the no-permission label. For example, both 0 and 7 return
         * NO_PERMISSION.value.
         */
        public static String getIdentityValueByStatus(int status){
            if(status == HAVE_PERMISSION.status)
                return HAVE_PERMISSION.value;
            else
                return NO_PERMISSION.value;
        }
    }

    // 消息通知类型
    public enum PushEnum {
        /**
         * Arguments are the push type string from the message, a raw sound resource, and a fixed
         * notification id for that type. Type strings are compared as text, so "01" does not match
         * "1".
         */
        IDENTITY_AUDIT("1",R.raw.alert_default, 10101),//员工身份信息审核
        SKILLS_AUDIT("2",R.raw.alert_default, 10102),//员工技能信息审核
        WORK_ORDER_RECEIVED("3",R.raw.alert_accpet, 10103),//工单已接收
        WORK_ORDER_WAITING("4",R.raw.alert_accpet, 10104),//工单待接收
        WORK_ORDER_ASSIGNED("5",R.raw.alert_arrange, 10105),//工单已派单
        WORK_ORDER_REJECTED("6",R.raw.alert_arrange, 10106),//工单拒绝
        WORK_ORDER_EXTENSION_AUDIT("7",R.raw.alert_check, 10107),//工单延期审核
        WORK_ORDER_COMPLETE_OVERTIME("8",R.raw.alert_overtime, 10108),//工单完成超时
        WORK_ORDER_REVIEW("9",R.raw.alert_check, 10109),//工单已审核
        WORK_ORDER_AUDIT_OVERTIME("10",R.raw.alert_check, 10110),//工单审核超时
        EVALUATION_OF_ORDER("11",R.raw.alert_default, 10111),//工单评分
        AUDIT_EVALUATION_BELOW("12",R.raw.alert_default, 10112),//审核评分低于
        IDENTITY_AUDIT_COMPLETE("13",R.raw.alert_default, 10113),//员工身份审核完成
        IDENTITY_AUDIT_STOP("14",R.raw.alert_default, 10114),//身份信息停止
        SKILLS_AUDIT_COMPLETE("15",R.raw.alert_default, 10115),//员工技能审核完成
        SKILLS_AUDIT_STOP("16",R.raw.alert_default, 10116),//技能信息停止
        LOGAN_HUI_REMINDER("17",R.raw.alert_default, 10117),
        UNNORMAL_CLOST_AUDIT("20",R.raw.alert_check, 10120),//异常结单审核
        RESULT_AUDIT("21",R.raw.alert_default, 10121),
        COMPLAINT_WAIT("22",R.raw.alert_accpet, 10122),//待接单
        COMPLAINT_DELAY("23",R.raw.alert_check, 10123),//延迟申请审核
        EMERGENCY_WAIT_DELAY("25",R.raw.alert_default,10124),
        EMERGENCY_CLOSE("26",R.raw.alert_default,10125),
        COMPLAINT_WILLBE_DELAY("27",R.raw.alert_overtime, 10127);//投诉工单即将超时提醒

        /**
         * These fields are public and not final. Assigning to one changes the shared constant for
         * every caller in the process.
         */
        public String type;
        public int rawInt;
        public int notifyId;

        PushEnum(String type, int rawInt, int notifyId){
            this.type = type;
            this.rawInt = rawInt;
            this.notifyId = notifyId;
        }

        /**
         * Tests every constant's type in declaration order and returns its sound. For example, "5"
         * returns alert_arrange. An unmatched string such as "18" gets alert_default, and a null
         * type throws NullPointerException.
         */
        public static int getRawResByType(String type){
            if(type.equals(IDENTITY_AUDIT.type)) return IDENTITY_AUDIT.rawInt;
            else if(type.equals(SKILLS_AUDIT.type)) return SKILLS_AUDIT.rawInt;
            else if(type.equals(WORK_ORDER_RECEIVED.type)) return WORK_ORDER_RECEIVED.rawInt;
            else if(type.equals(WORK_ORDER_WAITING.type)) return WORK_ORDER_WAITING.rawInt;
            else if(type.equals(WORK_ORDER_ASSIGNED.type)) return WORK_ORDER_ASSIGNED.rawInt;
            else if(type.equals(WORK_ORDER_REJECTED.type)) return WORK_ORDER_REJECTED.rawInt;
            else if(type.equals(WORK_ORDER_EXTENSION_AUDIT.type)) return WORK_ORDER_EXTENSION_AUDIT.rawInt;
            else if(type.equals(WORK_ORDER_COMPLETE_OVERTIME.type)) return WORK_ORDER_COMPLETE_OVERTIME.rawInt;
            else if(type.equals(WORK_ORDER_REVIEW.type)) return WORK_ORDER_REVIEW.rawInt;
            else if(type.equals(WORK_ORDER_AUDIT_OVERTIME.type)) return WORK_ORDER_AUDIT_OVERTIME.rawInt;
            else if(type.equals(EVALUATION_OF_ORDER.type)) return EVALUATION_OF_ORDER.rawInt;
            else if(type.equals(AUDIT_EVALUATION_BELOW.type)) return AUDIT_EVALUATION_BELOW.rawInt;
            else if(type.equals(IDENTITY_AUDIT_COMPLETE.type)) return IDENTITY_AUDIT_COMPLETE.rawInt;
            else if(type.equals(IDENTITY_AUDIT_STOP.type)) return IDENTITY_AUDIT_STOP.rawInt;
            else if(type.equals(SKILLS_AUDIT_COMPLETE.type)) return SKILLS_AUDIT_COMPLETE.rawInt;
            else if(type.equals(SKILLS_AUDIT_STOP.type)) return SKILLS_AUDIT_STOP.rawInt;
            else if(type.equals(LOGAN_HUI_REMINDER.type)) return LOGAN_HUI_REMINDER.rawInt;
            else if(type.equals(UNNORMAL_CLOST_AUDIT.type)) return UNNORMAL_CLOST_AUDIT.rawInt;
            else if(type.equals(RESULT_AUDIT.type)) return RESULT_AUDIT.rawInt;
            else if(type.equals(COMPLAINT_WAIT.type)) return COMPLAINT_WAIT.rawInt;
            else if(type.equals(COMPLAINT_DELAY.type)) return COMPLAINT_DELAY.rawInt;
            else if(type.equals(EMERGENCY_WAIT_DELAY.type)) return EMERGENCY_WAIT_DELAY.rawInt;
            else if(type.equals(EMERGENCY_CLOSE.type)) return EMERGENCY_CLOSE.rawInt;
            else if(type.equals(COMPLAINT_WILLBE_DELAY.type)) return COMPLAINT_WILLBE_DELAY.rawInt;
            else return R.raw.alert_default;
        }

        /**
         * Only part of the types return their own id. Types "6", "7", "8", "11", "12", "16" and
         * "17" have no branch, so they return the caller's defaultId, just as unknown strings do.
         * A null type throws NullPointerException.
         */
        public static int getNotifyIdByType(int defaultId, String type){
            if(type.equals(IDENTITY_AUDIT.type)) return IDENTITY_AUDIT.notifyId;
            else if(type.equals(SKILLS_AUDIT.type)) return SKILLS_AUDIT.notifyId;
            else if(type.equals(WORK_ORDER_RECEIVED.type)) return WORK_ORDER_RECEIVED.notifyId;
            else if(type.equals(WORK_ORDER_WAITING.type)) return WORK_ORDER_WAITING.notifyId;
            else if(type.equals(WORK_ORDER_ASSIGNED.type)) return WORK_ORDER_ASSIGNED.notifyId;
            else if(type.equals(WORK_ORDER_REVIEW.type)) return WORK_ORDER_REVIEW.notifyId;
            else if(type.equals(WORK_ORDER_AUDIT_OVERTIME.type)) return WORK_ORDER_AUDIT_OVERTIME.notifyId;
            else if(type.equals(IDENTITY_AUDIT_COMPLETE.type)) return IDENTITY_AUDIT_COMPLETE.notifyId;
            else if(type.equals(IDENTITY_AUDIT_STOP.type)) return IDENTITY_AUDIT_STOP.notifyId;
            else if(type.equals(SKILLS_AUDIT_COMPLETE.type)) return SKILLS_AUDIT_COMPLETE.notifyId;
            else if(type.equals(UNNORMAL_CLOST_AUDIT.type)) return UNNORMAL_CLOST_AUDIT.notifyId;
            else if(type.equals(RESULT_AUDIT.type)) return RESULT_AUDIT.notifyId;
            else if(type.equals(COMPLAINT_WAIT.type)) return COMPLAINT_WAIT.notifyId;
            else if(type.equals(COMPLAINT_DELAY.type)) return COMPLAINT_DELAY.notifyId;
            else if(type.equals(EMERGENCY_WAIT_DELAY.type)) return EMERGENCY_WAIT_DELAY.notifyId;
            else if(type.equals(EMERGENCY_CLOSE.type)) return EMERGENCY_CLOSE.notifyId;
            else if(type.equals(COMPLAINT_WILLBE_DELAY.type)) return COMPLAINT_WILLBE_DELAY.notifyId;
            else return defaultId;
        }
    }

    /**
     * 服务人员身份信息审核状态
     */
    public enum IdentityStatusEnum{

        /**
         * Identity review states, keyed by the int status the server sends.
         */
        NEW_EMPTY(1), TO_AUDIT(2), PASSED(3), BE_RETRIEVED(4), BE_REJECTED(5);

        public int status;

        IdentityStatusEnum(int status) {
            this.status = status;
        }

        /**
         * Returns the label for statuses 2 to 5. NEW_EMPTY (1) and any unknown code give the empty
         * string.
         */
        public static String getIdentityStatusStr(int status){
            if(TO_AUDIT.status == status) return "审核中";
            if(PASSED.status == status) return "已审核";
            if(BE_RETRIEVED.status == status) return "停用";
            if(BE_REJECTED.status == status) return "未通过";
            return "";
        }
    }

    /**
     * 服务人员技能审核状态
     */
    public enum SkillsAuditStatusEnum{

        /**
         * Codes for the review of a single skill. They start at 0, unlike the identity states,
         * which start at 1.
         */
        NEW_EMPTY(0), WAIT_CHECK(1), CHECKED(2), NO_PASS(3);

        public int status;

        SkillsAuditStatusEnum(int status) {
            this.status = status;
        }
    }

    /**
     * 服务人员所有技能审核状态(检查所有技能条目状态)
     */
    public enum ServiceColleagueSkillsStatusEnum{
        /**
         * Summarises the skill entries as a whole. 1 means every entry has been reviewed, and 0
         * means some entry is still pending.
         */
        HAVE_TO_BE_AUDIT(0), ALL_AUDITED(1);

        public int status;

        ServiceColleagueSkillsStatusEnum(int status) {
            this.status = status;
        }
    }

    /**
     * 申请管辖楼宇状态 申请审核状态
     */
    public enum BuildingStatusEnum {
        /**
         * Review states for a request to manage a building. No lookup method exists, so callers
         * compare the status field directly.
         */
        TO_AUDIT(1), PASSED(2), NO_PASS(3);

        public int status;

        BuildingStatusEnum(int status) {
            this.status = status;
        }
    }

    /**
     * 在线状态
     */
    public enum LineStatusEnum {
        /**
         * Online flag codes. No value 0 is defined, so a 0 from the server matches neither
         * constant.
         */
        ONLINE(1), OFFLINE(2);

        public int status;

        LineStatusEnum(int status) {
            this.status = status;
        }
    }

    /**
     * A request mode flag stored in the type field: 0 or 1.
     */
    public enum ColleagueRequestEnum{
        COLLEAGUE(0), ASSIGNED(1);

        public int type;

        ColleagueRequestEnum(int type){
            this.type = type;
        }
    }

    public enum EmergencyEventActionTypeEnum {

        /**
         * Each constant pairs a role code with the label shown for that role.
         */
        JUDGE(1, "批示人"), INSTRUCTION(2, "判定人"), JUDGEINSTRUCTION(3, "判定批示人"), CC(4, "抄送人"), MANAGER(5, "项目经理");

        public int status;
        public String name;

        EmergencyEventActionTypeEnum(int status, String name) {
            this.status = status;
            this.name = name;
        }
    }

    public enum EmergencyEventStatusEnum {

        /**
         * Emergency event states with codes 1 to 4. Callers find the constant by comparing the
         * status field, because no switch helper exists.
         */
        EXAMINING(1, "批示中"), PENDING(2, "待处理"), HAS_CLOSED(3, "已关闭"), HAS_DISPOSED(4, "已处理");

        public int status;
        public String name;

        EmergencyEventStatusEnum(int status, String name) {
            this.status = status;
            this.name = name;
        }
    }

    public enum ComplaintEventStatusEnum {

        /**
         * Complaint states. Note that code 4, the pending-review state, is declared after closed
         * (3).
         */
        WAITING(1, "待接单"), PROCESSING(2, "处理中"), CLOSED(3, "已关闭"), WATINGTOREVIEWED(4, "待审核");

        public int status;
        public String name;

        ComplaintEventStatusEnum(int status, String name) {
            this.status = status;
            this.name = name;
        }
    }

    public enum ComplaintLevelStatusEnum {

        /**
         * Complaint severity, which rises with the code, from 1 to 3.
         */
        COMMONLY(1, "一般"), URGENT(2, "紧急"), MAJOR(3, "重大");

        public int status;
        public String name;

        ComplaintLevelStatusEnum(int status, String name) {
            this.status = status;
            this.name = name;
        }
    }

    public enum PriorityLevelEnum {

        /**
         * Priority levels, each with the background drawable used for its badge. A higher status
         * means a higher priority.
         */
        HIGH(3, "高", R.drawable.rounded_rectangle_orange),
        MIDDLE(2, "中", R.drawable.rounded_rectangle_light_orange),
        LOW(1, "低", R.drawable.rounded_rectangle_green);

        public int status;
        public String name;
        public int bgRes;

        PriorityLevelEnum(int status, String name, int bgRes) {
            this.status = status;
            this.name = name;
            this.bgRes = bgRes;
        }
    }

    /**
     * Only 2 and 3 are matched. Level 1, 0, negative values and any other number all give LOW.
     */
    public static PriorityLevelEnum getPriorityLevel(int level){
        switch (level){
            case 2:
                return PriorityLevelEnum.MIDDLE;
            case 3:
                return PriorityLevelEnum.HIGH;
            default:
                return PriorityLevelEnum.LOW;
        }
    }

    public enum ComplaintUploadStatusEnum {

        /**
         * Upload state of a cached complaint result. Codes 1 and 2 share their labels with CACHED
         * and FILLED_RESULT in WorkOrderProgressStatus.
         */
        NONE(1, "信息已缓存"), UNUPLOAD(2, "结果未上传"), DONE(3, "已上传成功");
        public int status;
        public String name;

        ComplaintUploadStatusEnum(int status, String name) {
            this.status = status;
            this.name = name;
        }
    }

    public enum WorkOrderDisposeResultStatusEnum {

        /**
         * Result state of work order handling: 1 pending, 2 handled.
         */
        PENDING(1), HANDLED(2);

        public int status;

        WorkOrderDisposeResultStatusEnum(int status) {
            this.status = status;
        }
    }

    public enum PatrolTypeEnum {

        /**
         * Patrol target kinds and their labels.
         */
        DEVICE(1, "设备"), FACILITY(2, "设施"), SPACE(3, "位置"), HOUSE(4, "房屋");

        public int type;
        public String name;

        PatrolTypeEnum(int type, String name) {
            this.type = type;
            this.name = name;
        }
    }

    /**
     * Unknown codes and 1 both give DEVICE. For example, 0 or 5 is treated as a device patrol.
     */
    public static PatrolTypeEnum getPatrolType(int type){
        switch (type){
            case 4:
                return PatrolTypeEnum.HOUSE;
            case 3:
                return PatrolTypeEnum.SPACE;
            case 2:
                return PatrolTypeEnum.FACILITY;
            default:
                return PatrolTypeEnum.DEVICE;
        }
    }

    public enum WorkOrderTypeEnum {

        /**
         * Distinguishes one-off work orders (1) from recurring ones (2).
         */
        NON_PERIODICITY(1), PERIODICITY(2);

        public int type;

        WorkOrderTypeEnum(int type) {
            this.type = type;
        }
    }

    public enum WorkOrderEntryEnum{

        /**
         * Codes go up in steps of 100, from 100 to 600. They are compared as exact values, not as
         * ranges.
         */
        DOING(100), HISTORY(200), EXCEPTION(300), WAIT_CHECK(400), OTHER(500), ALL(600);

        public int code;

        WorkOrderEntryEnum(int code) {
            this.code = code;
        }

        /**
         * 500 has no case of its own, so it reaches OTHER through the default, just as any
         * unmatched code such as 150 does.
         */
        public static WorkOrderEntryEnum getWorkOrderEntryEnum(int code){
            switch (code){
                case 100:
                    return WorkOrderEntryEnum.DOING;
                case 200:
                    return WorkOrderEntryEnum.HISTORY;
                case 300:
                    return WorkOrderEntryEnum.EXCEPTION;
                case 400:
                    return WorkOrderEntryEnum.WAIT_CHECK;
                case 600:
                    return WorkOrderEntryEnum.ALL;
                default:
                    return OTHER;
            }
        }
    }
    public enum QuestionTypeEnum {

        /**
         * Survey question kinds, keyed by the int type from the server.
         */
        SINGLE_CHOICE(1), MULTIPLE_CHOICE(2), FILL_UP(3), SCORE(4);

        public int type;

        QuestionTypeEnum(int type) {
            this.type = type;
        }
    }

    /**
     * Anything other than 2, 3 or 4 is treated as a single-choice question, including 1 and
     * unknown values.
     */
    public static QuestionTypeEnum getQuestionType(int type){
        switch (type){
            case 2:
                return QuestionTypeEnum.MULTIPLE_CHOICE;
            case 3:
                return QuestionTypeEnum.FILL_UP;
            case 4:
                return QuestionTypeEnum.SCORE;
            default:
                return QuestionTypeEnum.SINGLE_CHOICE;
        }
    }

    public enum ReportEventTypeEnum {

        /**
         * Report event categories use string codes of the form "ET0n" rather than ints.
         */
        CLIENT("ET01", "代客报事"), INTERNAL("ET02", "内部报事"), EMERGENCY("ET03", "上报突发事件");

        public String code;
        public String name;

        ReportEventTypeEnum(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    public enum ChildOfInternalEventTypeEnum{

        /**
         * Holds a single subtype code that belongs under the internal report category ET02.
         */
        SATISFACTION("ET0206", "满意度原声");

        public String code;
        public String name;

        ChildOfInternalEventTypeEnum(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    public enum SpaceFullRangeEnum {

        /**
         * A single constant whose "all" code stands for the whole space range.
         */
        ALL("all", "全部范围");

        public String code;
        public String name;

        SpaceFullRangeEnum(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    public enum GenderEnum {
        /**
         * FEMALE is 0 and MALE is 1. Both lookup helpers treat everything that is not female as
         * male.
         */
        FEMALE(0, "女"), MALE(1, "男");

        public int code;
        public String name;

        GenderEnum(int code, String name) {
            this.code = code;
            this.name = name;
        }

        /**
         * Calls equals on genderName, so a null name throws NullPointerException. Any string other
         * than the female label, including an empty one, gives 1.
         */
        public static int getGenderCodeByName(String genderName){
            return genderName.equals(FEMALE.name) ? FEMALE.code : MALE.code;
        }

        /**
         * Every code except 0 returns the male label. For example, 2 and -1 both do.
         */
        public static String getGenderNameByCode(int code){
            return (code == FEMALE.code) ? FEMALE.name : MALE.name;
        }
    }

    /**
     * Codes 1, 2, 3 and 6 map directly to a source. Everything else, including 0, 4 and 5, falls
     * to SERVICE_PLATFROM.
     */
    public static WorkOrderSourceEnum getWorkOrderSource(int source){
        switch (source){
            case 1:
                return WorkOrderSourceEnum.LOGAN_EMPLOYEE;
            case 2:
                return WorkOrderSourceEnum.LOGAN_LIFE;
            case 3:
                return WorkOrderSourceEnum.WECHAT;
            case 6:
                return WorkOrderSourceEnum.PUBLIC_OPINION_SYSTEM;
            default:
                return WorkOrderSourceEnum.SERVICE_PLATFROM;
        }
    }

    public enum WorkOrderSourceEnum {

        /**
         * The source codes skip 4 and 5, which matches the gaps in the switch above.
         */
        SERVICE_PLATFROM(0, "服务管控平台"), LOGAN_EMPLOYEE(1, "示例员工端"),
        LOGAN_LIFE(2, "示例生活端"), WECHAT(3, "小程序"), PUBLIC_OPINION_SYSTEM(6, "舆情系统");

        public int source;
        public String sourceName;

        WorkOrderSourceEnum(int source, String sourceName) {
            this.source = source;
            this.sourceName = sourceName;
        }
    }

    public enum YyNnEnum{

        /**
         * A yes/no flag where Y is 1 and N is 0.
         */
        Y(1, "是"), N(0, "否");

        public int value;
        public String msg;

        YyNnEnum(int value, String msg) {
            this.value = value;
            this.msg = msg;
        }
    }

    public enum BillingTypeEnum{

        /**
         * Kinds of account ledger entry, with codes 1 to 3.
         */
        INCOME(1, "账户转入"), ROLL_OUT(2, "账户转出"), VALUE_ADDED(3, "增值");

        public int type;
        public String msg;

        BillingTypeEnum(int type, String msg) {
            this.type = type;
            this.msg = msg;
        }
    }

    public enum WorkOrderButtonStatus {
        /**
         * Action button ids go up in steps of 100. NONE (-1) stands for no button, and the name
         * field is the button caption.
         */
        WAIT_ACCEPT(100, "接单"), WAIT_GRAB(200, "抢单"), FILL_RESULT(300, "填写结果"), CANNOT_DO(400, "无法处理"),
        UPLOAD_RESULT(500, "上传结果"), ASSIGN(600, "指派"), CONTACT_STAFF(700, "联系员工"), RE_ASSIGN(800, "重新指派"),
        SCORE(900, "评分"), AGREE(1000, "同意延期"), DISAGREE(1100, "不同意"), FILL_MATERIAL(1200, "填写损耗物料"),
        NONE(-1, "无");
        public int status;
        public String name;

        WorkOrderButtonStatus(int status, String name) {
            this.status = status;
            this.name = name;
        }
    }

    public enum WorkOrderProgressStatus {
        /**
         * Local progress of a work order result, from cached (1) to upload failed (4).
         */
        CACHED(1, "信息已缓存"), FILLED_RESULT(2, "结果未上传"), UPDATING(3, "结果上传中..."), UPDATE_FAILED(4, "上传失败");
        public int status;
        public String name;

        WorkOrderProgressStatus(int status, String name) {
            this.status = status;
            this.name = name;
        }

        /**
         * Codes 2 to 4 map directly. 1 and any unknown code give CACHED.
         */
        public static WorkOrderProgressStatus getWorkOrderProgressStatus(int status) {
            switch (status) {
                case 2:
                    return WorkOrderProgressStatus.FILLED_RESULT;
                case 3:
                    return WorkOrderProgressStatus.UPDATING;
                case 4:
                    return WorkOrderProgressStatus.UPDATE_FAILED;
                default:
                    return WorkOrderProgressStatus.CACHED;
            }
        }
    }

    public enum EvaluateTypeEnum {
        /**
         * Constants are declared in descending code order. Their ordinals (0, 1, 2) do not match
         * their status values, so persist or compare status, not ordinal().
         */
        HOUSEKEEPER_EVALUATION(4), CUSTOMER_EVALUATION(3), AUDIT_EVALUATION(2);

        public int status;

        EvaluateTypeEnum(int status) {
            this.status = status;
        }
    }

    /**
     * 主页标签
     */
    public enum MainTabEnum{

        /**
         * Has no fields. Each tab is identified only by its constant, and its ordinal follows this
         * declaration order.
         */
        WORK_ORDER, EVENT, WORK_MENU, COLLEAGUE, MINE;

        MainTabEnum(){}
    }

}
