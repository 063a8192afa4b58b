/*
 * Observes main activity events, with a type field choosing the action. As an Rx consumer, type 1
 * updates the message badge, type 2 closes the activity, and any other type moves a showing dialog
 * to state 2. As a LiveData observer it watches job post data; when the post range list is empty,
 * it opens a two-page guide that highlights the me tab and wires its buttons through
 * GuideStepListener. It then stores false under "first".
 */
package app.event2;

import android.app.Activity;
import android.app.Dialog;
import android.util.SparseArray;
import android.view.View;

import app.common.PrefsJsonStore;
import app.databinding.MainTabBaseBinding;
import io.reactivex.functions.Consumer;
import com.loganservice.employee.R;
import com.mitano.employee.App;
import com.mitano.employee.bean.MyJobPostBean;
import com.mitano.employee.ui.main.MainActivity;

import java.util.Objects;

import guide.GuideBuilder;
import guide.GuideDialog;
import guide.GuideTarget;

public final class MainObserver implements androidx.lifecycle.Observer, Consumer {
    public final int type;
    public final MainActivity activity;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 1:
                MainActivity mainActivity = this.activity;
                int i = MainActivity.selectedTab;
                Objects.requireNonNull(mainActivity);
                mainActivity.msgCount = obj.toString();
                mainActivity.updateBadge();
                String str = mainActivity.msgCount;
                // The label is hidden with 8 (GONE) for a null or "0" count. Any other count is
                // shown with 0 (VISIBLE) and its text, after updateBadge has already used the new
                // value.
                if (str == null || "0".equals(str)) {
                    ((MainTabBaseBinding) mainActivity.binding).label.setVisibility(8);
                    return;
                } else {
                    ((MainTabBaseBinding) mainActivity.binding).label.setVisibility(0);
                    ((MainTabBaseBinding) mainActivity.binding).label.setText(mainActivity.msgCount);
                    return;
                }
            case 2:
                Activity activity = this.activity;
                int i2 = MainActivity.selectedTab;
                activity.finish();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Dialog dialog = mainActivity2.ttsHelper;
                // Only a dialog currently on screen has its state changed; otherwise the event is
                // ignored.
                if (dialog != null && dialog.isShowing()) {
                    mainActivity2.ttsHelper.setState(2);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        MainActivity mainActivity = this.activity;
        MyJobPostBean myJobPostBean = (MyJobPostBean) obj;
        int i = MainActivity.selectedTab;
        Objects.requireNonNull(mainActivity);
        // The guide runs only for a non-null bean whose post range list is empty; a null bean or
        // any post range returns at once.
        if (myJobPostBean == null || myJobPostBean.getPostRange().size() != 0) {
            return;
        }
        SparseArray<GuideBuilder> sparseArray = new SparseArray<>();
        GuideBuilder guideBuilder = new GuideBuilder(mainActivity);
        View view = ((MainTabBaseBinding) mainActivity.binding).bottomNavigation.findViewById(R.id.me_menu);
        SparseArray<GuideTarget> targets = guideBuilder.page.targets;
        // Targets are keyed by the view's hash code, so an existing target for the same view is
        // reused and flagged rather than added twice.
        GuideTarget guideTarget = targets.get(view.hashCode());
        if (guideTarget == null) {
            guideTarget = new GuideTarget(view);
            guideTarget.view = view;
            targets.append(view.hashCode(), guideTarget);
        }
        guideTarget.highlighted = true;
        GuideBuilder.Page page = guideBuilder.page;
        page.backgroundColor = 0;
        page.layoutRes = R.layout.view_guide_flow1;
        // Pages are stored under keys 1 and 2; GuideStepListener relies on key 1 for retry and on
        // key order to find the next page.
        sparseArray.append(1, guideBuilder);
        GuideBuilder guideBuilder2 = new GuideBuilder(mainActivity);
        guideBuilder2.page.layoutRes = R.layout.view_guide_flow2;
        sparseArray.append(2, guideBuilder2);
        GuideDialog guideDialog = new GuideDialog();
        guideDialog.pages = sparseArray;
        guideDialog.setStepListener(new GuideStepListener(mainActivity));
        guideDialog.show(mainActivity);
        PrefsJsonStore prefsJsonStore = PrefsJsonStore.GsonHolder.instance;
        // Writes Boolean false under "first" in the app preferences right after the guide is
        // shown.
        PrefsJsonStore.GsonHolder.instance.putObject("first", Boolean.FALSE, App.instance.preferences, Boolean.class);
    }

    public MainObserver(MainActivity mainActivity, int i) {
        this.type = i;
        this.activity = mainActivity;
    }
}
