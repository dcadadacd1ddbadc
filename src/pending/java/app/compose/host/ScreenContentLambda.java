/*
 * Carries two captured values plus an int key and routes each call by kind. Kinds 1 to 5 pass the
 * captured pair, the key and both call arguments to a static screen or component function and
 * return its result. Kinds 0, 6 and 7 call a delegate themselves and return Ce.H_2.a. The two
 * short constructors fix kind 7 for a w0.E_2 and kind 6 for a v0.m_2.
 */
package app.compose.host;

import D0.I0_2;

import I0.l_2;

import android.content.Context;

import com.ralrator.mewwalletui.feature.earn.mvi.EarnUiState;
import com.ralrator.mewwalletui.feature.earn.ui.EarnScreenKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.dialog.ChooseBuyOrSellDialogKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensScreenKt;
import com.ralrator.mewwalletui.feature.wallet.presentation.alltokens.WalletAllTokensState;

import io.intercom.android.sdk.m5.conversation.ui.components.row.QuickRepliesKt;
import io.intercom.android.sdk.m5.notification.ChatFullNotificationKt;
import io.intercom.android.sdk.models.Conversation;

import java.util.List;

/**
 * Composable content functions selected by {@code kind}, each capturing two values and an int.
 */
public final class ScreenContentLambda implements Re.p_2 {
    public final Object first;
    public final Object second;
    /**
     * Comes from the first constructor argument. Kind 0 ORs it with 1 before I0_2.V, while kinds 6
     * and 7 pass it to i as it is.
     */
    public final int key;
    public final int kind;

    public ScreenContentLambda(int i, int branch, Object first, Object second) {
        this.kind = branch;
        this.first = first;
        this.second = second;
        this.key = i;
    }

    public ScreenContentLambda(int i, Object second, w0.E_2 first) {
        this(i, 7, first, second);
    }

    public ScreenContentLambda(v0.m_2 first, int i, Object second, int secondVal) {
        this(i, 6, first, second);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                U0.l_2 composer = (U0.l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // key | 1 sets the lowest bit: 4 becomes 5 and 5 stays 5.
                int changed = I0_2.V(this.key | 1);
                l_2.a((k1.i_2) this.first, (e1.f_2) this.second, composer, changed);
                return Ce.H_2.a;
            }
            case 1: {
                // Kinds 1 to 5 only cast and unbox the arguments, keeping the order key, composer,
                // int.
                return EarnScreenKt.invokeLambda((EarnUiState) this.first, (Re.l_2) this.second, this.key, (U0.l_2) obj, ((Integer) obj2).intValue());
            }
            case 2: {
                return ChooseBuyOrSellDialogKt.invokeLambda((String) this.first, (Re.a_2) this.second, this.key, (U0.l_2) obj, ((Integer) obj2).intValue());
            }
            case 3: {
                return WalletAllTokensScreenKt.invokeLambda((WalletAllTokensState) this.first, (Re.l_2) this.second, this.key, (U0.l_2) obj, ((Integer) obj2).intValue());
            }
            case 4: {
                return QuickRepliesKt.f((List) this.first, (Re.l_2) this.second, this.key, (U0.l_2) obj, ((Integer) obj2).intValue());
            }
            case 5: {
                return ChatFullNotificationKt.e((Conversation) this.first, (Context) this.second, this.key, (U0.l_2) obj, ((Integer) obj2).intValue());
            }
            case 6: {
                U0.l_2 composer = (U0.l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // Unlike the default branch, kind 6 always calls i, with I0_2.V(1) as the last
                // argument.
                int changed = I0_2.V(1);
                int key = this.key;
                Object second = this.second;
                ((v0.m_2) this.first).i(key, second, composer, changed);
                return Ce.H_2.a;
            }
            default: {
                U0.l_2 composer = (U0.l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                // i runs only when v returns true: intValue 3 gives v(1, true), while 2 gives v(0,
                // false) and leads to M().
                if (composer.v(intValue & 1, (intValue & 3) != 2)) {
                    ((w0.E_2) this.first).i(this.key, this.second, composer, 0);
                } else {
                    composer.M();
                }
                return Ce.H_2.a;
            }
        }
    }
}
