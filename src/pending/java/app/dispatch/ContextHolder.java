/*
 * Pairs a store entry with an integer cell that starts at zero for every new holder.
 */
package app.dispatch;

import app.compose.runtime.IntCell;
import app.store.StoreEntry;

public final class ContextHolder {
    public final StoreEntry store;
    public final IntCell reducer;

    public ContextHolder(StoreEntry store) {
        this.store = store;
        this.reducer = new IntCell(0);
    }
}
