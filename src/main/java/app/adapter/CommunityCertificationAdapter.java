/*
 * Binds service certification rows of three types, skill, community and building, to three row
 * layouts, casting each row's data to the bean its type implies. Building rows also show, hide or
 * restyle a status label according to the building's audit status.
 */
package app.adapter;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.SysAbilityBean;
import com.mitano.employee.utils.EnumUtil;

import java.util.List;

import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CommunityCertificationAdapter extends BaseMultiItemQuickAdapter {

    /**
     * The type numbers registered here must match the getItemType values that convert switches on,
     * since each case assumes the layout of its type.
     */
    public CommunityCertificationAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_certification_skill);
        addItemType(2, R.layout.item_certification_garden);
        addItemType(3, R.layout.item_certification_building);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // Every list entry must be a ServiceCertificationItem, and its data must be the bean that
        // its type implies, or the casts below throw ClassCastException.
        ServiceCertificationItem multipleItem = (ServiceCertificationItem) item;
        switch (multipleItem.getItemType()) {
            case 1:
                SysAbilityBean sysAbilityBean = (SysAbilityBean) multipleItem.getData();
                helper.setText(R.id.tv_left, sysAbilityBean.getAbilityName());
                // setGone with true hides the right-hand icon, so skill rows show only the ability
                // name.
                helper.setGone(R.id.iv_right, true);
                break;
            case 2:
                CommunityBean regionBean = (CommunityBean) multipleItem.getData();
                helper.setText(R.id.tv_garden, regionBean.getCommunityName());
                // The community row hides its icon in the same way and shows only the community
                // name.
                helper.setGone(R.id.iv_garden, true);
                break;
            case 3:
                BuildingBean buildingBean = (BuildingBean) multipleItem.getData();
                helper.setText(R.id.tv_building, buildingBean.getBuildingName());
                // Failed and awaiting-audit buildings set the status label's text and colour,
                // orange for failed and black for awaiting audit, and show it (setGone(..., false)).
                // Passed buildings hide it (setGone(..., true)), as the skill and community rows
                // hide their icons. Any other status value leaves the label untouched.
                if (buildingBean.getStatus() == EnumUtil.BuildingStatusEnum.NO_PASS.status) {
                    helper.setGone(R.id.tv_building_status, false);
                    helper.setText(R.id.tv_building_status, getContext().getString(R.string.failed_to_pass));
                    helper.setTextColor(R.id.tv_building_status, ContextCompat.getColor(getContext(), R.color.text_orange));
                } else if (buildingBean.getStatus() == EnumUtil.BuildingStatusEnum.PASSED.status) {
                    helper.setGone(R.id.tv_building_status, true);
                } else if (buildingBean.getStatus() == EnumUtil.BuildingStatusEnum.TO_AUDIT.status) {
                    helper.setGone(R.id.tv_building_status, false);
                    helper.setText(R.id.tv_building_status, getContext().getString(R.string.to_be_audited));
                    helper.setTextColor(R.id.tv_building_status, ContextCompat.getColor(getContext(), R.color.text_black));
                }
                break;
            // Item types other than 1, 2 and 3 bind nothing, so their views keep whatever they
            // already hold.
            default:
                break;
        }

    }
}
