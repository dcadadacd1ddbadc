package app.listeners;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.ralrator.mewwalletbl.data.api.purchase.PurchaseAsset;
import com.ralrator.mewwalletui.feature.exchange.view.SwapStatusView;
import com.ralrator.mewwalletui.feature.main.adapter.holder.TransactionSpeedUpHolder;
import com.ralrator.mewwalletui.feature.purchase.adapter.PurchaseAssetsAdapter;
import com.ralrator.mewwalletui.feature.solana.adapter.SolanaAccountsAdapter;

/**
 * A single View.OnClickListener class that serves four click handlers. The selector picks a static
 * handler, and the owner and item captured at construction are cast to that handler's types. Both
 * are then passed to the handler together with the clicked view.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    /**
     * Unlike the callbacks2 adapters, this constructor takes the selector first.
     */
    public ViewClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Selectors 0, 1 and the default expect owner to be a Function1. Selector 2 expects a
        // SwapStatusView and a String.
        switch (kind) {
            case 0 -> TransactionSpeedUpHolder.invokeFeeClick2(((Function1) owner),
                    ((TransactionSpeedUpHolder) item), view);
            case 1 -> PurchaseAssetsAdapter.PurchaseAssetHolder.onItemClick$lambda$1$lambda$0((Function1) owner,
                    ((PurchaseAsset) item), view);
            case 2 -> SwapStatusView.searchSupport$lambda$27(((SwapStatusView) owner),
                    ((String) item), view);
            // Any selector other than 0, 1 or 2 takes this branch, and item must then be a
            // SolanaAccountsBottomHolder.
            default -> SolanaAccountsAdapter.SolanaAccountsBottomHolder.onBottomClick$lambda$1$lambda$0((Function1) owner,
                    ((SolanaAccountsAdapter.SolanaAccountsBottomHolder) item), view);
        }
    }
}
