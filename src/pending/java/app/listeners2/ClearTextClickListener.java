/*
 * Maps each click to one handler chosen by the kind given at construction, casting the stored
 * target to the type that handler needs and passing the clicked view along. Kinds 0 to 16 and 18
 * call static handlers on screen classes. Kind 17 works inline on a media3 settings row holder and
 * its enclosing controller. Any other kind clears the text of the delegate's edit field. The
 * caller must pair each kind with a target of the matching type, or the cast throws
 * ClassCastException.
 */
package app.listeners2;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.ralrator.mewwalletui.feature.account.fragment.NftViewerFragment;
import com.ralrator.mewwalletui.feature.account.view.NftAssetInfoView;
import com.ralrator.mewwalletui.feature.backup.fragment.BackUpFragment;
import com.ralrator.mewwalletui.feature.connect.dialog.ActiveSessionsBottomSheet;
import com.ralrator.mewwalletui.feature.create.fragment.BaseEnableFingerprintFragment;
import com.ralrator.mewwalletui.feature.dapp.dialog.DisclaimerDappBottomSheet;
import com.ralrator.mewwalletui.feature.earn.dialog.StakeAmountBottomSheet;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingFragment;
import com.ralrator.mewwalletui.feature.earn.fragment.StakingInformationFragment;
import com.ralrator.mewwalletui.feature.exchange.view.TokenInputView;
import com.ralrator.mewwalletui.feature.lock.fragment.LockFragment;
import com.ralrator.mewwalletui.feature.manage.dialog.WatchOnlyRemoveAccountBottomSheet;
import com.ralrator.mewwalletui.feature.manage.fragment.ManageDetailsFragment;
import com.ralrator.mewwalletui.feature.market.adapter.holder.FiltersViewHolder;
import com.ralrator.mewwalletui.feature.market.fragment.MarketCollectionAllTokensFragment;
import com.ralrator.mewwalletui.feature.purchase.view.SearchAssetView;
import com.ralrator.mewwalletui.feature.send.fragment.BaseSendFragment;
import com.ralrator.mewwalletui.feature.wallet_connect.WCSignMessageBottomSheet;

import java.util.Objects;

public final class ClearTextClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so an instance handles one kind of click for its
     * whole life.
     */
    public final int kind;
    public final Object target;

    public ClearTextClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                WatchOnlyRemoveAccountBottomSheet.onCancelClick((WatchOnlyRemoveAccountBottomSheet) this.target, view);
                return;
            case 1:
                NftViewerFragment.onFavoriteClick((NftViewerFragment) this.target, view);
                return;
            case 2:
                NftAssetInfoView.closeMenuClick((NftAssetInfoView) this.target, view);
                return;
            case 3:
                BackUpFragment.handleCloseClick((BackUpFragment) this.target, view);
                return;
            case 4:
                ActiveSessionsBottomSheet.onCloseClick((ActiveSessionsBottomSheet) this.target, view);
                return;
            case 5:
                BaseEnableFingerprintFragment.closeOnClick((BaseEnableFingerprintFragment) this.target, view);
                return;
            case 6:
                StakeAmountBottomSheet.onCloseClicked((StakeAmountBottomSheet) this.target, view);
                return;
            case 7:
                StakingFragment.onAmountFieldClicked((StakingFragment) this.target, view);
                return;
            case 8:
                StakingInformationFragment.openStakingGuide((StakingInformationFragment) this.target, view);
                return;
            case 9:
                TokenInputView.forwardFocusClick((TokenInputView) this.target, view);
                return;
            case 10:
                LockFragment.pressDigit7((LockFragment) this.target, view);
                return;
            case 11:
                ManageDetailsFragment.toggleInTotal((ManageDetailsFragment) this.target, view);
                return;
            case 12:
                FiltersViewHolder.forwardNetworkButtonClick((FiltersViewHolder) this.target, view);
                return;
            case 13:
                MarketCollectionAllTokensFragment.onBackButtonClicked((MarketCollectionAllTokensFragment) this.target, view);
                return;
            case 14:
                SearchAssetView.onClearClick((SearchAssetView) this.target, view);
                return;
            case 15:
                BaseSendFragment.onMaxClicked((BaseSendFragment) this.target, view);
                return;
            case 16:
                WCSignMessageBottomSheet.onSignClicked((WCSignMessageBottomSheet) this.target, view);
                return;
            case 17:
                // Opens the settings sub-menu for the clicked row, or closes the settings window
                androidx.media3.ui.c_2.f_2 holder = (androidx.media3.ui.c_2.f_2) this.target;
                // The row index picks the branch: 0 and 1 each have their own path, and every
                // other value, including a negative one, lands in the final else.
                int bindingAdapterPosition = holder.getBindingAdapterPosition();
                // this$0 is the controller that encloses the holder, so the click acts on the
                // controller's fields rather than the row's.
                androidx.media3.ui.c_2 controller = holder.this$0;
                View anchor = controller.D;
                // Row 0 and row 1 pass different controller fields, g and j, to the same d call,
                // each with the controller's anchor view.
                if (bindingAdapterPosition == 0) {
                    // Throws NullPointerException before d is reached when the controller holds no
                    // anchor view, so d is never called with a null anchor from these branches.
                    Objects.requireNonNull(anchor);
                    controller.d(controller.g, anchor);
                    return;
                } else if (bindingAdapterPosition == 1) {
                    Objects.requireNonNull(anchor);
                    controller.d(controller.j, anchor);
                    return;
                } else {
                    // This branch reads no anchor, so a null anchor does not stop it.
                    controller.l.dismiss();
                    return;
                }
            case 18:
                DisclaimerDappBottomSheet.onCancelClick((DisclaimerDappBottomSheet) this.target, view);
                return;
            default:
                // Does nothing when the delegate has no edit field attached, and q() is skipped as
                // well.
                x9.c_2 delegate = (x9.c_2) this.target;
                EditText editText = delegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    // A null Editable skips the clear, yet q() still runs afterwards. The
                    // follow-up call therefore happens whenever the field exists.
                    if (text != null) {
                        text.clear();
                    }
                    delegate.q();
                    return;
                }
                return;
        }
    }
}
