/*
 * Routes one click to one of two adapter holder handlers chosen by clickType, passing on the
 * stored callback, the stored object and the clicked view.
 */
package app.ui.clicks;

import Re.l_2;

import android.view.View;

import com.ralrator.mewwalletui.feature.purchase.adapter.PurchaseProvidersAdapter;
import com.ralrator.mewwalletui.feature.solana.adapter.SolanaAccountsAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final int clickType;
    public final l_2 click;
    public final Object wholeObj;

    public AdapterClickListener(int clickType, l_2 click, Object wholeObj) {
        this.clickType = clickType;
        this.click = click;
        this.wholeObj = wholeObj;
    }

    @Override
    public final void onClick(View view) {
        // 0 selects the purchase providers handler and any other value selects the accounts
        // handler, so wholeObj must have the type that branch casts to, or a ClassCastException
        // follows.
        switch (clickType) {
            case 0:
                PurchaseProvidersAdapter.PurchaseProvidersHolder.onClick(click, (PurchaseProvidersAdapter.Item) wholeObj, view);
                break;
            default:
                SolanaAccountsAdapter.SolanaAccountsHolder.onClick(click, (SolanaAccountsAdapter.SolanaAccountsHolder) wholeObj, view);
                break;
        }
    }
}
