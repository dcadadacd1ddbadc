/*
 * Bundles pointer input for listeners, either as a list of changes with an index and a motion
 * event, or as a pointer source alone.
 */
package app.touch;

import app.ui.support.PointerSource;

import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerChanges {
    public final Object changes;
    public int index;
    public Object event;

    public PointerChanges(ArrayList changes, int index, MotionEvent event) {
        this.changes = changes;
        this.index = index;
        this.event = event;
        // Fields are assigned before the check, but an empty list still fails construction.
        if (changes.isEmpty()) {
            throw new IllegalArgumentException("changes cannot be empty");
        }
    }

    /**
     * The index stays 0 and the event stays null.
     */
    public PointerChanges(PointerSource source) {
        this.changes = source;
    }
}
