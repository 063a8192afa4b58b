package com.mitano.employee.widget.datepicker;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * Single-choice picker over a list of texts (delay hours, event types, levels). show(selected)
 * opens it with that entry checked; a tap hands the chosen text to the listener and closes it.
 */
public class DelayHourPicker {

    public interface OnSelectListener {
        void onSelected(String value);
    }

    private final Context context;
    private final OnSelectListener listener;
    private final List<String> items;

    public DelayHourPicker(Context context, OnSelectListener listener, List<String> items) {
        this.context = context;
        this.listener = listener;
        this.items = items;
    }

    public void show(String selected) {
        String[] texts = items.toArray(new String[0]);
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(texts, items.indexOf(selected), (dialog, which) -> {
                    dialog.dismiss();
                    listener.onSelected(texts[which]);
                })
                .show();
    }
}
