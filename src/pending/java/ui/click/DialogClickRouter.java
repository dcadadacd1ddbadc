/*
 * Routes clicks from many screens through one listener class. Each instance is bound to a target
 * object and an index, and onClick uses the index to pick a static handler. It casts the target to
 * the type that handler expects and passes the clicked view along. Target and index are fixed at
 * construction, so a router set on a view always fires the same handler.
 */
package ui.click;

import Re.Function0;
import Re.Function1;

import android.view.View;

import com.ralrator.mewwalletui.core.ui.dialog.YesNoCustomDialog;
import com.ralrator.mewwalletui.feature.account.adapter.holder.AccountNftTitleHiddenHolder;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment;
import com.ralrator.mewwalletui.feature.dapp.fragment.DappSearchFragment;
import com.ralrator.mewwalletui.feature.debug.fragment.FormatterFragment;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingSurpriseBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment;
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet;
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment;
import com.ralrator.mewwalletui.feature.main.dialog.AddAccountBottomSheet;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.restore.fragment.RestoreExistingFragment;
import com.ralrator.mewwalletui.feature.send.fragment.EthSendFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.PinAndAuthenticationFragment;
import com.ralrator.mewwalletui.feature.solana.view.SolanaAccountTabs;
import com.ralrator.mewwalletui.feature.speedup.dialog.BaseTxCancelBottomSheet;

public final class DialogClickRouter implements View.OnClickListener {
    /**
     * Must be of the type that the handler for index expects; a mismatch shows up as
     * ClassCastException only when the view is clicked.
     */
    public final Object target;
    /**
     * Values 0 to 15 pick a named case; any other value, negatives included, falls to the default
     * handler.
     */
    public final int index;

    public DialogClickRouter(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The same index means a different handler in FragmentClickRouter. That class also targets
        // ConfirmTransactionBottomSheet, StakingSurpriseBottomSheet, RestoreExistingFragment,
        // EthSendFragment and KeyboardView, but through other methods, so an index only has
        // meaning together with its router class.
        switch (index) {
            case 0:
                RestoreExistingFragment.handleSamsungBlockchainClick((RestoreExistingFragment)target, view);
                break;
            case 1:
                // Cases 1 and 3 take a bare callback, a Function1 or a Function0, rather than a
                // screen object as target.
                SolanaAccountTabs.onSwapClick((Function1)target, view);
                break;
            case 2:
                YesNoCustomDialog.onViewClicked((YesNoCustomDialog)target, view);
                break;
            case 3:
                AccountNftTitleHiddenHolder.invokeClickListener((Function0)target, view);
                break;
            case 4:
                ConfirmTransactionBottomSheet.toggleAmount((ConfirmTransactionBottomSheet)target, view);
                break;
            case 5:
                ScanFragment.onActiveSessionsClick((ScanFragment)target, view);
                break;
            case 6:
                DappSearchFragment.closeFragment((DappSearchFragment)target, view);
                break;
            case 7:
                FormatterFragment.onFormatterButtonClick((FormatterFragment)target, view);
                break;
            case 8:
                StakingSurpriseBottomSheet.openStakingGuide((StakingSurpriseBottomSheet)target, view);
                break;
            case 9:
                StakingFragment.onStakeButtonClicked((StakingFragment)target, view);
                break;
            case 10:
                TooLowBottomSheet.onViewClicked((TooLowBottomSheet)target, view);
                break;
            case 11:
                LockFragment.pressDigit0((LockFragment)target, view);
                break;
            case 12:
                AddAccountBottomSheet.onButtonClick((AddAccountBottomSheet)target, view);
                break;
            case 13:
                KeyboardView.pressSix((KeyboardView)target, view);
                break;
            case 14:
                EthSendFragment.onMemoEditClick((EthSendFragment)target, view);
                break;
            case 15:
                PinAndAuthenticationFragment.onBackClicked((PinAndAuthenticationFragment)target, view);
                break;
            // Reached by index 16 and by any value outside 0 to 15, so an out-of-range index is
            // treated as BaseTxCancelBottomSheet.closeOnClick and fails with ClassCastException
            // before the call when the target is another type.
            default:
                BaseTxCancelBottomSheet.closeOnClick((BaseTxCancelBottomSheet)target, view);
                break;
        }
    }
}
