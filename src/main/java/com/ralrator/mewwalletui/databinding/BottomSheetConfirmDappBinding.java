/*
 * Binds the views of the bottom_sheet_confirm_dapp layout, whose root is a NestedScrollView, to
 * twenty-one typed public fields. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each child by id in a fixed order and casts it to the field's type. It calls
 * the private constructor only after all twenty-one views are found. The first id with no view
 * stops the sequence and is named in a thrown NullPointerException, so callers never receive a
 * binding with an empty field.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.core.ui.view.TransactionWarningView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;

/**
 * Every field is final and assigned once in the constructor, so one instance stays tied to the
 * single view tree that bind received.
 */
public final class BottomSheetConfirmDappBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from the interface's
     * View to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public view field below stays non-null for the binding's whole life, because bind
     * builds the object only after confirming that every lookup returned a view.
     */
    @NonNull
    public final CardView confirmDappAccountCard;

    /**
     * One of three DepositAddressView fields, each tied to its own id. If the layout swapped those
     * ids, bind would still succeed but the fields would hold each other's views, since the casts
     * check only the type.
     */
    @NonNull
    public final DepositAddressView confirmDappActionTarget;

    @NonNull
    public final PrettyTextView confirmDappAmount;

    @NonNull
    public final PrettyTextView confirmDappAmountFiat;

    @NonNull
    public final ImageView confirmDappClose;

    @NonNull
    public final PrettyTextView confirmDappDecline;

    @NonNull
    public final DepositAddressView confirmDappDeposit;

    @NonNull
    public final DepositAddressView confirmDappDestination;

    /**
     * Typed as FeeView, so the cast in bind fails with ClassCastException if the view under
     * confirm_dapp_fee_data is of another class.
     */
    @NonNull
    public final FeeView confirmDappFeeData;

    @NonNull
    public final CardView confirmDappNetworkCard;

    @NonNull
    public final ImageView confirmDappNetworkIcon;

    @NonNull
    public final PrettyTextView confirmDappNetworkName;

    @NonNull
    public final MewButtonView confirmDappOk;

    @NonNull
    public final ImageView confirmDappSignIcon;

    @NonNull
    public final PrettyTextView confirmDappSymbol;

    @NonNull
    public final PrettyTextView confirmDappTitle;

    @NonNull
    public final CardView confirmDappTokenContainer;

    @NonNull
    public final TokenLogoView confirmDappTokenLogo;

    @NonNull
    public final TransactionWarningView confirmDappTransactionWarning;

    /**
     * A plain LinearLayout; bind casts to it, so any LinearLayout subclass under that id also
     * satisfies the lookup.
     */
    @NonNull
    public final LinearLayout confirmDappWarningContainer;

    @NonNull
    public final PrettyTextView confirmDappWarningText;

    @NonNull
    public static BottomSheetConfirmDappBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetConfirmDappBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and attaching by hand below means the parent only supplies layout params
        // during inflation. The returned root is then always the inflated view, not the parent.
        View root = inflater.inflate(R.layout.bottom_sheet_confirm_dapp, parent, false);
        // When attachToParent is true, the parent must be non-null; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing view still throws even though the root has
        // already been added to the parent.
        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        // Returns the same scroll view given to bind, not the parent passed to inflate.
        return rootView;
    }

    /**
     * Private, so a binding can only be built through bind, which ensures every argument is
     * non-null. The argument order must match the call in bind because several parameters share a
     * type.
     */
    private BottomSheetConfirmDappBinding(@NonNull NestedScrollView rootView,
            @NonNull CardView confirmDappAccountCard,
            @NonNull DepositAddressView confirmDappActionTarget,
            @NonNull PrettyTextView confirmDappAmount,
            @NonNull PrettyTextView confirmDappAmountFiat, @NonNull ImageView confirmDappClose,
            @NonNull PrettyTextView confirmDappDecline,
            @NonNull DepositAddressView confirmDappDeposit,
            @NonNull DepositAddressView confirmDappDestination,
            @NonNull FeeView confirmDappFeeData, @NonNull CardView confirmDappNetworkCard,
            @NonNull ImageView confirmDappNetworkIcon,
            @NonNull PrettyTextView confirmDappNetworkName, @NonNull MewButtonView confirmDappOk,
            @NonNull ImageView confirmDappSignIcon, @NonNull PrettyTextView confirmDappSymbol,
            @NonNull PrettyTextView confirmDappTitle, @NonNull CardView confirmDappTokenContainer,
            @NonNull TokenLogoView confirmDappTokenLogo,
            @NonNull TransactionWarningView confirmDappTransactionWarning,
            @NonNull LinearLayout confirmDappWarningContainer,
            @NonNull PrettyTextView confirmDappWarningText) {
        this.rootView = rootView;
        this.confirmDappAccountCard = confirmDappAccountCard;
        this.confirmDappActionTarget = confirmDappActionTarget;
        this.confirmDappAmount = confirmDappAmount;
        this.confirmDappAmountFiat = confirmDappAmountFiat;
        this.confirmDappClose = confirmDappClose;
        this.confirmDappDecline = confirmDappDecline;
        this.confirmDappDeposit = confirmDappDeposit;
        this.confirmDappDestination = confirmDappDestination;
        this.confirmDappFeeData = confirmDappFeeData;
        this.confirmDappNetworkCard = confirmDappNetworkCard;
        this.confirmDappNetworkIcon = confirmDappNetworkIcon;
        this.confirmDappNetworkName = confirmDappNetworkName;
        this.confirmDappOk = confirmDappOk;
        this.confirmDappSignIcon = confirmDappSignIcon;
        this.confirmDappSymbol = confirmDappSymbol;
        this.confirmDappTitle = confirmDappTitle;
        this.confirmDappTokenContainer = confirmDappTokenContainer;
        this.confirmDappTokenLogo = confirmDappTokenLogo;
        this.confirmDappTransactionWarning = confirmDappTransactionWarning;
        this.confirmDappWarningContainer = confirmDappWarningContainer;
        this.confirmDappWarningText = confirmDappWarningText;
    }

    @NonNull
    public static BottomSheetConfirmDappBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on a break, it holds the id of the view that was not
        // found.
        int id;
        // Labeled block: any failed lookup breaks past the return statement straight to the error
        // path below, and a successful run always leaves through that return.
        missingId: {
            // Lookups run in this fixed order. For example, if both confirm_dapp_amount and
            // confirm_dapp_title were absent, the amount check breaks first and only
            // confirm_dapp_amount appears in the message.
            id = R.id.confirm_dapp_account_card;
            CardView confirmDappAccountCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappAccountCard == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_action_target;
            DepositAddressView confirmDappActionTarget = (DepositAddressView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappActionTarget == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_amount;
            PrettyTextView confirmDappAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappAmount == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_amount_fiat;
            PrettyTextView confirmDappAmountFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappAmountFiat == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_close;
            ImageView confirmDappClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappClose == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_decline;
            PrettyTextView confirmDappDecline = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappDecline == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_deposit;
            DepositAddressView confirmDappDeposit = (DepositAddressView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappDeposit == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_destination;
            DepositAddressView confirmDappDestination = (DepositAddressView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappDestination == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_fee_data;
            FeeView confirmDappFeeData = (FeeView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappFeeData == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_network_card;
            CardView confirmDappNetworkCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappNetworkCard == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_network_icon;
            ImageView confirmDappNetworkIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappNetworkIcon == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_network_name;
            PrettyTextView confirmDappNetworkName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappNetworkName == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_ok;
            MewButtonView confirmDappOk = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappOk == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_sign_icon;
            ImageView confirmDappSignIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappSignIcon == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_symbol;
            PrettyTextView confirmDappSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappSymbol == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_title;
            PrettyTextView confirmDappTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappTitle == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_token_container;
            CardView confirmDappTokenContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappTokenContainer == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_token_logo;
            TokenLogoView confirmDappTokenLogo = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappTokenLogo == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_transaction_warning;
            TransactionWarningView confirmDappTransactionWarning = (TransactionWarningView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappTransactionWarning == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_warning_container;
            // Looked up under the root like the others, so a LinearLayout nested inside another
            // child is still found.
            LinearLayout confirmDappWarningContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappWarningContainer == null) {
                break missingId;
            }

            id = R.id.confirm_dapp_warning_text;
            PrettyTextView confirmDappWarningText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmDappWarningText == null) {
                break missingId;
            }

            // Reached only when all twenty-one views were found; the cast throws
            // ClassCastException if the layout root is not a NestedScrollView.
            return new BottomSheetConfirmDappBinding((NestedScrollView) rootView,
                    confirmDappAccountCard, confirmDappActionTarget, confirmDappAmount,
                    confirmDappAmountFiat, confirmDappClose, confirmDappDecline, confirmDappDeposit,
                    confirmDappDestination, confirmDappFeeData, confirmDappNetworkCard,
                    confirmDappNetworkIcon, confirmDappNetworkName, confirmDappOk,
                    confirmDappSignIcon, confirmDappSymbol, confirmDappTitle,
                    confirmDappTokenContainer, confirmDappTokenLogo, confirmDappTransactionWarning,
                    confirmDappWarningContainer, confirmDappWarningText);
        }
        // Converts the failing numeric id into its resource name, so the message names the view in
        // readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches the caller of bind or inflate with the
        // prefixed message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
