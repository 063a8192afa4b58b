package com.mitano.employee.widget.drawview;

/**
 * Told when the user has finished drawing a stroke on a DrawView.
 */
public interface PathDrawnListener {
    default void onPathDrawn() {
    }
}
