/*
 * Draws selectable list rows whose bean type and selection test depend on viewType: 0 for event
 * sub-types, 1 for posts with multiple selection, 2 for name-index pairs, and any other value for
 * data types. mSelectedObj holds the current choice: a single bean for modes 0 and 2 and other
 * values, or a list of Post for mode 1. Each row's mark is computed from it in convert.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.EventChildTypeBean;
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.SingleNameIndexBean;
import com.mitano.employee.db.entity.DataTypeEnity;
import com.mitano.employee.utils.PostFilterUtil;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectableItemAdapter extends BaseQuickAdapter {

    public final int viewType;
    public Object mSelectedObj;

    /**
     * This constructor fixes mode 1 and creates the empty selection list that refreshData and
     * isChecked cast to; the three-argument constructor leaves mSelectedObj null.
     */
    public SelectableItemAdapter(int layoutResId, List data) {
        super(layoutResId, data);
        this.viewType = 1;
        mSelectedObj = new ArrayList<Post>();
    }

    public SelectableItemAdapter(int layoutResId, List data, int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {

        switch (viewType) {
            case 0:
                EventChildTypeBean childTypeBean = (EventChildTypeBean) obj;
                baseViewHolder.setText(R.id.tv_left, childTypeBean.getTypeName());
                int visible = View.VISIBLE;
                // With no choice set, the mark is hidden on every row; otherwise a row is marked
                // when its type code equals the chosen one.
                if (mSelectedObj == null)  visible = View.GONE;
                else
                    visible =  ((EventChildTypeBean)mSelectedObj).getTypeCode().equals(childTypeBean.getTypeCode()) ? View.VISIBLE : View.GONE;
                baseViewHolder.getView(R.id.iv_right).setVisibility(visible);

                break;
            case 1:
                Post post = (Post) obj;
                baseViewHolder.setText(R.id.tv_left, post.getName());
                if (isChecked(post)) {
                    baseViewHolder.setBackgroundResource(R.id.iv_right, R.mipmap.ic_checked_circle);
                } else {
                    baseViewHolder.setBackgroundResource(R.id.iv_right, R.mipmap.ic_uncheck_circle);
                }
                break;
            case 2: {
                SingleNameIndexBean m = (SingleNameIndexBean) obj;
                // A row matches only when the chosen name is non-empty and both its index and name
                // equal the row's.
                boolean bool = mSelectedObj != null && !TextUtils.isEmpty(((SingleNameIndexBean) mSelectedObj).getName()) &&
                        ((SingleNameIndexBean) mSelectedObj).getIndex() == m.getIndex() &&
                        ((SingleNameIndexBean) mSelectedObj).getName().equals(m.getName());
                baseViewHolder.setText(R.id.tv_left, m.getName());
                baseViewHolder.setVisible(R.id.iv_right, bool);
                break;
            }
            default: {
                DataTypeEnity m = (DataTypeEnity) obj;
                boolean bool = mSelectedObj != null && m.getDataType().equals(((DataTypeEnity) mSelectedObj).getDataType()) &&
                        m.getTypeName().equals(((DataTypeEnity) mSelectedObj).getTypeName());
                baseViewHolder.setText(R.id.tv_left, m.getTypeName());
                baseViewHolder.setVisible(R.id.iv_right, bool);
            }
        }
    }

    /**
     * Replaces the selection in place, keeping the same list object, then redraws every row so the
     * circles reflect the new set.
     */
    public void refreshData(List<Post> postList){
        ((List<Post>)mSelectedObj).clear();
        ((List<Post>)mSelectedObj).addAll(postList);
        notifyDataSetChanged();
    }

     public boolean isChecked(Post post) {
        return PostFilterUtil.indexOfPost(post, (List<Post>) this.mSelectedObj) > -1;
    }

}
