package adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.loganservice.employee.R;
import com.mitano.employee.bean.SysAbilityBean;

import java.util.List;

/**
 * The service skills of a colleague, one row per skill: its name on the left. The right-hand
 * marker shows only when the viewer may edit, since only then a tap opens the skill.
 */
public class ServiceSkillAdapter extends BaseQuickAdapter<SysAbilityBean, BaseViewHolder> {

    public final boolean canEdit;

    public ServiceSkillAdapter(int layoutResId, List<SysAbilityBean> data, boolean canEdit) {
        super(layoutResId, data);
        this.canEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, SysAbilityBean item) {
        helper.setText(R.id.tv_left, item.getAbilityName());
        helper.setGone(R.id.tv_right, !canEdit);
    }
}
