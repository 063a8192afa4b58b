/*
 * Binds the text of each choice of a single-choice question and marks at most one row, the one
 * whose layout position equals selectedPosition.
 */
package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.loganservice.employee.R;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.QuestionChoicesEntity;
import com.mitano.employee.utils.CommonUtils;

import java.util.List;

/**
 * 单选题目答案: the stored result index marks the chosen row; a tap (OnClickDispatcher kind 1)
 * moves the choice and reports it through the listener.
 */
public class SingleChoiceAdapter extends BaseQuickAdapter<QuestionChoicesEntity, BaseViewHolder> {

    public interface OnChoiceListener {
    }

    /**
     * -1 matches no layout position, so no row is marked until a stored result or a tap sets it.
     */
    public int selectedPosition = -1;
    public OnChoiceListener listener;

    public SingleChoiceAdapter(int layoutResId, List<QuestionChoicesEntity> data, PeriodicityWorkResultEntity resultEntity, OnChoiceListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        if (resultEntity != null && !TextUtils.isEmpty(resultEntity.resultIndexs)) {
            // The stored index string, through CommonUtils.parseInteger, becomes the marked row: a
            // stored 2 marks the row at layout position 2.
            selectedPosition = CommonUtils.parseInteger(resultEntity.resultIndexs);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionChoicesEntity item) {
        helper.setText(R.id.tv_content, item.content);
        helper.getView(R.id.iv_select).setSelected(helper.getLayoutPosition() == selectedPosition);
        // A new dispatcher is set on each bind, so it holds this row's holder rather than one left
        // from an earlier item.
        helper.getView(R.id.iv_select).setOnClickListener(new OnClickDispatcher(this, helper, 1));
    }
}
