/*
 * Wires the guide dialog's buttons for each step and keeps the main activity's bottom navigation
 * and view pager in step with them. Step 2's back button returns to the work order tab and then
 * goes back a page. Step 3's back button only goes back, and its retry button jumps to the page
 * stored under key 1. On every step the next button switches to the me tab and shows the following
 * page, or dismisses the dialog when no page is left.
 */
package app.event2;

import android.util.SparseArray;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.databinding.MainTabBaseBinding;
import com.loganservice.employee.R;
import com.mitano.employee.ui.main.MainActivity;
import com.mitano.employee.utils.EnumUtil;

import guide.GuideBuilder;
import guide.GuideDialog;
import guidecore.GuideHost;

public class GuideStepListener implements GuideDialog.OnStepListener {
    public final MainActivity activity;

    public GuideStepListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void bindGuideStep(int i, final GuideHost guideHost) {
        // Step-specific buttons are bound first; the next button below is bound on every step,
        // including steps that match neither branch.
        if (i == 2) {
            ((GuideDialog) guideHost).findView(R.id.tv_to_last).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity mainActivity = GuideStepListener.this.activity;
                    int i2 = MainActivity.selectedTab;
                    ((MainTabBaseBinding) mainActivity.binding).bottomNavigation.setSelectedItemId(R.id.work_order_menu);
                    ((MainTabBaseBinding) GuideStepListener.this.activity.binding).viewPager.setCurrentItem(EnumUtil.MainTabEnum.WORK_ORDER.ordinal());
                    ((GuideDialog) guideHost).showPrevious();
                }
            });
        } else if (i == 3) {
            ((GuideDialog) guideHost).findView(R.id.tv_to_last).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((GuideDialog) guideHost).showPrevious();
                }
            });
            ((GuideDialog) guideHost).findView(R.id.tv_retry).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GuideDialog guideDialog = (GuideDialog) guideHost;
                    // indexOfKey turns key 1 into its position in the array, which showPage
                    // expects alongside the builder; with pages keyed 1 and 2 that position is 0.
                    int indexOfKey = guideDialog.pages.indexOfKey(1);
                    GuideBuilder valueAt = guideDialog.pages.valueAt(indexOfKey);
                    if (valueAt != null) {
                        guideDialog.showPage(valueAt, indexOfKey);
                    }
                }
            });
        }
        ((GuideDialog) guideHost).findView(R.id.tv_to_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity mainActivity = GuideStepListener.this.activity;
                int i2 = MainActivity.selectedTab;
                ((MainTabBaseBinding) mainActivity.binding).bottomNavigation.setSelectedItemId(R.id.me_menu);
                ((MainTabBaseBinding) GuideStepListener.this.activity.binding).viewPager.setCurrentItem(EnumUtil.MainTabEnum.MINE.ordinal());
                GuideDialog guideDialog = (GuideDialog) guideHost;
                int i3 = guideDialog.currentKey;
                // The next position is one past the current key's position: with keys 1 and 2,
                // current key 1 sits at position 0, so position 1 (key 2) is shown.
                int indexOfKey = guideDialog.pages.indexOfKey(i3) + 1;
                SparseArray<GuideBuilder> sparseArray = guideDialog.pages;
                GuideBuilder nextPage = null;
                // On the last page the position is past the end; whether valueAt throws there or
                // returns null, nextPage ends up null and the dialog is dismissed instead.
                try {
                    nextPage = sparseArray.valueAt(indexOfKey);
                } catch (Exception unused) {
                }
                if (nextPage != null) {
                    guideDialog.showPage(nextPage, indexOfKey);
                    return;
                }
                DialogFragment dialogFragment = guideDialog.dialogFragment;
                // Allowing state loss keeps the dismissal from throwing when the activity state
                // has already been saved.
                if (dialogFragment != null) {
                    dialogFragment.dismissAllowingStateLoss();
                }
            }
        });
    }
}
