/*
 * Dispatches a view click to one of twenty-three static handlers spread across backup, bridge,
 * staking, swap, lock, purchase and account screens. Each handler gets the stored target and the
 * clicked view. The kind fixed at construction, kept in getIconResId, picks the branch on every
 * click. The Object-typed target is cast to that handler's class only when the click happens.
 */
package com.ralrator.mewwalletui.core.ui.dialog;

import android.view.View;

import com.ralrator.mewwalletui.feature.backup.fragment.PrepareToWriteDownFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.ActiveBridgesFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.MoveEthToBscFragment;
import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment;
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoBalanceFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment;
import com.ralrator.mewwalletui.feature.exchange.dialog.RwaInfoDialog;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAllOffersBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAssetsFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapQuestionBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.view.ToolbarSearchView;
import com.ralrator.mewwalletui.feature.lock.dialog.ForgotPinBottomSheet;
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment;
import com.ralrator.mewwalletui.feature.main.dialog.CurrentNetworkFeesBottomSheet;
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment;
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.settings.fragment.RecoveryPhraseSettingsFragment;
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportKeyFragment;
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyNameAccountFragment;

// Shared click listener; the index selects which screen's handler receives the click.
public final class ScreenClickListener implements View.OnClickListener {
    /**
     * Typed Object, which lets a view such as ToolbarSearchView share this listener with fragments
     * and dialogs. Nothing checks the target against the kind at construction.
     */
    public final Object target;
    /**
     * Carries the branch selector passed in as kind.
     */
    public final int getIconResId;

    /**
     * Takes target then kind, the same order as BaseDialogClickListener and SheetClickListener and
     * the reverse of FragmentClickListener.
     */
    public ScreenClickListener(Object target, int kind) {
        this.getIconResId = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.getIconResId;
        Object target = this.target;
        // Kinds 0 to 21 are named cases. Kind 22 and any other value, negatives included, reach
        // WatchOnlyNameAccountFragment.initView$lambda$2, so an out-of-range kind runs that
        // handler.
        switch (kind) {
            case 0:
                // CreateWalletBottomSheet is not imported, so it resolves to the class in this
                // same package. Kind 0 needs a target of that class.
                CreateWalletBottomSheet.displayItems$lambda$6((CreateWalletBottomSheet) target, view);
                return;
            case 1:
                PrepareToWriteDownFragment.initView$lambda$1((PrepareToWriteDownFragment) target, view);
                return;
            case 2:
                ActiveBridgesFragment.initView$lambda$2((ActiveBridgesFragment) target, view);
                return;
            case 3:
                MoveEthToBscFragment.initView$lambda$4((MoveEthToBscFragment) target, view);
                return;
            case 4:
                ComicsFragment.onViewCreated$lambda$6((ComicsFragment) target, view);
                return;
            case 5:
                // This branch calls showRaterDialog$lambda$14. It is distinct from the
                // DebugFragment handlers reached through BaseDialogClickListener kind 5 and
                // FragmentClickListener kind 5.
                DebugFragment.showRaterDialog$lambda$14((DebugFragment) target, view);
                return;
            case 6:
                LidoBalanceFragment.setRisksText$lambda$4((LidoBalanceFragment) target, view);
                return;
            case 7:
                LidoStakingFragment.initView$lambda$14((LidoStakingFragment) target, view);
                return;
            case 8:
                RwaInfoDialog.initListener$lambda$3((RwaInfoDialog) target, view);
                return;
            case 9:
                SwapAllOffersBottomSheet.onViewCreated$lambda$5((SwapAllOffersBottomSheet) target, view);
                return;
            case 10:
                SwapAssetsFragment.setToolbarMode$lambda$10((SwapAssetsFragment) target, view);
                return;
            case 11:
                SwapQuestionBottomSheet.initUI$lambda$3((SwapQuestionBottomSheet) target, view);
                return;
            case 12:
                // A ToolbarSearchView target needs kind 12 here. Its initListeners$lambda$10
                // handler is reached instead through SheetClickListener kind 8.
                ToolbarSearchView.initListeners$lambda$9((ToolbarSearchView) target, view);
                return;
            case 13:
                ForgotPinBottomSheet.onViewCreated$lambda$3((ForgotPinBottomSheet) target, view);
                return;
            case 14:
                // LockFragment is also served by SheetClickListener kind 9, which calls
                // onViewCreated$lambda$7 instead of $lambda$11.
                LockFragment.onViewCreated$lambda$11((LockFragment) target, view);
                return;
            case 15:
                CurrentNetworkFeesBottomSheet.onViewCreated$lambda$5((CurrentNetworkFeesBottomSheet) target, view);
                return;
            case 16:
                ManageDetailsFragment.onViewCreated$lambda$2((ManageDetailsFragment) target, view);
                return;
            case 17:
                PurchaseAmountBottomSheet.initUI$lambda$1((PurchaseAmountBottomSheet) target, view);
                return;
            case 18:
                // Kinds 18 and 19 lead to different verify-sheet classes. A
                // VerifyTransactionBottomSheet given kind 18, for example, fails this cast.
                VerifyNftBottomSheet.initUI$lambda$21((VerifyNftBottomSheet) target, view);
                return;
            case 19:
                VerifyTransactionBottomSheet.initUI$lambda$6((VerifyTransactionBottomSheet) target, view);
                return;
            case 20:
                RecoveryPhraseSettingsFragment.initView$lambda$1((RecoveryPhraseSettingsFragment) target, view);
                return;
            case 21:
                SolanaImportKeyFragment.onViewCreated$lambda$1((SolanaImportKeyFragment) target, view);
                return;
            default:
                WatchOnlyNameAccountFragment.initView$lambda$2((WatchOnlyNameAccountFragment) target, view);
                return;
        }
    }
}
