/*
 * Shows community spaces in a single layout: each row's name plus a right-hand mark only on the
 * row whose code equals selectedCode. Both viewType branches bind the same way. selectedCode is
 * read only while a row is being bound, so rows already on screen keep their mark until they are
 * bound again.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.loganservice.employee.R;
import com.mitano.employee.bean.CommunitySpaceBean;

import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommunitySpaceAdapter extends BaseQuickAdapter {

    public final int viewType;
    /**
     * Null or empty means no row shows the mark; the host sets it directly.
     */
    public String selectedCode;

    public CommunitySpaceAdapter(int layoutResId, List data, int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        switch (viewType) {
            case 0:
                bindCommunitySpace(helper, (CommunitySpaceBean) data);
                break;
            default:
                bindCommunitySpace(helper, (CommunitySpaceBean) data);
                break;
        }
    }

    public void bindCommunitySpace(BaseViewHolder helper, CommunitySpaceBean item) {
        switch (viewType) {
            case 0:
                helper.setText(R.id.tv_left, item.getName());
                // The emptiness check runs first, so a null selectedCode never reaches equals; for
                // example selectedCode "A1" with item code "A1" gives VISIBLE, and any other code
                // gives GONE.
                int visible = !TextUtils.isEmpty(selectedCode) && selectedCode.equals(item.getCode()) ? View.VISIBLE : View.GONE;
                helper.findView(R.id.iv_right).setVisibility(visible);
                break;
            default:
                helper.setText(R.id.tv_left, item.getName());
                int visible2 = !TextUtils.isEmpty(selectedCode) && selectedCode.equals(item.getCode()) ? View.VISIBLE : View.GONE;
                helper.findView(R.id.iv_right).setVisibility(visible2);
                break;
        }
    }
}
