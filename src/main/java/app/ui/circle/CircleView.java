/*
 * A DateTimePickerDialog subclass that only forwards the context to its parent constructor.
 */
package app.ui.circle;

import dialog.DateTimePickerDialog;

import android.content.Context;

public class CircleView extends DateTimePickerDialog {
    public CircleView(Context context) {
        super(context);
    }
}
