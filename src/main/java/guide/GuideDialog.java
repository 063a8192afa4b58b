package guide;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import guidecore.GuideHost;

/**
 * Shows the guide pages one at a time, keyed as in {@link #pages}. Each shown page is handed to
 * the step listener so it can wire the page's buttons.
 */
public class GuideDialog implements GuideHost {

    public interface OnStepListener {
        void bindGuideStep(int step, GuideHost host);
    }

    public SparseArray<GuideBuilder> pages = new SparseArray<>();
    public int currentKey;
    public DialogFragment dialogFragment;
    public OnStepListener stepListener;
    public View currentView;

    public void setStepListener(OnStepListener listener) {
        this.stepListener = listener;
    }

    public View findView(int id) {
        return currentView.findViewById(id);
    }

    /** Opens the dialog over the activity with the first page. */
    public void show(FragmentActivity activity) {
        dialogFragment = new DialogFragment();
        dialogFragment.showNow(activity.getSupportFragmentManager(), "guide");
        showPage(pages.valueAt(0), 0);
    }

    /** Shows the page at this position of {@link #pages}. */
    public void showPage(GuideBuilder page, int position) {
        currentKey = pages.keyAt(position);
        currentView = LayoutInflater.from(page.activity).inflate(page.page.layoutRes, null);
        if (dialogFragment != null && dialogFragment.getDialog() != null) {
            dialogFragment.getDialog().setContentView(currentView);
        }
        if (stepListener != null) {
            stepListener.bindGuideStep(currentKey, this);
        }
    }

    /** Goes back one page; on the first page nothing happens. */
    public void showPrevious() {
        int position = pages.indexOfKey(currentKey) - 1;
        if (position >= 0) {
            showPage(pages.valueAt(position), position);
        }
    }
}
