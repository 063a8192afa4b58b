/*
 * Handles the child-space picker in two ways. As an observer, it fills the activity's list from a
 * loaded list of CommunitySpaceBean. As an item-click listener, it writes the chosen space into
 * the activity's chooseData, posts that object as RxBus event 17 and closes the activity. Both
 * paths share the activity's childSpaces list and adapter. Clicks rely on onChanged having placed
 * the ALL entry at index 0.
 */
package app.report;

import android.view.View;

import app.common.RxBus;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.bean.CommunitySpaceBean;
import com.mitano.employee.ui.report.ChildSpaceChooseActivity;
import com.mitano.employee.utils.EnumUtil;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.Observer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public final class ChildSpaceChooseListener implements Observer, OnItemClickListener {

    public final ChildSpaceChooseActivity activity;

    public ChildSpaceChooseListener(ChildSpaceChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        ChildSpaceChooseActivity activity = this.activity;

        // Unchecked cast: the element type is not checked, and a value that is not a List fails
        // here with ClassCastException.
        List<CommunitySpaceBean> childSpaces = (List<CommunitySpaceBean>) o;

        if (childSpaces != null && childSpaces.size() > 0) {
            activity.childSpaces.clear();
            activity.childSpaces.addAll(childSpaces);
            // The ALL entry is inserted in front of the server items, so 3 returned spaces give 4
            // rows and position 0 means all spaces.
            activity.childSpaces.add(0, new CommunitySpaceBean(EnumUtil.SpaceFullRangeEnum.ALL.code, EnumUtil.SpaceFullRangeEnum.ALL.name));
            // The selection is copied from chooseData, so the previously chosen row stays marked
            // after reload.
            activity.adapter.selectedCode = activity.chooseData.getSelectedChildSpaceCode();
            activity.adapter.notifyDataSetChanged();
            activity.adapter.setList(activity.childSpaces);
        } else {
            // Null or empty input leaves childSpaces untouched and shows the empty view over an
            // empty adapter list.
            activity.adapter.setList(new ArrayList<CommunitySpaceBean>());
            activity.adapter.setEmptyView(activity.emptyView);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChildSpaceChooseActivity activity = this.activity;
        CommunitySpaceBean baseSpace = activity.childSpaces.get(position);


        activity.adapter.selectedCode = baseSpace.getCode();
        activity.adapter.notifyDataSetChanged();
        ChooseScopeHouseBean enterpriseScopeBean = activity.chooseData;
        // A null selected code is stored as an empty string rather than null.
        String selectedChildSpaceCode = "";
        if (null != activity.adapter.selectedCode) {
            selectedChildSpaceCode = activity.adapter.selectedCode;
        }
        enterpriseScopeBean.setSelectedChildSpaceCode(selectedChildSpaceCode);

        enterpriseScopeBean.setLastPosAtChildSpace(true);
        enterpriseScopeBean.setLastPosAtSecondSpace(false);
        // Row 0 is the ALL entry, so the space code and name are cleared instead of being set from
        // it.
        if (position == 0) {
            enterpriseScopeBean.setSpaceCode("");
            enterpriseScopeBean.setSpaceName("");
        } else {
            String childSpaceCode = baseSpace.getCode();
            String childSpaceName = baseSpace.getName();
            enterpriseScopeBean.setSpaceCode(childSpaceCode);
            enterpriseScopeBean.setSpaceName(childSpaceName);
        }

        RxBus.instance.post(17, activity.chooseData);
        activity.finish();
    }
}
