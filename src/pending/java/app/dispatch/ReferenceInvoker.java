/*
 * Dispatches one of thirty callback bodies chosen by kind, each casting the captured target to the
 * type its branch expects and returning that branch's result. Most kinds forward to a static
 * helper on a screen class such as a fragment, view, bottom sheet or the main activity. Kinds 0, 2
 * and 3 run inline. A target whose type does not match its kind fails with ClassCastException at
 * the cast, and any kind above 28 falls through to the default branch.
 */
package app.dispatch;

import android.content.Context;

import androidx.compose.runtime.State;

import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator;
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator;
import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment;
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment;
import com.ralrator.mewwalletui.feature.backup.fragment.PrepareToWriteDownFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.ActiveBridgesFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.MoveEthToBscFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.VerifyMoveFragment;
import com.ralrator.mewwalletui.feature.create.fragment.BaseEnableFingerprintFragment;
import com.ralrator.mewwalletui.feature.dapp.fragment.DappWebViewFragment;
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment;
import com.ralrator.mewwalletui.feature.earn.dialog.LidoSendBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.EarnFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.BoostRequiredBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.component.animations.LottieProgressAnimationKt;
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity;
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ChooseBuyOrSellDialogKt;
import com.ralrator.mewwalletui.feature.market.chart.PriceHistoryChartView;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment;
import com.ralrator.mewwalletui.feature.market.view.MarketItemView;
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment;
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment;
import com.ralrator.mewwalletui.feature.watchonly.fragment.WatchOnlyAlreadyFragment;

import io.intercom.android.sdk.AppIdentityInjector;
import io.intercom.android.sdk.m5.components.TopActionBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.animation.LottieProgressState;
import app.support.ui.SelectionLayoutState;
import app.util.ConcatToBuilder;

// One Function0 shared by several lambda bodies; kind selects the body, target is its captured value.
public final class ReferenceInvoker implements Function0 {
    /**
     * Fixed at construction, so a given instance runs the same branch on every call.
     */
    public final int kind;
    /**
     * Handed to the chosen branch; its runtime type must match the cast that branch performs, or
     * invoke throws ClassCastException.
     */
    public final Object target;

    public ReferenceInvoker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: {
                // The held value is read and discarded, so this branch matters only for the read
                // itself and always answers Unit when the state is present.
                State ref = ((TextLayoutNode) target).textLayoutState;
                if (ref != null) {
                    ref.getValue();
                    return Unit.INSTANCE;
                }
                // An unset textLayoutState is treated as an error, not a no-op: invoke throws the
                // exception built by ConcatToBuilder.illegalState.
                throw ConcatToBuilder.illegalState("Font resolution state is not set.");
            }
            case 1: return MarketItemView.upDrawableOf((MarketItemView) target);
            case 2: {
                k0.m_2 that = (k0.m_2) target;
                // The held value is read at call time, so each invocation reflects whatever that
                // state holds now rather than a value captured when this invoker was built.
                return new q1.b_2(((q1.b_2) that.b.getValue()).a);
            }
            case 3: {
                SelectionLayoutState that = (SelectionLayoutState) target;
                Function0<Unit> dismiss = that.callback;
                // A null callback is skipped, so invoking with no callback set does nothing and
                // still returns Unit.
                if (dismiss != null) dismiss.invoke();
                return Unit.INSTANCE;
            }
            case 4: return ReceiveFundsFragment.shareAddress((ReceiveFundsFragment) target);
            case 5: return BaseChooseRecipientFragment.onCheckPaste((BaseChooseRecipientFragment) target);
            case 6: return NftViewerFragment.readAccountAddress((NftViewerFragment) target);
            case 7: return PrepareToWriteDownFragment.playWriteAnimation((PrepareToWriteDownFragment) target);
            case 8: return ActiveBridgesFragment.openSwapHistory((ActiveBridgesFragment) target);
            case 9: return MoveEthToBscFragment.showPurchaseSheet((MoveEthToBscFragment) target);
            case 10: return VerifyMoveFragment.showFeeSheet((VerifyMoveFragment) target);
            case 11: return BaseEnableFingerprintFragment.readPinArgument((BaseEnableFingerprintFragment) target);
            case 12: return DappWebViewFragment.createAutoSuggestAdapter((DappWebViewFragment) target);
            case 13: return DebugFragment.hideLoading((DebugFragment) target);
            case 14: return LidoSendBottomSheet.loadData((LidoSendBottomSheet) target);
            case 15: return EarnFragment.goToCreateWallet2((EarnFragment) target);
            case 16: return VerifyStakingFragment.getStakedTransactionArg((VerifyStakingFragment) target);
            // Kinds 17 and 21 take a navigator and kind 22 only a Context, so target is not always
            // a screen object.
            case 17: return BoostRequiredBottomSheetKt.confirmSheetResult((SheetNavigator) target);
            case 18: return LottieProgressAnimationKt.readProgress((LottieProgressState) target);
            case 19: return MewWalletMainActivity.openEnergyScreen((MewWalletMainActivity) target);
            case 20: return WhatsNewFragment.onCloseClicked((WhatsNewFragment) target);
            case 21: return ChooseBuyOrSellDialogKt.onDismissDialog((DialogNavigator) target);
            case 22: return PriceHistoryChartView.resolveRedColor((Context) target);
            case 23: return MarketCollectionTokenFragment.charWidthOf((MarketCollectionTokenFragment) target);
            case 24: return EthTxFeeBottomSheet.createFeeData((EthTxFeeBottomSheet) target);
            case 25: return BaseSendFragment.getTextSizeMaxDimen((BaseSendFragment) target);
            case 26: return SettingsAndSupportFragment.openSupportChat((SettingsAndSupportFragment) target);
            case 27: return WatchOnlyAlreadyFragment.createViewModel((WatchOnlyAlreadyFragment) target);
            case 28: return AppIdentityInjector.o((AppIdentityInjector) target);
            // Every kind from 29 upward lands here, so an unknown kind does not fail at the
            // switch; it fails only if target is not a Function0.
            default: return TopActionBarKt.e((Function0) target);
        }
    }
}
