/*
 * Runs one of thirty computations, chosen by the selector, against a single stored target and
 * returns the result as a plain Object. Cases that only cause side effects return Unit.INSTANCE,
 * and one returns Boolean.TRUE, so every branch gives the caller a value. Most cases cast the
 * target to a screen or view type and forward it to a static helper on that class. A few do their
 * work inline: a conditional state mapping, navigator dismissal or disposal, an input connection,
 * and a scroll adjustment.
 */
package app.ui.dispatch;

import core.Unit;

import app.dispatch.CancelListener;
import app.dispatch.StateHolder;

import mapping.StakingResultMapper;
import mapping.OperationState;

import values.Defaults;

import registry.ListenerRegistry;

import events.Listener;

import app.ui.support.Disposable;

import viewstate.ContextHolder;
import viewstate.ViewState;

import app.support.ui.Provider2;

import app.ui.ScrollHelper;
import app.ui.ScrollState;

import android.content.Context;
import android.view.inputmethod.BaseInputConnection;

import com.ralrator.mewwalletkit.eip.eip155.TransactionSignature;
import com.ralrator.mewwalletui.core.navigation.dialog.DialogNavigator;
import com.ralrator.mewwalletui.feature.account.adapter.holder.EmptyDetailsHolder;
import com.ralrator.mewwalletui.feature.account.view.NftAssetActionsView;
import com.ralrator.mewwalletui.feature.account.view.NftMenuView;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet;
import com.ralrator.mewwalletui.feature.connect.dialog.HowToConnectSiteFragment;
import com.ralrator.mewwalletui.feature.earn.dialog.LidoSendBottomSheet;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingDisclaimerBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.VerifyStakingFragment;
import com.ralrator.mewwalletui.feature.earn.view.NotEnoughFeeView;
import com.ralrator.mewwalletui.feature.energy.fragment.ClaimTradeHoldRewardFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.EthBestOfferFragment;
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment;
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity;
import com.ralrator.mewwalletui.feature.main.fragment.OpenSourceInfoFragment;
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNewFragment;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.TurnPushDialogKt;
import com.ralrator.mewwalletui.feature.main.view.PinDotsView;
import com.ralrator.mewwalletui.feature.market.chart.ChartTimeScaleView;
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;

import modifier.Modifier;

import navigation.Navigator2;

import functions.Function0;

// Shared no-argument callback; the selector picks which computation it runs.
public final class ResultRouter implements Function0 {
    /**
     * Not checked against the target's type, so the pair given to the constructor decides whether
     * invoke succeeds or throws ClassCastException.
     */
    public final int selector;
    public final Object target;

    public ResultRouter(Object obj, int selector) {
        this.selector = selector;
        this.target = obj;
    }


    @Override
    public final Object invoke() {
        // Each case reads the target only once the selector is known, so the target's real type
        // matters only for the selected case.
        switch (selector){
            case 0:
                return NotEnoughFeeView.invokeCallback((NotEnoughFeeView) (this.target));

            case 1:
                return ((Provider2) target).get();

            case 2:
                return ((StateHolder) target).getState();

            case 3:
                ((CancelListener) target).onCancel();
                return Unit.INSTANCE;

            case 4:
                // An inactive state skips the mapper and yields Defaults.EMPTY. Only an active
                // state is mapped.
                OperationState disableStaking = (OperationState) (this.target);

                return disableStaking.active
                            ? StakingResultMapper.map(disableStaking)
                            : Defaults.EMPTY;

            case 5:
                // If the holder is not ready, the navigator is dismissed and the disposable is
                // left alone. A ready holder with retain false has its disposable disposed if one
                // is set. A ready holder with retain true does nothing. All three paths return
                // Boolean.TRUE. For example, ready with retain false and a non-null disposable
                // leads to dispose() followed by TRUE.
                ViewState viewState = (ViewState) (target);
                StateHolder stateHolder = viewState.holder;
                Navigator2 navigator = viewState.navigator;
                boolean retain = viewState.retain;

                if (!stateHolder.isReady()) {
                    Navigator2.dismiss(navigator);
                } else if (!retain) {
                    Disposable disposable = stateHolder.disposable;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
                return Boolean.TRUE;

            case 6:
                // The false argument builds a basic connection on the holder's view rather than
                // one that reports itself as a full text editor.
                return new BaseInputConnection(((ContextHolder) target).view, false);

            case 7:
                ListenerRegistry.clear(((Listener) (target)));
                return Unit.INSTANCE;

            case 8:
                return ReceiveFundsFragment.identiconSizeOf((ReceiveFundsFragment) target);

            case 9:
                // The offset moves only when ScrollHelper allows scrolling, and it is set 12 below
                // the container's maximum. For example, a maximum of 500 gives an offset of 488.
                // When scrolling is not possible, the state is left unchanged.
                ScrollState scrollState = ((ScrollState) (target));
                if (ScrollHelper.canScroll(scrollState)) {
                    scrollState.setOffset(scrollState.container.getMaxOffset() - 12);
                }
                return Unit.INSTANCE;

            case 10:
                return TransactionSignature.computeLazyValue(((TransactionSignature) (this.target))) ;

            case 11:
                return EmptyDetailsHolder.invokeCallback(((Function0) (this.target))) ;

            case 12:
                return NftAssetActionsView.onSendClicked((NftAssetActionsView) (target));

            case 13:
                return NftMenuView.onHideClick((NftMenuView) (target));

            case 14:
                return ConfirmDappBottomSheet.createViewModel((ConfirmDappBottomSheet) (target));

            case 15:
                return HowToConnectSiteFragment.onCloseClick((HowToConnectSiteFragment) (target));

            case 16:
                return LidoSendBottomSheet.dismissSheet((LidoSendBottomSheet) (target));

            case 17:
                return StakingDisclaimerBottomSheet.obtainViewModel((StakingDisclaimerBottomSheet) (target));

            case 18:
                return VerifyStakingFragment.getBalanceInfoArg((VerifyStakingFragment) (target));

            case 19:
                return ClaimTradeHoldRewardFragment.getArgumentAddress((ClaimTradeHoldRewardFragment) (target));

            case 20:
                return BaseBestOfferFragment.resolveDimOrangeColor((BaseBestOfferFragment) (target));

            case 21:
                return EthBestOfferFragment.openBuyEtherDialog((EthBestOfferFragment) (target));

            case 22:
                return LockFragment.requestPinFallback((LockFragment) (target));

            case 23:
                return MewWalletMainActivity.handleBigMovers((MewWalletMainActivity) (target));

            case 24:
                return OpenSourceInfoFragment.openKitRepository((OpenSourceInfoFragment) (target));

            case 25:
                return WhatsNewFragment.createAdapter((WhatsNewFragment) (target));

            case 26:
                return TurnPushDialogKt.hideDialog(((DialogNavigator) (target)));

            case 27:
                return PinDotsView.resolveDotWidth((PinDotsView) (target));

            case 28:
                // Unlike the neighbouring cases, this one needs a Context as its target rather
                // than a fragment or view.
                return ChartTimeScaleView.resolvePickColor((Context) (target));

            // Selector 29 and any value not listed above both end here, casting the target to
            // BaseSendFragment.
            default:
                return BaseSendFragment.loadContact((BaseSendFragment) target);

        }

    }
}
