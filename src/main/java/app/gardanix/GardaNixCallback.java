/*
 * Reacts to community lists and list taps for GardaNixActivity, writing straight into the
 * activity's public lists. In mode 0, a delivered list replaces the full community list, which is
 * then filtered again by the current keyword. In any other mode, the delivered list replaces the
 * displayed list directly. A tap opens AlriLixActivity for the tapped community and passes along
 * the buildings already chosen for it.
 */
package app.gardanix;

import android.view.View;

import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.ui.alrilix.AlriLixActivity;
import com.mitano.employee.ui.gardanix.GardaNixActivity;
import com.mitano.employee.utils.CommonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class GardaNixCallback implements Observer, OnItemClickListener {
    private final GardaNixActivity activity;
    private final int mode; // 0: all communities, other: search results

    public GardaNixCallback(GardaNixActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }


    @Override
    public void onChanged(Object value) {
        GardaNixActivity ctx = activity;

        switch (mode) {
            case 0: {
                List<CommunityBean> list = (List<CommunityBean>) value;
                // The list is cleared before the null check, so a null value still empties
                // allCommunities before filtering runs.
                ctx.allCommunities.clear();
                if (list != null) {
                    ctx.allCommunities.addAll(list);
                }
                ctx.filterCommunities(ctx.getKeyword());
                break;
            }
            default: {
                List<CommunityBean> results = (List<CommunityBean>) value;
                ctx.displayList.clear();
                if (results != null) {
                    ctx.displayList.addAll(results);
                }
                // Search results hide the empty view whether or not any result arrived.
                ctx.binding.emptyView.setVisibility(View.GONE);
                ctx.refreshList();
                break;
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        GardaNixActivity ctx = activity;
        CommonUtils.hideKeyboard(ctx);
        // position indexes displayList, so it must match the adapter's current data.
        CommunityBean community = ctx.displayList.get(position);
        String ccode = community.getCommunityCode();

        List<CommunityBean> selectedBeans = ctx.selectedBeans;
        ArrayList<BuildingBean> buildings = new ArrayList<>();
        // 判断小区是否选中
        if (selectedBeans != null && selectedBeans.size() != 0) {
            for (CommunityBean bean : selectedBeans) {
                if (ccode.equals(bean.getCommunityCode())) {
                    buildings.addAll(bean.getBuildingList());
                    break;
                }
            }
        }
        AlriLixActivity.start(ctx, ctx.skillName, community, buildings, true);
    }
}
