/*
 * Provides one click listener type whose kind, fixed at construction, picks which of fifteen
 * behaviours a click triggers. The stored target is cast to the type each behaviour needs. Kinds 0
 * to 13 forward the target and the clicked view to static handlers. Any other kind updates the
 * track selection of a media3 player held by the enclosing controller and then calls dismiss on
 * its l field.
 */
package app.listeners2;

import android.view.View;

import com.ralrator.mewwalletui.feature.backup.fragment.BackUpFragment;
import com.ralrator.mewwalletui.feature.connect.dialog.ConfirmTransactionBottomSheet;
import com.ralrator.mewwalletui.feature.connect.fragment.ScanFragment;
import com.ralrator.mewwalletui.feature.dapp.fragment.MainDappFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment;
import com.ralrator.mewwalletui.feature.lock.fragment.FreshFragment;
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment;
import com.ralrator.mewwalletui.feature.main.dialog.RateDialog;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.manage.dialog.WatchOnlyRemoveAccountBottomSheet;
import com.ralrator.mewwalletui.feature.restore.view.EnterRecoveryPhraseHintView;
import com.ralrator.mewwalletui.feature.restore.view.EnterRecoveryPhraseView;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;
import com.ralrator.mewwalletui.feature.speedup.fragment.TransactionDetailsFragment;
import com.ralrator.mewwalletui.feature.survey.dialog.SurveyBottomSheet;

import l3.x_2;

public final class DismissClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Stored as Object, so the cast in each branch is the only check that the target fits the
     * chosen kind.
     */
    public final Object target;

    public DismissClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WatchOnlyRemoveAccountBottomSheet.onCloseClick((WatchOnlyRemoveAccountBottomSheet) this.target, view);
                return;
            case 1:
                SurveyBottomSheet.onGoToClick((SurveyBottomSheet) this.target, view);
                return;
            case 2:
                BackUpFragment.openPrepareToWriteDown((BackUpFragment) this.target, view);
                return;
            case 3:
                ConfirmTransactionBottomSheet.onDeclineClicked((ConfirmTransactionBottomSheet) this.target, view);
                return;
            case 4:
                ScanFragment.onCloseClick((ScanFragment) this.target, view);
                return;
            case 5:
                MainDappFragment.onSearchClicked((MainDappFragment) this.target, view);
                return;
            case 6:
                StakingFragment.onLidoClicked((StakingFragment) this.target, view);
                return;
            case 7:
                FreshFragment.onCreateClicked((FreshFragment) this.target, view);
                return;
            case 8:
                LockFragment.pressDigit8((LockFragment) this.target, view);
                return;
            case 9:
                RateDialog.handleRateCloseClick((RateDialog) this.target, view);
                return;
            case 10:
                KeyboardView.pressOne((KeyboardView) this.target, view);
                return;
            case 11:
                // The target is cast to EnterRecoveryPhraseView even though the handler is
                // declared on EnterRecoveryPhraseHintView, so this kind must be built with an
                // EnterRecoveryPhraseView.
                EnterRecoveryPhraseHintView.handleHintClick((EnterRecoveryPhraseView) this.target, view);
                return;
            case 12:
                BaseSendFragment.showSendInputList((BaseSendFragment) this.target, view);
                return;
            case 13:
                TransactionDetailsFragment.onCloseClick((TransactionDetailsFragment) this.target, view);
                return;
            default:
                // Updates the player's track selection and closes the settings window
                androidx.media3.ui.c_2 controller = ((androidx.media3.ui.c_2.i_2) this.target).this$0$;
                x_2 player = controller.L0;
                // With no player, or when o(29) returns false, the click returns without touching
                // the selection or calling dismiss.
                if (player != null && player.o(29)) {
                    // Performs the same read, rebuild and write-back through s() and S as the
                    // matching branch in DialogClickListener, but with b(3) and the d, f and h
                    // steps, and no subtitle is written here.
                    controller.L0.S(controller.L0.s().a().b(3).d().f().h().a());
                    // The dismiss comes only after S has been given the new value.
                    controller.l.dismiss();
                    return;
                }
                return;
        }
    }
}
