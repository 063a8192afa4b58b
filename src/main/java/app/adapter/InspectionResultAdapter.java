/*
 * Shows the read-only summary of a finished inspection. Four question row types are registered,
 * and convert casts each row to its wrapper class to get the shared InspectionWorkBean. Each row
 * shows the question text with a 1-based number, hides the required marker and fills a nested
 * three-column picture grid that has no add tile. Score rows restore a rating, text rows show the
 * saved text, and both choice types go through bindResult, which lists the saved answers in a
 * nested vertical list.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.VisibilityUtilsKt;

import com.loganservice.employee.R;
import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.bean.QuestionEditBean;
import com.mitano.employee.bean.QuestionMultipleChoicesBean;
import com.mitano.employee.bean.QuestionScoreBean;
import com.mitano.employee.bean.QuestionSingleChoiceBean;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.utils.CommonUtils;

import app.common.ColorDividerDecoration;
import app.util.AppHelper;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 巡更总结
 */
public class InspectionResultAdapter extends BaseMultiItemQuickAdapter {

    public Activity activity;

    public InspectionResultAdapter(Activity activity, List<MultiItemEntity> data) {
        super(data);
        this.activity = activity;
        // Each code here is matched in convert to one wrapper cast: 101 QuestionSingleChoiceBean,
        // 102 QuestionMultipleChoicesBean, 103 QuestionScoreBean, 104 QuestionEditBean; a
        // mismatched row throws ClassCastException.
        addItemType(101, R.layout.item_inspection_result_question_radio);
        addItemType(102, R.layout.item_inspection_result_question_multiple);
        addItemType(103, R.layout.item_inspection_result_score);
        addItemType(104, R.layout.item_inspection_result_edit);
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        MultiItemEntity workItem = (MultiItemEntity) data;
        switch (workItem.getItemType()) {
            case 103:
                InspectionWorkBean questionBean = ((QuestionScoreBean) workItem).bean;
                loadPictures(questionBean, (RecyclerView) helper.findView(R.id.rv_pic));
                // Numbering adds 1 to the layout position, so position 0 shows "1." in front of
                // the question content.
                helper.setText(R.id.tv_content, helper.getLayoutPosition() + 1 + "." + questionBean.questionEntity.content);
                helper.findView(R.id.tv_need_do).setVisibility(View.GONE);
                MaterialRatingBar rb_rating = (MaterialRatingBar) helper.findView(R.id.rb_rating);
                // Resetting to 0 first keeps a recycled holder from showing another row's rating
                // when this row has no result.
                rb_rating.setRating(0);
                if (questionBean.resultEntity != null && !TextUtils.isEmpty(questionBean.resultEntity.results)) {
                    int ratingvalue = CommonUtils.parseScore(questionBean.resultEntity.results);
                    // A negative parse result is not applied, so the bar stays at 0.
                    if (ratingvalue >= 0) {
                        rb_rating.setRating(ratingvalue);
                    }
                }
                break;
            case 104:
                questionBean = ((QuestionEditBean) workItem).bean;
                loadPictures(questionBean, (RecyclerView) helper.findView(R.id.rv_pic));
                helper.setText(R.id.tv_content, helper.getLayoutPosition() + 1 + "." + questionBean.questionEntity.content);
                helper.findView(R.id.tv_need_do).setVisibility(View.GONE);
                if (questionBean.resultEntity != null) {
                    String value = questionBean.resultEntity.results;
                    helper.setText(R.id.tv_edit, value);
                    // An empty saved value hides the text view rather than showing a blank line.
                    helper.findView(R.id.tv_edit).setVisibility(TextUtils.isEmpty(value) ? View.GONE : View.VISIBLE);
                }
                break;
            // Both choice types share one display path, since only the saved answers are shown,
            // not the full option list.
            case 101:
                questionBean = ((QuestionSingleChoiceBean) workItem).bean;
                bindResult(helper, questionBean);
                break;
            case 102:
                questionBean = ((QuestionMultipleChoicesBean) workItem).bean;
                bindResult(helper, questionBean);
                break;
        }
    }

    /**
     * Builds the header text, picture grid and answer list; resultList stays empty when there is
     * no result, so the nested list then shows no rows.
     */
    public final void bindResult(BaseViewHolder helper, InspectionWorkBean questionBean) {
        helper.setText(R.id.tv_content, (helper.getLayoutPosition() + 1) + "." + questionBean.questionEntity.content);
        helper.findView(R.id.tv_need_do).setVisibility(View.GONE);
        loadPictures(questionBean, helper.findView(R.id.rv_pic));
        List<String> resultList = new ArrayList<String>();
        if (questionBean.resultEntity != null && !TextUtils.isEmpty(questionBean.resultEntity.results)) {
            // The escaped pattern matches a literal "||", the separator between saved answers in
            // the single results string.
            resultList = CommonUtils.splitResults(questionBean.resultEntity.results, "\\|\\|");
        }
        RecyclerView recyclerView = helper.findView(R.id.rv_radio_question);
        // A new nested adapter is built on every bind, so the answers shown always belong to the
        // row being bound.
        recyclerView.setAdapter(new GenericTypeAdapter(
                R.layout.item_inspection_result_content, resultList, 4));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // Item decorations stay on the RecyclerView across rebinds, unlike the replaced adapter
        // and layout manager, so the count check stops dividers from piling up.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new ColorDividerDecoration(LinearLayoutManager.VERTICAL, ContextCompat.getColor(getContext(), R.color.pale_grey), AppHelper.dpToPx(getContext(), 26.0F)));
        }
    }

    /**
     * Turns the saved resultPictures string into image entries through addImageBean and shows them
     * three to a row; null pictures give an empty grid. Grid child clicks go to an ActionCallback
     * that holds this adapter, the grid adapter and the code 2.
     */
    public final void loadPictures(InspectionWorkBean questionBean, RecyclerView recyclerView) {
        String resultPicture = (questionBean.resultEntity != null ? questionBean.resultEntity.resultPictures : null);
        ArrayList<MultiItemEntity> dataList = new ArrayList<MultiItemEntity>();
        if (resultPicture != null) {
            List<String> imgList = CommonUtils.splitPictures(resultPicture);
            if (imgList != null) {
                for (String item : imgList) {
                    VisibilityUtilsKt.addImageBean(item, dataList);
                }
            }
        }
        BaseQuickAdapter adapter = new GridImageAdapter(dataList);
        recyclerView.setAdapter(adapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter.setOnItemChildClickListener(new ActionCallback(this, adapter, 2));
    }
}
