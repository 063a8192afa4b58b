/*
 * Click handler for the skip option on the post certification screen: kind 0 asks for
 * confirmation, kind 1 loads system abilities, and any other kind goes to the mine tab.
 */
package app.certification.callback;

import android.view.View;

import app.common.DialogHelper;
import app.event2.ActionClickListener;

import com.loganservice.employee.R;
import com.mitano.employee.ui.mineinfo.PostCertificationActivity;

public final class SkipServiceCertificationClickListener implements View.OnClickListener {
    public final int kind;
    public final PostCertificationActivity activity;

    public SkipServiceCertificationClickListener(PostCertificationActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    PostCertificationActivity activity = this.activity;
                    // A kind 2 instance of this class is passed as one of the dialog's listeners,
                    // so that choice ends in goToMineTab. The other choice is handled by
                    // ActionClickListener.POST_CERTIFICATION_CLICK. The dialog gets no title, only
                    // the message and two button labels.
                    DialogHelper.showCustomDialog(
                            activity,
                            null,
                            activity.getString(R.string.skip_service_certification),
                            activity.getString(R.string.not_add_now),
                            activity.getString(R.string.add_skill),
                            new SkipServiceCertificationClickListener(activity, 2),
                            ActionClickListener.POST_CERTIFICATION_CLICK);
                    return;
                }
            case 1:
                {
                    PostCertificationActivity activity = this.activity;
                    activity.loadSysAbilities();
                    return;
                }
            default:
                {
                    PostCertificationActivity activity = this.activity;
                    activity.goToMineTab();
                    return;
                }
        }
    }
}
