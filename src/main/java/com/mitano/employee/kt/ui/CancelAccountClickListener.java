/*
 * Routes clicks on CancelAccountActivity to one of two static handlers: caseId 0 goes to
 * onBackButtonClicked and any other value to onConfirmCancelClicked, each receiving the activity
 * and the clicked view.
 */
package com.mitano.employee.kt.ui;

import android.view.View;

public final class CancelAccountClickListener implements View.OnClickListener {
    public final int caseId;
    public final CancelAccountActivity activity;

    public CancelAccountClickListener(CancelAccountActivity cancelAccountActivity, int caseId) {
        this.caseId = caseId;
        this.activity = cancelAccountActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                CancelAccountActivity.onBackButtonClicked(this.activity, view);
                return;
            default:
                CancelAccountActivity.onConfirmCancelClicked(this.activity, view);
                return;
        }
    }
}
