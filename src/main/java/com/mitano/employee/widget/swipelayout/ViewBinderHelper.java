package com.mitano.employee.widget.swipelayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open/closed state of the SwipeRevealLayout rows of a list by key, so a recycled row
 * shows the state of the item it is bound to. With openOnlyOne, opening a row closes the others.
 */
public class ViewBinderHelper {
    public boolean openOnlyOne;
    /** True once a row has been bound. */
    public boolean initialized;

    private final Map<String, SwipeRevealLayout> layouts = new HashMap<>();
    private final Set<String> openKeys = new HashSet<>();

    public void bind(final SwipeRevealLayout layout, final String key) {
        initialized = true;
        // The layout may have shown another item before.
        layouts.values().remove(layout);
        layouts.put(key, layout);
        layout.helperListener = new SwipeRevealLayout.SimpleSwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                openKeys.add(key);
                if (openOnlyOne) {
                    openKeys.clear();
                    openKeys.add(key);
                    for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
                        if (!entry.getKey().equals(key)) {
                            openKeys.remove(entry.getKey());
                            entry.getValue().close(true);
                        }
                    }
                }
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {
                openKeys.remove(key);
            }
        };
        if (openKeys.contains(key)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void unbind(String key) {
        openKeys.remove(key);
        SwipeRevealLayout layout = layouts.remove(key);
        if (layout != null) {
            layout.helperListener = null;
        }
    }

    public void closeLayout(String key) {
        openKeys.remove(key);
        SwipeRevealLayout layout = layouts.get(key);
        if (layout != null) {
            layout.close(true);
        }
    }
}
