/*
 * Binds each work order into a list row: tag chips, description, priority badge, a time-limit
 * line, a result-status label, an end time, and a coloured status dot and name. The entry type
 * given at construction picks how the time-limit line is worked out. ALL switches on the order
 * status, while DOING, HISTORY, EXCEPTION, WAIT_CHECK and OTHER each use their own rules, and
 * OTHER also reads the current user's online status. After those branches, shared code applies the
 * overdue colours and writes the end time and status name, so colour changes must account for both
 * the branch values and that final override.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.WorkOrderBean;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.util.AppHelper;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class WorkOrderAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public EnumUtil.WorkOrderEntryEnum entryType;
    /**
     * Reassigned on every convert call, so it holds only the tag adapter of the most recently
     * bound row.
     */
    public WorkOrderTagAdapter tagAdapter;

    public WorkOrderAdapter(int i, List<WorkOrderBean> list, EnumUtil.WorkOrderEntryEnum workOrderEntryEnum) {
        super(i, list);
        this.entryType = workOrderEntryEnum;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        WorkOrderBean workOrderBean = (WorkOrderBean) obj;
        tagAdapter = new WorkOrderTagAdapter(getContext(), workOrderBean.getWorkOrderTags(), 1);

        ((TagFlowLayout) baseViewHolder.getView(R.id.tfl_tags)).setAdapter(tagAdapter);
        baseViewHolder.setText(R.id.tv_description, workOrderBean.getDescription());
        int status = workOrderBean.getStatus().status;
        int workOrderStatusCircleRes = EnumUtil.WorkOrderStatusEnum.getWorkOrderStatusCircleRes(status);
        int workOrderStatusNameColor = EnumUtil.WorkOrderStatusEnum.getWorkOrderStatusNameColor(status);
        // The end time shown at the bottom starts as the deadline and is replaced by the
        // completion date when one is set (greater than 0).
        long endDate = workOrderBean.getEndDate();

        boolean overdue = false;
        if (workOrderBean.getCompleteDate() > 0) {
            endDate = workOrderBean.getCompleteDate();
        }
        if (entryType == EnumUtil.WorkOrderEntryEnum.ALL) {
            String remindTime;
            TextView tvTimeLimit = (TextView) baseViewHolder.getView(R.id.tv_time_limit);
            tvTimeLimit.setVisibility(View.VISIBLE);
            // Each bind first resets the line to visible and black, because reused row views keep
            // whatever the previous order set.
            tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_black));
            switch (workOrderBean.getStatus()) {
                case DOING:
                    // For orders in progress, the colour turns orange when the value returned by
                    // showTimeText, which is also given the text view, exceeds the end date;
                    // otherwise the text stays black.
                    if (android.support.v4.media.MiscUtils.showTimeText(workOrderBean.getEndDate(), getContext(), tvTimeLimit) > workOrderBean.getEndDate()) {
                        tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_orange));
                        break;
                    }
                    break;
                case WAITING_ACCEPT:
                case WAITING_ASSIGN:
                case WAITING_GRAB:
                    // Orders not yet started show the time limit formatted into the time_limit
                    // string.
                    remindTime = getContext().getString(R.string.time_limit, workOrderBean.getWorkOrderLimitTime());
                    tvTimeLimit.setText(remindTime);
                    break;
                case CANNOT_DO:
                case CLOSED:
                case WAITING_CHECK:
                    // ret is the deadline minus the completion time, negative when the order
                    // finished late: a deadline of 1000 and completion of 1500 give -500, which is
                    // formatted and shown in orange.
                    long ret = workOrderBean.getEndDate() - workOrderBean.getCompleteDate();
                    if (ret < 0) {
                        tvTimeLimit.setText(AppHelper.formatTime(ret, getContext()));
                        tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_orange));
                        // The break sits inside the if, so when ret is 0 or more, control falls
                        // into default and the line is hidden.
                        break;
                    }
                default:
                    tvTimeLimit.setVisibility(View.GONE);
                    break;
            }
            baseViewHolder.setText(R.id.tv_priority, workOrderBean.getPriority().name);
            baseViewHolder.setBackgroundResource(R.id.tv_priority, workOrderBean.getPriority().bgRes);

            baseViewHolder.setText(R.id.tv_enddate_description, workOrderBean.getStatus().endDateDescription);
            View tvResultStatus = baseViewHolder.getView(R.id.tv_result_status);
            // In ALL mode the result-status label is always hidden.
            tvResultStatus.setVisibility(View.GONE);
        } else {

            String remindTime;

            TextView tvTimeLimit = (TextView) baseViewHolder.getView(R.id.tv_time_limit);
            TextView priority = (TextView) baseViewHolder.getView(R.id.tv_priority);
            priority.setVisibility(View.VISIBLE);
            tvTimeLimit.setVisibility(View.VISIBLE);
            tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_black));

            priority.setText(workOrderBean.getPriority().name);
            priority.setBackgroundResource(workOrderBean.getPriority().bgRes);
            // In DOING mode the line always stays shown, orange when the showTimeText result
            // passes the deadline and green otherwise.
            if (entryType == EnumUtil.WorkOrderEntryEnum.DOING) {
                if (android.support.v4.media.MiscUtils.showTimeText(workOrderBean.getEndDate(), getContext(), tvTimeLimit) > workOrderBean.getEndDate()) {
                    overdue = true;
                }
                if (overdue) {
                    tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_orange));
                } else {
                    tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_green));
                }
            } else if (entryType == EnumUtil.WorkOrderEntryEnum.HISTORY) {
                // History rows show the line only when the order was completed after its deadline,
                // using the same negative difference as in ALL mode.
                long ret = workOrderBean.getEndDate() - workOrderBean.getCompleteDate();
                if (ret < 0) {
                    tvTimeLimit.setText(AppHelper.formatTime(ret, getContext()));
                    overdue = true;
                }
                if (overdue) {
                    tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_orange));
                } else {
                    tvTimeLimit.setVisibility(View.GONE);
                }
            } else if (entryType == EnumUtil.WorkOrderEntryEnum.EXCEPTION) {
                switch (workOrderBean.getStatus()) {
                    case WAITING_ASSIGN:
                    case WAITING_GRAB:
                        remindTime = getContext().getString(R.string.time_limit, workOrderBean.getWorkOrderLimitTime());
                        tvTimeLimit.setText(remindTime);
                        break;
                    case DOING:

                        // Exception rows for orders in progress keep the line only when the
                        // showTimeText test finds them overdue; waiting orders show the limit text
                        // and all other statuses show nothing.
                        if (android.support.v4.media.MiscUtils.showTimeText(workOrderBean.getEndDate(), getContext(), tvTimeLimit) > workOrderBean.getEndDate()) {
                            tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_orange));
                        } else {
                            tvTimeLimit.setVisibility(View.GONE);
                        }

                        break;
                    default:
                        tvTimeLimit.setVisibility(View.GONE);
                }

            } else if (entryType == EnumUtil.WorkOrderEntryEnum.WAIT_CHECK) {
                long ret = workOrderBean.getEndDate() - workOrderBean.getCompleteDate();
                if (ret < 0) {
                    tvTimeLimit.setText(AppHelper.formatTime(ret, getContext()));
                    tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_orange));
                } else {
                    tvTimeLimit.setVisibility(View.GONE);
                }

            } else if (entryType == EnumUtil.WorkOrderEntryEnum.OTHER) {
                // OTHER rows branch on whether the logged-in user is online. Online users see the
                // limit text or DOING-style overdue colouring, and offline users see only late
                // completion.
                boolean online = UserInfoStore.getUserInfo().getOnlineStatus() == EnumUtil.LineStatusEnum.ONLINE.status;
                if (online) {
                    switch (workOrderBean.getStatus()) {
                        case WAITING_ACCEPT:
                        case WAITING_GRAB:
                            remindTime = getContext().getString(R.string.time_limit, workOrderBean.getWorkOrderLimitTime());
                            tvTimeLimit.setText(remindTime);
                            break;
                        case DOING:
                            if (android.support.v4.media.MiscUtils.showTimeText(workOrderBean.getEndDate(), getContext(), tvTimeLimit) > workOrderBean.getEndDate()) {
                                tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_orange));
                            } else {
                                tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_green));
                            }
                            break;
                        default:
                            tvTimeLimit.setVisibility(View.GONE);
                            break;
                    }

                } else {
                    long ret = workOrderBean.getEndDate() - workOrderBean.getCompleteDate();
                    if (ret < 0) {
                        tvTimeLimit.setText(AppHelper.formatTime(ret, getContext()));
                        tvTimeLimit.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.text_orange));
                    } else {
                        tvTimeLimit.setVisibility(View.GONE);
                    }

                }

            }

            // An order in progress listed for checking shows its application time instead of the
            // end time, with the orange dot, the red name and a fixed description label.
            if ((workOrderBean.getStatus().status == EnumUtil.WorkOrderStatusEnum.DOING.status) && entryType == EnumUtil.WorkOrderEntryEnum.WAIT_CHECK) {
                endDate = workOrderBean.getApplyingTime();

                baseViewHolder.setText(R.id.tv_enddate_description, "申请时间：");
                workOrderStatusCircleRes = R.drawable.circle_orange;
                workOrderStatusNameColor = R.color.text_red;
            } else {
                baseViewHolder.setText(R.id.tv_enddate_description, workOrderBean.getStatus().endDateDescription);
            }
            // 隐藏状态
            if (workOrderBean.getStatus() == EnumUtil.WorkOrderStatusEnum.DOING) {
                // The result-status label appears only for orders in progress outside the
                // EXCEPTION and WAIT_CHECK lists, showing the order's result-status name.
                if (entryType == EnumUtil.WorkOrderEntryEnum.EXCEPTION ||entryType == EnumUtil.WorkOrderEntryEnum.WAIT_CHECK) {
                    View tvResultStatus = baseViewHolder.getView(R.id.tv_result_status);
                    tvResultStatus.setVisibility(View.GONE);
                } else {
                    baseViewHolder.setText(R.id.tv_result_status, workOrderBean.getResultStatus().name);
                    baseViewHolder.setVisible(R.id.tv_result_status, true);
                }
            } else {
                View tvResultStatus = baseViewHolder.getView(R.id.tv_result_status);
                tvResultStatus.setVisibility(View.GONE);
            }

        }

        //超时标红
        EnumUtil.WorkOrderStatusEnum statusEnum = workOrderBean.getStatus();
        // Any order still in progress past its deadline gets the orange dot and red name, whatever
        // the earlier branches chose.
        if ((statusEnum.status == EnumUtil.WorkOrderStatusEnum.DOING.status) && System.currentTimeMillis() > workOrderBean.getEndDate()) {
            workOrderStatusCircleRes = R.drawable.circle_orange;
            workOrderStatusNameColor = R.color.text_red;
        }
        // endDate here may be the deadline, the completion date or the application time, depending
        // on the steps above.
        String timeTip = AppHelper.formatDate(endDate, "yyyy-MM-dd HH:mm");
        baseViewHolder.setText(R.id.tv_end_time, timeTip);
        EnumUtil.WorkOrderEntryEnum type = this.entryType;
        int statusValue = workOrderBean.getStatus().status;

        // The label is 延期审核 only for an in-progress order in WAIT_CHECK mode; every other row uses
        // the name looked up from its status value.
        String name = statusValue == EnumUtil.WorkOrderStatusEnum.DOING.status && type == EnumUtil.WorkOrderEntryEnum.WAIT_CHECK
                ? "延期审核" : EnumUtil.getWorkOrderStatus(statusValue).name;
        baseViewHolder.setText(R.id.tv_type_name, name);
        baseViewHolder.setBackgroundResource(R.id.view_dot, workOrderStatusCircleRes);
        baseViewHolder.setTextColor(R.id.tv_type_name, androidx.core.content.ContextCompat.getColor(getContext(), workOrderStatusNameColor));
        baseViewHolder.setBackgroundResource(R.id.tv_priority, workOrderBean.getPriority().bgRes);
    }
}
