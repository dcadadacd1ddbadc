/*
 * Routes a view click to one of four static handlers chosen by kind, passing the two stored
 * objects, cast to the types that handler expects, plus the clicked view. Kinds 0, 1 and 2 come
 * from the general constructor; any other kind, including the 3 set by the second constructor,
 * reaches the default branch.
 */
package app.ui.listeners;

import android.view.View;

import com.ralrator.mewwalletbl.data.api.binance.BinanceToken;
import com.ralrator.mewwalletbl.data.api.market.MarketItem;
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo;
import com.ralrator.mewwalletui.feature.binance.adapter.holder.BinanceTokenHolder;
import com.ralrator.mewwalletui.feature.connect.adapter.holder.AccountsBottomSheetHolder;
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment;
import com.ralrator.mewwalletui.feature.market.view.MarketItemView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BalanceClickListener implements android.view.View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The caller must pair kind with objects of the matching types, or the casts in onClick throw
     * ClassCastException.
     */
    public BalanceClickListener(int kind, Object createViewHolder, Object createRecyclerViewAdapter) {
        this.kind = kind;
        this.first = createViewHolder;
        this.second = createRecyclerViewAdapter;
    }


    public BalanceClickListener(Function1 callback, ExtBalanceInfo balance) {
        // Stores the balance in first and the callback in second, the order in which the default
        // branch casts them back.
        this.kind = 3;
        this.second = callback;
        this.first = balance;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MarketItemView.onItemClick((MarketItem) this.first, (Function1)this.second, view);
                break;
            case 1:
                DebugFragment.onDebugOptionClick((DebugFragment)this.first, (String)this.second, view);
                break;
            case 2:
                BinanceTokenHolder.onTokenClick((Function2)this.first, (BinanceToken)this.second, view);
                break;
            default:
                AccountsBottomSheetHolder.onAccountClick((Function1) this.second, (ExtBalanceInfo)this.first, view);
                break;
        }
    }
}
