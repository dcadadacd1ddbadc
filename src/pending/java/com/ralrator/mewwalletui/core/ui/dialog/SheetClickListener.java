/*
 * Dispatches a view click to one of eighteen static handlers, passing the stored target and the
 * clicked view. The kind chosen at construction picks the branch on every click. The Object-typed
 * target is cast to that branch's parameter type only when the click occurs, so a target of the
 * wrong class throws ClassCastException at that point.
 */
package com.ralrator.mewwalletui.core.ui.dialog;

import android.view.View;

import com.ralrator.mewwalletui.feature.backup.fragment.PrepareToWriteDownFragment;
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingEarningRewardsBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.dialog.StockTradingClosedBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.fragment.EthBestOfferFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapBaseReceiveFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapQuestionBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.view.ToolbarSearchView;
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment;
import com.ralrator.mewwalletui.feature.main.dialog.CurrentNetworkFeesBottomSheet;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.market.adapter.holder.BannerAnthropicViewHolder;
import com.ralrator.mewwalletui.feature.market.fragment.MainMarketFragment;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.send.fragment.ScanAddressFragment;
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportKeyFragment;

// Shared click listener; kind selects which screen's handler receives the click.
public final class SheetClickListener implements View.OnClickListener {
    /**
     * May be a fragment, a dialog or a view such as KeyboardView. Nothing ties it to kind before a
     * click.
     */
    public final Object target;
    public final int kind;

    /**
     * Target comes first and kind second, matching ScreenClickListener. Kinds 0 to 16 each have
     * their own branch.
     */
    public SheetClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 17 and any value outside 0 to 16, negatives included, take the default branch. An
        // out-of-range kind therefore still runs that last handler.
        switch (kind) {
            case 0:
                // Resolves to the CreateWalletBottomSheet in this package, since the class is not
                // imported. ScreenClickListener kind 0 reaches its displayItems$lambda$6 handler
                // instead.
                CreateWalletBottomSheet.onViewStateRestored$lambda$3((CreateWalletBottomSheet) target, view);
                return;
            case 1:
                PrepareToWriteDownFragment.initUI$lambda$2((PrepareToWriteDownFragment) target, view);
                return;
            case 2:
                SignMessageBottomSheet.initUI$lambda$1((SignMessageBottomSheet) target, view);
                return;
            case 3:
                StakingEarningRewardsBottomSheet.initUI$lambda$1((StakingEarningRewardsBottomSheet) target, view);
                return;
            case 4:
                StockTradingClosedBottomSheet.onViewCreated$lambda$1((StockTradingClosedBottomSheet) target, view);
                return;
            case 5:
                EthBestOfferFragment.initView$lambda$1((EthBestOfferFragment) target, view);
                return;
            case 6:
                SwapBaseReceiveFragment.initRecipient$lambda$6((SwapBaseReceiveFragment) target, view);
                return;
            case 7:
                SwapQuestionBottomSheet.initUI$lambda$2((SwapQuestionBottomSheet) target, view);
                return;
            case 8:
                ToolbarSearchView.initListeners$lambda$10((ToolbarSearchView) target, view);
                return;
            case 9:
                LockFragment.onViewCreated$lambda$7((LockFragment) target, view);
                return;
            case 10:
                CurrentNetworkFeesBottomSheet.onViewCreated$lambda$4((CurrentNetworkFeesBottomSheet) target, view);
                return;
            case 11:
                // A KeyboardView target is accepted only with kind 11.
                KeyboardView.pressPoint$lambda$3((KeyboardView) target, view);
                return;
            case 12:
                // This branch casts target to Re.a_2 rather than to the view holder class whose
                // static handler it calls. A kind-12 listener therefore needs a Re.a_2 instance as
                // its target.
                BannerAnthropicViewHolder.onViewCreated$lambda$2((Re.a_2) target, view);
                return;
            case 13:
                MainMarketFragment.onViewCreated$lambda$7((MainMarketFragment) target, view);
                return;
            case 14:
                MarketCollectionTokenFragment.onViewCreated$lambda$14((MarketCollectionTokenFragment) target, view);
                return;
            case 15:
                // VerifyTransactionBottomSheet handlers are split by kind and listener. Kind 15
                // here calls initUI$lambda$4, FragmentClickListener kind 18 calls $lambda$2, and
                // ScreenClickListener kind 19 calls $lambda$6.
                VerifyTransactionBottomSheet.initUI$lambda$4((VerifyTransactionBottomSheet) target, view);
                return;
            case 16:
                ScanAddressFragment.initView$lambda$5((ScanAddressFragment) target, view);
                return;
            default:
                SolanaImportKeyFragment.onViewCreated$lambda$2((SolanaImportKeyFragment) target, view);
                return;
        }
    }
}
