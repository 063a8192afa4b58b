/*
 * The delete button removes the current page from both imgPaths and pageViews at the pager's
 * position, marks the activity as changed, and refreshes the adapter. Once no paths are left, the
 * activity is told so it can report the deletion and close.
 */
package photo;

import android.view.View;

import com.mitano.employee.ui.photo.PictureBrowsingActivity;

/**
 * The delete button of PictureBrowsingActivity: removes the picture shown. Deleting the last one
 * leaves the screen.
 */
public final class PictureDeleteListener implements View.OnClickListener {
    public final PictureBrowsingActivity activity;
    public final int kind;

    public PictureDeleteListener(PictureBrowsingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PictureBrowsingActivity activity = this.activity;
        int position = activity.binding.viewPager.getCurrentItem();
        // A position outside imgPaths, for example when the list is already empty, is ignored.
        if (position < 0 || position >= activity.imgPaths.size()) {
            return;
        }
        // Both lists lose the same index, which keeps each path paired with its page view.
        activity.imgPaths.remove(position);
        activity.pageViews.remove(position);
        activity.hasDeleted = true;
        activity.pagerAdapter.notifyDataSetChanged();
        // The emptiness check comes after the adapter refresh, so the last delete both updates the
        // pager and leaves the screen.
        if (activity.imgPaths.isEmpty()) {
            activity.notifyDeletedAndExit();
        }
    }
}
