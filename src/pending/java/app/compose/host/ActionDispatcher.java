/*
 * Runs one of thirty no-argument actions against the single captured receiver, picked by the
 * branch number fixed at construction. Branch 0 fires a RemoteAction's PendingIntent. Branches 2
 * to 4 update state holders in place. Branch 6 finds the largest float in a list, and branch 7
 * reads a Kotlin type's classifier. The remaining branches pass the receiver to a static method of
 * another class and return its result. Any Throwable leaving a branch is rethrown unchanged
 * through rethrow.
 */
package app.compose.host;

import D0.I0_2;

import I0.G_2;

import O0.q0_2;

import Q0.V7_2;
import Q0.t2_2;

import U1.Y_2;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.ralrator.mewwalletkit.bip.bip39.BIP39;
import com.ralrator.mewwalletui.core.navigation.ScreenNavigator;
import com.ralrator.mewwalletui.core.navigation.snackbar.SnackbarNavigator;
import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment;
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor;
import com.ralrator.mewwalletui.feature.account.adapter.AccountNftAdapter;
import com.ralrator.mewwalletui.feature.binance.fragment.ActiveBridgesFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.BinanceDepositDetailsFragment;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmDappBottomSheet;
import com.ralrator.mewwalletui.feature.connect.dialog.SignMessageBottomSheet;
import com.ralrator.mewwalletui.feature.energy.presentation.mock.MockEnergyEditorKt;
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment;
import com.ralrator.mewwalletui.feature.exchange.view.SwapChainSpinner;
import com.ralrator.mewwalletui.feature.lock.dialog.ForgotPinBottomSheet;
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.snackbar.EnergyCollectSnackbarKt;
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment;
import com.ralrator.mewwalletui.feature.market.chart.PriceHistoryChartView;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment;
import com.ralrator.mewwalletui.feature.market.view.MarketItemView;
import com.ralrator.mewwalletui.feature.purchase.dialog.PurchaseAmountBottomSheet;
import com.ralrator.mewwalletui.feature.send.dialog.EthTxFeeBottomSheet;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsAndSupportFragment;
import com.ralrator.mewwalletui.feature.speedup.dialog.TransactionCancelBottomSheet;

import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.KType;

/**
 * Zero-argument function whose behaviour is selected by {@code branch}, applied to the captured receiver.
 */
public final class ActionDispatcher implements Re.a_2 {
    /**
     * Only read in invoke and never reassigned, so an instance always performs the same action.
     */
    public final int branch;
    /**
     * Must match the type its branch casts to, or invoke throws ClassCastException. Branch 7 needs
     * a non-empty List whose first element is a KType.
     */
    public final Object receiver;

    public ActionDispatcher(Object receiver, int branch) {
        this.branch = branch;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.branch) {
                case 0: // fire a RemoteAction presented by the Android text classification service
                    RemoteAction remoteAction = (RemoteAction) this.receiver;
                    PendingIntent actionIntent = remoteAction.getActionIntent();
                    // From API level 34 the intent is sent with a Bundle built from
                    // ActivityOptions.makeBasic() through G_2.a, and a CanceledException is only
                    // logged.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(G_2.a(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException error) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + error);
                        }
                    } else {
                        // Below API level 34 a CanceledException from this send is not caught
                        // here; it reaches the outer catch and is rethrown unchanged.
                        actionIntent.send();
                    }
                    return Ce.H_2.a;
                case 1:
                    return MarketItemView.invokeLambda((MarketItemView) this.receiver);
                case 2:
                    q0_2 selectionState = (q0_2) this.receiver;
                    // The value is built from n().a and the range 0 to the length of n().a.b. In
                    // order, it is then handed to c, a Y_2 of its b is stored in w, that b is
                    // copied into u through E_2.a, and h(true) is called.
                    Z1.E_2 counterValue = q0_2.e(selectionState.n().a, I0_2.f(0, selectionState.n().a.b.length()));
                    selectionState.c.invoke(counterValue);
                    selectionState.w = new Y_2(counterValue.b);
                    selectionState.u = Z1.E_2.a(selectionState.u, null, counterValue.b, 5);
                    selectionState.h(true);
                    return Ce.H_2.a;
                case 3:
                    U0.q0_2 mutableState = (U0.q0_2) this.receiver;
                    ((t2_2) mutableState.getValue()).getClass();
                    mutableState.setValue(new t2_2(0));
                    return Ce.H_2.a;
                case 4:
                    Q0.s_2 scrollState = (Q0.s_2) this.receiver;
                    // The value advances only when V7_2.r returns false; c receives a.g() plus 12,
                    // so 30 becomes 42.
                    if (!V7_2.r(scrollState)) {
                        scrollState.c(scrollState.a.g() + 12);
                    }
                    return Ce.H_2.a;
                case 5:
                    return BIP39.a((BIP39) this.receiver);
                case 6:
                    // picks the entry with the largest value, or 0 when there is none
                    ArrayList list = ((U1.r_2) this.receiver).e;
                    Object best;
                    // An empty list leaves best null, which the final return turns into 0.0f.
                    if (list.isEmpty()) {
                        best = null;
                    } else {
                        best = list.get(0);
                        float bestValue = ((U1.t) best).a.i.c();
                        // The scan starts at index 1 and stops once i equals the bound from
                        // Ad.a_2.w. If that bound is below 1, only the first entry counts.
                        int lastIndex = Ad.a_2.w(list);
                        int i = 1;
                        if (1 <= lastIndex) {
                            while (true) {
                                Object candidate = list.get(i);
                                float candidateValue = ((U1.t) candidate).a.i.c();
                                // Only a strictly larger value replaces best, so ties keep the
                                // earliest entry. Float.compare ranks NaN above every float, so a
                                // NaN wins once reached. For 2.0, 5.0, 5.0, 3.0 the entry at index
                                // 1 is kept and 5.0 returned.
                                if (Float.compare(bestValue, candidateValue) < 0) {
                                    best = candidate;
                                    bestValue = candidateValue;
                                }
                                if (i == lastIndex) {
                                    break;
                                }
                                i++;
                            }
                        }
                    }
                    U1.t bestItem = (U1.t) best;
                    // The float is read again from the chosen entry and boxed as the result.
                    return bestItem != null ? bestItem.a.i.c() : 0.0f;
                case 7:
                    return ((KType) ((List) this.receiver).get(0)).getClassifier();
                case 8:
                    // Branches 8 to 28 and the default only cast the receiver and return the named
                    // class's invokeLambda result.
                    return BaseChooseRecipientFragment.invokeLambda((BaseChooseRecipientFragment) this.receiver);
                case 9:
                    return BaseInteractor.invokeLambda((BaseInteractor) this.receiver);
                case 10:
                    return AccountNftAdapter.invokeLambda((AccountNftAdapter) this.receiver);
                case 11:
                    return ActiveBridgesFragment.invokeLambda((ActiveBridgesFragment) this.receiver);
                case 12:
                    return BinanceDepositDetailsFragment.invokeLambda((BinanceDepositDetailsFragment) this.receiver);
                case 13:
                    return ConfirmDappBottomSheet.invokeLambda((ConfirmDappBottomSheet) this.receiver);
                case 14:
                    return SignMessageBottomSheet.invokeLambda((SignMessageBottomSheet) this.receiver);
                case 15:
                    // Branches 15, 21 and 23 receive a ScreenNavigator, a SnackbarNavigator and a
                    // Context, not an instance of the class they call.
                    return MockEnergyEditorKt.invokeLambda((ScreenNavigator) this.receiver);
                case 16:
                    return BaseBestOfferFragment.invokeLambda((BaseBestOfferFragment) this.receiver);
                case 17:
                    return SwapAmountFragment.invokeLambda((SwapAmountFragment) this.receiver);
                case 18:
                    return SwapChainSpinner.invokeLambda((SwapChainSpinner) this.receiver);
                case 19:
                    return ForgotPinBottomSheet.invokeLambda((ForgotPinBottomSheet) this.receiver);
                case 20:
                    return LockFragment.invokeLambda((LockFragment) this.receiver);
                case 21:
                    return EnergyCollectSnackbarKt.invokeLambda((SnackbarNavigator) this.receiver);
                case 22:
                    return ManageDetailsFragment.invokeLambda((ManageDetailsFragment) this.receiver);
                case 23:
                    return PriceHistoryChartView.invokeLambda((Context) this.receiver);
                case 24:
                    return MarketCollectionTokenFragment.invokeLambda((MarketCollectionTokenFragment) this.receiver);
                case 25:
                    return PurchaseAmountBottomSheet.invokeLambda((PurchaseAmountBottomSheet) this.receiver);
                case 26:
                    return EthTxFeeBottomSheet.invokeLambda((EthTxFeeBottomSheet) this.receiver);
                case 27:
                    return BaseSendFragment.invokeLambda((BaseSendFragment) this.receiver);
                case 28:
                    return SettingsAndSupportFragment.invokeLambda((SettingsAndSupportFragment) this.receiver);
                // Also covers negative branch values and any value above 28.
                default:
                    return TransactionCancelBottomSheet.invokeLambda((TransactionCancelBottomSheet) this.receiver);
            }
        } catch (Throwable thrown) {
            // Callers see the original exception object, checked or not, with no wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
