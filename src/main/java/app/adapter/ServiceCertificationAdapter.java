/*
 * Shows garden and building rows on the audited skills screen, each in a SwipeRevealLayout with
 * delete and confirm labels. convert binds each layout to the shared ViewBinderHelper under a
 * per-row key and shows confirm only while the layout is closed. It wires throttled clicks:
 * confirm to ConfirmClickHandler, which sends the audit request, and delete to
 * MultiActionCallback2. The per-type swipe listeners hide confirm on open and rebind all rows on
 * close, which runs convert again and restores the label.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.widget.swipelayout.ViewBinderHelper;
import com.mitano.employee.widget.swipelayout.SwipeRevealLayout;

import app.util.AppHelper;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ServiceCertificationAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Marker interface with no methods; ConfirmClickHandler casts it to AuditedSkillsListener to
     * reach the activity.
     */
    public interface ServiceCertificationListener {

    }

    /**
     * Shared by every row and by ConfirmClickHandler, which closes rows through it by the same
     * keys built here.
     */
    public ViewBinderHelper swipeHelper;
    public ServiceCertificationListener listener;

    public ServiceCertificationAdapter(List<ServiceCertificationItem> data, ServiceCertificationListener listener) {
        super(data);

        this.listener = listener;
        swipeHelper = new ViewBinderHelper();
        // Type 2 is a garden and 3 a building; convert returns without binding for any other type.
        addItemType(2, R.layout.item_audited_garden);
        addItemType(3, R.layout.item_audited_building);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        SwipeRevealLayout.SwipeListener swipeListener;
        SwipeRevealLayout layout;
        TextView delete;
        TextView confirm;

        ServiceCertificationItem item = (ServiceCertificationItem) o;
        switch (item.getItemType()) {
            case 2: // garden

                CommunityBean communityBean = (CommunityBean) item.getData();
                // Garden rows are keyed by community code alone.
                final String code = communityBean.getCommunityCode();

                baseViewHolder.setText(R.id.tv_name, communityBean.getCommunityName());
                layout = (SwipeRevealLayout) baseViewHolder.getView(R.id.swipe_layout);
                delete = (TextView) baseViewHolder.getView(R.id.tv_delete);
                confirm = (TextView) baseViewHolder.getView(R.id.tv_confirm_garden);
                // bind runs before isOpened is read, so the label follows the state the helper
                // applies for this key.
                swipeHelper.bind(layout, code);
                if (layout.isOpened()) {
                    confirm.setVisibility(View.GONE);
                } else {
                    confirm.setVisibility(View.VISIBLE);
                }

                // New throttled subscriptions are made on each bind. The delete label's
                // MultiActionCallback2 holds the confirm label, with tag 0 for gardens and 1 for
                // buildings.
                AppHelper.subscribeThrottledClicks(delete, new MultiActionCallback2(confirm, 0));
                AppHelper.subscribeThrottledClicks(confirm, new ConfirmClickHandler(this, code, layout, confirm, communityBean, 0));

                swipeListener = new GardenSwipeListener(this, confirm, layout);
                break;

            case 3: // building
                BuildingBean building = (BuildingBean) item.getData();
                // Building keys join community and building codes. Example: community C1 and
                // building B2 give C1B2, which keeps same-named buildings in different gardens
                // apart.
                final String buildingCode = building.getCommunityCode() + building.getBuildingCode();

                baseViewHolder.setText(R.id.tv_name, building.getBuildingName());
                layout = (SwipeRevealLayout) baseViewHolder.getView(R.id.swipe_layout);
                delete = (TextView) baseViewHolder.getView(R.id.tv_delete);
                confirm = (TextView) baseViewHolder.getView(R.id.tv_confirm_building);
                swipeHelper.bind(layout, buildingCode);
                if (layout.isOpened()) {
                    confirm.setVisibility(View.GONE);
                } else {
                    confirm.setVisibility(View.VISIBLE);
                }

                AppHelper.subscribeThrottledClicks(delete, new MultiActionCallback2(confirm, 1));
                AppHelper.subscribeThrottledClicks(confirm, new ConfirmClickHandler(this, buildingCode, layout, confirm, building, 1));

                swipeListener = new BuildingSwipeListener(this, confirm, layout);
                break;

            default:
                return;
        }

        // Both row types share this step after the switch; each bind installs a listener that
        // captures this row's label and layout.
        layout.setSwipeListener(swipeListener);
        // openOnlyOne is set on each bind rather than in the constructor, always to true.
        swipeHelper.openOnlyOne = true;
    }
}
