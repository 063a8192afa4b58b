/*
 * Shows a question's answer choices and marks each choice whose list position is a key in the
 * selected map. The map is filled from the saved result's comma-separated indexes.
 */
package app.adapter;

import com.loganservice.employee.R;
import com.mitano.employee.db.entity.PeriodicityWorkResultEntity;
import com.mitano.employee.db.entity.QuestionChoicesEntity;
import com.mitano.employee.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 选择题目答案
 */
public class QuestionChoiceAdapter extends BaseQuickAdapter<QuestionChoicesEntity, BaseViewHolder> {

    /**
     * convert reads only whether a key is present. The Boolean value is not consulted.
     */
    public Map<Integer, Boolean> selected = new HashMap<>();
    public SelectListener listener;

    public QuestionChoiceAdapter(int layoutResId, List<QuestionChoicesEntity> data, PeriodicityWorkResultEntity resultEntity, SelectListener listener) {
        super(layoutResId, data);
        this.listener = listener;
        if(resultEntity != null){
            selected.clear();
            // For example, resultIndexs 0,2 gives keys 0 and 2, so the first and third choices
            // appear selected.
            List<String> selects = CommonUtils.splitToList(resultEntity.resultIndexs, ",");
            if(selects != null){
                for (String index:selects) {
                    selected.put(CommonUtils.parseInteger(index), true);
                }
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, QuestionChoicesEntity item) {
        helper.setText(R.id.tv_content, item.content);
        // The row's position, not a field of the choice, decides the mark, so the saved indexes
        // must follow the data order.
        helper.getView(R.id.iv_select).setSelected(selected.containsKey(helper.getLayoutPosition()));
        // A new MultiClickListener with kind 1 is attached on every bind, replacing the one set
        // for the holder's previous item.
        helper.getView(R.id.iv_select).setOnClickListener(new MultiClickListener(this, helper, 1));
    }

    public interface SelectListener{
    }
}
