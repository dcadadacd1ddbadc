/*
 * Routes a click by kind to a static handler with the stored objects and the view: kind 0 to the
 * hide-token menu's handler with a callback, and any other kind to the toolbar search view's
 * action handler with a Function0.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrator.mewwalletui.feature.exchange.view.ToolbarSearchView;
import com.ralrator.mewwalletui.feature.market.view.MarketHideTokenMenu;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToolbarClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The parameter named second lands in first, matching the casts in onClick.
     */
    public ToolbarClickListener(int kind, Object second, Object createRecyclerViewAdapter) {
        this.kind = kind;
        this.first = second;
        this.second = createRecyclerViewAdapter;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MarketHideTokenMenu.onMenuClick((Function1) this.first, (MarketHideTokenMenu)this.second, view);
                break;
            default:
                ToolbarSearchView.onActionClick((ToolbarSearchView)this.first, (Function0)this.second, view);
                break;
        }
    }
}
