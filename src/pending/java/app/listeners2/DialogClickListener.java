/*
 * Dispatches a click to one of fifteen behaviours selected by the kind fixed at construction. The
 * stored target is cast to the expected type and passed together with the clicked view. Most kinds
 * forward to a static handler on a screen or sheet class. Kind 13 instead updates the track
 * selection of a media3 player owned by an enclosing controller. Any kind other than 0 to 13 calls
 * DisclaimerCommonDappBottomSheet.onConfirmClicked.
 */
package app.listeners2;

import android.view.View;

import com.ralrator.mewwalletui.core.ui.dialog.OneButtonBottomSheet;
import com.ralrator.mewwalletui.feature.connect.dialog.AccountsBottomSheet;
import com.ralrator.mewwalletui.feature.dapp.dialog.DisclaimerCommonDappBottomSheet;
import com.ralrator.mewwalletui.feature.exchange.fragment.BaseBestOfferFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapHistoryFragment;
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNftFragment;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.manage.dialog.GetPrivateKeyBottomSheet;
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionTokenFragment;
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;
import com.ralrator.mewwalletui.feature.solana.fragment.SolanaSelectAccountFragment;

import l3.x_2;

public final class DialogClickListener implements View.OnClickListener {
    /**
     * Final and set once, so each instance keeps the branch it was built with.
     */
    public final int kind;
    public final Object target;

    public DialogClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GetPrivateKeyBottomSheet.onCloseClick((GetPrivateKeyBottomSheet) this.target, view);
                return;
            case 1:
                ReceiveFundsFragment.onBlurClicked((ReceiveFundsFragment) this.target, view);
                return;
            case 2:
                OneButtonBottomSheet.onButtonClicked((OneButtonBottomSheet) this.target, view);
                return;
            case 3:
                AccountsBottomSheet.onCloseClicked((AccountsBottomSheet) this.target, view);
                return;
            case 4:
                BaseBestOfferFragment.onSelectorClicked((BaseBestOfferFragment) this.target, view);
                return;
            case 5:
                SwapAmountFragment.onBuyClick((SwapAmountFragment) this.target, view);
                return;
            case 6:
                SwapHistoryFragment.onBackClicked((SwapHistoryFragment) this.target, view);
                return;
            case 7:
                WhatsNftFragment.openOpenSeaSite((WhatsNftFragment) this.target, view);
                return;
            case 8:
                KeyboardView.pressZero((KeyboardView) this.target, view);
                return;
            case 9:
                ManageDetailsFragment.showRemoveAccountSheet((ManageDetailsFragment) this.target, view);
                return;
            case 10:
                MarketCollectionTokenFragment.onBackClick((MarketCollectionTokenFragment) this.target, view);
                return;
            case 11:
                BaseSendFragment.onCloseClicked((BaseSendFragment) this.target, view);
                return;
            case 12:
                SolanaSelectAccountFragment.onNextClicked((SolanaSelectAccountFragment) this.target, view);
                return;
            case 13:
                // Updates the player's track selection, sets the settings subtitle and closes the settings window
                androidx.media3.ui.c_2 controller = ((androidx.media3.ui.c_2.a_2) this.target).this$0$;
                x_2 player = controller.L0;
                // The branch does nothing unless the controller has a player and that player's
                // o(29) check passes. Otherwise no selection change, subtitle write or dismiss
                // happens.
                if (player != null && player.o(29)) {
                    // Reads the player's current value through s(), rebuilds it with the chain of
                    // calls and passes the result to S on the same player.
                    controller.L0.S(controller.L0.s().a().b(1).i(1).a());
                    // Writes a string resource into slot 1 of the array in f.b, after the player
                    // update and before the dismiss, so that array needs at least two slots.
                    controller.f.b[1] = controller.getResources().getString(2131952365);
                    controller.l.dismiss();
                    return;
                }
                return;
            default:
                DisclaimerCommonDappBottomSheet.onConfirmClicked((DisclaimerCommonDappBottomSheet) this.target, view);
                return;
        }
    }
}
