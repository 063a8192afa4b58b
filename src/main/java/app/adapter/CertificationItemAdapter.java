/*
 * Binds a mixed list of ServiceCertificationItem rows in two layouts. Type 2 shows a community
 * name in a swipe row that is kept closed and locked. Type 3 shows a building name in a swipeable
 * row whose open state viewBinder tracks under a key built from the community and building codes.
 * In a building row, the confirm button hides while the row is open. Its delete clicks, confirm
 * clicks and swipe events go to MultiActionCallback2, ConfirmClickHandler and SwipeActionListener,
 * and the last two also receive this adapter.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.util.AppHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;
import com.mitano.employee.widget.swipelayout.ViewBinderHelper;

import java.util.List;

public class CertificationItemAdapter extends BaseMultiItemQuickAdapter {
    /**
     * One helper serves every bound row, and convert sets its initialized flag after each
     * community or building row it binds.
     */
    public ViewBinderHelper viewBinder=new ViewBinderHelper();
    public OnCertificationClickListener listener;

    public CertificationItemAdapter(List<ServiceCertificationItem> data,OnCertificationClickListener listener) {
        super(data);
        this.listener=listener;
        // Layouts are registered only for item types 2 and 3, and convert returns early for any
        // other type.
        addItemType(2, R.layout.item_audited_post_garden);
        addItemType(3, R.layout.item_audited_building);

    }

    @Override
    public void convert(BaseViewHolder holder, Object o) {
        ServiceCertificationItem item = (ServiceCertificationItem) o;

        switch (item.getItemType()){
            case 2:{
                CommunityBean communityBean = (CommunityBean) item.getData();
                String categoryId = communityBean.getCommunityCode();
                holder.setText(R.id.tv_name,communityBean.getCommunityName());

                // Community rows are reset to closed and locked on every bind, so their swipe
                // actions cannot be revealed.
                SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) holder.getView(R.id.swipe_layout);
                swipeRevealLayout.close(true);
                swipeRevealLayout.setLockDrag(true);
            }break;
            case 3:{
                final BuildingBean buildingBean = (BuildingBean) item.getData();
                // The row key is a plain concatenation, e.g. community "C01" and building "B2"
                // give "C01B2".
                String buildingId = buildingBean.getCommunityCode()+buildingBean.getBuildingCode();
                holder.setText(R.id.tv_name,buildingBean.getBuildingName());

                final SwipeRevealLayout swipeRevealLayout = (SwipeRevealLayout) holder.getView(R.id.swipe_layout);
                final TextView tvDelete = (TextView) holder.getView(R.id.tv_delete);
                final TextView tvConfirm = (TextView) holder.getView(R.id.tv_confirm_building);
                // The state bound here decides the confirm button's visibility below, so a row
                // recorded as open shows no confirm button when it is bound again.
                viewBinder.bind( swipeRevealLayout,buildingId);
                if(swipeRevealLayout.isOpened()){
                    tvConfirm.setVisibility(View.GONE);
                }else{
                    tvConfirm.setVisibility(View.VISIBLE);
                }

                // The delete handler gets the confirm button and the constant 2, and the confirm
                // handler gets the row key, the swipe layout and the building bean.
                AppHelper.subscribeThrottledClicks(tvDelete, new MultiActionCallback2(tvConfirm,2));
                AppHelper.subscribeThrottledClicks(tvConfirm,new ConfirmClickHandler(this
                        ,buildingId,swipeRevealLayout,tvConfirm,buildingBean,2));

                swipeRevealLayout.setSwipeListener(new SwipeActionListener(this,tvConfirm,swipeRevealLayout));
            }break;
            default:
                return;
        }
        // Reached only after case 2 or 3, because the default branch returns first.
        viewBinder.initialized=true;
    }

    public interface OnCertificationClickListener{

    }
}
