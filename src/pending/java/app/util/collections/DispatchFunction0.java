/*
 * Wraps one target object and a kind number into a no-argument function; invoke() switches on
 * kind, casts the target to the type that branch expects and returns what that branch computes,
 * mostly the result of a static helper on a screen, sheet or adapter class. The creator must pair
 * each kind with a target of the matching type, because a mismatch surfaces as a
 * ClassCastException only when invoke() runs. Nothing else is stored, so invoking the same object
 * again repeats the same call.
 */
package app.util.collections;

import arrays.ArrayIterators;

import functions.Function0;

import androidx.compose.ui.platform.AndroidComposeView;

import core.Unit;

import nodes.NodeLookup;
import nodes.OwnerLookup;

import views.ViewState;

import values.ValueProvider;

import platform.NodeChangeNotifier;
import platform.NodeUpdateTask;

import lists.ListState;

import com.ralrator.mewwalletui.feature.account.fragment.AccountNftFragment;
import com.ralrator.mewwalletui.feature.connect.dialog.ActiveSessionsBottomSheet;
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet;
import com.ralrator.mewwalletui.feature.create.fragment.BaseEnableFingerprintFragment;
import com.ralrator.mewwalletui.feature.dapp.view.Web3View;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment;
import com.ralrator.mewwalletui.feature.exchange.adapter.BuyHistoryAdapter;
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAssetsFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapBroadcastInitBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapInitBottomSheet;
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment;
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment$onViewCreated$1$1;
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment;
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.ui.CollectiblesScreenKt;
import com.ralrator.mewwalletui.feature.manage.dialog.WatchOnlyRemoveAccountBottomSheet;
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment;
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;
import com.ralrator.mewwalletui.feature.send.fragment.EthSendFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsFragment;

// Runs one of several lambdas over the target, selected by kind.
public final class DispatchFunction0 implements Function0 {
    /**
     * Selects the branch taken in invoke(); fixed at construction.
     */
    public final int kind;
    /**
     * The argument for the selected branch; its runtime type must match the cast that branch
     * performs, for example a ListState for kind 22 and an Object[] for kind 0.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The default branch catches every kind not listed below, including negatives and
            // anything above 28, and treats the target as a SettingsFragment.
            default: {
                return SettingsFragment.openThemeSettings((SettingsFragment)this.target);
            }
            case 28: {
                return SettingsAndSupportFragment.openWebsite((SettingsAndSupportFragment)this.target);
            }
            case 27: {
                return EthSendFragment.showFeeDisclaimer((EthSendFragment)this.target);
            }
            case 26: {
                return BaseSendFragment.openBuyEther((BaseSendFragment)this.target);
            }
            case 25: {
                return VerifyTransactionBottomSheet.dismissSheetAction((VerifyTransactionBottomSheet)this.target);
            }
            case 24: {
                return PurchaseCustomBottomSheet.resolveLazyValue((PurchaseCustomBottomSheet)this.target);
            }
            case 23: {
                return ManageDetailsFragment.removeAccountAction((ManageDetailsFragment)this.target);
            }
            case 22: {
                // Unlike most branches this one receives a ListState rather than a screen object
                // and calls a top-level function in CollectiblesScreenKt.
                return CollectiblesScreenKt.isListScrolled((ListState)this.target);
            }
            case 21: {
                return WhatsNewFragment.resolveLazyValue((WhatsNewFragment)this.target);
            }
            case 20: {
                return MainParentFragment.openPendingMarketTokenNow((MainParentFragment)this.target);
            }
            case 19: {
                // The helper sits on a nested callback class but is given the FreshFragment
                // itself.
                return FreshFragment$onViewCreated$1$1.hideStaticLogo((FreshFragment)this.target);
            }
            case 18: {
                return SwapInitBottomSheet.obtainViewModel((SwapInitBottomSheet)this.target);
            }
            case 17: {
                return SwapBroadcastInitBottomSheet.obtainViewModel((SwapBroadcastInitBottomSheet)this.target);
            }
            case 16: {
                return SwapAssetsFragment.readAddress((SwapAssetsFragment)this.target);
            }
            case 15: {
                return SwapAmountFragment.createAdapter((SwapAmountFragment)this.target);
            }
            case 14: {
                return BaseBestOfferFragment.getTradeForView((BaseBestOfferFragment)this.target);
            }
            case 13: {
                return BuyHistoryAdapter.pendingNameFor((BuyHistoryAdapter)this.target);
            }
            case 12: {
                return LidoVerifyFragment.readHeaderColor((LidoVerifyFragment)this.target);
            }
            case 11: {
                return VerifyStakingFragment.showFeeSheet((VerifyStakingFragment)this.target);
            }
            case 10: {
                return StakingFragment.onBuyEtherClicked((StakingFragment)this.target);
            }
            case 9: {
                return Web3View.readWalletAddress((Web3View)this.target);
            }
            case 8: {
                return BaseEnableFingerprintFragment.enableBiometry((BaseEnableFingerprintFragment)this.target);
            }
            case 7: {
                return SignMessageBottomSheet.readAccountName((SignMessageBottomSheet)this.target);
            }
            case 6: {
                return ActiveSessionsBottomSheet.dismissOnListEmpty((ActiveSessionsBottomSheet)this.target);
            }
            case 5: {
                return AccountNftFragment.getAssets((AccountNftFragment)this.target);
            }
            case 4: {
                // Kind 4 returns the target unchanged, so the function just yields a fixed value.
                return this.target;
            }
            case 3: {
                // Kind 3 calls provide() anew on every invoke() instead of keeping an earlier
                // result.
                return ((ValueProvider)this.target).provide();
            }
            case 2: {
                final ViewState viewState = (ViewState)this.target;
                // Kind 2 finds the layout node behind the ViewState and, when allowed, schedules a
                // NodeUpdateTask for it on the owning AndroidComposeView's notifier.
                final androidx.compose.ui.node.e_2 layoutNode = NodeLookup.requireLayoutNode(viewState);
                // Nothing is scheduled when layoutNode.w is true.
                if (!layoutNode.w) {
                    // The node's owner is cast to AndroidComposeView to read its h0_3 notifier,
                    // which can be null, in which case nothing is scheduled.
                    final NodeChangeNotifier notifier = ((AndroidComposeView)OwnerLookup.requireOwner(layoutNode)).h0_3;
                    if (notifier != null) {
                        // The task is scheduled with layoutNode.b and carries both the notifier
                        // and the node.
                        notifier.session.scheduler.schedule(layoutNode.b, new NodeUpdateTask(notifier, layoutNode));
                        return Unit.INSTANCE;
                    }
                }
                // The scheduled and skipped paths both return Unit.INSTANCE, so a caller cannot
                // tell them apart by the result.
                return Unit.INSTANCE;
            }
            case 1: {
                return WatchOnlyRemoveAccountBottomSheet.readAccountArgument((WatchOnlyRemoveAccountBottomSheet)this.target);
            }
            case 0: {
                // The Object[] cast also accepts any array of a reference type, such as String[],
                // but fails for primitive arrays.
                return ArrayIterators.iteratorOf((Object[])this.target);
            }
        }
    }

    /**
     * Arguments come as target first, then kind, the reverse of the field order.
     */
    public DispatchFunction0(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }
}
