/*
 * Binds each colleague into a list row: avatar, online dot, formatted name, a second line and an
 * optional status badge. The two flags fixed at construction choose what the row shows. showPhone
 * puts the phone number on the second line, otherwise the skill names appear there. checkAuditMode
 * decides whether the pending-audit badge can appear, tested against identity status in phone mode
 * and against skill audit status otherwise.
 */
package app.adapter;

import android.widget.ImageView;

import com.loganservice.employee.R;
import com.mitano.employee.model.response.ColleagueAbilityModel;
import com.mitano.employee.model.response.ColleagueModel;
import com.mitano.employee.utils.CommonUtils;
import com.mitano.employee.utils.EnumUtil;

import app.common.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;
import com.chad.library.adapter.base.module.LoadMoreModule;

public class ColleagueAdapter extends BaseQuickAdapter implements LoadMoreModule {

    public boolean checkAuditMode; //查看认证模式（非基础信息查看）

    public boolean showPhone;


    public ColleagueAdapter(int i, List<ColleagueModel> list,boolean checkAuditMode,boolean showPhone) {
        super(i, list);
        this.checkAuditMode = checkAuditMode;
        this.showPhone = showPhone;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        ColleagueModel colleagueModel = (ColleagueModel) obj;
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.iv_icon);
        ImageLoader.loadTransformedImage(colleagueModel.getIconUrl(), R.mipmap.ic_default_avatar, imageView);

        // Offline colleagues get the offline dot and a visible cover view over the avatar; online
        // ones get the online dot and no cover.
        if (colleagueModel.getOnlineStatus() == EnumUtil.LineStatusEnum.ONLINE.status) {
            baseViewHolder.setImageResource(R.id.iv_online, R.drawable.iv_online_shape);
            baseViewHolder.setVisible(R.id.iv_cover,false);
        } else {
            baseViewHolder.setImageResource(R.id.iv_online, R.drawable.iv_offline_shape);
            baseViewHolder.setVisible(R.id.iv_cover,true);
        }

        String name = colleagueModel.getName();
        String formatedName = CommonUtils.formatName(name);
        baseViewHolder.setText(R.id.tv_name, formatedName);

        boolean showStatus = false;

        if (showPhone) {

             baseViewHolder.setText(R.id.tv_job,colleagueModel.getPhone());

            if (checkAuditMode &&colleagueModel.getStatus() == EnumUtil.IdentityStatusEnum.TO_AUDIT.status){
                showStatus = true;
            }


        } else

        {
            // Skill names are joined with 、 between entries and none after the last. Names A, B, C
            // give A、B、C, an empty list gives an empty string, and a null list leaves tv_job set
            // to null.
            List<ColleagueAbilityModel> ablityList = colleagueModel.getAblityList();
            String names = null;
            if (ablityList == null) {
                names = null;
            } else {
                StringBuffer postNames = new StringBuffer();
                int size = ablityList.size();
                int m = 0;
                for (ColleagueAbilityModel p : ablityList
                ) {
                    // m counts the entries written so far; when it reaches size the separator is
                    // skipped.
                    m++;
                    postNames.append(p.getAbilityName());
                    if (m != size){
                        postNames.append("、");
                    }
                }
                names = postNames.toString();
            }

            baseViewHolder.setText(R.id.tv_job,names);

            if (checkAuditMode && colleagueModel.getAbilityAuditStatus() == EnumUtil.ServiceColleagueSkillsStatusEnum.HAVE_TO_BE_AUDIT.status) {
                showStatus = true;
            }

        }

        // showStatus starts false, so the badge stays hidden unless one of the audit checks above
        // set it.
        baseViewHolder.setVisible(R.id.tv_status,showStatus);
        // The divider is hidden on the row whose layout position is the last index of getData().
        baseViewHolder.setVisible(R.id.view_line,baseViewHolder.getLayoutPosition() != getData().size()-1);
    }


}
