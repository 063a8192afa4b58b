package com.mitano.employee.widget;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Tells whether the user lets this app show notifications (where pushes arrive).
 */
public class NotificationHelper {
    public final Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    public boolean isGranted() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
