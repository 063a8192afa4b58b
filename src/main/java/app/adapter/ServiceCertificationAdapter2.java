/*
 * Lists a worker's certified posts under community headers, with swipe-to-delete on the post rows.
 * Each ServiceCertificationItem carries an item type and a data object. Type 1 is a Post row, 2 a
 * CommunityPostBean header, 3 a RegionBean building name and 4 an add button. Taps on the skill,
 * garden and add views are passed to setOnItemChildClick with the data index. Tapping the delete
 * text is handled by a MultiActionCallback2 that holds the confirm view. Tapping the confirm view
 * is handled by PostRemoveAction, which gets this adapter, the post's id, the swipe layout, the
 * confirm view and the post.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.CommunityPostBean;
import com.mitano.employee.bean.Post;
import com.mitano.employee.bean.RegionBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;
import com.mitano.employee.widget.swipelayout.ViewBinderHelper;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.AppHelper;

public class ServiceCertificationAdapter2 extends BaseMultiItemQuickAdapter {

    /**
     * Keyed by each post's id string, so a recycled swipe layout takes on the state of the post it
     * now shows, not of the previous one.
     */
    public ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    public ServiceCertificationAdapter2(List<ServiceCertificationItem> data, CertificationListener listener) {
        super(data);
        this.listener = listener;
        addItemType(1,R.layout.item_certification_station_swip);
        addItemType(2,R.layout.item_certification_head);
        addItemType(3,R.layout.item_certification_building);
        addItemType(4,R.layout.item_certification_add_skill);
    }

    /**
     * Stored from the constructor. CertificationListener declares no methods.
     */
    public CertificationListener listener;

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        ServiceCertificationItem serviceCertificationItem = (ServiceCertificationItem) item;
        switch (serviceCertificationItem.getItemType()) {
            case 1:
                convertSkill(holder,(Post)serviceCertificationItem.getData());
                break;
            case 2:
                CommunityPostBean communityPostBean= ((CommunityPostBean)serviceCertificationItem.getData());
                holder.setText(R.id.tv_garden,communityPostBean.getCommunityName());
                holder.getView(R.id.view_garden).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
                break;
            case 3:
                RegionBean regionBean = ((RegionBean)serviceCertificationItem.getData());
                holder.setText(R.id.tv_building,regionBean.getName());
                break;
            case 4:
                // Case 4 runs on into default, which only breaks.
                holder.getView(R.id.view_add).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
            default:
                break;
        }

    }

    protected void convertSkill(BaseViewHolder holder, Post post) {
        // This string is the key for viewBinderHelper and is also handed to the remove action.
        final String id = String.valueOf(post.getId());
        holder.setText(R.id.tv_left, post.getName());
        holder.getView(R.id.view_skill).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
        SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) holder.getView(R.id.swipe_layout);
        TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);
        TextView tvTextConfirm = (TextView) holder.getView(R.id.tv_confirm_delete);
        viewBinderHelper.bind(swipeRevealLayout, id);
        // The confirm view is hidden only when the layout is closed after binding. An open row
        // keeps the confirm view's current visibility.
        if (swipeRevealLayout.isClosed()) {
            tvTextConfirm.setVisibility(View.GONE);
        }
        // Both handlers are subscribed through AppHelper's throttled click helper, not through a
        // plain click listener.
        AppHelper.subscribeThrottledClicks(tvDelete, new MultiActionCallback2(tvTextConfirm, 0));
        //设置确认按钮点击事件
        AppHelper.subscribeThrottledClicks(tvTextConfirm, new PostRemoveAction(this, id, swipeRevealLayout, tvTextConfirm, post));

        int type = post.getType();
        View arrow = holder.getView(R.id.iv_right);
        // Posts of type 3 hide the right arrow. Every other type shows it.
        if (3 == type) {
            arrow.setVisibility(View.GONE);
        } else {
            arrow.setVisibility(View.VISIBLE);
        }

        // A new listener is set on each bind, so it always refers to this row's confirm view and
        // layout rather than those of a recycled row.
        swipeRevealLayout.setSwipeListener(new SwipeStateListener(this, tvTextConfirm, swipeRevealLayout));
        // Set to true on every bind of a post row.
        viewBinderHelper.openOnlyOne = true;
    }

    public interface CertificationListener{
    }
}
