/*
 * Handles events for MainSpaceChooseActivity, with the behaviour chosen by kind. As an RxJava
 * consumer it finishes the activity whenever a ChooseScopeHouseBean arrives, whatever the kind,
 * and never reads the bean. As a LiveData observer, kind 1 switches the list's MultiStateView to
 * state 1 when a string arrives. Every other kind broadcasts the activity's chooseData on RxBus
 * code 17 and then closes the activity.
 */
package app.report;

import android.app.Activity;

import app.common.RxBus;
import app.databinding.ListStateBinding;
import com.mitano.employee.base.BaseActivity;
import com.mitano.employee.bean.ChooseScopeHouseBean;
import com.mitano.employee.ui.report.MainSpaceChooseActivity;

import java.util.Objects;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.Observer;

public final class MainSpaceChooseHandler implements Consumer, Observer {
    public final int kind;
    public final MainSpaceChooseActivity activity;

    public MainSpaceChooseHandler(MainSpaceChooseActivity mainSpaceChooseActivity, int kind) {
        this.kind = kind;
        this.activity = mainSpaceChooseActivity;
    }

    @Override // n6.e_2
    public void accept(Object obj) {
        // accept does not check kind, so instances of every kind behave the same way here.
        Activity activity = this.activity;
        ChooseScopeHouseBean chooseScopeHouseBean = (ChooseScopeHouseBean) obj;
        activity.finish();
    }

    @Override // androidx.lifecycle.p_2
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 1:
                BaseActivity baseActivity = this.activity;
                String str = (String) obj;
                ((ListStateBinding) baseActivity.binding).multiStateView.setViewState(1);
                return;
            default:
                MainSpaceChooseActivity mainSpaceChooseActivity = this.activity;
                Boolean bool = (Boolean) obj;
                Objects.requireNonNull(mainSpaceChooseActivity);
                // The selection is posted before finish so that listeners on code 17 receive
                // chooseData; the Boolean that triggered this is not read.
                RxBus.instance.post(17, mainSpaceChooseActivity.chooseData);
                mainSpaceChooseActivity.finish();
                return;
        }
    }
}
