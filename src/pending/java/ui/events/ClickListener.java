/*
 * A single View.OnClickListener that sends a click to one of twenty screen handlers, chosen by an
 * integer code. Both the code and the target object are fixed at construction. Each case casts the
 * target to the type that case expects and calls that type's static handler with the target and
 * the clicked view. The code must match the target's type; otherwise the click throws
 * ClassCastException. Codes 0 to 18 each have their own case, and every other value goes to the
 * disclaimer sheet handler.
 */
package ui.events;

import Re.a_2;

import android.view.View;

import com.ralrator.mewwalletui.core.ui.dialog.PinBottomSheet;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment;
import com.ralrator.mewwalletui.feature.create.fragment.BaseEnableFingerprintFragment;
import com.ralrator.mewwalletui.feature.create.fragment.SecurePinFragment;
import com.ralrator.mewwalletui.feature.dapp.dialog.DisclaimerDappCatalogBottomSheet;
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment;
import com.ralrator.mewwalletui.feature.exchange.view.TokenInputView;
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment;
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment;
import com.ralrator.mewwalletui.feature.main.dialog.RateExperienceDialog;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment;
import com.ralrator.mewwalletui.feature.purchase.fragment.PurchaseMarketFragment;
import com.ralrator.mewwalletui.feature.restore.fragment.RecoveryPhraseHandyFragment;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.ChangePinFragment;
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaSendMyselfFragment;
import com.ralrator.mewwalletui.feature.survey.dialog.SurveyBottomSheet;
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyImportAccountFragment;

public final class ClickListener implements View.OnClickListener {
    /**
     * Case code read by onClick. It is only checked when a click arrives, not at construction.
     */
    public final int arity;
    /**
     * Object passed to the chosen handler. Its runtime type is checked only by the cast inside the
     * matching case.
     */
    public final Object target;

    /**
     * The target comes first and the code second, the reverse of the field order.
     */
    public ClickListener(Object target, int arity) {
        this.arity = arity;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Every case returns, so no break is needed and no case falls through to the next.
        switch (this.arity) {
            case 0: {
                // Cases 0 to 18 all follow the same cast-then-call pattern; only the target type
                // and the static handler differ.
                final PurchaseMarketFragment fragment = (PurchaseMarketFragment) this.target;
                PurchaseMarketFragment.onCloseClicked(fragment, view);
                return;
            }
            case 1: {
                final RecoveryPhraseHandyFragment fragment = (RecoveryPhraseHandyFragment) this.target;
                RecoveryPhraseHandyFragment.onNavigationClick(fragment, view);
                return;
            }
            case 2: {
                final SurveyBottomSheet sheet = (SurveyBottomSheet) this.target;
                SurveyBottomSheet.onLaterClick(sheet, view);
                return;
            }
            case 3: {
                final PinBottomSheet sheet = (PinBottomSheet) this.target;
                PinBottomSheet.onCloseClicked(sheet, view);
                return;
            }
            case 4: {
                // The local is named fragment even though the type is a bottom sheet; the handler
                // receives it as a ConfirmTransactionBottomSheet.
                final ConfirmTransactionBottomSheet fragment = (ConfirmTransactionBottomSheet) this.target;
                ConfirmTransactionBottomSheet.onCloseClicked(fragment, view);
                return;
            }
            case 5: {
                final ScanFragment fragment = (ScanFragment) this.target;
                ScanFragment.onHowToConnectClick(fragment, view);
                return;
            }
            case 6: {
                final BaseEnableFingerprintFragment fragment = (BaseEnableFingerprintFragment) this.target;
                BaseEnableFingerprintFragment.openSecurePin(fragment, view);
                return;
            }
            case 7: {
                final SecurePinFragment fragment = (SecurePinFragment) this.target;
                SecurePinFragment.closeOnClick(fragment, view);
                return;
            }
            case 8: {
                final DebugFragment fragment = (DebugFragment) this.target;
                DebugFragment.testBiometryAuthentication(fragment, view);
                return;
            }
            case 9: {
                // Here the target is not the view that owns the handler but a callback object,
                // which TokenInputView's static method receives along with the clicked view.
                final a_2 callback = (a_2) this.target;
                TokenInputView.invokeOnClick(callback, view);
                return;
            }
            case 10: {
                final FreshFragment fragment = (FreshFragment) this.target;
                FreshFragment.onRestoreClicked(fragment, view);
                return;
            }
            case 11: {
                final LockFragment fragment = (LockFragment) this.target;
                LockFragment.pressDigit9(fragment, view);
                return;
            }
            case 12: {
                final RateExperienceDialog dialog = (RateExperienceDialog) this.target;
                RateExperienceDialog.handleRateCloseClick(dialog, view);
                return;
            }
            case 13: {
                // The target is the KeyboardView itself. The clicked view is passed separately as
                // the second argument, hence the separate local name.
                final KeyboardView view2 = (KeyboardView) this.target;
                KeyboardView.pressTwo(view2, view);
                return;
            }
            case 14: {
                final MarketCollectionTokenFragment fragment = (MarketCollectionTokenFragment) this.target;
                MarketCollectionTokenFragment.onWatchlistClick(fragment, view);
                return;
            }
            case 15: {
                final BaseSendFragment fragment = (BaseSendFragment) this.target;
                BaseSendFragment.toggleFiatInput(fragment, view);
                return;
            }
            case 16: {
                final ChangePinFragment fragment = (ChangePinFragment) this.target;
                ChangePinFragment.onNavigationClick(fragment, view);
                return;
            }
            case 17: {
                final SolanaSendMyselfFragment fragment = (SolanaSendMyselfFragment) this.target;
                SolanaSendMyselfFragment.onNavigateBack(fragment, view);
                return;
            }
            case 18: {
                final WatchOnlyImportAccountFragment fragment = (WatchOnlyImportAccountFragment) this.target;
                WatchOnlyImportAccountFragment.handleNavigationClick(fragment, view);
                return;
            }
            // Reached for 19 and for every unlisted code, including negatives, so a wrong code
            // still ends in this cast.
            default: {
                final DisclaimerDappCatalogBottomSheet sheet = (DisclaimerDappCatalogBottomSheet) this.target;
                DisclaimerDappCatalogBottomSheet.onCancelClick(sheet, view);
                return;
            }
        }
    }
}
