/*
 * Renders the sections of a complaint detail screen in one RecyclerView. Each list item is a
 * MultiItemEntity. Its item type picks the layout registered in the constructor and the branch in
 * convert that casts it to its bean and fills the views. Several sections host a nested
 * RecyclerView for description entries, image grids, logs or callback records, with a new adapter
 * built on every bind. Clicks on the delay row, the edit button and the more-logs links go through
 * setOnItemChildClick with the data-list position, so the hosting screen's item-child click
 * listener handles them.
 */
package app.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.bean.ComplaintCallBackListBean;
import com.mitano.employee.bean.ComplaintDelayCauseConBean;
import com.mitano.employee.bean.ComplaintDetailBaseDetailBean;
import com.mitano.employee.bean.ComplaintDetailDescriptionListBean;
import com.mitano.employee.bean.ComplaintEventDetailLogBean;
import com.mitano.employee.bean.ComplaintEventDetailLogsBean;
import com.mitano.employee.bean.ComplaintResultDescriptionBean;
import com.mitano.employee.bean.ComplaintUnnormalCloseConBean;
import com.mitano.employee.bean.EmergencyEventDetailBaseDetailBean;
import com.mitano.employee.bean.EmergencyUpdateInfoLogBean;
import com.mitano.employee.bean.EmergencyUpdateInfoLogsBean;
import com.mitano.employee.utils.EnumUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import app.common.PrefsJsonStore;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;

public class ComplaintDetailAdapter extends BaseMultiItemQuickAdapter {

  /**
   * Read from preferences once in the constructor, so later changes to the stored flag are not
   * seen by this instance. Only the base-detail section uses it, to gate the delay row.
   */
  public boolean isManager;
  /**
   * Handed to the nested callback-list and emergency-log adapters, which take this activity rather
   * than getContext().
   */
  public Activity activity;
  /**
   * Each addItemType call ties an item type to the layout inflated for rows of that type. The
   * switch in convert must use the same type numbers, because each case casts the item to its
   * section's bean class.
   */
  public ComplaintDetailAdapter(Activity act, List data) {
    super(data);
    addItemType(100, R.layout.item_complaint_base_detail);
    addItemType(102, R.layout.item_complaint_description_list);
    addItemType(103, R.layout.item_complaint_result_description);
    addItemType(106, R.layout.item_complaint_delay_cause);
    addItemType(111, R.layout.item_complaint_unnormal_cause);
    addItemType(104, R.layout.item_complaint_log);
    addItemType(109, R.layout.item_emergency_update_log);
    addItemType(110, R.layout.item_complaint_callback_list);
    this.activity = act;
    // getObject returns a Boolean, which is unboxed here. The value then stays fixed for the
    // adapter's lifetime.
    isManager = PrefsJsonStore.Holder.INSTANCE.getObject("isManager", App.instance.preferences, Boolean.class).booleanValue();
  }

  /**
   * Called for each row being bound. A type without a case falls to default and leaves the
   * inflated views as they are.
   */
  @Override
  public void convert(BaseViewHolder baseViewHolder, Object item) {
    // Every item must be a MultiItemEntity, or this cast throws a ClassCastException.
    MultiItemEntity abstractExpandableItem = (MultiItemEntity) item;
    switch (abstractExpandableItem.getItemType()){
      case 100:
        ComplaintDetailBaseDetailBean complaintDetailBaseDetailBean = (ComplaintDetailBaseDetailBean) abstractExpandableItem;
        // A new WorkOrderTagAdapter is set on every bind, so a recycled row always shows the
        // current item's tags.
        WorkOrderTagAdapter workOrderTagAdapter = new WorkOrderTagAdapter(getContext(), complaintDetailBaseDetailBean.getTagList(), 0);
        TagFlowLayout tflTags = (TagFlowLayout) baseViewHolder.getView(R.id.tfl_tags);
        tflTags.setAdapter(workOrderTagAdapter);

        baseViewHolder.setText(R.id.tv_create_time, complaintDetailBaseDetailBean.getCreatedTime());
        baseViewHolder.setText(R.id.tv_type_name, complaintDetailBaseDetailBean.getStatusName());
        // Both branches set visibility. A recycled row therefore hides the remaining-time label
        // for null or empty text and never keeps an earlier item's value.
        if(complaintDetailBaseDetailBean.getSurplusTime() == null || "".equals(complaintDetailBaseDetailBean.getSurplusTime())){
            baseViewHolder.getView(R.id.tv_limit_time).setVisibility(View.GONE);
        }else{
            baseViewHolder.getView(R.id.tv_limit_time).setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_limit_time, complaintDetailBaseDetailBean.getSurplusTime());
        }
        baseViewHolder.setText(R.id.complaint_no, "投诉单号：" + complaintDetailBaseDetailBean.getOrderNumber());
        // The delay row shows only when all three disjuncts are false: the viewer is a manager,
        // the status is PROCESSING and getUpdate() is false. Example: a manager viewing a
        // PROCESSING complaint with update false gets VISIBLE. The same complaint with update true
        // gets GONE, and so does any status other than PROCESSING.
        if((complaintDetailBaseDetailBean.getUpdate() && complaintDetailBaseDetailBean.getStatus() == EnumUtil.ComplaintEventStatusEnum.PROCESSING)
              || (complaintDetailBaseDetailBean.getStatus() != EnumUtil.ComplaintEventStatusEnum.PROCESSING)
              || !isManager){
          baseViewHolder.getView(R.id.ll_delay_time).setVisibility(View.GONE);
        }else{
          baseViewHolder.getView(R.id.ll_delay_time).setVisibility(View.VISIBLE);
        }

        // The listener is attached even when the row is hidden. Subtracting the header count turns
        // the holder's adapter position into an index into the data list, which is what the host's
        // item-child click listener receives.
        baseViewHolder.getView(R.id.ll_delay_time).setOnClickListener(v -> setOnItemChildClick(v, baseViewHolder.getAdapterPosition() - getHeaderLayoutCount()));

        // Levels 1, 2 and 3 get the ordinary, urgent and major labels with green, light orange and
        // orange backgrounds. Any other value, including 0, falls to the last branch with the red
        // background.
        if(1 == complaintDetailBaseDetailBean.getComplaintLevel()){
          baseViewHolder.setText(R.id.tv_priority, "一般");
          baseViewHolder.setBackgroundResource(R.id.tv_priority, R.drawable.fabl_greenbackground);
        }else if(2 == complaintDetailBaseDetailBean.getComplaintLevel()){
          baseViewHolder.setText(R.id.tv_priority, "紧急");
          baseViewHolder.setBackgroundResource(R.id.tv_priority, R.drawable.fabl_lightorangebackground);
        }else if(3 == complaintDetailBaseDetailBean.getComplaintLevel()){
          baseViewHolder.setText(R.id.tv_priority, "重大");
          baseViewHolder.setBackgroundResource(R.id.tv_priority, R.drawable.fabl_orangebackground);
        }else {
          baseViewHolder.setText(R.id.tv_priority, "特大");
          baseViewHolder.setBackgroundResource(R.id.tv_priority, R.drawable.fabl_redbackground);
        }

          // The type-and-judgement row hides only when the type name equals "" and the judgement
          // is 0. A null type name does not equal "" here, so such a row is shown and its type
          // label gets null text.
          if("".equals(complaintDetailBaseDetailBean.getComplaintTypeName()) && complaintDetailBaseDetailBean.getComplaintJudge() == 0){
              baseViewHolder.getView(R.id.ll23).setVisibility(View.GONE);
          }else {
              baseViewHolder.getView(R.id.ll23).setVisibility(View.VISIBLE);

              if ("".equals(complaintDetailBaseDetailBean.getComplaintTypeName())) {
                  baseViewHolder.setVisible(R.id.type_name, false);
              } else {
                  baseViewHolder.setVisible(R.id.type_name, true);
                  baseViewHolder.setText(R.id.type_name, complaintDetailBaseDetailBean.getComplaintTypeName());
              }

              // Judgement 1 shows the valid-complaint label in light orange, and any other nonzero
              // value shows the invalid label in grey. Judgement 0 hides only the label, and the
              // row can still show the type name. The 0 passed to setVisibilityAndText equals
              // View.VISIBLE.
              if (complaintDetailBaseDetailBean.getComplaintJudge() != 0) {
                  if (1 == complaintDetailBaseDetailBean.getComplaintJudge()) {
                      android.support.v4.media.VisibilityUtilsKt.setVisibilityAndText(baseViewHolder, R.id.tag_name, 0, R.id.tag_name, "有效投诉");
                      ((TextView) baseViewHolder.getView(R.id.tag_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.light_orange));
                      baseViewHolder.getView(R.id.tag_name).setBackgroundResource(R.drawable.fab_label_lightorangeground);
                  } else {
                      android.support.v4.media.VisibilityUtilsKt.setVisibilityAndText(baseViewHolder, R.id.tag_name, 0, R.id.tag_name, "无效投诉");
                      ((TextView) baseViewHolder.getView(R.id.tag_name)).setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                      baseViewHolder.getView(R.id.tag_name).setBackgroundResource(R.drawable.fab_label_greyground);
                  }
              } else {
                  baseViewHolder.getView(R.id.tag_name).setVisibility(View.GONE);
              }
          }


          // Close status 0 hides the label and 2 shows the normal-close label in green. Status 3
          // shows the delayed-close text and every other nonzero value shows the abnormal-close
          // text, both with the red text color and background set after the inner branch.
          if(complaintDetailBaseDetailBean.getCloseStatus() == 0){
              baseViewHolder.getView(R.id.close_name).setVisibility(View.GONE);
          }else {
              if(2 == complaintDetailBaseDetailBean.getCloseStatus()){
                  android.support.v4.media.VisibilityUtilsKt.setVisibilityAndText(baseViewHolder, R.id.close_name, 0, R.id.close_name, "正常关闭");
                  baseViewHolder.setTextColor(R.id.close_name, ContextCompat.getColor(getContext(), R.color.text_green));
                  baseViewHolder.getView(R.id.close_name).setBackgroundResource(R.drawable.fab_label_greenground);
              }else {
                  if(3 == complaintDetailBaseDetailBean.getCloseStatus()){
                      baseViewHolder.getView(R.id.close_name).setVisibility(View.VISIBLE);
                      baseViewHolder.setText(R.id.close_name, "延时关闭");
                  }else {
                      baseViewHolder.getView(R.id.close_name).setVisibility(View.VISIBLE);
                      baseViewHolder.setText(R.id.close_name, "非正常关闭");
                  }
                  baseViewHolder.setTextColor(R.id.close_name, ContextCompat.getColor(getContext(), R.color.edit_paint_color_5));
                  baseViewHolder.getView(R.id.close_name).setBackgroundResource(R.drawable.fab_label_redground);
              }
          }

          baseViewHolder.setText(R.id.tv_community_content, complaintDetailBaseDetailBean.getCommunityName());
          complaintDetailBaseDetailBean.getStatus().ordinal();
        break;
      case 102:
        ComplaintDetailDescriptionListBean complaintDetailDescriptionListBean = (ComplaintDetailDescriptionListBean) abstractExpandableItem;
        // The description entries from getDesList fill a nested vertical list whose adapter is
        // replaced on every bind.
        MultiItemAdapter presenter = new MultiItemAdapter(R.layout.item_complaint_detail_description, complaintDetailDescriptionListBean.getDesList(), 0);
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.complaint_desc_list);
        recyclerView.setAdapter(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));

        break;
      case 103:
        ComplaintResultDescriptionBean complaintResultDescriptionBean = (ComplaintResultDescriptionBean) abstractExpandableItem;
        baseViewHolder.setText(R.id.tv_description_con, complaintResultDescriptionBean.getDescription());
        baseViewHolder.setText(R.id.tv_cus_description_con, complaintResultDescriptionBean.getCusDescription());

        // Visibility here follows the bean's own getManager flag, not this adapter's isManager
        // field.
        if(complaintResultDescriptionBean.getManager()){
          baseViewHolder.getView(R.id.ll_check_complaint).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.tv_cus_description).setVisibility(View.VISIBLE);
          baseViewHolder.getView(R.id.tv_cus_description_con).setVisibility(View.VISIBLE);
        }else {
          baseViewHolder.getView(R.id.ll_check_complaint).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.tv_cus_description).setVisibility(View.GONE);
          baseViewHolder.getView(R.id.tv_cus_description_con).setVisibility(View.GONE);
        }

        // getUpdate returns a Boolean that may be null. Null or false shows the edit button, and
        // only true hides it.
        if(complaintResultDescriptionBean.getUpdate() != null && complaintResultDescriptionBean.getUpdate()){
          baseViewHolder.getView(R.id.edit_com_button).setVisibility(View.GONE);
        }else {
          baseViewHolder.getView(R.id.edit_com_button).setVisibility(View.VISIBLE);
        }

        // Reports the same data-list position that the base section's delay row reports.
        baseViewHolder.getView(R.id.edit_com_button).setOnClickListener(v -> setOnItemChildClick(v, baseViewHolder.getAdapterPosition() - getHeaderLayoutCount()));

        // A null check result leaves the determination text untouched. True and false choose
        // between the useful and useless string resources.
        if(complaintResultDescriptionBean.getCheck() != null ){
          ((TextView)baseViewHolder.getView(R.id.tv_determine_con)).setText(complaintResultDescriptionBean.getCheck() ? R.string.complaint_useful : R.string.complaint_useless);
        }

        // Each picture string becomes an image entity through addImageBean, and the entities fill
        // a three-column grid. A null list leaves the grid unbound, while an empty list binds an
        // empty grid.
        if(complaintResultDescriptionBean.getPictureList() != null){
          ArrayList<MultiItemEntity> mediaItems1 = new ArrayList<>();
          for(String img : complaintResultDescriptionBean.getPictureList()){
            android.support.v4.media.VisibilityUtilsKt.addImageBean(img, mediaItems1);
          }
          BaseQuickAdapter gridImageAdapter = new GridImageAdapter(mediaItems1);
          RecyclerView recyclerView1 = (RecyclerView) baseViewHolder.getView(R.id.rl_event_description);
          recyclerView1.setAdapter(gridImageAdapter);
          recyclerView1.setLayoutManager(new GridLayoutManager(getContext(),3));
          // The result grid gets ActionCallback kind 0. The two ImageClickListener grids
          // below differ only by their last argument, 0 for delay and 1 for abnormal close.
          gridImageAdapter.setOnItemChildClickListener(new ActionCallback(this, gridImageAdapter, 0));
        }

        break;
      case 106:
        ComplaintDelayCauseConBean complaintDelayCauseConBean = (ComplaintDelayCauseConBean) abstractExpandableItem;
        baseViewHolder.setText(R.id.tv_delay_cause_con, complaintDelayCauseConBean.getDelayResons());
        // The hour count is concatenated into the label, so a delay of 4 hours yields 延时申请4小时.
        baseViewHolder.setText(R.id.delay_hours, "延时申请"+complaintDelayCauseConBean.getDelayHours()+"小时");

        // Builds the image grid as the result section does, but on rl_delay_description.
        if(complaintDelayCauseConBean.getPictureList() != null){
          ArrayList<MultiItemEntity> mediaItems2 = new ArrayList<>();
          for(String img : complaintDelayCauseConBean.getPictureList()){
            android.support.v4.media.VisibilityUtilsKt.addImageBean(img, mediaItems2);
          }
          GridImageAdapter gridImageAdapter = new GridImageAdapter(mediaItems2);
          RecyclerView recyclerView1 = (RecyclerView) baseViewHolder.getView(R.id.rl_delay_description);
          recyclerView1.setAdapter(gridImageAdapter);
          recyclerView1.setLayoutManager(new GridLayoutManager(getContext(),3));
          gridImageAdapter.setOnItemChildClickListener(new ImageClickListener(this, gridImageAdapter, 0));
        }

        break;

      case 111:
        ComplaintUnnormalCloseConBean complaintUnnormalCloseConBean = (ComplaintUnnormalCloseConBean) abstractExpandableItem;
        // The abnormal-close layout reuses the ids tv_delay_cause_con and rl_delay_description, so
        // the reason text and image grid are filled as in the delay section.
        baseViewHolder.setText(R.id.tv_delay_cause_con, complaintUnnormalCloseConBean.getUnnormalCloseReason());

        if(complaintUnnormalCloseConBean.getPictureList() != null){
          ArrayList<MultiItemEntity> mediaItems2 = new ArrayList<>();
          for(String img : complaintUnnormalCloseConBean.getPictureList()){
            android.support.v4.media.VisibilityUtilsKt.addImageBean(img, mediaItems2);
          }
          GridImageAdapter gridImageAdapter = new GridImageAdapter(mediaItems2);
          RecyclerView recyclerView1 = (RecyclerView) baseViewHolder.getView(R.id.rl_delay_description);
          recyclerView1.setAdapter(gridImageAdapter);
          recyclerView1.setLayoutManager(new GridLayoutManager(getContext(),3));
          gridImageAdapter.setOnItemChildClickListener(new ImageClickListener(this, gridImageAdapter, 1));
        }

        break;
      case 104:
        ComplaintEventDetailLogsBean complaintEventDetailLogsBean = (ComplaintEventDetailLogsBean) abstractExpandableItem;
        List<ComplaintEventDetailLogBean> logList = new ArrayList<>();
        // Only the first three log entries are copied for the preview. Five logs give three rows,
        // two give two, and an empty list gives an empty nested list.
        for(int i = 0; i < 3 && i < complaintEventDetailLogsBean.getLogList().size(); i ++){
          logList.add((ComplaintEventDetailLogBean) complaintEventDetailLogsBean.getLogList().get(i));
        }
        ComplaintLogAdapter complaintLogAdapter = new ComplaintLogAdapter(R.layout.item_complaint_one_log, logList, getContext());
        RecyclerView logRecyclerView = (RecyclerView) baseViewHolder.getView(R.id.rv_list);
        logRecyclerView.setAdapter(complaintLogAdapter);
        logRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        // The full log is not shown here. The more-logs link forwards its click with the data-list
        // position, and the host decides what to open.
        baseViewHolder.getView(R.id.tv_more_logs).setOnClickListener(v -> setOnItemChildClick(v, baseViewHolder.getAdapterPosition() - getHeaderLayoutCount()));
        break;
      case 110:
        ComplaintCallBackListBean complaintCallBackListBean = (ComplaintCallBackListBean) abstractExpandableItem;
        // The callback list adapter gets the activity field, while the other nested lists use
        // getContext().
        ComplaintResultAdapter complaintResultAdapter = new ComplaintResultAdapter(R.layout.item_complaint_callback, complaintCallBackListBean.getDesList(), activity);
        RecyclerView recyclerView1 = (RecyclerView) baseViewHolder.getView(R.id.complaint_callback_list);
        recyclerView1.setAdapter(complaintResultAdapter);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        break;
      case 108:
        // This section fills just two labels: a fixed category string from resources and the
        // community name.
        EmergencyEventDetailBaseDetailBean emergencyEventDetailBaseDetailBean = (EmergencyEventDetailBaseDetailBean) abstractExpandableItem;
        baseViewHolder.setText(R.id.tv_category_name, getContext().getString(R.string.emergency_community));
        baseViewHolder.setText(R.id.tv_report_name, emergencyEventDetailBaseDetailBean.getCommunityName());
        break;
      case 109:
        EmergencyUpdateInfoLogsBean emergencyUpdateInfoLogsBean = (EmergencyUpdateInfoLogsBean) abstractExpandableItem;
        List<EmergencyUpdateInfoLogBean> logList1 = new ArrayList<>();
        // The emergency update preview keeps at most one entry, the first in the list.
        for(int i = 0; i < 1 && i < emergencyUpdateInfoLogsBean.getLogList().size(); i ++){
          logList1.add((EmergencyUpdateInfoLogBean) emergencyUpdateInfoLogsBean.getLogList().get(i));
        }
        EmergencyUpdateLogAdapter emergencyUpdateLogAdapter = new EmergencyUpdateLogAdapter(activity, R.layout.item_emergency_updateinfo_log, logList1);
        RecyclerView logRecyclerView1 = (RecyclerView) baseViewHolder.getView(R.id.rv_list);
        logRecyclerView1.setAdapter(emergencyUpdateLogAdapter);
        logRecyclerView1.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        // Forwards the more-updates click with the data-list position, in the same way as the
        // complaint log link.
        baseViewHolder.getView(R.id.tv_more_updateInfos).setOnClickListener(v -> setOnItemChildClick(v, baseViewHolder.getAdapterPosition() - getHeaderLayoutCount()));
        break;
      default:
        break;
    }
  }
}
