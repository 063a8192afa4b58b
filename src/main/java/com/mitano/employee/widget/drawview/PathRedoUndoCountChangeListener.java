package com.mitano.employee.widget.drawview;

/**
 * Told how many strokes a DrawView can undo (drawn) and redo (undone) after each change.
 */
public interface PathRedoUndoCountChangeListener {
    default void onUndoCountChanged(int undoCount) {
    }

    default void onRedoCountChanged(int redoCount) {
    }
}
