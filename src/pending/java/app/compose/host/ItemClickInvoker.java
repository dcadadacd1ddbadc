package app.compose.host;

import I0.e_2;

import android.view.MenuItem;

/**
 * Forwards a menu item click to the captured item's callback, passing the captured entry's value.
 */
public final class ItemClickInvoker implements MenuItem.OnMenuItemClickListener {
    public final e_2.a_2 item;
    public final G0.d_2 store;

    public ItemClickInvoker(G0.d_2 store, e_2.a_2 item) {
        this.store = store;
        this.item = item;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // item.a is read at click time, not at construction.
        this.store.d.invoke(this.item.a);
        // The click is always reported as handled, whatever d does.
        return true;
    }
}
