/*
 * Dispatches a click by kind to one of two static handlers, together with the view: kind 0 treats
 * the stored objects as a callback and a hide-token menu, and any other kind treats them as a
 * Context and a private key input layout.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.ralrator.mewwalletui.feature.market.view.MarketHideTokenMenu;
import com.ralrator.mewwalletui.feature.solana.view.SolanaPrivateKeyInputLayout;

import kotlin.jvm.functions.Function1;

public final class HideTokenClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object second;
    public final Object first;

    public HideTokenClickListener(int kind, Object second, Object createViewHolder) {
        this.kind = kind;
        // second must hold the callback or Context, and first the menu or layout, as onClick casts
        // them.
        this.second = second;
        this.first = createViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MarketHideTokenMenu.onHideTokenClick((Function1)this.second, (MarketHideTokenMenu)this.first, view);
                break;
            default:
                SolanaPrivateKeyInputLayout.onInputClick((Context)this.second, (SolanaPrivateKeyInputLayout)this.first, view);
                break;
        }
    }
}
