/*
 * Serves as one click listener class for many unrelated screens. The kind given at construction
 * selects which static handler runs, and the target object is cast to the type that handler
 * expects and passed along with the clicked view. Because the target is stored as Object, the
 * caller must pair each kind with a matching target, or the click throws ClassCastException. Kind
 * 2 takes a Function1 rather than a screen object, and every value outside 0 to 18 falls through
 * to the inline password-visibility toggle.
 */
package app.listeners2;

import kotlin.jvm.functions.Function1;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.ralrator.mewwalletui.core.extension.PlayerViewKt;
import com.ralrator.mewwalletui.feature.account.fragment.AccountAssetsFragment;
import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment;
import com.ralrator.mewwalletui.feature.dapp.dialog.DisclaimerCommonDappBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.lido.LidoVerifyFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.MainSwapFragment;
import com.ralrator.mewwalletui.feature.exchange.fragment.SwapAmountFragment;
import com.ralrator.mewwalletui.feature.main.dialog.LoveMewShareSnackbar;
import com.ralrator.mewwalletui.feature.main.fragment.WhatsNftFragment;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.manage.dialog.GetPrivateKeyBottomSheet;
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment;
import com.ralrator.mewwalletui.feature.purchase.view.BottomSheetToolbar;
import com.ralrator.mewwalletui.feature.receive.dialog.ReceiveFundsFragment;
import com.ralrator.mewwalletui.feature.settings.fragment.SettingsFragment;
import com.ralrator.mewwalletui.feature.wallet_connect.WCSignMessageBottomSheet;

import io.intercom.android.sdk.activities.IntercomCarouselActivity;

import x9.q_2;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and never reassigned, so one instance runs the same branch on every
     * click.
     */
    public final int kind;
    public final Object target;

    /**
     * The argument order is target then kind, the reverse of the constructors of the Function1
     * dispatch classes.
     */
    public ActionClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GetPrivateKeyBottomSheet.onHelpClick((GetPrivateKeyBottomSheet) this.target, view);
                return;
            case 1:
                ReceiveFundsFragment.onCloseClicked((ReceiveFundsFragment) this.target, view);
                return;
            case 2:
                PlayerViewKt.invokeFullscreenCallback((Function1) this.target, view);
                return;
            case 3:
                AccountAssetsFragment.clearSearchField((AccountAssetsFragment) this.target, view);
                return;
            case 4:
                NftViewerFragment.onCloseClick((NftViewerFragment) this.target, view);
                return;
            case 5:
                StakingFragment.onBackClicked((StakingFragment) this.target, view);
                return;
            case 6:
                StakingInformationFragment.hideWithdrawalBanner((StakingInformationFragment) this.target, view);
                return;
            case 7:
                LidoVerifyFragment.onConfirmClicked((LidoVerifyFragment) this.target, view);
                return;
            case 8:
                MainSwapFragment.onGasStationClick((MainSwapFragment) this.target, view);
                return;
            case 9:
                SwapAmountFragment.onRwaInfoClick((SwapAmountFragment) this.target, view);
                return;
            case 10:
                LoveMewShareSnackbar.onCloseClick((LoveMewShareSnackbar) this.target, view);
                return;
            case 11:
                WhatsNftFragment.openNftGuideSite((WhatsNftFragment) this.target, view);
                return;
            case 12:
                KeyboardView.pressDelete((KeyboardView) this.target, view);
                return;
            case 13:
                ManageDetailsFragment.toggleHide((ManageDetailsFragment) this.target, view);
                return;
            case 14:
                // Unlike the neighbouring cases, the target here is cast to Re.a_2 rather than to
                // the class that declares the handler.
                BottomSheetToolbar.onBackClick((Re.a_2) this.target, view);
                return;
            case 15:
                SettingsFragment.onNavigationClick((SettingsFragment) this.target, view);
                return;
            case 16:
                WCSignMessageBottomSheet.onDeclineClicked((WCSignMessageBottomSheet) this.target, view);
                return;
            case 17:
                IntercomCarouselActivity.k((IntercomCarouselActivity) this.target, view);
                return;
            case 18:
                DisclaimerCommonDappBottomSheet.onDeclineClicked((DisclaimerCommonDappBottomSheet) this.target, view);
                return;
            default:
                // Toggles password visibility while keeping the cursor position
                q_2 delegate = (q_2) this.target;
                // When the delegate has no text view attached, the click does nothing at all, and
                // q() is not called either.
                TextView textView = delegate.f;
                if (textView != null) {
                    // The caret is read before the transformation changes so it can be put back
                    // afterwards. Android returns -1 here when the view has no selection.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = delegate.f;
                    // A masked field becomes plain text, and anything else, including a field with
                    // no transformation, becomes masked. For example, a masked field with the
                    // caret at 5 ends up unmasked with the caret back at 5.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        delegate.f.setTransformationMethod(null);
                    }
                    // A negative value means there was no caret to restore, so setSelection is
                    // skipped rather than given -1.
                    if (selectionEnd >= 0) {
                        delegate.f.setSelection(selectionEnd);
                    }
                    // Runs only after the new transformation and the restored caret are in place.
                    delegate.q();
                    return;
                }
                return;
        }
    }
}
