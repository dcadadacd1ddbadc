/*
 * Wraps one stored target in a zero-argument callback whose kind chooses among thirty behaviours,
 * from reading a value off the target to calling a static screen or view method with it. Branches
 * that act only for their side effect, such as closing a menu or dismissing a dialog, return
 * VoidResult. The rest return whatever their read or call yields, so a caller must know which kind
 * it built before using the result.
 */
package app.dispatch;

import app.animation.AnimationState;
import app.animation.CompositionResult;
import app.content.DataHolder;
import app.core.VoidResult;
import app.di.definitions.ParagraphInfo;
import app.di.definitions.ParagraphList;
import app.functions.Function0;
import app.lists.ViewFinder;
import app.menu.MenuState;
import app.support.ui.SelectionLayoutState;
import app.ui.ModalDialog;
import app.unit.PackedSize;
import app.unit.SizeSource;

import com.ralrator.mewwalletkit.bip.bip39.BIP39;
import com.ralrator.mewwalletui.core.navigation.sheet.SheetNavigator;
import com.ralrator.mewwalletui.feature.account.adapter.AccountNftAdapter;
import com.ralrator.mewwalletui.feature.account.view.NftAssetActionsView;
import com.ralrator.mewwalletui.feature.appupdate.presentation.required.UpdateRequiredScreenKt;
import com.ralrator.mewwalletui.feature.binance.fragment.ActiveBridgesFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.BinanceDepositDetailsFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.VerifyMoveFragment;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet;
import com.ralrator.mewwalletui.feature.create.fragment.GeneratingFragment;
import com.ralrator.mewwalletui.feature.earn.dialog.LidoSendBottomSheet;
import com.ralrator.mewwalletui.feature.earn.dialog.StakingValidatorsDialog;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoBalanceFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoStakingFragment;
import com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet.EnergyInfoBottomSheetKt;
import com.ralrator.mewwalletui.feature.energy.presentation.tradehold.ClaimTradeHoldBottomSheetKt;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment;
import com.ralrator.mewwalletui.feature.exchange.view.SwapChainSpinner;
import com.ralrator.mewwalletui.feature.main.fragment.MainParentFragment;
import com.ralrator.mewwalletui.feature.main.fragment.OpenSourceInfoFragment;
import com.ralrator.mewwalletui.feature.market.view.MarketItemView;
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment;
import com.ralrator.mewwalletui.feature.restore.fragment.BaseEnterRecoveryPhraseFragment;
import com.ralrator.mewwalletui.feature.solana.view.SolanaSelectAccountView;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KType;

public final class CallbackThunk implements Function0 {
    /**
     * Branch selector for invoke: 0 through 28 have their own cases, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int kind;
    public final Object target;

    public CallbackThunk(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new PackedSize wrapper is built on every call, so two results are separate
                // objects even for the same size.
                return new PackedSize(((SizeSource) this.target).packedSize());
            case 1:
                return ((DataHolder) this.target).data();
            // Closes the menu and reports no value, the same way kind 6 dismisses its dialog.
            case 2:
                ((MenuState) this.target).close();
                return VoidResult.INSTANCE;
            // This case, kinds 5 and 7, and kinds 12 onward hand the target to a static method of
            // the matching class and return that method's result unchanged; a target of the wrong
            // type fails with ClassCastException.
            case 3:
                return MarketItemView.greenColorOf((MarketItemView) this.target);
            case 4:
                // Returns true while the selection layout is not disabled. ScopedThunk passes
                // CallbackThunk(state, 4) as the third argument of its select-all MenuAction.
                return !((SelectionLayoutState) this.target).disabled;
            case 5:
                return ReceiveFundsFragment.resolveAddress((ReceiveFundsFragment) this.target);
            case 6:
                ((ModalDialog) this.target).dismiss();
                return VoidResult.INSTANCE;
            case 7:
                return BaseEnterRecoveryPhraseFragment.invokeNextClick((BaseEnterRecoveryPhraseFragment) this.target);
            case 8:
                return BIP39.provideValue((BIP39) this.target);
            case 9:
                {
                    // widest paragraph, or 0 when there is none
                    ArrayList infos = ((ParagraphList) this.target).infos;
                    // Linear maximum search: the first paragraph is the starting candidate, then
                    // indices 1 through w are compared in order. Float.compare(c, c2) < 0 replaces
                    // the candidate only for a strictly wider paragraph, so ties keep the earliest
                    // one; widths 40, 70, 70 pick index 1 and return 70.
                    Object next;
                    if (infos.isEmpty()) {
                        next = null;
                    } else {
                        next = infos.get(0);
                        float c = ((ParagraphInfo) next).paragraph.intrinsicWidth();
                        int w = ViewFinder.lastIndex(infos);
                        int i2 = 1;
                        // When w is below 1 the loop is skipped and the first paragraph remains
                        // the answer.
                        if (1 <= w) {
                            while (true) {
                                Object candidate = infos.get(i2);
                                float c2 = ((ParagraphInfo) candidate).paragraph.intrinsicWidth();
                                // Float.compare orders NaN above every number, so a paragraph
                                // reporting a NaN width would be chosen.
                                if (Float.compare(c, c2) < 0) {
                                    next = candidate;
                                    c = c2;
                                }
                                if (i2 == w) {
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                    ParagraphInfo widest = (ParagraphInfo) next;
                    // The winner's width is read again through intrinsicWidth instead of reusing
                    // c, and the result is then boxed as a Float.
                    return widest != null ? widest.paragraph.intrinsicWidth() : 0.0F;
                }
            case 10:
                // The target must be a Function0 here; this branch hands it to
                // SolanaSelectAccountView.wrapCallback and does not call it directly.
                return SolanaSelectAccountView.wrapCallback((Function0) this.target);
            case 11:
                // Only the first type in the list is used. An empty list makes get(0) throw
                // IndexOutOfBoundsException.
                return ((KType) ((List) this.target).get(0)).getClassifier();
            case 12:
                return AccountNftAdapter.toggleFavoritesTokens((AccountNftAdapter) this.target);
            case 13:
                return NftAssetActionsView.onMoreClicked((NftAssetActionsView) this.target);
            case 14:
                return UpdateRequiredScreenKt.mascotProgress((CompositionResult) this.target);
            case 15:
                return ActiveBridgesFragment.openMoveEthToBsc((ActiveBridgesFragment) this.target);
            case 16:
                return BinanceDepositDetailsFragment.extractMoveId((BinanceDepositDetailsFragment) this.target);
            case 17:
                return VerifyMoveFragment.readMoveData((VerifyMoveFragment) this.target);
            case 18:
                return ConfirmDappBottomSheet.provideValue((ConfirmDappBottomSheet) this.target);
            case 19:
                return GeneratingFragment.readGeneratingMode((GeneratingFragment) this.target);
            case 20:
                return LidoSendBottomSheet.vibrateIfSuccess((LidoSendBottomSheet) this.target);
            case 21:
                return StakingValidatorsDialog.loadEth2Addresses((StakingValidatorsDialog) this.target);
            case 22:
                return LidoBalanceFragment.showStakeScreen((LidoBalanceFragment) this.target);
            case 23:
                return LidoStakingFragment.onReviewClicked((LidoStakingFragment) this.target);
            case 24:
                // Unlike the fragment cases, this branch and kind 25 take a navigator or an
                // animation state as the target, not a screen object.
                return EnergyInfoBottomSheetKt.hideSheet((SheetNavigator) this.target);
            case 25:
                return ClaimTradeHoldBottomSheetKt.readLottieProgress((AnimationState) this.target);
            case 26:
                return SwapAmountFragment.onTokenSelectClick((SwapAmountFragment) this.target);
            case 27:
                return SwapChainSpinner.enableSelectionUpdates((SwapChainSpinner) this.target);
            case 28:
                return MainParentFragment.openEnergyScreenIfNeeded((MainParentFragment) this.target);
            default:
                return OpenSourceInfoFragment.openBizLogicRepository((OpenSourceInfoFragment) this.target);
        }
    }
}
