/*
 * Routes a view click to one of twelve static handlers, each given the stored target and the
 * clicked view. The kind fixed at construction is kept in getIconResId and switched on at every
 * click. The target is held as a plain Object and is cast to the handler's type only when a click
 * happens, so a mismatched target and kind go unnoticed until then.
 */
package com.ralrator.mewwalletui.core.ui.dialog;

import android.view.View;

import com.ralrator.mewwalletui.core.ui.view.TransactionWarningView;
import com.ralrator.mewwalletui.feature.backup.fragment.BaseRecoveryPhraseFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.GotBnbFragment;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet;
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingUpgradeBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet;
import com.ralrator.mewwalletui.feature.speedup.dialog.BaseTxSpeedUpBottomSheet;
import com.ralrator.mewwalletui.feature.wallet_connect.WCSessionRequestBottomSheet;

// Shared click listener; the index selects which screen's handler receives the click.
public final class BaseDialogClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Holds the branch selector passed as kind, not a resource id. It is read on every click in
     * onClick.
     */
    public final int getIconResId;

    /**
     * Takes target first and kind second. Values 0 to 10 each pick a named handler.
     */
    public BaseDialogClickListener(Object target, int kind) {
        this.getIconResId = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.getIconResId;
        Object target = this.target;
        // Any kind outside 0 to 10, negatives included, falls to the default branch. For example,
        // 11 and 42 both reach the WCSessionRequestBottomSheet handler.
        switch (kind) {
            case 0:
                // Each branch returns right after its handler, so exactly one handler runs per
                // click. This cast throws ClassCastException if target is not a BaseLayoutDialog.
                BaseLayoutDialog.onActivityCreated$lambda$8$lambda$5((BaseLayoutDialog) target, view);
                return;
            case 1:
                TransactionWarningView.createAcknowledgeView$lambda$9$lambda$7((TransactionWarningView) target, view);
                return;
            case 2:
                BaseRecoveryPhraseFragment.initView$lambda$3((BaseRecoveryPhraseFragment) target, view);
                return;
            case 3:
                GotBnbFragment.initView$lambda$3((GotBnbFragment) target, view);
                return;
            case 4:
                ConfirmDappBottomSheet.onViewCreated$lambda$11((ConfirmDappBottomSheet) target, view);
                return;
            case 5:
                DebugFragment.copyBackendProfileId$lambda$17((DebugFragment) target, view);
                return;
            case 6:
                StakingUpgradeBottomSheet.initUI$lambda$4((StakingUpgradeBottomSheet) target, view);
                return;
            case 7:
                LidoVerifyFragment.initView$lambda$18((LidoVerifyFragment) target, view);
                return;
            case 8:
                BaseBestOfferFragment.initView$lambda$1((BaseBestOfferFragment) target, view);
                return;
            case 9:
                VerifyNftBottomSheet.initUI$lambda$1((VerifyNftBottomSheet) target, view);
                return;
            case 10:
                BaseTxSpeedUpBottomSheet.initFeeUI$lambda$4((BaseTxSpeedUpBottomSheet) target, view);
                return;
            default:
                WCSessionRequestBottomSheet.initUI$lambda$1((WCSessionRequestBottomSheet) target, view);
                return;
        }
    }
}
