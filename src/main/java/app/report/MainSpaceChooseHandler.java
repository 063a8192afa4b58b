package app.report;

import android.app.Activity;

import app.common.RxBus;
import app.databinding.ListStateBinding;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.report.MainSpaceChooseActivity;

import java.util.Objects;

/**
 * Closes or updates the picker in response to bus and live-data events. Kind only matters for e.
 */
public final class MainSpaceChooseHandler implements n6.e_2, androidx.lifecycle.p_2 {
    public final int kind;
    public final MainSpaceChooseActivity activity;

    public MainSpaceChooseHandler(MainSpaceChooseActivity mainSpaceChooseActivity, int kind) {
        this.kind = kind;
        this.activity = mainSpaceChooseActivity;
    }

    @Override // n6.e_2
    public void accept(Object obj) {
        // Any received ChooseScopeHouseBean ends the screen; its content is not read.
        Activity activity = this.activity;
        ChooseScopeHouseBean chooseScopeHouseBean = (ChooseScopeHouseBean) obj;
        int requestCode = MainSpaceChooseActivity.REQUEST_CODE;
        activity.finish();
    }

    @Override // androidx.lifecycle.p_2
    public void e(Object obj) {
        switch (this.kind) {
            case 1:
                BaseActivity baseActivity = this.activity;
                String str = (String) obj;
                int requestCode = MainSpaceChooseActivity.REQUEST_CODE;
                ((ListStateBinding) baseActivity.binding).multiStateView.setViewState(1);
                return;
            default:
                MainSpaceChooseActivity mainSpaceChooseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                int requestCode2 = MainSpaceChooseActivity.REQUEST_CODE;
                Objects.requireNonNull(mainSpaceChooseActivity);
                // The Boolean value is ignored. Any emission publishes chooseData and closes.
                RxBus.DEFAULT.post(17, mainSpaceChooseActivity.chooseData);
                mainSpaceChooseActivity.finish();
                return;
        }
    }
}
