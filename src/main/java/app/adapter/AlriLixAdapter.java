/*
 * Binds rows of a multi-type RecyclerView list whose layouts and binding path are fixed by a mode
 * given at construction. The constructor registers item-type-to-layout pairs for that mode.
 * convert then sends modes 0 and 1 to bindScopeItem with AlriLixItem rows, and every other mode to
 * the ServiceCertificationItem branch. Taps on chosen child views are passed to
 * setOnItemChildClick with a header-corrected data index, so the host reacts through the adapter's
 * item-child-click listener and tells buttons apart by view id.
 */
package app.adapter;

import com.loganservice.employee.R;
import com.mitano.employee.bean.BuildingBean;
import com.mitano.employee.bean.CommunityBean;
import com.mitano.employee.bean.AlriLixBean;
import com.mitano.employee.bean.AlriLixItem;
import com.mitano.employee.bean.ServiceCertificationItem;
import com.mitano.employee.bean.SysAbilityBean;

import java.util.List;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class AlriLixAdapter extends BaseMultiItemQuickAdapter {

    /**
     * Read by the constructor to pick layouts and by both bind methods to pick a cast, so all
     * three must agree on the same set of modes.
     */
    public final int mode;

    public AlriLixAdapter(List data, int mode) {
        super(data);
        this.mode = mode;
        //模式 0、普通列表 1、带全选列表 2、认证信息选择列表
        switch (mode) {
            // Type 0 gets the item_choose_all layout and type 1 gets item_choose_item; both are
            // bound by bindScopeItem.
            case 1:
                addItemType(0, R.layout.item_choose_all);
                addItemType(1, R.layout.item_choose_item);
                break;
            // These three type codes are the same ones convert's certification branch switches on;
            // a row with any other type has no layout here.
            case 2:
                addItemType(1, R.layout.item_certification_skill);
                addItemType(2, R.layout.item_audit_garden);
                addItemType(3, R.layout.item_audit_building);
                break;
            // Mode 0 and any unrecognised mode register only type 1.
            default:
                addItemType(1, R.layout.item_choose_item);
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, Object data) {
        // Modes 0 and 1 bind AlriLixItem. Every other mode casts data to
        // ServiceCertificationItem, so mismatched data throws.
        switch (mode) {
            // itemType picks both the layout and the class that getData() is cast to: 1 is
            // SysAbilityBean, 2 is CommunityBean and 3 is BuildingBean; other types bind nothing.
            default:
                ServiceCertificationItem certificationItem = (ServiceCertificationItem) data;
                switch (certificationItem.getItemType()) {
                    case 1:
                        SysAbilityBean sysAbilityBean = (SysAbilityBean) certificationItem.getData();
                        helper.setText(R.id.tv_left, sysAbilityBean.getAbilityName());
                        // Skill rows reuse an id that check rows also use, and here the right-hand
                        // icon is hidden.
                        helper.setVisible(R.id.iv_right, false);
                        break;
                    case 2:
                        CommunityBean communityBean = (CommunityBean) certificationItem.getData();
                        helper.setText(R.id.tv_garden, communityBean.getCommunityName());
                        // Both buttons report the same row; the host tells pass from not-pass by
                        // view id. The index is read when the tap happens, not at bind time, so a
                        // moved row still reports its current place, for example adapter position
                        // 3 with one header gives data index 2.
                        helper.getView(R.id.garden_not_pass).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                        helper.getView(R.id.garden_pass).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                        break;
                    case 3:
                        BuildingBean buildingBean = (BuildingBean) certificationItem.getData();
                        helper.setText(R.id.tv_building, buildingBean.getBuildingName());
                        // Same click routing as the garden row, for the building pass and not-pass
                        // buttons.
                        helper.getView(R.id.building_not_pass).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                        helper.getView(R.id.building_pass).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                        break;
                    default:
                        break;
                }
                break;
            case 0:
            case 1:
                bindScopeItem(helper, (AlriLixItem) data);
                break;
        }
    }

    /**
     * Both branches show the bean's name and a checked or unchecked circle taken from isChecked();
     * mode 1 reaches the default branch.
     */
    public void bindScopeItem(BaseViewHolder helper, AlriLixItem item) {
        switch (mode) {
            case 0:
                AlriLixBean alriLixBean = (AlriLixBean) item.getData();
                int type = item.getItemType();
                switch (type) {
                    case 0:
                        helper.setText(R.id.tv_left, alriLixBean.getName());
                        helper.setImageResource(R.id.iv_right, alriLixBean.isChecked() ? R.mipmap.ic_checked_circle : R.mipmap.ic_uncheck_circle);
                        break;
                    case 1:
                        helper.setText(R.id.tv_left, alriLixBean.getName());
                        helper.setImageResource(R.id.iv_right, alriLixBean.isChecked() ? R.mipmap.ic_checked_circle : R.mipmap.ic_uncheck_circle);
                        break;
                    default:
                        // Returning here, instead of breaking, also skips wiring the click
                        // listeners below for unknown types.
                        return;
                }
                // The whole row and the icon both raise item-child clicks, so the host can toggle
                // from either one and tell them apart by id.
                helper.getView(R.id.view_item).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                helper.getView(R.id.iv_right).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                break;
            default:
                AlriLixBean item2 = (AlriLixBean) item.getData();
                int type2 = item.getItemType();
                switch (type2) {
                    case 0:
                        helper.setText(R.id.tv_left, item2.getName());
                        helper.setImageResource(R.id.iv_right, item2.isChecked() ? R.mipmap.ic_checked_circle : R.mipmap.ic_uncheck_circle);
                        break;
                    case 1:
                        helper.setText(R.id.tv_left, item2.getName());
                        helper.setImageResource(R.id.iv_right, item2.isChecked() ? R.mipmap.ic_checked_circle : R.mipmap.ic_uncheck_circle);
                        break;
                    default:
                        return;
                }
                // Same pair of listeners as in mode 0, giving the same data-index adjustment for
                // header rows.
                helper.getView(R.id.view_item).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                helper.getView(R.id.iv_right).setOnClickListener(v -> setOnItemChildClick(v, helper.getAdapterPosition() - getHeaderLayoutCount()));
                break;
        }
    }
}
