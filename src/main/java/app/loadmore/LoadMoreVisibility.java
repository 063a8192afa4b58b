/*
 * Passes one view id and a visibility flag to a view holder, with one method each for the
 * load-more end, fail and loading views. Only the end view is skipped when its id is 0.
 */
package app.loadmore;

import com.chad.library.R$id;

import k3.i_2;

public final class LoadMoreVisibility {
    public int type = 1;

    public final void setLoadEndVisible(i_2 baseViewHolder, boolean visible) {
        int loadEndViewId = R$id.load_more_load_end_view;
        // The load-end view is optional; an id of 0 means there is none
        if (loadEndViewId != 0) {
            baseViewHolder.i(loadEndViewId, visible);
        }
    }

    public final void setLoadFailVisible(i_2 baseViewHolder, boolean visible) {
        baseViewHolder.i(R$id.load_more_load_fail_view, visible);
    }

    public final void setLoadingVisible(i_2 baseViewHolder, boolean visible) {
        baseViewHolder.i(R$id.load_more_loading_view, visible);
    }
}
