/*
 * Binds the editable inspection work order: a header row with the work's type, name, location and
 * a take-picture button, followed by question rows. Each question row writes answers back to its
 * InspectionWorkBean: single choice through ClickActionHandler, multiple choice through
 * InspectionItemCallback, score through a WorkOrderSaveFunction rating listener and text through a
 * ResultTextWatcher. Score and text rows detach the listener left on a recycled view before
 * restoring the saved value, so the restore never reaches another row's bean. Question rows can
 * also show a picture grid with an add tile while there are fewer than nine images, and
 * postChangedEvent broadcasts a change on the app's RxBus.
 */
package app.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import android.support.v4.media.VisibilityUtilsKt;
import app.common.RxBus;

import com.loganservice.employee.R;
import com.mitano.employee.bean.GirdImageAddBean;
import com.mitano.employee.bean.InspectionWorkBean;
import com.mitano.employee.bean.InspectionWorkInfoBean;
import com.mitano.employee.bean.QuestionEditBean;
import com.mitano.employee.bean.QuestionMultipleChoicesBean;
import com.mitano.employee.bean.QuestionScoreBean;
import com.mitano.employee.bean.QuestionSingleChoiceBean;
import com.mitano.employee.db.entity.PeriodicityWorkEntity;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.QuestionChoicesEntity;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import io.objectbox.relation.ToMany;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 巡更工单
 */
public class InspectionWorkAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Row types: 100 work info header, 101 single choice, 102 multiple choice, 103 score, 104 free
     * text. Each type must match the MultiItemEntity subclass cast in convert, or binding throws
     * ClassCastException.
     */
    public InspectionChangeListener listener;

    /**
     * Read only when the header row is bound; setting it true hides the tip there, but nothing
     * here shows the tip again.
     */
    public boolean hidePictureTip;

    /**
     * Refers to the header's tip view from its latest bind; it is null until the header row has
     * been bound.
     */
    public TextView tipPicView;

    public InspectionWorkAdapter(Activity activity, List<MultiItemEntity> data, InspectionChangeListener listener) {
        super(data);
        addItemType(100, R.layout.item_inspection_work_device_info);
        addItemType(101, R.layout.item_inspection_work_question_radio);
        addItemType(102, R.layout.item_inspection_work_question_multiple);
        addItemType(103, R.layout.item_inspection_work_device_score);
        addItemType(104, R.layout.item_inspection_work_edit);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        MultiItemEntity workItem = (MultiItemEntity) item;
        switch (workItem.getItemType()) {
            case 101: {
                InspectionWorkBean questionBean = ((QuestionSingleChoiceBean) workItem).bean;
                loadPictures(holder.getLayoutPosition(), questionBean, holder.findView(R.id.rv_pic));
                // The number is the raw layout position with no +1, so position 3 shows "3." in
                // front of the content.
                holder.setText(R.id.tv_content, holder.getLayoutPosition() + "." + questionBean.questionEntity.content);
                // The required marker follows questionEntity.isRequired.
                holder.findView(R.id.tv_need_do).setVisibility(
                        questionBean.questionEntity.isRequired ? View.VISIBLE : View.GONE
                );
                ToMany<QuestionChoicesEntity> choiceEntity = questionBean.questionEntity.questionChoicesList;
                // A fresh choice adapter per bind gets the saved result to mark and a
                // ClickActionHandler, created with code 0, bound to this question's bean and
                // choices.
                SingleChoiceAdapter choiceAdapter = new SingleChoiceAdapter(R.layout.item_single_question, choiceEntity, questionBean.resultEntity
                        , new ClickActionHandler(this, questionBean, choiceEntity, 0));
                RecyclerView recyclerView = holder.findView(R.id.rv_radio_question);
                recyclerView.setAdapter(choiceAdapter);
                //创建默认的线性LayoutManager
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                break;
            }
            case 102: {
                InspectionWorkBean questionBean = ((QuestionMultipleChoicesBean) workItem).bean;
                loadPictures(holder.getLayoutPosition(), questionBean, holder.findView(R.id.rv_pic));
                holder.setText(R.id.tv_content, holder.getLayoutPosition() + "." + questionBean.questionEntity.content);
                holder.findView(R.id.tv_need_do).setVisibility(questionBean.questionEntity.isRequired ? View.VISIBLE : View.GONE);
                ToMany<QuestionChoicesEntity> choiceEntity = questionBean.questionEntity.questionChoicesList;
                // The multiple-choice counterpart: the saved result marks the chosen options and
                // InspectionItemCallback receives changes for this bean.
                QuestionChoiceAdapter questionChoiceAdapter = new QuestionChoiceAdapter(
                        R.layout.item_multiple_question, choiceEntity,
                        questionBean.resultEntity,
                        new InspectionItemCallback(this, questionBean)
                );
                RecyclerView recyclerView = holder.findView(R.id.rv_choice_list);
                recyclerView.setAdapter(questionChoiceAdapter);
                //创建默认的线性LayoutManager
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayout.VERTICAL, false);
                recyclerView.setLayoutManager(mLayoutManager);
                break;
            }
            case 103: {
                InspectionWorkBean questionBean = ((QuestionScoreBean) workItem).bean;
                loadPictures(holder.getLayoutPosition(), questionBean, holder.findView(R.id.rv_pic));
                holder.setText(R.id.tv_content, (holder.getLayoutPosition() + "." + questionBean.questionEntity.content));
                holder.findView(R.id.tv_need_do).setVisibility(questionBean.questionEntity.isRequired ? View.VISIBLE : View.GONE);
                MaterialRatingBar rb_rating = holder.findView(R.id.rb_rating);
                // The previous bind's listener is dropped before the bar is reset to 0.
                rb_rating.setOnRatingChangeListener(null);
                // Because the old listener was detached first, this reset and the restore below
                // cannot reach a listener tied to another row's bean.
                rb_rating.setRating(0);
                if (questionBean.resultEntity != null && !TextUtils.isEmpty(questionBean.resultEntity.results)) {
                    int ratingvalue = CommonUtils.parseScore(questionBean.resultEntity.results);
                    if (ratingvalue >= 0) {
                        rb_rating.setRating(ratingvalue);
                    }
                }
                // Attached last, so only ratings the user changes after binding go to
                // WorkOrderSaveFunction for this bean.
                rb_rating.setOnRatingChangeListener(new WorkOrderSaveFunction(this, questionBean, holder, 0));
                break;
            }
            case 104: {
                InspectionWorkBean questionBean = ((QuestionEditBean) workItem).bean;
                loadPictures(holder.getLayoutPosition(), questionBean, holder.findView(R.id.rv_pic));
                holder.setText(R.id.tv_content, holder.getLayoutPosition() + "." + questionBean.questionEntity.content);
                holder.findView(R.id.tv_need_do).setVisibility(
                        questionBean.questionEntity.isRequired ? View.VISIBLE : View.GONE);
                EditText etView = holder.findView(R.id.tv_edit);
                // A recycled EditText may still carry the previous row's watcher in its tag;
                // removing it before setText keeps the restored text from being written into that
                // other question's result.
                if (etView.getTag() != null && etView.getTag() instanceof TextWatcher) {
                    etView.removeTextChangedListener((TextWatcher) etView.getTag());
                    etView.clearFocus();
                }
                // With no result entity the field is cleared to empty rather than keeping the
                // recycled text.
                String resultValue = (questionBean.resultEntity != null
                        ? questionBean.resultEntity.results
                        : "");
                etView.setText(resultValue);
                // Puts the cursor at the end; if results is null, length() throws and the catch
                // leaves the selection as it is.
                try {
                    etView.setSelection(resultValue.length());
                } catch (Exception exception) {
                }
                // Added after setText so restoring the value is not saved back; storing it in the
                // tag lets the next bind of this view remove it.
                ResultTextWatcher watcher = new ResultTextWatcher(this, etView, questionBean);
                etView.addTextChangedListener(watcher);
                etView.setTag(watcher);
                break;
            }
            case 100: {
                // Header row: the patrol type code is mapped through EnumUtil to a display name.
                PeriodicityWorkEntity taskEntity = ((InspectionWorkInfoBean) workItem).bean;
                holder.setText(R.id.tv_type_name, EnumUtil.getPatrolType(taskEntity.patrolType).name);
                holder.setText(R.id.tv_device_name, taskEntity.workName);
                holder.setText(R.id.tv_location, taskEntity.location);
                // The take-picture button raises an item-child click with the header's data index,
                // for the host to handle.
                holder.getView(R.id.ll_take_picture).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
                tipPicView = holder.findView(R.id.tv_tip_pic);
                // The tip view is only ever hidden here; a header bound while the flag is false
                // keeps whatever visibility the view already has.
                if (hidePictureTip) {
                    tipPicView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * 加载图片
     */
    public final void loadPictures(final int index, final InspectionWorkBean questionBean, RecyclerView recyclerView) {
        // When the question needs no images, the whole grid is hidden and no adapter is set.
        if (questionBean.questionEntity.isNeedImage) {
            recyclerView.setVisibility(View.VISIBLE);
            String resultPicture = (questionBean.resultEntity != null ? questionBean.resultEntity.resultPictures : null);
            ArrayList<MultiItemEntity> dataList = new ArrayList<>();
            if (resultPicture != null) {
                List<String> imgList = CommonUtils.splitPictures(resultPicture);
                if (imgList != null) {
                    for (String item : imgList) {
                        VisibilityUtilsKt.addImageBean(item, dataList);
                    }
                }
            }
            // The add tile appears only while there are fewer than nine pictures: eight pictures
            // give nine cells with the add tile, nine give nine cells without it, at most three
            // rows of three.
            if (dataList.size() < 9) {
                dataList.add(new GirdImageAddBean());
            }
            BaseQuickAdapter adapter = new GridImageAdapter(dataList);
            recyclerView.setAdapter(adapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The listener carries the row index and bean, so adding or removing a picture is
            // applied to the question it was tapped under.
            adapter.setOnItemChildClickListener(new InspectionPictureClickListener(this, index, questionBean));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    public interface InspectionChangeListener {

    }

    /**
     * Sends event code 39 with the payload "changed" on the shared RxBus instance; subscribers to
     * that code receive it.
     */
    public final void postChangedEvent() {
        RxBus.instance.post(39, "changed");
    }
}
