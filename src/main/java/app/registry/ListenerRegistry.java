/*
 * Holds a process-wide list of DateTimePickerDialog instances. CopyOnWriteArrayList lets threads
 * add and iterate without locking, and each write copies the array.
 */
package app.registry;

import java.util.concurrent.CopyOnWriteArrayList;

import dialog.DateTimePickerDialog;

public class ListenerRegistry {
    public static final CopyOnWriteArrayList<DateTimePickerDialog> listeners = new CopyOnWriteArrayList<>();
}
