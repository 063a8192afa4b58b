/*
 * Binds one complaint handling record per list row: the handler's name and post, the handling
 * time, the upgrade count, complaint-validity and close-status tags, the handling text, revisit
 * details, a rating, unsatisfactory-reason tags and a picture grid. convert splits on whether the
 * record's deal post code equals P00001. Both branches bind the same views. Only the P00001 branch
 * can show the common customer wording and a delayed-close tag for close status 3, and its
 * handling text uses a different prefix. Rows are recycled, so most optional views are set visible
 * or gone on every bind. Tapping a picture starts PictureBrowsingActivity from the held activity.
 */
package app.adapter;

import android.app.Activity;
import android.support.v4.media.MiscUtils;
import android.support.v4.media.VisibilityUtilsKt;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.loganservice.employee.R;
import com.mitano.employee.bean.ComplaintResultCallBackBean;
import com.mitano.employee.ui.photo.PictureBrowsingActivity;
import com.mitano.employee.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import android.widget.RatingBar;

public class ComplaintResultAdapter extends BaseQuickAdapter<ComplaintResultCallBackBean, BaseViewHolder> {
    /**
     * Used only as the context passed to PictureBrowsingActivity.start when a grid picture is
     * tapped.
     */
    public Activity activity;

    /**
     * The layout must contain every view id that convert looks up. convert casts
     * rl_event_description to RecyclerView and mrb_evaluate to RatingBar, so those views must have
     * those types.
     */
    public ComplaintResultAdapter(int layoutResId, List<ComplaintResultCallBackBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    /**
     * Called by BaseQuickAdapter for each bound row. Holders are reused between records, so each
     * view that one record changes must be set again for the next record.
     */
    @Override
    public void convert(BaseViewHolder helper, ComplaintResultCallBackBean item) {
        // Shows the name and post as name(post). For example, name X and post Y give X(Y). String
        // concatenation turns a null part into the text null.
        helper.setText(R.id.del_name,item.getDealPersonName()+"("+item.getDealPersonPost()+")");
        helper.setText(R.id.del_time,item.getUploadDealTime());
        // Only an exact P00001 code takes this branch. Any other value, null included, takes the
        // else branch. The literal is the receiver of equals, so a null code does not throw.
        if("P00001".equals(item.getDealPostCode())){

            // Hidden here, but set visible again unconditionally after the revisit fields, so the
            // evaluation block always ends up visible in this branch.
            helper.getView(R.id.ll_evaluate).setVisibility(View.GONE);
            // The literal is the receiver of equals, so testing null second does not throw. A
            // value of 2 renders as 第2次升级, and any other non-zero string is inserted as it is.
            if("0".equals(item.getUpgradeTimes())||item.getUpgradeTimes()==null){//升级次数  为0次 不显示
                helper.getView(R.id.upgrade_time).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.upgrade_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.upgrade_time,"第"+item.getUpgradeTimes()+"次升级");
            }
            //是否是有效投诉
            String judgeName = "";
            // A value of 1 gives the orange valid label and 2 gives the grey invalid label. Null
            // or any other value hides the tag.
            if(item.getComplaintJudge()!=null){
                if("1".equals(item.getComplaintJudge())){
                    judgeName = "有效投诉";
                    VisibilityUtilsKt.setVisibilityAndText(helper,R.id.tag_name,View.VISIBLE,R.id.tag_name,judgeName);
                    helper.setTextColor(R.id.tag_name, ContextCompat.getColor(getContext(),R.color.light_orange));
                    helper.getView(R.id.tag_name).setBackgroundResource(R.drawable.fab_label_lightorangeground);
                }else if("2".equals(item.getComplaintJudge())){
                    judgeName = "无效投诉";
                    VisibilityUtilsKt.setVisibilityAndText(helper,R.id.tag_name,View.VISIBLE,R.id.tag_name,judgeName);
                    helper.setTextColor(R.id.tag_name,ContextCompat.getColor(getContext(),R.color.text_gray));
                    helper.getView(R.id.tag_name).setBackgroundResource(R.drawable.fab_label_greyground);
                }else{
                    helper.getView(R.id.tag_name).setVisibility(View.GONE);
                }
            }else {
                helper.getView(R.id.tag_name).setVisibility(View.GONE);
            }

            //是否是正常关闭
            String name = "";
            // Status 0 hides the tag and 2 shows the blue normal-close label. Any other value,
            // null included, shows a red label. Every visible path sets the colour and background,
            // so a recycled tag does not keep the previous record's style.
            if("0".equals(item.getCloseStatus())){
                helper.getView(R.id.close_name).setVisibility(View.GONE);
            }else if("2".equals(item.getCloseStatus())){
                name = "正常关闭";
                VisibilityUtilsKt.setVisibilityAndText(helper,R.id.close_name,View.VISIBLE,R.id.close_name,name);
                helper.setTextColor(R.id.close_name,ContextCompat.getColor(getContext(),R.color.upsdk_blue_text_007dff));
                helper.getView(R.id.close_name).setBackgroundResource(R.drawable.fab_label_blueground);
            }else{
                // Status 3 and every remaining value share the red styling below. Only the label
                // text differs.
                if ("3".equals(item.getCloseStatus())){
                    helper.getView(R.id.close_name).setVisibility(View.VISIBLE);
                    name = "延时关闭";
                }else {
                    helper.getView(R.id.close_name).setVisibility(View.VISIBLE);
                    name = "非正常关闭";
                }
                helper.setText(R.id.close_name,name);
                helper.setTextColor(R.id.close_name,ContextCompat.getColor(getContext(),R.color.edit_paint_color_5));
                helper.getView(R.id.close_name).setBackgroundResource(R.drawable.fab_label_redground);
            }


            //处理过程
            helper.setText(R.id.del_description,VisibilityUtilsKt.newBuilder("处理过程：")
                    .append(item.getDealContent()).toString());

            // Shown only when the wording is non-null and non-empty. In the else branch of convert
            // this view is hidden for every record.
            if(item.getCommonCustSay()!=null&&!"".equals(item.getCommonCustSay())){
                helper.getView(R.id.cus_description).setVisibility(View.VISIBLE);
                helper.setText(R.id.cus_description,"统一对客口径："+item.getCommonCustSay());
            }else{
                helper.getView(R.id.cus_description).setVisibility(View.GONE);
            }

                // Only an exactly empty description hides the revisit block. The name, time and
                // description are still written below in either case.
                if("".equals(item.getDescription())){
                    helper.getView(R.id.ll_revisit).setVisibility(View.GONE);
                }else{
                    helper.getView(R.id.ll_revisit).setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.revisit_name,item.getRevisitName());
                helper.setText(R.id.revisit_time,item.getRevisitTime());
                helper.setText(R.id.revisit_description,item.getDescription());
                helper.getView(R.id.ll_evaluate).setVisibility(View.VISIBLE);
                // The rating bar starts hidden. It is shown only for revisit detail 1 with a
                // non-empty score. Detail 2 or any other value leaves it hidden.
                helper.getView(R.id.mrb_evaluate).setVisibility(View.GONE);
                if( 1 == item.getRevisitDetail()){
                    if(item.getScore()!=null&&!"".equals(item.getScore())){
                        // The score must be an integer string: for example, 4 becomes a rating of
                        // 4.0. Integer.valueOf throws NumberFormatException on any other text.
                        helper.getView(R.id.mrb_evaluate).setVisibility(View.VISIBLE);
                        ((RatingBar) helper.getView(R.id.mrb_evaluate)).setRating(Integer.valueOf(item.getScore()));
                    }else{
                        helper.getView(R.id.mrb_evaluate).setVisibility(View.GONE);
                    }
                }else if( 2 == item.getRevisitDetail()){
                    helper.getView(R.id.mrb_evaluate).setVisibility(View.GONE);
                }

                // Reasons arrive as one semicolon-separated string. Null or empty hides the whole
                // tag row.
                if(item.getUnsatisfactoryReason()==null||"".equals(item.getUnsatisfactoryReason())){
                    helper.getView(R.id.ll_revisti_tag).setVisibility(View.GONE);
                }else{
                    String s = item.getUnsatisfactoryReason();
                    // For example, a;b;c splits into three parts, which fill revisit_tag_name,
                    // revisit_tag_name1 and revisit_tag_name2.
                    String[] unsatisfactoryReason = s.split(";");
                    // Tags 1 to 4 are hidden first, so a record with fewer reasons does not show
                    // tags left over from a longer one. Each length branch then shows the row, the
                    // first tag, and one extra tag for each further part.
                    MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name1,View.GONE,R.id.revisit_tag_name2,View.GONE);
                    MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name3,View.GONE,R.id.revisit_tag_name4,View.GONE);
                    if(unsatisfactoryReason.length==1){
                        MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                        helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                    }else if(unsatisfactoryReason.length==2){
                        MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                        helper.getView(R.id.revisit_tag_name1).setVisibility(View.VISIBLE);
                        helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                        helper.setText(R.id.revisit_tag_name1,unsatisfactoryReason[1]);
                    }else if(unsatisfactoryReason.length==3){
                        MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                        MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name1,View.VISIBLE,R.id.revisit_tag_name2,View.VISIBLE);
                        helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                        helper.setText(R.id.revisit_tag_name1,unsatisfactoryReason[1]);
                        helper.setText(R.id.revisit_tag_name2,unsatisfactoryReason[2]);
                    }else if(unsatisfactoryReason.length==4){
                        MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                        MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name1,View.VISIBLE,R.id.revisit_tag_name2,View.VISIBLE);
                        helper.getView(R.id.revisit_tag_name3).setVisibility(View.VISIBLE);
                        helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                        helper.setText(R.id.revisit_tag_name1,unsatisfactoryReason[1]);
                        helper.setText(R.id.revisit_tag_name2,unsatisfactoryReason[2]);
                        helper.setText(R.id.revisit_tag_name3,unsatisfactoryReason[3]);
                    }else if(unsatisfactoryReason.length>=5){
                        MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                        MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name1,View.VISIBLE,R.id.revisit_tag_name2,View.VISIBLE);
                        MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name3,View.VISIBLE,R.id.revisit_tag_name4,View.VISIBLE);
                        helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                        helper.setText(R.id.revisit_tag_name1,unsatisfactoryReason[1]);
                        helper.setText(R.id.revisit_tag_name2,unsatisfactoryReason[2]);
                        helper.setText(R.id.revisit_tag_name3,unsatisfactoryReason[3]);
                        helper.setText(R.id.revisit_tag_name4,unsatisfactoryReason[4]);
                    }

                }
        }else{
            helper.getView(R.id.ll_evaluate).setVisibility(View.GONE);
            if("0".equals(item.getUpgradeTimes())||item.getUpgradeTimes()==null){//升级次数  为0次 不显示
                helper.getView(R.id.upgrade_time).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.upgrade_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.upgrade_time,"第"+item.getUpgradeTimes()+"次升级");
            }
            //是否是有效投诉
            String judgeName = "";
            if(item.getComplaintJudge()!=null){
                if("1".equals(item.getComplaintJudge())){
                    judgeName = "有效投诉";
                    VisibilityUtilsKt.setVisibilityAndText(helper,R.id.tag_name,View.VISIBLE,R.id.tag_name,judgeName);
                    helper.setTextColor(R.id.tag_name,ContextCompat.getColor(getContext(),R.color.light_orange));
                    helper.getView(R.id.tag_name).setBackgroundResource(R.drawable.fab_label_lightorangeground);
                }else if("2".equals(item.getComplaintJudge())){
                    judgeName = "无效投诉";
                    VisibilityUtilsKt.setVisibilityAndText(helper,R.id.tag_name,View.VISIBLE,R.id.tag_name,judgeName);
                    helper.setTextColor(R.id.tag_name,ContextCompat.getColor(getContext(),R.color.text_gray));
                    helper.getView(R.id.tag_name).setBackgroundResource(R.drawable.fab_label_greyground);
                }else{
                    helper.getView(R.id.tag_name).setVisibility(View.GONE);
                }
            }else {
                helper.getView(R.id.tag_name).setVisibility(View.GONE);
            }

            //是否是正常关闭
            String name = "";
            if("0".equals(item.getCloseStatus())){
                helper.getView(R.id.close_name).setVisibility(View.GONE);
            }else if("2".equals(item.getCloseStatus())){
                name = "正常关闭";
                VisibilityUtilsKt.setVisibilityAndText(helper,R.id.close_name,View.VISIBLE,R.id.close_name,name);
                helper.setTextColor(R.id.close_name,ContextCompat.getColor(getContext(),R.color.upsdk_blue_text_007dff));
                helper.getView(R.id.close_name).setBackgroundResource(R.drawable.fab_label_blueground);
            }else{
                name = "非正常关闭";
                VisibilityUtilsKt.setVisibilityAndText(helper,R.id.close_name,View.VISIBLE,R.id.close_name,name);
                helper.setTextColor(R.id.close_name,ContextCompat.getColor(getContext(),R.color.edit_paint_color_5));
                helper.getView(R.id.close_name).setBackgroundResource(R.drawable.fab_label_redground);
            }


            // Same handling content as the first branch, but under the 处理意见 prefix instead of
            // 处理过程.
            helper.setText(R.id.del_description,VisibilityUtilsKt.newBuilder("处理意见：")
                    .append(item.getDealContent()).toString());
            helper.getView(R.id.cus_description).setVisibility(View.GONE);
            if("".equals(item.getDescription())){
                helper.getView(R.id.ll_revisit).setVisibility(View.GONE);
            }else{
                helper.getView(R.id.ll_revisit).setVisibility(View.VISIBLE);
            }

            helper.setText(R.id.revisit_name,item.getRevisitName());
            helper.setText(R.id.revisit_time,item.getRevisitTime());
            helper.setText(R.id.revisit_description,item.getDescription());
            helper.getView(R.id.ll_evaluate).setVisibility(View.VISIBLE);
            helper.getView(R.id.mrb_evaluate).setVisibility(View.GONE);
            if( 1 == item.getRevisitDetail()){
                if(item.getScore()!=null&&!"".equals(item.getScore())){
                    helper.getView(R.id.mrb_evaluate).setVisibility(View.VISIBLE);
                    ((RatingBar) helper.getView(R.id.mrb_evaluate)).setRating(Integer.valueOf(item.getScore()));
                }else{
                    helper.getView(R.id.mrb_evaluate).setVisibility(View.GONE);
                }
            }else if( 2 == item.getRevisitDetail()){
                helper.getView(R.id.mrb_evaluate).setVisibility(View.GONE);
            }

            // Any non-empty reason string reaches the second condition and follows the same
            // reset-then-fill scheme as the first branch.
            if(item.getUnsatisfactoryReason()==null||"".equals(item.getUnsatisfactoryReason())){
                helper.getView(R.id.ll_revisti_tag).setVisibility(View.GONE);
            }else if(item.getUnsatisfactoryReason()!=null&&!"".equals(item.getUnsatisfactoryReason())){
                String s = item.getUnsatisfactoryReason();
                String[] unsatisfactoryReason = s.split(";");
                MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name1,View.GONE,R.id.revisit_tag_name2,View.GONE);
                MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name3,View.GONE,R.id.revisit_tag_name4,View.GONE);
                if(unsatisfactoryReason.length==1){
                    MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                    helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                }else if(unsatisfactoryReason.length==2){
                    MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                    helper.getView(R.id.revisit_tag_name1).setVisibility(View.VISIBLE);
                    helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                    helper.setText(R.id.revisit_tag_name1,unsatisfactoryReason[1]);
                }else if(unsatisfactoryReason.length==3){
                    MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                    MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name1,View.VISIBLE,R.id.revisit_tag_name2,View.VISIBLE);
                    helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                    helper.setText(R.id.revisit_tag_name1,unsatisfactoryReason[1]);
                    helper.setText(R.id.revisit_tag_name2,unsatisfactoryReason[2]);
                }else if(unsatisfactoryReason.length==4){
                    MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                    MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name1,View.VISIBLE,R.id.revisit_tag_name2,View.VISIBLE);
                    helper.getView(R.id.revisit_tag_name3).setVisibility(View.VISIBLE);
                    helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                    helper.setText(R.id.revisit_tag_name1,unsatisfactoryReason[1]);
                    helper.setText(R.id.revisit_tag_name2,unsatisfactoryReason[2]);
                    helper.setText(R.id.revisit_tag_name3,unsatisfactoryReason[3]);
                }else if(unsatisfactoryReason.length>=5){
                    MiscUtils.setVisibilityPair(helper,R.id.ll_revisti_tag,View.VISIBLE,R.id.revisit_tag_name,View.VISIBLE);
                    MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name1,View.VISIBLE,R.id.revisit_tag_name2,View.VISIBLE);
                    MiscUtils.setVisibilityPair(helper,R.id.revisit_tag_name3,View.VISIBLE,R.id.revisit_tag_name4,View.VISIBLE);
                    helper.setText(R.id.revisit_tag_name,unsatisfactoryReason[0]);
                    helper.setText(R.id.revisit_tag_name1,unsatisfactoryReason[1]);
                    helper.setText(R.id.revisit_tag_name2,unsatisfactoryReason[2]);
                    helper.setText(R.id.revisit_tag_name3,unsatisfactoryReason[3]);
                    helper.setText(R.id.revisit_tag_name4,unsatisfactoryReason[4]);
                }

            }


        }
        // Runs after both branches, for every record. A non-null list, even an empty one, gets a
        // fresh grid adapter. A null list removes the adapter, so a recycled row shows no pictures
        // from an earlier record.
        if (item.getPictureList() != null) {
            // Each path is handed to VisibilityUtilsKt.addImageBean together with this list, and
            // the list then backs the new GridImageAdapter.
            final List<MultiItemEntity> mediaItemList = new ArrayList<>();
            for (String s : item.getPictureList()) {
                VisibilityUtilsKt.addImageBean(s,mediaItemList);
            }
            GridImageAdapter adapter = new GridImageAdapter(mediaItemList);
            RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rl_event_description);
            recyclerView.setAdapter(adapter);
            // Three columns, so seven pictures, for example, form rows of 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The lambda uses this row's own adapter, so position indexes this record's pictures.
            // Only taps on the rl_image child open the browser, starting at the tapped picture
            // with all of the grid's paths.
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                if (view.getId() == R.id.rl_image)
                    PictureBrowsingActivity.start(activity, CommonUtils.getImagePaths(adapter), position, false);
            });

        } else {
            ((RecyclerView) helper.getView(R.id.rl_event_description)).setAdapter(null);
        }
    }
}
