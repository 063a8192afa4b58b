/*
 * Binds the rows of a work-order detail screen, where each row is a bean tagged with a numeric
 * item type. The constructor maps each type number to a layout, and convert switches on the same
 * number to cast the bean and fill that layout, often building a nested adapter for images, logs,
 * patrol work or materials. Shared public state steers the binding: entryType, set at
 * construction, picks how deadlines, priority and status are shown. editable toggles the edit,
 * delay and material buttons. workOrderStatus feeds needsStatusRefresh. Button clicks are
 * forwarded through setOnItemChildClick with the holder position minus the header count, so
 * listeners receive a data index.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.loganservice.employee.R;
import com.mitano.employee.bean.ChatBean;
import com.mitano.employee.bean.EvaluateBean;
import com.mitano.employee.bean.MaterialStatisticBean;
import com.mitano.employee.bean.NonPeriodicityResultBean;
import com.mitano.employee.bean.PatrolWorkBean;
import com.mitano.employee.bean.WorkOrderBaseDetailBean;
import com.mitano.employee.bean.WorkOrderDelayBean;
import com.mitano.employee.bean.WorkOrderDisposeEmployeeBean;
import com.mitano.employee.bean.WorkOrderEventDescriptionBean;
import com.mitano.employee.bean.WorkOrderLogsBean;
import com.mitano.employee.bean.WorkOrderMaterialStatisticBean;
import com.mitano.employee.db.entity.EvaluateEntity;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.WorkOrderEntity;
import com.mitano.employee.db.entity.WorkOrderLogEntity;
import com.mitano.employee.ui.workorder.WorkOrderDetailActivity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;
import com.mitano.employee.utils.UserInfoStore;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import app.util.AppHelper;
import app.common.ImageLoader;
import android.widget.RatingBar;

/**
 * <p>Description  : WorkOrderDetailAdapter.</p>
 */
public class WorkOrderDetailAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Host screen, used as the context for the patrol-work adapter and for inflating the
     * empty-material view.
     */
    public Activity activity;
    /**
     * Which list the detail was opened from; selects the time-limit branch for the base-info row
     * and is read by needsStatusRefresh.
     */
    public EnumUtil.WorkOrderEntryEnum entryType;
    /**
     * Only read by needsStatusRefresh and never assigned in this class, so until a caller sets it,
     * it is null and that method returns true.
     */
    public EnumUtil.WorkOrderStatusEnum workOrderStatus;
    /**
     * Defaults to false, so the delay, edit-result and material-edit buttons stay hidden until a
     * caller sets it; the value is also handed to each patrol-work adapter.
     */
    public boolean editable = false;
    /**
     * Used only to parse the chat record embedded in the event description row.
     */
    public Gson gson = new Gson();

    /**
     * Types 106 and 107 share one layout, which is why the 107 branch sets tv_title itself; type
     * 102 has no layout registered here.
     */
    public WorkOrderDetailAdapter(WorkOrderDetailActivity activity, List<MultiItemEntity> data,
                                  EnumUtil.WorkOrderEntryEnum from) {
        super(data);
        this.activity = activity;
        entryType = from;
        addItemType(100, R.layout.item_work_order_base_detail);
        addItemType(101, R.layout.item_work_order_evaluate);
        addItemType(103, R.layout.item_patrol_work);
        addItemType(104, R.layout.item_work_order_non_periodicity_result);
        addItemType(105, R.layout.item_work_order_log);
        addItemType(106, R.layout.item_work_order_event_description);
        addItemType(107, R.layout.item_work_order_event_description);
        addItemType(108, R.layout.item_work_order_employee);
        addItemType(109, R.layout.item_work_order_material);
    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        MultiItemEntity item = (MultiItemEntity) o;

        switch (item.getItemType()) {
            case 100: // 基本信息
                WorkOrderBaseDetailBean detailBean = (WorkOrderBaseDetailBean) item;
                // Every field shown in the base-info row comes from this entity.
                WorkOrderEntity entity = detailBean.getWorkOrderEntity();

                // 标签
                List<String> stringList = CommonUtils.toStringList(entity.workOrderTags);
                WorkOrderTagAdapter tagAdapter = new WorkOrderTagAdapter(getContext(), stringList, 1);
                ((TagFlowLayout) holder.getView(R.id.tfl_tags)).setAdapter(tagAdapter);

                // 状态/期限
                int endDateColor = EnumUtil.WorkOrderStatusEnum.getWorkOrderStatusCircleRes(entity.status);
                int statusNameColor = EnumUtil.WorkOrderStatusEnum.getWorkOrderStatusNameColor(entity.status);
                // The end date is shown by default; a completion time above zero replaces it, e.g.
                // completeTime 0 keeps endDate. For a delay under review, applyingTime replaces it
                // further down.
                long showTime = entity.endDate;

                if (entity.completeTime > 0)
                    showTime = entity.completeTime;

                // Held rows are reused, so the text is reset to black and made visible before a
                // branch recolours or hides it.
                if (entryType == EnumUtil.WorkOrderEntryEnum.ALL) { // 全部工单
                    TextView tvTimeLimit = (TextView) holder.getView(R.id.tv_time_limit);

                    tvTimeLimit.setVisibility(View.VISIBLE);
                    tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));

                    switch (EnumUtil.getWorkOrderStatus(entity.status)) {
                        case WAITING_ASSIGN: // 待派工
                        case WAITING_GRAB:  // 待抢单
                        case WAITING_ACCEPT:// 等待响应
                            tvTimeLimit.setText(
                                    getContext().getString(R.string.time_limit, entity.workOrderLimitTime));
                            break;
                        case DOING: // 受理中
                            // The returned value is compared with endDate; when it is larger, the
                            // text turns orange, otherwise it keeps the black set above.
                            long leftTime = android.support.v4.media.MiscUtils.showTimeText(entity.endDate,
                                    getContext(), tvTimeLimit);
                            if (leftTime > entity.endDate)
                                tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange));
                            break;
                        case CLOSED: // 关闭
                        case CANNOT_DO: // 无法完成
                        case WAITING_CHECK: // 待审核
                            // Negative only when the order finished after its deadline, e.g.
                            // endDate 1000 and completeTime 1500 give -500, which is formatted and
                            // shown in orange; zero or more hides the text.
                            long timeInterval = entity.endDate - entity.completeTime;
                            if (timeInterval < 0) {// 显示超期或结束时超期的时间
                                tvTimeLimit.setText(AppHelper.formatTime(timeInterval, getContext()));
                                tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange));
                            } else
                                tvTimeLimit.setVisibility(View.GONE);
                            break;
                        default:
                            // Any status not listed, such as one that maps to none of these cases,
                            // shows no time limit.
                            tvTimeLimit.setVisibility(View.GONE);
                            break;
                    }

                    EnumUtil.PriorityLevelEnum priorityLevel = EnumUtil.getPriorityLevel(entity.priority);
                    // Priority name and background both come from the level looked up from the raw
                    // priority value.
                    holder.setText(R.id.tv_priority, priorityLevel.name);
                    holder.setBackgroundResource(R.id.tv_priority, priorityLevel.bgRes);
                    holder.setVisible(R.id.tv_priority, true);

                    holder.setText(R.id.tv_enddate_description, EnumUtil.getWorkOrderStatus(entity.status).endDateDescription);
                    // Orders opened from the full list never offer delay actions.
                    holder.setVisible(R.id.tv_apply_delay, false);
                    holder.setVisible(R.id.tv_edit_delay, false);

                } else {

                    // Both views are made visible first because the delay-review path below hides
                    // them, and a reused holder could still carry that state.
                    TextView tvTimeLimit = (TextView) holder.getView(R.id.tv_time_limit);
                    TextView tvPriority = (TextView) holder.getView(R.id.tv_priority);

                    tvTimeLimit.setVisibility(View.VISIBLE);
                    tvPriority.setVisibility(View.VISIBLE);
                    tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_black));

                    EnumUtil.PriorityLevelEnum priorityLevel = EnumUtil.getPriorityLevel(entity.priority);
                    tvPriority.setText(priorityLevel.name);
                    tvPriority.setBackgroundResource(priorityLevel.bgRes);

                    // Unlike the full list, an order not yet past its limit is coloured green
                    // here.
                    if (entryType == EnumUtil.WorkOrderEntryEnum.DOING) {
                        long currentTime = android.support.v4.media.MiscUtils.showTimeText(entity.endDate,
                                getContext(), tvTimeLimit);
                        if (currentTime > entity.endDate)
                            tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange));
                        else
                            tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_green));
                    } else if (entryType == EnumUtil.WorkOrderEntryEnum.HISTORY) { // 历史记录工单
                        // Same overdue rule as the full list: only a completion after endDate
                        // gives a negative interval and is shown.
                        long interval = entity.endDate - entity.completeTime;
                        if (interval >= 0)
                            tvTimeLimit.setVisibility(View.GONE);
                        else {
                            tvTimeLimit.setText(AppHelper.formatTime(interval, getContext()));
                            tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange));
                        }

                    } else if (entryType == EnumUtil.WorkOrderEntryEnum.WAIT_CHECK) { // 待审核工单

                        long interval = entity.endDate - entity.completeTime;
                        if (interval >= 0) {
                            tvTimeLimit.setVisibility(View.GONE);
                        } else {
                            tvTimeLimit.setText(AppHelper.formatTime(interval, getContext()));
                            tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange));
                        }

                    } else if (entryType == EnumUtil.WorkOrderEntryEnum.EXCEPTION) { // 异常工单

                        // Unlike the full list, WAITING_ACCEPT falls to the default and hides the
                        // text, and an ongoing order that is not yet overdue hides it instead of
                        // showing it.
                        switch (EnumUtil.getWorkOrderStatus(entity.status)) {
                            case WAITING_ASSIGN: // 待派工
                            case WAITING_GRAB:  // 待抢单
                                tvTimeLimit.setText(getContext().getString(R.string.time_limit, entity.workOrderLimitTime));
                                break;
                            case DOING: // 受理中

                                long currentTime = android.support.v4.media.MiscUtils.showTimeText(entity.endDate,
                                        getContext(), tvTimeLimit);
                                if (currentTime > entity.endDate)
                                    tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange));
                                else
                                    tvTimeLimit.setVisibility(View.GONE);
                                break;
                            case CLOSED: // 关闭
                            case CANNOT_DO: // 无法完成
                            case WAITING_CHECK: // 待审核
                            default:
                                tvTimeLimit.setVisibility(View.GONE);
                                break;
                        }

                    } else if (entryType == EnumUtil.WorkOrderEntryEnum.OTHER) {

                        // 判断当前用户在线状态
                        boolean onLineStatus =
                                (UserInfoStore.getUserInfo().getOnlineStatus() ==
                                        EnumUtil.LineStatusEnum.ONLINE.status);

                        // When offline, every order uses the overdue rule regardless of status;
                        // when online, the status decides between countdown, limit text and
                        // hiding.
                        if (!onLineStatus) {
                            long interval = entity.endDate - entity.completeTime;
                            if (interval < 0) {// 显示超期或结束时超期的时间
                                tvTimeLimit.setText(AppHelper.formatTime(interval, getContext()));
                                tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange));
                            } else {
                                tvTimeLimit.setVisibility(View.GONE);
                            }
                        } else {
                            int status = entity.status;
                            if (status == EnumUtil.WorkOrderStatusEnum.DOING.status) { // 受理中
                                long currentTime = android.support.v4.media.MiscUtils.showTimeText(entity.endDate,
                                        getContext(), tvTimeLimit);
                                if (currentTime > entity.endDate)
                                    tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_orange));
                                else
                                    tvTimeLimit.setTextColor(ContextCompat.getColor(getContext(), R.color.text_green));
                            } else if (status != EnumUtil.WorkOrderStatusEnum.WAITING_ACCEPT.status
                                    && status != EnumUtil.WorkOrderStatusEnum.WAITING_GRAB.status) {
                                tvTimeLimit.setVisibility(View.GONE);
                            } else {
                                tvTimeLimit.setText(getContext().getString(R.string.time_limit, entity.workOrderLimitTime));
                            }
                        }
                    }

                    // An ongoing order in the awaiting-check list is a delay application under
                    // review, so it shows the application time with an orange spot and a red
                    // status name.
                    if (entity.status == EnumUtil.WorkOrderStatusEnum.DOING.status &&
                            entryType == EnumUtil.WorkOrderEntryEnum.WAIT_CHECK) {
                        showTime = entity.applyingTime;
                        holder.setText(R.id.tv_enddate_description, "申请时间：");
                        endDateColor = R.drawable.circle_orange;
                        statusNameColor = R.color.text_red;
                    } else {
                        holder.setText(R.id.tv_enddate_description, EnumUtil.getWorkOrderStatus(entity.status).endDateDescription);
                    }

                    // Same condition as above; the deadline, priority and apply button are hidden,
                    // and the edit-delay button appears only while delayIsChecking, labelled with
                    // delayTime.
                    if (entryType == EnumUtil.WorkOrderEntryEnum.WAIT_CHECK &&
                            entity.status == EnumUtil.WorkOrderStatusEnum.DOING.status) {
                        holder.setVisible(R.id.tv_time_limit, false);
                        holder.setVisible(R.id.tv_priority, false);
                        holder.setVisible(R.id.tv_apply_delay, false);
                        holder.setVisible(R.id.tv_edit_delay, false);
                        if (entity.delayIsChecking) {
                            holder.setVisible(R.id.tv_edit_delay, true);
                            holder.setText(R.id.tv_edit_delay,
                                    getContext().getString(R.string.delay_apply_time,entity.delayTime));
                            holder.getView(R.id.tv_edit_delay).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
                        }

                    } else {
                        // For every other entry, the apply-delay button follows editable; its
                        // click listener is attached even when the button is hidden.
                        holder.setVisible(R.id.tv_apply_delay, editable);
                        holder.getView(R.id.tv_apply_delay).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
                    }
                }

                // 判断是否超期
                if (entity.status == EnumUtil.WorkOrderStatusEnum.DOING.status) {
                    if (System.currentTimeMillis() > entity.endDate) { // 超期
                        endDateColor = R.drawable.circle_orange;
                        statusNameColor = R.color.text_red;
                    }
                }

                // showTime now holds endDate, completeTime or applyingTime, chosen by the steps
                // above.
                holder.setText(R.id.tv_end_time, AppHelper.formatDate(showTime, "yyyy-MM-dd HH:mm"));

                // 状态
                String statusName = EnumUtil.getWorkOrderStatus(entity.status).name;
                // Matches the delay-review condition above, replacing the regular status name.
                if (entity.status == EnumUtil.WorkOrderStatusEnum.DOING.status &&
                        entryType == EnumUtil.WorkOrderEntryEnum.WAIT_CHECK)
                    statusName = "延期审核";

                holder.setText(R.id.tv_type_name, statusName);
                holder.setTextColor(R.id.tv_type_name, ContextCompat.getColor(getContext(), statusNameColor));
                holder.setBackgroundResource(R.id.view_status_spot, endDateColor);
                holder.setText(R.id.tv_work_order_no, "工单号：" + entity.workOrderNo);
                holder.setText(R.id.tv_area, entity.location);
                holder.setText(R.id.tv_from, "来源：" + EnumUtil.getWorkOrderSource(entity.source).sourceName);

                // Reporter name and phone exist only for non-periodic orders; other types hide the
                // line.
                if (entity.workOrderType == EnumUtil.WorkOrderTypeEnum.NON_PERIODICITY.type) {// 非周期工单
                    holder.setVisible(R.id.tv_report_info, true);
                    holder.setText(R.id.tv_report_info, "报事人：" + entity.reportName + "  " + entity.reportMobile);
                } else {
                    holder.getView(R.id.tv_report_info).setVisibility(View.GONE);
                }
                break;

            case 101: // 评价类型
                EvaluateBean evaluateBean = (EvaluateBean) item;
                EvaluateEntity evaluate = evaluateBean.getEvaluateEntity();

                holder.setText(R.id.tv_evaluate, evaluate.feedbackContent);
                // The same score fills both the numeric text and the rating bar.
                holder.setText(R.id.tv_score, String.valueOf(evaluate.evaluateScore));
                ((RatingBar) holder.getView(R.id.mrb_evaluate)).setRating(evaluate.evaluateScore);

                int type = evaluate.evaluateType;
                // A customer evaluation gets bindEvaluate too, which hides a view only
                // for empty fields, for text, pictures and tags alike. Unknown evaluate types keep
                // whatever title the holder had.
                if (type == EnumUtil.EvaluateTypeEnum.CUSTOMER_EVALUATION.status) {
                    holder.setText(R.id.tv_title, "客户评价");
                    bindEvaluate(holder, evaluate);
                    // 客户评价
                } else if (type == EnumUtil.EvaluateTypeEnum.AUDIT_EVALUATION.status) {
                    holder.setText(R.id.tv_title, "审核评价");
                    bindEvaluate(holder, evaluate);
                    // 审核评价
                } else if (type == EnumUtil.EvaluateTypeEnum.HOUSEKEEPER_EVALUATION.status) {
                    holder.setText(R.id.tv_title, "管家评价");
                    bindEvaluate(holder, evaluate);
                    // 管家评价
                }
                break;

            case 103: // 巡检工单类型
                PatrolWorkBean patrolWorkBean = (PatrolWorkBean) item;
                List<PeriodicityWorkEntity> workEntities = patrolWorkBean.getPeriodicityWorkEntities();

                holder.setText(R.id.tv_title, patrolWorkBean.getWorkName());

                // A new nested adapter is built on each bind, taking the current editable flag and
                // needsStatusRefresh at that moment.
                InspectionWorkAdapter2 inspectionAdapter = new InspectionWorkAdapter2(
                        activity, editable, needsStatusRefresh(), R.layout.item_patrol_one_work, workEntities);

                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_list);
                recyclerView.setAdapter(inspectionAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                // The click handler receives this adapter, the entity list and the bean, so nested
                // clicks can act on the work item they came from.
                inspectionAdapter.setOnItemChildClickListener(new ClickActionHandler(
                        this, workEntities, patrolWorkBean));

                break;

            case 104: // 非周期工单结果
                NonPeriodicityResultBean nonPeriodicityResultBean = (NonPeriodicityResultBean) item;
                holder.setText(R.id.tv_description, nonPeriodicityResultBean.getResultDescription());
                holder.setText(R.id.tv_dispose_type, nonPeriodicityResultBean.getDisposeName());
                // The title switches between a processing result and a reason it could not be
                // processed, according to isCanDispose.
                holder.setText(R.id.tv_result_title,
                        nonPeriodicityResultBean.isCanDispose() ? "处理结果" : "无法处理原因");

                // The edit button follows editable, but its click listener is attached either way.
                holder.setVisible(R.id.tv_edit_result, editable);
                holder.getView(R.id.tv_edit_result).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));

                // Each image string is passed to addImageBean to fill the grid list; with a null
                // list, the grid is left untouched.
                if (nonPeriodicityResultBean.getResultImgList() != null) {
                    ArrayList<MultiItemEntity> list = new ArrayList<>();
                    for (String img : nonPeriodicityResultBean.getResultImgList())
                        android.support.v4.media.VisibilityUtilsKt.addImageBean(img, list);

                    GridImageAdapter imageAdapter = new GridImageAdapter(list);
                    RecyclerView rlEventDescription = (RecyclerView) holder.getView(R.id.rl_event_description);
                    rlEventDescription.setAdapter(imageAdapter);
                    rlEventDescription.setLayoutManager(new GridLayoutManager(getContext(), 3));

                    // The third argument differs per image section: 0 here, 1 for evaluation
                    // pictures, 2 for description pictures, and 5 with MultiActionCallback for
                    // delay pictures.
                    imageAdapter.setOnItemChildClickListener(new PictureClickListener(this, imageAdapter, 0));
                }

                break;

            case 105: // 工单日志
                WorkOrderLogsBean logsBean = (WorkOrderLogsBean) item;
                List<WorkOrderLogEntity> logList = logsBean.getLogList();
                ArrayList<WorkOrderLogEntity> usingLogList = new ArrayList<>();

                // Keeps at most the first three logs, e.g. five logs give three and two logs give
                // two; the full list is left to the handler of tv_more_logs.
                for (int i = 0; i < 3; i++) {
                    if (i < logList.size())
                        usingLogList.add(logList.get(i));
                }

                GenericTypeAdapter logsAdapter = new GenericTypeAdapter(
                        R.layout.item_work_order_one_log, usingLogList, 3);

                RecyclerView rvList = (RecyclerView) holder.getView(R.id.rv_list);
                rvList.setAdapter(logsAdapter);
                rvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                holder.getView(R.id.tv_more_logs).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
                break;

            case 106: // 工单描述
                WorkOrderEventDescriptionBean workOrderEventDescription =
                        (WorkOrderEventDescriptionBean) item;

                boolean isPublicOpinion;
                // Only descriptions from the public-opinion source can carry a chat record, and
                // the chat list is hidden for all others.
                if (EnumUtil.getWorkOrderSource(workOrderEventDescription.source) == EnumUtil.WorkOrderSourceEnum.PUBLIC_OPINION_SYSTEM) {
                    isPublicOpinion = true;
                } else {
                    isPublicOpinion = false;
                }

                holder.setGone(R.id.rvChat, !isPublicOpinion);

                String description = workOrderEventDescription.getEventDescription();
                if (isPublicOpinion) {
                    // 描述中可附带聊天记录（JSON数组）
                    if (description.contains(":messageRecod:")) {
                        String chatRecord = null;
                        String[] split = description.split(":messageRecod:");
                        ArrayList<ChatBean> chatBeans = new ArrayList<>();
                        if (split.length > 1) {
                            description = split[0];
                            chatRecord = split[1];
                            if (chatRecord.contains("[")) {
                                try {
                                    chatBeans = gson.fromJson(chatRecord, new PictureListTypeToken(this).getType());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        MultiTypeChatAdapter mAdapter
                                = new MultiTypeChatAdapter(chatBeans);
                        // With at least one chat entry, the first sender's name is handed to the
                        // chat adapter as its selected value.
                        if (chatBeans.size() > 0) {
                            mAdapter.mSelectedObj = chatBeans.get(0).getSenderName();

                        }

                        RecyclerView rvChat = (RecyclerView) holder.getView(R.id.rvChat);
                        rvChat.setLayoutManager(new LinearLayoutManager(getContext()));
                        rvChat.setAdapter(mAdapter);
                    }

                }

                // Shows the description with any chat record removed, or the original text when no
                // marker was split off.
                holder.setText(R.id.tv_description, description);

                if (workOrderEventDescription.getPictureList() != null) {

                    ArrayList<MultiItemEntity> list = new ArrayList<>();
                    for (String img : workOrderEventDescription.getPictureList())
                        android.support.v4.media.VisibilityUtilsKt.addImageBean(img, list);

                    GridImageAdapter imageAdapter = new GridImageAdapter(list);
                    RecyclerView rlEventDescription = (RecyclerView) holder.getView(R.id.rl_event_description);
                    rlEventDescription.setAdapter(imageAdapter);
                    rlEventDescription.setLayoutManager(new GridLayoutManager(getContext(), 3));

                    imageAdapter.setOnItemChildClickListener(new PictureClickListener(this, imageAdapter, 2));
                }

                break;

            case 107: // 延时原因
                WorkOrderDelayBean workOrderDelayBean =
                        (WorkOrderDelayBean) item;

                holder.setText(R.id.tv_description, workOrderDelayBean.getDelayReason());
                // The title is set here because this row reuses the event-description layout.
                holder.setText(R.id.tv_title, "延时原因");

                if (workOrderDelayBean.getPictureList() != null) {
                    ArrayList<MultiItemEntity> list = new ArrayList<>();
                    for (String img : workOrderDelayBean.getPictureList())
                        android.support.v4.media.VisibilityUtilsKt.addImageBean(img, list);

                    GridImageAdapter imageAdapter = new GridImageAdapter(list);
                    RecyclerView rlEventDescription = (RecyclerView) holder.getView(R.id.rl_event_description);
                    rlEventDescription.setAdapter(imageAdapter);
                    rlEventDescription.setLayoutManager(new GridLayoutManager(getContext(), 3));

                    imageAdapter.setOnItemChildClickListener(new MultiActionCallback(this, imageAdapter, 5));
                }
                break;

            case 108: // 处理人员
                WorkOrderDisposeEmployeeBean employeeBean =
                        (WorkOrderDisposeEmployeeBean) item;

                holder.setText(R.id.tv_name, employeeBean.getName());
                // The default avatar mipmap is given to the loader along with the URL and the
                // target view.
                ImageLoader.loadTransformedImage(employeeBean.getAvatarUrl(),
                        R.mipmap.ic_default_avatar, (ImageView) holder.getView(R.id.iv_avatar));
                holder.setText(R.id.tv_skill, employeeBean.getSkill());
                break;

            case 109: // 使用物料

                WorkOrderMaterialStatisticBean materialStatisticBean =
                        (WorkOrderMaterialStatisticBean) item;

                // Edit and more are mutually exclusive: edit when editable, more otherwise.
                holder.getView(R.id.tv_material_edit).setVisibility(editable ? View.VISIBLE : View.GONE);
                holder.getView(R.id.tv_material_more).setVisibility(!editable ? View.VISIBLE : View.GONE);

                ArrayList<MaterialStatisticBean> materialStatisticBeans = new ArrayList<>();
                if (materialStatisticBean.getMaterialStatisticList() != null &&
                        !materialStatisticBean.getMaterialStatisticList().isEmpty()) {
                    // Copies at most the first three material entries, e.g. five entries give
                    // three; a null or empty list gives none.
                    int size = materialStatisticBean.getMaterialStatisticList().size();
                    for (int i = 0; i < size; i++) {
                        if (i < 3)
                            materialStatisticBeans.add(materialStatisticBean.getMaterialStatisticList().get(i));
                    }
                }

                // The final argument 4 is passed to the shared item adapter alongside the layout
                // and data.
                MultiItemAdapter adapter = new MultiItemAdapter(R.layout.item_material_statistics,
                        materialStatisticBeans, 4);
                RecyclerView list = (RecyclerView) holder.getView(R.id.rv_list);
                list.setAdapter(adapter);
                list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                // With no materials, an empty view is shown, and in read-only mode the more button
                // is hidden too, since there is nothing further to open.
                if (materialStatisticBeans.isEmpty()) {
                    adapter.setList(materialStatisticBeans);
                    adapter.setEmptyView(LayoutInflater.from(activity).inflate(
                            R.layout.item_empty_material, null));

                    if (!editable) {
                        holder.getView(R.id.tv_material_more).setVisibility(View.GONE);
                    }
                }

                // Both buttons forward their click with the data index, whichever one is visible.
                holder.getView(R.id.tv_material_edit).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
                holder.getView(R.id.tv_material_more).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
                break;
        }
    }

    /**
     * Fills the evaluation tags and picture grid; a text field that converts to a null picture
     * list returns early, leaving the picture grid as it was.
     */
    public final void bindEvaluate(BaseViewHolder holder, EvaluateEntity evaluate) {

        if (TextUtils.isEmpty(evaluate.feedbackContent))
            holder.setGone(R.id.tv_evaluate, true);

        if (TextUtils.isEmpty(evaluate.feedbackTypeList))
            holder.setGone(R.id.tfl_evaluates, true);
        else {
            EvaluateTagAdapter tagAdapter = new EvaluateTagAdapter(
                    getContext(), CommonUtils.toStringList(evaluate.feedbackTypeList));
            ((TagFlowLayout) holder.getView(R.id.tfl_evaluates)).setAdapter(tagAdapter);
        }

        if (TextUtils.isEmpty(evaluate.pictures))
            holder.setGone(R.id.rv_evaluate, true);
        else {
            // The stored pictures field is converted to a list of image strings, each then passed
            // to addImageBean for the grid.
            List<String> pictureList = CommonUtils.toStringList(evaluate.pictures);
            if (pictureList == null) return;
            ArrayList<MultiItemEntity> list = new ArrayList<>();
            for (String img : pictureList)
                android.support.v4.media.VisibilityUtilsKt.addImageBean(img, list);

            GridImageAdapter imageAdapter = new GridImageAdapter(list);
            RecyclerView rvEvaluate = (RecyclerView) holder.getView(R.id.rv_evaluate);
            rvEvaluate.setAdapter(imageAdapter);
            rvEvaluate.setLayoutManager(new GridLayoutManager(getContext(), 3));

            imageAdapter.setOnItemChildClickListener(new PictureClickListener(this, imageAdapter, 1));
        }

    }

    /**
     * True when the entry is not EXCEPTION, WAIT_CHECK or ALL, or when workOrderStatus is not
     * DOING; e.g. ALL with DOING gives false, ALL with a null status gives true. The result is
     * handed to each patrol-work adapter.
     */
    public boolean needsStatusRefresh(){
        return (((entryType != EnumUtil.WorkOrderEntryEnum.EXCEPTION) && (entryType != EnumUtil.WorkOrderEntryEnum.WAIT_CHECK)
                     && (entryType != EnumUtil.WorkOrderEntryEnum.ALL)) || (workOrderStatus != EnumUtil.WorkOrderStatusEnum.DOING));
    }
}
