/*
 * Packs many no-argument callbacks into one class: the constructor stores a receiver and a kind
 * number, and invoke switches on kind to pick one action for that receiver. Kinds 0 to 4 act
 * directly on the receiver, kinds 5 to 28 each forward the receiver to a static method on its own
 * class, and every other kind falls through to the static call after the switch. Each branch casts
 * the receiver to the type it expects, so the pair passed to the constructor must match.
 * ScrollStateDelegate builds kind 0 for its backward-scroll check.
 */
package app.dispatch;

import android.content.Context;

import com.ralrator.mewwalletui.feature.account.fragment.AccountStocksFragment;
import com.ralrator.mewwalletui.feature.binance.dialog.BinanceSupportedSuggestSwapDialog;
import com.ralrator.mewwalletui.feature.binance.fragment.BaseVerifyMoveFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.BscVerifyMoveFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.VerifyMoveFragment;
import com.ralrator.mewwalletui.feature.create.fragment.AddAccountFragment;
import com.ralrator.mewwalletui.feature.dapp.fragment.DappSearchFragment;
import com.ralrator.mewwalletui.feature.debug.fragment.DebugFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment;
import com.ralrator.mewwalletui.feature.exchange.dialog.TooLowBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAssetsFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapDetailsFragment;
import com.ralrator.mewwalletui.feature.main.activity.MewWalletMainActivity;
import com.ralrator.mewwalletui.feature.market.chart.SparkLineView;
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseCustomBottomSheet;
import com.ralrator.mewwalletui.feature.send.dialog.VerifyNftBottomSheet;
import com.ralrator.mewwalletui.feature.send.fragment.SendNftFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsFragment;
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaImportFragment;
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaSendMyselfFragment;
import com.ralrator.mewwalletui.feature.speedup.dialog.BaseSpeedUpDialog;
import com.ralrator.mewwalletui.feature.survey.dialog.SurveyBottomSheet;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.SolanaMoveBannerSectionKt;

public final class ActionDispatchLambda
implements Re.a_2 {
    /**
     * Chooses the branch of invoke; values outside 0 to 28, including negatives, reach the call
     * after the switch.
     */
    public final int kind;
    /**
     * Untyped so one class can serve every kind; a receiver of the wrong type for its kind fails
     * with ClassCastException only when invoke runs, not at construction.
     */
    public final Object receiver;

    public ActionDispatchLambda(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // True only while offset.c() is strictly above zero, so an offset of exactly 0.0f
                // gives false; the comparison is boxed to Boolean by the Object return type.
                return ((ScrollerState)this.receiver).offset.c() > 0.0f;
            }
            case 1: {
                H4.d_2 owner = (H4.d_2)this.receiver;
                // Registers a new H4.a_2 wrapping the same owner with the owner's lifecycle
                // through its a method.
                owner.getLifecycle().a(new H4.a_2(owner));
                return Ce.H_2.a;
            }
            case 2: {
                ((M0.i_2)this.receiver).z.p();
                // Returns TRUE after calling z.p(); nothing from that call is checked.
                return Boolean.TRUE;
            }
            case 3: {
                ((Re.a_2)this.receiver).invoke();
                // The wrapped callback's own result is discarded and TRUE is returned in its
                // place.
                return Boolean.TRUE;
            }
            case 4: {
                ((U0.R0_2)this.receiver).H();
                return Ce.H_2.a;
            }
            case 5: {
                // From here to kind 28, each branch passes the receiver, cast to the class named
                // in the call, to that class's static method and returns its result unchanged.
                return SurveyBottomSheet.h((SurveyBottomSheet)this.receiver);
            }
            case 6: {
                return AccountStocksFragment.c((AccountStocksFragment)this.receiver);
            }
            case 7: {
                return BinanceSupportedSuggestSwapDialog.c((BinanceSupportedSuggestSwapDialog)this.receiver);
            }
            case 8: {
                return BaseVerifyMoveFragment.i((BaseVerifyMoveFragment)this.receiver);
            }
            case 9: {
                return BscVerifyMoveFragment.n((BscVerifyMoveFragment)this.receiver);
            }
            case 10: {
                return VerifyMoveFragment.o((VerifyMoveFragment)this.receiver);
            }
            case 11: {
                return AddAccountFragment.i((AddAccountFragment)this.receiver);
            }
            case 12: {
                return DappSearchFragment.g((DappSearchFragment)this.receiver);
            }
            case 13: {
                return DebugFragment.I((DebugFragment)this.receiver);
            }
            case 14: {
                return LidoVerifyFragment.o((LidoVerifyFragment)this.receiver);
            }
            case 15: {
                return TooLowBottomSheet.f((TooLowBottomSheet)this.receiver);
            }
            case 16: {
                return MainSwapFragment.d((MainSwapFragment)this.receiver);
            }
            case 17: {
                return SwapAssetsFragment.f((SwapAssetsFragment)this.receiver);
            }
            case 18: {
                return SwapDetailsFragment.f((SwapDetailsFragment)this.receiver);
            }
            case 19: {
                return MewWalletMainActivity.s((MewWalletMainActivity)this.receiver);
            }
            case 20: {
                // Unlike the other forwarding kinds, this one expects an Android Context as
                // receiver rather than an instance of the called class.
                return SparkLineView.b((Context)this.receiver);
            }
            case 21: {
                return PurchaseCustomBottomSheet.f((PurchaseCustomBottomSheet)this.receiver);
            }
            case 22: {
                return VerifyNftBottomSheet.n((VerifyNftBottomSheet)this.receiver);
            }
            case 23: {
                return SendNftFragment.e((SendNftFragment)this.receiver);
            }
            case 24: {
                return SettingsAndSupportFragment.f((SettingsAndSupportFragment)this.receiver);
            }
            case 25: {
                return SettingsFragment.g((SettingsFragment)this.receiver);
            }
            case 26: {
                return SolanaImportFragment.i((SolanaImportFragment)this.receiver);
            }
            case 27: {
                return SolanaSendMyselfFragment.g((SolanaSendMyselfFragment)this.receiver);
            }
            case 28: {
                return BaseSpeedUpDialog.d((BaseSpeedUpDialog)this.receiver);
            }
        }
        // Default for kinds outside 0 to 28, where the receiver must be a Re.l_2.
        return SolanaMoveBannerSectionKt.a((Re.l_2)this.receiver);
    }
}
