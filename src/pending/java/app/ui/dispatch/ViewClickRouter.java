/*
 * Forwards a click to one of twenty-six handlers, chosen by the selector given at construction.
 * Selectors 0 through 24 each cast the stored target to a specific dialog, fragment or view type
 * and call that type's static handler with the target and the clicked view. Any other selector
 * treats the target as an ActionHost and runs its execute method, which does not receive the view.
 * The listener holds no state besides these two fields, so a single instance can be set on a view
 * and reused for many clicks.
 */
package app.ui.dispatch;

import android.view.View;

import com.ralrator.mewwalletui.core.ui.dialog.BaseLayoutDialog;
import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment;
import com.ralrator.mewwalletui.feature.account.fragment.AccountDetailsFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.MoveEthToBscFragment;
import com.ralrator.mewwalletui.feature.create.fragment.BaseCreatePinFragment;
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment;
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingDisclaimerBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoBalanceFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment;
import com.ralrator.mewwalletui.feature.earn.view.BaseCardView;
import com.ralrator.mewwalletui.feature.exchange.dialog.NoOffersBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.fragment.EthBestOfferFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAllOffersBottomSheet;
import com.ralrator.mewwalletui.feature.main.dialog.CurrentNetworkFeesBottomSheet;
import com.ralrator.mewwalletui.feature.main.fragment.OpenSourceInfoFragment;
import com.ralrator.mewwalletui.feature.send.dialog.AddMemoDialog;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.send.fragment.ScanAddressFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.RecoveryPhraseSettingsFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsLanguageFragment;
import com.ralrator.mewwalletui.feature.speedup.dialog.Eip1559TxCancelBottomSheet;
import com.ralrator.mewwalletui.feature.wallet_connect.WCSessionRequestBottomSheet;
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment;

import actions.ActionHost;

// Shared click listener; the selector picks which screen's handler receives the click.
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Must match the target's type for its case. A mismatch is not detected until the first click,
     * where the cast throws ClassCastException.
     */
    public final int selector;
    public final Object target;

    /**
     * Takes the target first and the selector second, the reverse of the parameter order in the
     * other listeners here.
     */
    public ViewClickRouter(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }


    @Override
    public final void onClick(View v) {
        // Every numbered case passes the same view it received, so handlers that inspect the
        // clicked view see the one the listener is attached to.
        switch (this.selector) {
            case 0:
                BaseCardView.onNoteClick((BaseCardView) target, v);
                break;
            case 1:
                BaseLayoutDialog.handleNeutralClick((BaseLayoutDialog) target, v);
                break;
            case 2:
                BaseChooseRecipientFragment.onBackClick((BaseChooseRecipientFragment) target, v);
                break;

            // Cases 3 through 7 target fragments from the account, bridge, PIN creation, dapp and
            // debug screens. Each needs a target of exactly that fragment type.
            case 3:
                AccountDetailsFragment.onCloseClicked((AccountDetailsFragment) (target), v);
                break;
            case 4:
                MoveEthToBscFragment.onNextClicked((MoveEthToBscFragment) (target), v);
                break;
            case 5:
                BaseCreatePinFragment.closeOnClick((BaseCreatePinFragment) (target), v);
                break;
            case 6:
                DappWebViewFragment.switchAccount((DappWebViewFragment) (target), v);
                break;
            case 7:
                DebugFragment.incrementRaterLaunches((DebugFragment) (target), v);
                break;
            // The earn-screen cases, 8 through 10, cover a disclaimer sheet and two Lido
            // fragments, each reached through its own static handler.
            case 8:
                StakingDisclaimerBottomSheet.onConfirmClicked((StakingDisclaimerBottomSheet) (target), v);
                break;
            case 9:
                LidoBalanceFragment.onBackClicked((LidoBalanceFragment) (target), v);
                break;
            case 10:
                LidoStakingFragment.onBuyEtherClicked((LidoStakingFragment) (target), v);
                break;
            case 11:
                NoOffersBottomSheet.onRetryClicked((NoOffersBottomSheet) (target), v);
                break;
            // Case 12 goes to the same best-offer fragment class that the result router also
            // calls, but here it receives the click view as well.
            case 12:
                EthBestOfferFragment.onNetworkFeesClicked((EthBestOfferFragment) (target), v);
                break;
            case 13:
                SwapAllOffersBottomSheet.onCloseClicked((SwapAllOffersBottomSheet) (target), v);
                break;
            case 14:
                CurrentNetworkFeesBottomSheet.onDismissClick((CurrentNetworkFeesBottomSheet) (target), v);
                break;
            case 15:
                OpenSourceInfoFragment.closeFromToolbar((OpenSourceInfoFragment) (target), v);
                break;
            // Cases 16 through 19 belong to the send flow: memo dialog, NFT and transaction
            // verification sheets, and the address scanner.
            case 16:
                AddMemoDialog.onAddClick((AddMemoDialog) (target), v);
                break;
            case 17:
                VerifyNftBottomSheet.onAssetContainerClick((VerifyNftBottomSheet) (target), v);
                break;
            case 18:
                VerifyTransactionBottomSheet.toggleRecipientCheckbox((VerifyTransactionBottomSheet) (target), v);
                break;
            case 19:
                ScanAddressFragment.closeOnClick((ScanAddressFragment) (target), v);
                break;
            // Case 20 opens the private-key sheet from the recovery-phrase settings screen, and
            // case 21 handles that settings area's language navigation.
            case 20:
                RecoveryPhraseSettingsFragment.showPrivateKeySheet((RecoveryPhraseSettingsFragment) (target), v);
                break;
            case 21:
                SettingsLanguageFragment.handleNavigationClick((SettingsLanguageFragment) (target), v);
                break;
            case 22:
                Eip1559TxCancelBottomSheet.onCloseClicked((Eip1559TxCancelBottomSheet) (target), v);
                break;
            case 23:
                WCSessionRequestBottomSheet.onConnectClicked((WCSessionRequestBottomSheet) (target), v);
                break;
            case 24:
                WatchOnlyAlreadyFragment.closeOnClick((WatchOnlyAlreadyFragment) (target), v);
                break;
            // Covers selector 25 and every unlisted value. The target must implement ActionHost,
            // and the click view is dropped because execute takes no arguments.
            default:
                ((ActionHost) (target)).execute();
                break;
        }
    }
}
