/*
 * Holds shared constants: seven fixed service codes added once when the class loads, a
 * notification action string, and a lookup from a numeric server status to the Chinese message
 * shown to the user.
 */
package app.common;

import java.util.ArrayList;
import java.util.List;

public class AppConstants {

    /**
     * Only the reference is final; the static block below fills it in the listed order, and the
     * list itself stays modifiable.
     */
    public static final List<String> serviceCodes = new ArrayList<>();

    static {
        serviceCodes.add("ST020101");
        serviceCodes.add("ST020120");
        serviceCodes.add("ST020121");
        serviceCodes.add("ST020122");
        serviceCodes.add("ST020123");
        serviceCodes.add("ST020124");
        serviceCodes.add("ST020125");
    }

    public static String notificationAction = "action_logan_employee_notification_clicked";

    /**
     * Picks the message by exact status; for example 2 yields a server-error retry prompt and 16
     * says the user is outside the service area for clock-in. Any unlisted status, such as 0, 3 or
     * 13, returns an empty string, so callers should check for empty before showing it.
     */
    public static String errorMessage(int status) {
        switch (status) {
            case 1:
            {
                return "编辑信息失败";
            }
            case 2:
            {
                return "服务器异常，请稍后重试";
            }
            case 5:
            {
                return "重复添加";
            }
            case 14:
            {
                return "手机号码已经存在";
            }
            case 23:
            {
                return "延期申请已被他人审核";
            }
            case 24:
            {
                return "其他人已审核此工单";
            }
            case 10:
            {
                return "验证码错误";
            }
            case 11:
            {
                return "无法获取信息";
            }
            case 12:
            {
                return "其他人正在处理此工单";
            }
            case 16:
            {
                return "您目前不在服务范围内，请前往您所在的服务范围进行打卡。";
            }
            case 17:
            {
                return "验证码获取失败，请重试";
            }
            case 18:
            {
                return "登录失败，请检查手机号或验证码";
            }
            case 19:
            {
                return "事件已上报，无需重复提交";
            }
            case 20:
            {
                return "您的技能申请待审核或者未通过，暂无打卡范围，不能打卡";
            }
            default:
            {
                return "";
            }
        }
    }
}
