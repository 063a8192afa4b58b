/*
 * Renders one complaint in a list that uses the library's load-more module. It shows status,
 * remaining time, a completion-time line, content, community, upload status, type and judgement
 * tags, close result and a level badge. Each branch is chosen by comparing against fixed Chinese
 * status names or integer codes from ComplaintModel. Views are shown or hidden in both arms of
 * every check, so recycled rows do not carry over another complaint's tags.
 */
package app.adapter;

import android.support.v4.media.VisibilityUtilsKt;
import android.view.View;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.ComplaintModel;
import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * 投诉adapter
 */
public class ComplaintAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public ComplaintAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ComplaintModel complaintModel = (ComplaintModel) item;

        holder.setText(R.id.tv_name, complaintModel.getStatusName());
        // Both null and "" hide the time-limit view. GONE is used, so the view takes no space.
        if (complaintModel.getSurplusTime() != null && !"".equals(complaintModel.getSurplusTime())) {
            holder.getView(R.id.time_limit).setVisibility(View.VISIBLE);
            holder.setText(R.id.time_limit, complaintModel.getSurplusTime());
        } else {
            holder.getView(R.id.time_limit).setVisibility(View.GONE);
        }

        // A closed complaint shows its close time and an in-progress one shows no time line. Any
        // other status name, including null, shows the estimated time.
        if ("已关闭".equals(complaintModel.getStatusName())) {
            holder.getView(R.id.estimate_time).setVisibility(View.VISIBLE);
            holder.setText(R.id.estimate_time, "完成时间：" + complaintModel.getCloseTime());
        } else if ("处理中".equals(complaintModel.getStatusName())) {
            holder.getView(R.id.estimate_time).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.estimate_time).setVisibility(View.VISIBLE);
            holder.setText(R.id.estimate_time, "预计完成时间：" + complaintModel.getConcreteTime());
        }

        holder.setText(R.id.complaint_content, complaintModel.getComplaintContent());
        holder.setText(R.id.community_name, complaintModel.getCommunityName());

        //上传状态
        if ("处理中".equals(complaintModel.getStatusName())) {
            holder.getView(R.id.upload_status).setVisibility(View.VISIBLE);
            // The model's upload code is matched against the NONE code, then the UNUPLOAD code.
            // Any other value shows as DONE, so an unknown code displays the DONE name.
            EnumUtil.ComplaintUploadStatusEnum uploadStatusEnum = EnumUtil.ComplaintUploadStatusEnum.NONE;
            if (uploadStatusEnum.status == complaintModel.getUploadStatus()) {
                uploadStatusEnum = EnumUtil.ComplaintUploadStatusEnum.NONE;
            } else {
                uploadStatusEnum = EnumUtil.ComplaintUploadStatusEnum.UNUPLOAD;
                if (uploadStatusEnum.status == complaintModel.getUploadStatus()) {
                    uploadStatusEnum = EnumUtil.ComplaintUploadStatusEnum.UNUPLOAD;
                } else {
                    uploadStatusEnum = EnumUtil.ComplaintUploadStatusEnum.DONE;
                }
            }
            holder.setText(R.id.upload_status, uploadStatusEnum.name);
        } else {
            holder.getView(R.id.upload_status).setVisibility(View.GONE);
        }

        // The tag row is hidden only when the type name is exactly "" and the judgement is 0. A
        // null type name is not equal to "", so it counts as present.
        if ("".equals(complaintModel.getComplaintTypeName()) && complaintModel.getComplaintJudge() == 0) {
            holder.getView(R.id.ll23).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.ll23).setVisibility(View.VISIBLE);
            if ("".equals(complaintModel.getComplaintTypeName())) {
                holder.getView(R.id.type_name).setVisibility(View.GONE);
            } else {
                holder.getView(R.id.type_name).setVisibility(View.VISIBLE);
                holder.setText(R.id.type_name, complaintModel.getComplaintTypeName());
            }
            if (complaintModel.getComplaintJudge() == 0) {
                holder.getView(R.id.tag_name).setVisibility(View.GONE);
            } else {
                // A judgement of 1 gives the orange "有效投诉" tag. Any other non-zero value, for
                // example 2 or -1, gives the grey "无效投诉" tag.
                if (1 == complaintModel.getComplaintJudge()) {
                    VisibilityUtilsKt.setVisibilityAndText(holder, R.id.tag_name, View.VISIBLE, R.id.tag_name, "有效投诉");
                    ((TextView) holder.getView(R.id.tag_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.light_orange));
                    holder.getView(R.id.tag_name).setBackgroundResource(R.drawable.fab_label_lightorangeground);
                } else {
                    VisibilityUtilsKt.setVisibilityAndText(holder, R.id.tag_name, View.VISIBLE, R.id.tag_name, "无效投诉");
                    ((TextView) holder.getView(R.id.tag_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                    holder.getView(R.id.tag_name).setBackgroundResource(R.drawable.fab_label_greyground);
                }
            }

            // A close status of 0 hides the label. 2 shows green "正常关闭", 3 shows red "延时关闭", and
            // any other value, for example 1, shows red "非正常关闭".
            if (complaintModel.getCloseStatus() != 0) {

                if (2 == complaintModel.getCloseStatus()) {
                    VisibilityUtilsKt.setVisibilityAndText(holder, R.id.close_name, View.VISIBLE, R.id.close_name, "正常关闭");
                    holder.setTextColor(R.id.close_name, ContextCompat.getColor(getContext(), R.color.text_green));
                    holder.getView(R.id.close_name).setBackgroundResource(R.drawable.fab_label_greenground);
                } else if (3 == complaintModel.getCloseStatus()) {
                    holder.getView(R.id.close_name).setVisibility(View.VISIBLE);
                    holder.setText(R.id.close_name, "延时关闭");
                    holder.setTextColor(R.id.close_name, ContextCompat.getColor(getContext(), R.color.edit_paint_color_5));
                    holder.getView(R.id.close_name).setBackgroundResource(R.drawable.fab_label_redground);
                } else {
                    holder.getView(R.id.close_name).setVisibility(View.VISIBLE);
                    holder.setText(R.id.close_name, "非正常关闭");
                    holder.setTextColor(R.id.close_name, ContextCompat.getColor(getContext(), R.color.edit_paint_color_5));
                    holder.getView(R.id.close_name).setBackgroundResource(R.drawable.fab_label_redground);
                }

            } else {
                holder.getView(R.id.close_name).setVisibility(View.GONE);
            }
        }

        // The level badge is always visible. Codes 1, 2 and 3 map to green, light orange and
        // orange. Every other code, including 0, shows "特大" on red.
        holder.getView(R.id.level_name).setVisibility(View.VISIBLE);
        if (1 == complaintModel.getComplaintLevel()) {
            holder.setText(R.id.level_name, "一般");
            holder.setBackgroundResource(R.id.level_name, R.drawable.fabl_greenbackground);
        } else if (2 == complaintModel.getComplaintLevel()) {
            holder.setText(R.id.level_name, "紧急");
            holder.setBackgroundResource(R.id.level_name, R.drawable.fabl_lightorangebackground);
        } else if (3 == complaintModel.getComplaintLevel()) {
            holder.setText(R.id.level_name, "重大");
            holder.setBackgroundResource(R.id.level_name, R.drawable.fabl_orangebackground);
        } else {
            holder.setText(R.id.level_name, "特大");
            holder.setBackgroundResource(R.id.level_name, R.drawable.fabl_redbackground);
        }


    }
}
