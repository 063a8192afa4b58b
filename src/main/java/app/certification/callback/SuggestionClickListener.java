/*
 * Click handler for the suggestion web page: kind 0 goes back, and any other kind tries to load
 * the feedback page again.
 */
package app.certification.callback;

import android.text.TextUtils;
import android.view.View;

import app.common.ToastUtils2;
import app.databinding.WebToolbarBinding;

import com.loganservice.employee.R;
import com.mitano.employee.ui.mineinfo.SuggestionActivity;
import com.mitano.employee.utils.CommonUtils;

public final class SuggestionClickListener implements View.OnClickListener {
    public final int kind;
    public final SuggestionActivity activity;

    public SuggestionClickListener(SuggestionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    SuggestionActivity activity = this.activity;
                    activity.onBackPressed();
                    return;
                }
            default:
                {
                    SuggestionActivity activity = this.activity;
                    // When offline, the toast is shown but the handler does not return, so the
                    // page is still posted or reloaded. An empty or null currentUrl, or one equal
                    // to feedbackUrl plus a trailing '?', counts as the form page. In that case
                    // postUrl sends postBody again as bytes in the platform default charset; any
                    // other page is just reloaded.
                    if (!CommonUtils.isNetworkConnected(activity)) {
                        ToastUtils2.showToast(activity, activity.getString(R.string.network_not_connected));
                    }
                    // Re-post the form unless a different page has already been loaded
                    if (TextUtils.isEmpty(activity.currentUrl)
                            || activity.currentUrl.equals(activity.feedbackUrl + '?')) {
                        ((WebToolbarBinding) activity.binding).webView.postUrl(activity.feedbackUrl, activity.postBody.getBytes());
                    } else {
                        ((WebToolbarBinding) activity.binding).webView.reload();
                    }
                    return;
                }
        }
    }
}
