/*
 * Binds a mixed list of ServiceCertificationItem rows to four layouts chosen by item type:
 * swipeable skill rows with a delete and confirm-delete pair, community rows, building rows and an
 * add row. The constructor pairs each type code with its layout, and convert casts the wrapped
 * data by that same code, so the two must stay in step. Clicks on skill, community and add rows go
 * to setOnItemChildClick with a header-adjusted position. swipeHelper binds each skill row's
 * SwipeRevealLayout under that row's ability code.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.widget.swipelayout.ViewBinderHelper;
import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import app.util.AppHelper;

import java.util.List;

public class CertificationAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Shared by every skill row and keyed by ability code in convert, so swipe bindings follow the
     * data item rather than the recycled view.
     */
    public ViewBinderHelper swipeHelper = new ViewBinderHelper();
    public SkillCallback callback;

    public interface SkillCallback{
    }

    /**
     * Every code that getItemType can return must be registered here. convert casts getData() by
     * type: 1 needs a SysAbilityBean, 2 a CommunityBean and 3 a BuildingBean.
     */
    public CertificationAdapter(List<ServiceCertificationItem> list, SkillCallback callback) {
        super(list);
        this.callback = callback;
        addItemType(1, R.layout.item_certification_skill_swip);
        addItemType(2, R.layout.item_certification_garden);
        addItemType(3, R.layout.item_certification_building);
        addItemType(4, R.layout.item_certification_add_skill);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Every element must be a ServiceCertificationItem, and a type code outside 1 to 4 falls
        // through the switch and binds nothing.
        ServiceCertificationItem multiItemInfo = (ServiceCertificationItem) item;
        switch (multiItemInfo.getItemType()){
            case 1:
            {
                SysAbilityBean sysAbilityListBean = (SysAbilityBean) multiItemInfo.getData();
                String abilityCode = sysAbilityListBean.getAbilityCode();
                holder.setText(R.id.tv_left,sysAbilityListBean.getAbilityName());
                // Subtracting the header count turns the adapter position into a data index; with
                // one header, adapter position 3 reports index 2.
                holder.getView(R.id.view_skill).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
                SwipeRevealLayout swipe_layout = (SwipeRevealLayout)holder.getView(R.id.swipe_layout);
                TextView delete = (TextView)holder.getView(R.id.tv_delete);
                TextView confirmDelete = (TextView)holder.getView(R.id.tv_confirm_delete);
                swipeHelper.bind(swipe_layout, abilityCode);
                // A recycled view may arrive with the confirm button still shown, so it is hidden
                // whenever the bound row is closed.
                if (swipe_layout.isClosed()) {
                    confirmDelete.setVisibility(View.GONE);
                }

                // Both buttons use throttled click subscriptions; the confirm handler receives the
                // code, layout, view and bean it needs to act on this row.
                AppHelper.subscribeThrottledClicks(delete, new MultiActionCallback2(confirmDelete, 3));
                AppHelper.subscribeThrottledClicks(confirmDelete, new ConfirmClickHandler(this, abilityCode, swipe_layout, confirmDelete, sysAbilityListBean, 3));

                swipe_layout.setSwipeListener(new DeleteSwipeListener(this, confirmDelete, swipe_layout));
                // Set again on every skill bind; the value written is always true.
                swipeHelper.openOnlyOne = true;
            }
                break;
            case 2:
            {
                CommunityBean bean =(CommunityBean) multiItemInfo.getData();
                holder.setText(R.id.tv_garden,bean.getCommunityName());
                holder.getView(R.id.view_garden).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));
            }
            break;
            case 3:
            {
                BuildingBean building = (BuildingBean) multiItemInfo.getData();
                // Building rows get text only and register no click listener.
                holder.setText(R.id.tv_building,building.getBuildingName());
            }
            break;
            case 4:
            {
                holder.getView(R.id.view_add).setOnClickListener(v -> setOnItemChildClick(v, holder.getAdapterPosition() - getHeaderLayoutCount()));

            }
            break;
        }
    }
}
