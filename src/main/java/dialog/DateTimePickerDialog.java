package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Date and time picker dialog. Only the context constructor is used.
 */
public class DateTimePickerDialog extends Dialog {
    public DateTimePickerDialog(Context context) {
        super(context);
    }
}
