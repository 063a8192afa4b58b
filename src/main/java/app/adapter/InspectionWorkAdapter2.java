/*
 * Binds periodic inspection work entries in a list. Each row shows type, name and location, plus
 * an action label whose text and color depend on status. When showDivider is true and the status
 * is 2, convert also loads the entry's answered questions from WorkOrderDao and shows them in a
 * nested list. Clicks on the action label go through setOnItemChildClick with the data-list
 * position.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.bean.QuestionEditBean;
import com.mitano.employee.bean.QuestionMultipleChoicesBean;
import com.mitano.employee.bean.QuestionScoreBean;
import com.mitano.employee.bean.QuestionSingleChoiceBean;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;

import app.data.workorder.WorkOrderDao;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class InspectionWorkAdapter2 extends BaseQuickAdapter {

  /**
   * When false, the action row is hidden on every item.
   */
  public boolean editable = false;
  /**
   * When false, every divider is hidden and no answer list is loaded, whatever the status.
   */
  public boolean showDivider = true;
  public Activity activity;

  public InspectionWorkAdapter2(Activity act,boolean isEditable, boolean showDivider, int layoutResId, List data) {
    super(layoutResId, data);
    activity = act;
    editable = isEditable;
    this.showDivider = showDivider;
  }

  @Override
  public void convert(BaseViewHolder helper, Object o) {
    PeriodicityWorkEntity item = (PeriodicityWorkEntity) o;
    helper.setText(R.id.tv_work_type, EnumUtil.getPatrolType(item.patrolType).name);
    helper.setText(R.id.tv_work_name, item.workName);
    helper.setText(R.id.tv_location, item.location);
    helper.getView(R.id.ll_action).setVisibility(editable ? View.VISIBLE : View.GONE);
    
    // Status 2 shows the divider and the edit-result label in red. Any other status hides the
    // divider through setVisibilityAndText and shows the pending label in orange.
    if(item.status == 2) {
      helper.setVisible(R.id.divider, true);
      helper.setText(R.id.tv_action, "编辑结果");
      helper.setBackgroundResource(R.id.tv_action, R.drawable.oval_stroke_red);
      helper.setTextColor(R.id.tv_action, ContextCompat.getColor(getContext(), R.color.text_red));
    } else {
      android.support.v4.media.VisibilityUtilsKt.setVisibilityAndText(helper, R.id.divider, View.GONE, R.id.tv_action, "待处理");
      helper.setBackgroundResource(R.id.tv_action, R.drawable.oval_stroke_orange);
      helper.setTextColor(R.id.tv_action, ContextCompat.getColor(getContext(), R.color.text_orange));
    }
    helper.getView(R.id.tv_action).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));

    // Must run after the status branch, which may have just made the divider visible.
    if(!showDivider){
      helper.getView(R.id.divider).setVisibility(View.GONE);
    }

    if(showDivider && item.status == 2){
      // The query runs inside convert on every bind. It is keyed by work order number, work order
      // item id and standard item id.
      List<InspectionWorkBean> data = new WorkOrderDao().getInspectionWorkList(item.workOrderNo, item.workOrderItemId, item.sysStandardItemId);
      ArrayList mediaItems = new ArrayList<>();
      for (InspectionWorkBean inspectionWorkBean : data) {
        // Entries with no result, or with empty result text, produce no row.
        if(inspectionWorkBean.resultEntity == null) continue;
        if(TextUtils.isEmpty(inspectionWorkBean.resultEntity.results)) continue;
        // An optional score question answered "0" is also skipped, while a required one answered
        // "0" is kept.
        if(!inspectionWorkBean.questionEntity.isRequired && inspectionWorkBean.questionEntity.questionType == EnumUtil.QuestionTypeEnum.SCORE.type && inspectionWorkBean.resultEntity.results.equals("0")) continue;
        // Each of the four question types maps to its own bean for InspectionResultAdapter. Any
        // other type adds nothing.
        switch (EnumUtil.getQuestionType(inspectionWorkBean.questionEntity.questionType)) {
          case FILL_UP: {
            mediaItems.add(new QuestionEditBean(inspectionWorkBean));
          }
          break;
          case SCORE: {
            mediaItems.add(new QuestionScoreBean(inspectionWorkBean));
          }
          break;
          case SINGLE_CHOICE: {
            mediaItems.add(new QuestionSingleChoiceBean(inspectionWorkBean));
          }
          break;
          case MULTIPLE_CHOICE:{
            mediaItems.add(new QuestionMultipleChoicesBean(inspectionWorkBean));
          }
          break;
          default:{
            break;
          }
        }
      }
      InspectionResultAdapter inspectionResultAdapter = new InspectionResultAdapter(activity, mediaItems);
      RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_list);
      recyclerView.setAdapter(inspectionResultAdapter);
      recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false));
    }
  }

}
