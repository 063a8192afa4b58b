/*
 * One adapter draws three kinds of rows, picked by the viewType field: chat messages, multi-select
 * skill rows and single-choice rows. mSelectedObj holds a different type in each mode: a name
 * String for chat, a list of SysAbilityBean for skills and a SingleChoiceBean for single choice.
 * convert casts it accordingly. The caller sets or updates mSelectedObj and refreshes the adapter
 * to change which rows appear selected.
 */
package app.adapter;

import android.text.TextUtils;

import com.loganservice.employee.R;
import com.mitano.employee.bean.ChatBean;
import com.mitano.employee.bean.SingleChoiceBean;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.utils.PostFilterUtil;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MultiTypeChatAdapter extends BaseQuickAdapter {
    public final int viewType;
    public Object mSelectedObj;

    public MultiTypeChatAdapter(List<ChatBean> list) {
        super(R.layout.item_chat, list);
        viewType = 0;
        mSelectedObj = "";
    }

    /**
     * The layout id is the first argument and the row mode the third. With mode 2, mSelectedObj
     * stays null until the caller assigns a choice; any other mode starts with an empty list.
     */
    public MultiTypeChatAdapter(int viewType, List data, int post) {
        super(viewType, data);
        this.viewType = post;
        if (post != 2) {
            mSelectedObj = new ArrayList<>();
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.viewType) {
            case 0:
                ChatBean chatBean = (ChatBean) obj;
                // A message whose sender name equals mSelectedObj is drawn in the right-hand
                // bubble with the left one hidden; all other senders use the left bubble.
                boolean areEqual = ((String) mSelectedObj).equals(chatBean.getSenderName());
                baseViewHolder.setGone(R.id.llLeft, areEqual);
                baseViewHolder.setGone(R.id.llRight, !areEqual);
                if (areEqual) {
                    baseViewHolder.setText(R.id.tvRightName, chatBean.getSenderName());
                    baseViewHolder.setText(R.id.tvRightTime, chatBean.getSenderTime());
                    baseViewHolder.setText(R.id.tvRightContent, chatBean.getContent());
                    return;
                } else {
                    baseViewHolder.setText(R.id.tvLeftName, chatBean.getSenderName());
                    baseViewHolder.setText(R.id.tvLeftTime, chatBean.getSenderTime());
                    baseViewHolder.setText(R.id.tvLeftContent, chatBean.getContent());
                    return;
                }
            case 1:
                SysAbilityBean sysAbilityBean = (SysAbilityBean) obj;
                baseViewHolder.setText(R.id.tv_left, sysAbilityBean.getAbilityName());
                // The row's tap goes to the item child click listener (ChooseSkillsActivity's).
                baseViewHolder.getView(R.id.view_skill).setOnClickListener(v -> setOnItemChildClick(v, baseViewHolder.getAdapterPosition() - getHeaderLayoutCount()));
                if (isChecked(sysAbilityBean)) {
                    baseViewHolder.setBackgroundResource(R.id.iv_right, R.mipmap.ic_checked_circle);
                    return;
                } else {
                    baseViewHolder.setBackgroundResource(R.id.iv_right, R.mipmap.ic_uncheck_circle);
                    return;
                }
            default:
                SingleChoiceBean singleChoiceBean = (SingleChoiceBean) obj;
                // The check mark shows only when a choice is set with a non-empty code and name,
                // and both equal this row's; a null selection shows no mark on any row.
                boolean bool = mSelectedObj != null && !TextUtils.isEmpty(((SingleChoiceBean) mSelectedObj).getCode()) &&
                        !TextUtils.isEmpty(((SingleChoiceBean) mSelectedObj).getName()) && ((SingleChoiceBean) mSelectedObj).getCode().equals(singleChoiceBean.getCode()) &&
                        ((SingleChoiceBean) mSelectedObj).getName().equals(singleChoiceBean.getName());

                baseViewHolder.setText(R.id.tv_left, singleChoiceBean.getName());
                baseViewHolder.setVisible(R.id.iv_right, bool);
        }
    }

    public boolean isChecked(SysAbilityBean post) {
        // A skill counts as checked when PostFilterUtil returns an index of 0 or more for it in
        // the selected list.
        return PostFilterUtil.indexOfAbility(post, (List<SysAbilityBean>) mSelectedObj) > -1;
    }
}
