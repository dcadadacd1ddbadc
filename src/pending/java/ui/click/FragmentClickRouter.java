/*
 * Dispatches view clicks to one of seventeen static handlers, chosen by an index given at
 * construction together with the object the handler acts on. Each case casts target to the
 * parameter type of its handler and forwards the clicked view. In this way one listener class
 * serves many screens and dialogs without a separate listener for each button.
 */
package ui.click;

import Re.Function0;

import android.view.View;

import com.ralrator.mewwalletui.core.ui.dialog.SwitchNetworkBottomSheet;
import com.ralrator.mewwalletui.feature.binance.dialog.BinanceSupportedSuggestSwapDialog;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment;
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment;
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment;
import com.ralrator.mewwalletui.feature.earn.adapter.holder.BaseStakingHolder;
import com.ralrator.mewwalletui.feature.earn.dialog.StakedWithdrawBottomSheet;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingSurpriseBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment;
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.market.adapter.MarketCollectionsAdapter;
import com.ralrator.mewwalletui.feature.restore.fragment.RestoreExistingFragment;
import com.ralrator.mewwalletui.feature.send.fragment.EthSendFragment;
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportFragment;
import com.ralrator.mewwalletui.feature.wallet_connect.WCAuthBottomSheet_DISABLED;

public final class FragmentClickRouter implements View.OnClickListener {
    /**
     * Cast in each case; passing an object of the wrong type compiles but throws
     * ClassCastException on the first click.
     */
    public final Object target;
    /**
     * The index is never checked; values other than 0 to 15 take the default branch.
     */
    public final int index;

    public FragmentClickRouter(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // Indices are local to this class: DialogClickRouter uses the same numbers for different
        // methods, including other handlers on RestoreExistingFragment,
        // ConfirmTransactionBottomSheet, StakingSurpriseBottomSheet, KeyboardView and
        // EthSendFragment. E.g. index 3 here calls toggleNetwork, while index 4 in
        // DialogClickRouter calls toggleAmount on the same sheet.
        switch (index) {
            case 0:
                RestoreExistingFragment.handleCloseClick((RestoreExistingFragment)target, view);
                break;
            case 1:
                SwitchNetworkBottomSheet.onCancelClick((SwitchNetworkBottomSheet)target, view);
                break;
            case 2:
                BinanceSupportedSuggestSwapDialog.onConfirmClick((BinanceSupportedSuggestSwapDialog)target, view);
                break;
            case 3:
                ConfirmTransactionBottomSheet.toggleNetwork((ConfirmTransactionBottomSheet)target, view);
                break;
            case 4:
                AddAccountFragment.hideKeyboardAndRefocus((AddAccountFragment)target, view);
                break;
            case 5:
                DappWebViewFragment.showMenu((DappWebViewFragment)target, view);
                break;
            case 6:
                DebugFragment.showBackupKeysStatus((DebugFragment)target, view);
                break;
            case 7:
                StakedWithdrawBottomSheet.onCloseClick((StakedWithdrawBottomSheet)target, view);
                break;
            case 8:
                StakingSurpriseBottomSheet.dismissSheet((StakingSurpriseBottomSheet)target, view);
                break;
            case 9:
                VerifyStakingFragment.onBackClicked((VerifyStakingFragment)target, view);
                break;
            case 10:
                WhatsNewFragment.onViewClicked((WhatsNewFragment)target, view);
                break;
            case 11:
                // KeyboardView handlers are split: pressFour is reached here at index 11, and
                // pressSix through DialogClickRouter at index 13.
                KeyboardView.pressFour((KeyboardView)target, view);
                break;
            case 12:
                MarketCollectionsAdapter.notifyWatchlistClick((MarketCollectionsAdapter)target, view);
                break;
            case 13:
                EthSendFragment.onMemoButtonClick((EthSendFragment)target, view);
                break;
            case 14:
                SolanaImportFragment.closeOnClick((SolanaImportFragment)target, view);
                break;
            case 15:
                WCAuthBottomSheet_DISABLED.onSignClicked((WCAuthBottomSheet_DISABLED)target, view);
                break;
            default:
                // The default expects a Function0 target, unlike every numbered case, which
                // expects a screen, sheet, adapter or view object; index 16 and any out-of-range
                // value land here.
                BaseStakingHolder.invokeAction((Function0)target, view);
                break;
        }
    }
}
