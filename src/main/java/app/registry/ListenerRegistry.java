package app.registry;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    public static final CopyOnWriteArrayList<DateTimePickerDialog> listeners = new CopyOnWriteArrayList<>();
}
