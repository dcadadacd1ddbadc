/*
 * Holds typed references to every child of the sign-message bottom sheet, so callers reach those
 * views without repeated ID lookups. Callers either use an inflate overload or pass an already
 * inflated view straight to bind. Both inflate overloads end in bind. bind resolves each child ID
 * in a fixed order and calls the private constructor only when every lookup succeeded. As a
 * result, every public field of a binding object is non-null and refers to a view under the
 * LinearLayout returned by getRoot.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.core.ui.view.TransactionWarningView;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;

public final class BottomSheetSignMessageBinding implements ViewBinding {
    /**
     * Each public field is final and set once from bind's lookups, so it refers to the same view
     * for the binding's whole lifetime. The field types match the casts in bind, so a layout child
     * of a different class fails there with ClassCastException.
     */
    public final CardView signMessageAccountCard;
    public final PrettyTextView signMessageAmount;
    public final PrettyTextView signMessageAmountPrice;
    public final ImageView signMessageClose;
    public final PrettyTextView signMessageDecline;
    public final DepositAddressView signMessageDeposit;
    public final FeeView signMessageFeeData;
    public final CardView signMessageNetworkCard;
    public final ImageView signMessageNetworkIcon;
    public final PrettyTextView signMessageNetworkName;
    public final MewButtonView signMessageOk;
    public final PrettyTextView signMessageRawPayload;
    /**
     * bind checks only that a view with this ID exists under the root and can be cast to
     * NestedScrollView. It does not check how this view is nested relative to the raw payload
     * text.
     */
    public final NestedScrollView signMessageRawPayloadContainer;
    public final PrettyTextView signMessageRawPayloadTitle;
    public final ImageView signMessageSignIcon;
    public final PrettyTextView signMessageTitle;
    public final LinearLayout signMessageTokenContainer;
    public final TokenLogoView signMessageTokenLogo;
    public final TransactionWarningView signMessageTransactionWarning;
    public final LinearLayout signMessageWarningContainer;
    public final PrettyTextView signMessageWarningText;
    /**
     * This is the same view object that was handed to bind, cast to LinearLayout. That cast throws
     * ClassCastException if the layout's top element is of another class.
     */
    private final LinearLayout rootView;

    /**
     * Stores its arguments without any checks, because the non-null guarantee comes entirely from
     * bind, its only caller. A new field therefore needs both a parameter here and another lookup
     * in bind.
     */
    private BottomSheetSignMessageBinding(LinearLayout rootView, CardView signMessageAccountCard, PrettyTextView signMessageAmount, PrettyTextView signMessageAmountPrice, ImageView signMessageClose, PrettyTextView signMessageDecline, DepositAddressView signMessageDeposit, FeeView signMessageFeeData, CardView signMessageNetworkCard, ImageView signMessageNetworkIcon, PrettyTextView signMessageNetworkName, MewButtonView signMessageOk, PrettyTextView signMessageRawPayload, NestedScrollView signMessageRawPayloadContainer, PrettyTextView signMessageRawPayloadTitle, ImageView signMessageSignIcon, PrettyTextView signMessageTitle, LinearLayout signMessageTokenContainer, TokenLogoView signMessageTokenLogo, TransactionWarningView signMessageTransactionWarning, LinearLayout signMessageWarningContainer, PrettyTextView signMessageWarningText) {
        this.rootView = rootView;
        this.signMessageAccountCard = signMessageAccountCard;
        this.signMessageAmount = signMessageAmount;
        this.signMessageAmountPrice = signMessageAmountPrice;
        this.signMessageClose = signMessageClose;
        this.signMessageDecline = signMessageDecline;
        this.signMessageDeposit = signMessageDeposit;
        this.signMessageFeeData = signMessageFeeData;
        this.signMessageNetworkCard = signMessageNetworkCard;
        this.signMessageNetworkIcon = signMessageNetworkIcon;
        this.signMessageNetworkName = signMessageNetworkName;
        this.signMessageOk = signMessageOk;
        this.signMessageRawPayload = signMessageRawPayload;
        this.signMessageRawPayloadContainer = signMessageRawPayloadContainer;
        this.signMessageRawPayloadTitle = signMessageRawPayloadTitle;
        this.signMessageSignIcon = signMessageSignIcon;
        this.signMessageTitle = signMessageTitle;
        this.signMessageTokenContainer = signMessageTokenContainer;
        this.signMessageTokenLogo = signMessageTokenLogo;
        this.signMessageTransactionWarning = signMessageTransactionWarning;
        this.signMessageWarningContainer = signMessageWarningContainer;
        this.signMessageWarningText = signMessageWarningText;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout so callers can use the root as that
     * class without a cast. Every call returns the same object.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no container to resolve
     * against and nothing is attached. The caller must add getRoot to a hierarchy itself.
     */
    public static BottomSheetSignMessageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null because addView is called on it. When z is false,
     * viewGroup may be null and serves only to resolve the root's layout params.
     */
    public static BottomSheetSignMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Always passes attachToRoot as false so the returned view is the layout's own root rather
        // than viewGroup. With true, inflate would return the parent and bind would search the
        // wrong view. The parent is still passed so the root's layout params are built for it.
        View view = layoutInflater.inflate(R.layout.bottom_sheet_sign_message, viewGroup, false);
        if (z) {
            // Attaching separately after inflation keeps the layout root as the value given to
            // bind while still honouring a request to attach.
            viewGroup.addView(view);
        }
        // A missing child makes bind throw, so a layout edited to drop or rename an ID fails on
        // first inflation. If z was true, the inflated view stays attached to viewGroup even
        // though bind threw.
        return bind(view);
    }

    /**
     * Binds an already inflated bottom_sheet_sign_message view. All twenty-one children are
     * required. The first ID for which findChildViewById returns null aborts with NullPointerException, and
     * no binding is returned.
     */
    public static BottomSheetSignMessageBinding bind(View view) {
        // id is reassigned before every lookup, so when a check fails it still holds the ID just
        // tried and the final throw can name it. For example, if sign_message_amount_price is
        // absent, id was set to that resource before its null check, so the message reports
        // exactly that name.
        int id = R.id.sign_message_account_card;
        // ViewBindings.findChildViewById searches the views under the root, not the root itself,
        // and returns null when nothing matches. The result is then cast to the field's declared
        // type.
        CardView signMessageAccountCard = (CardView) ViewBindings.findChildViewById(view, id);
        // Lookups run in alphabetical order of the ID names, and each success nests the next
        // check. When several children are missing, only the first one in that order is reported.
        if (signMessageAccountCard != null) {
            id = R.id.sign_message_amount;
            PrettyTextView signMessageAmount = (PrettyTextView) ViewBindings.findChildViewById(view, id);
            if (signMessageAmount != null) {
                id = R.id.sign_message_amount_price;
                PrettyTextView signMessageAmountPrice = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                if (signMessageAmountPrice != null) {
                    id = R.id.sign_message_close;
                    ImageView signMessageClose = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (signMessageClose != null) {
                        id = R.id.sign_message_decline;
                        PrettyTextView signMessageDecline = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                        if (signMessageDecline != null) {
                            id = R.id.sign_message_deposit;
                            DepositAddressView signMessageDeposit = (DepositAddressView) ViewBindings.findChildViewById(view, id);
                            if (signMessageDeposit != null) {
                                id = R.id.sign_message_fee_data;
                                FeeView signMessageFeeData = (FeeView) ViewBindings.findChildViewById(view, id);
                                if (signMessageFeeData != null) {
                                    id = R.id.sign_message_network_card;
                                    CardView signMessageNetworkCard = (CardView) ViewBindings.findChildViewById(view, id);
                                    if (signMessageNetworkCard != null) {
                                        id = R.id.sign_message_network_icon;
                                        ImageView signMessageNetworkIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (signMessageNetworkIcon != null) {
                                            id = R.id.sign_message_network_name;
                                            PrettyTextView signMessageNetworkName = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                            if (signMessageNetworkName != null) {
                                                id = R.id.sign_message_ok;
                                                MewButtonView signMessageOk = (MewButtonView) ViewBindings.findChildViewById(view, id);
                                                if (signMessageOk != null) {
                                                    id = R.id.sign_message_raw_payload;
                                                    PrettyTextView signMessageRawPayload = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                    if (signMessageRawPayload != null) {
                                                        id = R.id.sign_message_raw_payload_container;
                                                        NestedScrollView signMessageRawPayloadContainer = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                                                        if (signMessageRawPayloadContainer != null) {
                                                            id = R.id.sign_message_raw_payload_title;
                                                            PrettyTextView signMessageRawPayloadTitle = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                            if (signMessageRawPayloadTitle != null) {
                                                                id = R.id.sign_message_sign_icon;
                                                                ImageView signMessageSignIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (signMessageSignIcon != null) {
                                                                    id = R.id.sign_message_title;
                                                                    PrettyTextView signMessageTitle = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (signMessageTitle != null) {
                                                                        id = R.id.sign_message_token_container;
                                                                        LinearLayout signMessageTokenContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (signMessageTokenContainer != null) {
                                                                            id = R.id.sign_message_token_logo;
                                                                            TokenLogoView signMessageTokenLogo = (TokenLogoView) ViewBindings.findChildViewById(view, id);
                                                                            if (signMessageTokenLogo != null) {
                                                                                id = R.id.sign_message_transaction_warning;
                                                                                // Custom view classes are cast like platform ones.
                                                                                // bind only collects references and sets no state on
                                                                                // any view.
                                                                                TransactionWarningView signMessageTransactionWarning = (TransactionWarningView) ViewBindings.findChildViewById(view, id);
                                                                                if (signMessageTransactionWarning != null) {
                                                                                    id = R.id.sign_message_warning_container;
                                                                                    LinearLayout signMessageWarningContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (signMessageWarningContainer != null) {
                                                                                        id = R.id.sign_message_warning_text;
                                                                                        PrettyTextView signMessageWarningText = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (signMessageWarningText != null) {
                                                                                            // Reached only after every lookup succeeded, so all
                                                                                            // constructor arguments are non-null. The root is
                                                                                            // cast to LinearLayout only here, after all the
                                                                                            // child checks.
                                                                                            return new BottomSheetSignMessageBinding((LinearLayout) view, signMessageAccountCard, signMessageAmount, signMessageAmountPrice, signMessageClose, signMessageDecline, signMessageDeposit, signMessageFeeData, signMessageNetworkCard, signMessageNetworkIcon, signMessageNetworkName, signMessageOk, signMessageRawPayload, signMessageRawPayloadContainer, signMessageRawPayloadTitle, signMessageSignIcon, signMessageTitle, signMessageTokenContainer, signMessageTokenLogo, signMessageTransactionWarning, signMessageWarningContainer, signMessageWarningText);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Execution falls through to here from whichever check failed first. getResourceName turns
        // the stored ID into its full package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
