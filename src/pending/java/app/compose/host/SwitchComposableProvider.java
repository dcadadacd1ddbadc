/*
 * Zero-argument callback that, by kind, passes its two stored objects to one handler. The handlers
 * are an item click, fragment and bottom-sheet actions, a balance-card click, a repository call,
 * or a plain Function1 call. Cases 1 to 6 return the handler's result; case 0 and the default
 * return Unit.
 */
package app.compose.host;

import android.content.Context;
import android.view.View;

import com.ralrator.mewwalletui.core.ui.fragment.BaseChooseRecipientFragment;
import com.ralrator.mewwalletui.feature.account.fragment.AccountNftFragment;
import com.ralrator.mewwalletui.feature.binance.fragment.VerifyMoveFragment;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.wallet.presentation.section.BalanceCardKt;

import contextmenu.ClickableItem;
import contextmenu.ManagedResource;

import core.Unit;

import functions.Function0;
import functions.Function1;

import io.intercom.android.sdk.m5.conversation.data.ConversationRepository;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchComposableProvider implements Function0 {
    public final Object first;
    public final Object second;
    /**
     * Any value other than 0 to 6, negative ones included, takes the default branch.
     */
    public final int kind;

    public SwitchComposableProvider(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((ClickableItem) first).onClick.invoke(((ManagedResource) second));
                return Unit.INSTANCE;
            }
            case 1: {
                return BaseChooseRecipientFragment.showAccountSelector((BaseChooseRecipientFragment) first, (List) second);
            }
            case 2: {
                return AccountNftFragment.resetFilterIcon((AccountNftFragment) first, (View) second);
            }
            case 3: {
                // Argument order is reversed here: first is the String and second is the fragment.
                return VerifyMoveFragment.showErrorDialog((String) first, (VerifyMoveFragment) second);
            }
            case 4: {
                return ConfirmTransactionBottomSheet.notifyConfirmed((ConfirmTransactionBottomSheet) first, (byte[]) second);
            }
            case 5: {
                Function1 callback = (Function1) second;
                // first is the Context, passed along with the callback from second.
                return BalanceCardKt.hideBalanceClick((Context) first, callback);
            }
            case 6: {
                return ConversationRepository.a((ConversationRepository) first, (CoroutineScope) second);
            }
            default: {
                ((Function1) first).invoke((com.valtatix.sign.client.a_2.g_2) second);
                return Unit.INSTANCE;
            }
        }
    }
}
