/*
 * Dispatches one of thirty callback bodies selected by kind, casting target to the type each
 * branch needs. Most kinds call a static helper on a screen, dialog, view or data-source class and
 * return its result. Kinds 0, 2, 3, 5 and 6 do their work inline. Kind 0 behaves like kind 0 of
 * ReferenceInvoker. A target of the wrong type fails at its cast with ClassCastException, and any
 * kind above 28 reaches the default branch.
 */
package app.dispatch;

import app.dispatch3.StateHolderNode;
import app.support.ui.SelectionConstants;
import app.ui.ClickableAction;
import app.util.ConcatToBuilder;

import androidx.compose.runtime.State;

import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator;
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator;
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarNavigator;
import com.ralrator.mewwalletui.core.ui.dialog.NotAvailableForSamsungDialog;
import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment;
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment;
import com.ralrator.mewwalletui.feature.appupdate.data.PlayStoreUpdateSource;
import com.ralrator.mewwalletui.feature.binance.fragment.MoveEthToBscFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.VerifyMoveFragment;
import com.ralrator.mewwalletui.feature.comics.fragment.ComicsFragment;
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment;
import com.ralrator.mewwalletui.feature.create.fragment.GeneratingFragment;
import com.ralrator.mewwalletui.feature.earn.dialog.LidoSendBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.BoostRequiredBottomSheetKt;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment;
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ChooseBuyOrSellDialogKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.SwappingSnackbarKt;
import com.ralrator.mewwalletui.feature.market.fragment.MainMarketFragment;
import com.ralrator.mewwalletui.feature.market.view.MarketItemView;
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment;
import com.ralrator.mewwalletui.feature.speedup.dialog.TransactionSendBottomSheet;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KType;

// One Function0 shared by several lambda bodies; kind selects the body, target is its captured value.
public final class ThunkInvoker implements Function0 {
    /**
     * Fixed at construction; every call of invoke takes the same branch.
     */
    public final int kind;
    public final Object target;

    public ThunkInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        Object self = target;
        switch (kind) {
            case 0: {
                State ref = ((TextLayoutNode) self).textLayoutState;
                if (ref != null) {
                    ref.getValue();
                    return Unit.INSTANCE;
                }
                // A missing textLayoutState throws instead of quietly returning Unit, so callers
                // learn the state was never set.
                throw ConcatToBuilder.illegalState("Font resolution state is not set.");
            }
            case 1: return MarketItemView.downDrawableOf((MarketItemView) self);
            // Returns the holder's current value at call time, not a value captured when this
            // invoker was constructed.
            case 2: return ((StateHolderNode) self).stateHolder.value;
            case 3: {
                // The constant is read only for its class initialisation; the value is unused.
                k0.o_2 provides = SelectionConstants.DEFAULT;
                State that = (State) self;
                // Field a of the state's value is read on each call, so repeated invocations
                // follow changes to that State.
                return new q1.b_2(((q1.b_2) that.getValue()).a);
            }
            case 4: return ReceiveFundsFragment.copyAddress((ReceiveFundsFragment) self);
            // Runs the action's onClick and discards whatever it returns, so this branch always
            // answers Unit.
            case 5: { ((ClickableAction) self).onClick.invoke(); return Unit.INSTANCE; }
            // Expects a list whose first element is a KType: an empty list throws
            // IndexOutOfBoundsException, and a null classifier is returned as is.
            case 6: return ((KType) ((ArrayList) self).get(0)).getClassifier();
            case 7: return NotAvailableForSamsungDialog.dismissDialog((NotAvailableForSamsungDialog) self);
            case 8: return BaseChooseRecipientFragment.onManualAddressSubmit((BaseChooseRecipientFragment) self);
            case 9: return NftViewerFragment.isHiddenArgument((NftViewerFragment) self);
            // Kind 10 takes a data source and kinds 20, 23 and 24 take navigators, so target is
            // not always a screen object.
            case 10: return PlayStoreUpdateSource.resolveAppUpdateManager((PlayStoreUpdateSource) self);
            case 11: return MoveEthToBscFragment.createKeyboardHelper((MoveEthToBscFragment) self);
            case 12: return VerifyMoveFragment.readToolbarBackgroundColor((VerifyMoveFragment) self);
            case 13: return ComicsFragment.shareComic((ComicsFragment) self);
            case 14: return ScanFragment.restartScannerAfterBalanceSheet((ScanFragment) self);
            case 15: return GeneratingFragment.showFinishedViews((GeneratingFragment) self);
            case 16: return LidoSendBottomSheet.createLottieHelper((LidoSendBottomSheet) self);
            case 17: return StakingFragment.closeScreen((StakingFragment) self);
            case 18: return VerifyStakingFragment.getUuidArg((VerifyStakingFragment) self);
            case 19: return LidoStakingFragment.onLowBalanceDismissed((LidoStakingFragment) self);
            case 20: return BoostRequiredBottomSheetKt.cancelSheetResult((SheetNavigator) self);
            case 21: return SwapAmountFragment.onMaxClick((SwapAmountFragment) self);
            case 22: return WhatsNewFragment.onCloseClick((WhatsNewFragment) self);
            case 23: return ChooseBuyOrSellDialogKt.onBuyClicked((DialogNavigator) self);
            case 24: return SwappingSnackbarKt.markSwappingResult((SnackbarNavigator) self);
            case 25: return MainMarketFragment.resolveDefaultColor((MainMarketFragment) self);
            case 26: return BaseSendFragment.createKeyboardHelper((BaseSendFragment) self);
            case 27: return SettingsAndSupportFragment.openMarketRating((SettingsAndSupportFragment) self);
            case 28: return TransactionSendBottomSheet.scheduleHapticDismiss((TransactionSendBottomSheet) self);
            // Kinds 29 and above land here with target cast to Function1, so an unknown kind fails
            // only when target has some other type.
            default: return WalletAllTokensScreenKt.onSearchClicked((Function1) self);
        }
    }
}
