/*
 * Binds the views of the bottom_sheet_verify_transaction layout to typed, final fields so callers
 * reach each child without repeated lookups. Either inflate overload inflates the layout and hands
 * the resulting root to bind. bind looks up fifty-three child ids one after another under that
 * root, in a fixed order, and casts each result to its declared type. Only when every lookup
 * succeeds does bind call the private constructor, which stores the root and the fifty-three
 * references; the first missing id instead ends the chain with a NullPointerException naming that
 * id. The binding holds no state beyond those final references, so each instance mirrors exactly
 * one inflated view tree.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

/**
 * Final, and creatable only through bind because the constructor is private. Every field is final
 * and set once, so a binding can never be repointed at another view tree after creation.
 * Implementing ViewBinding lets generic code call getRoot without knowing this concrete layout.
 */
public final class BottomSheetVerifyTransactionBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; kept private and exposed only
     * through getRoot.
     */
    @NonNull private final ConstraintLayout rootView;
    /**
     * Set from the view bind finds at R.id.verify_progress_address. As with every public field
     * here, bind throws before construction when the id is missing, so a binding never holds null
     * in it.
     */
    @NonNull public final PrettyTextView verifyProgressAddress;
    /**
     * Bound from R.id.verify_progress_amount; it is one of twenty-three PrettyTextView fields, so
     * only the id used in bind, not the type, tells them apart.
     */
    @NonNull public final PrettyTextView verifyProgressAmount;
    /**
     * Comes from R.id.verify_progress_arrow_down, cast to the framework ImageView, a cast that
     * also accepts any ImageView subclass the layout declares at that id.
     */
    @NonNull public final ImageView verifyProgressArrowDown;
    /**
     * Bound to R.id.verify_progress_close. The reference is final, but the MewButtonView it names
     * is the live widget in the tree, so changes made through it show in the displayed layout.
     */
    @NonNull public final MewButtonView verifyProgressClose;
    /**
     * Found under R.id.verify_progress_description; it is fifth in bind's lookup order, so it is
     * checked only after the four views before it have been found.
     */
    @NonNull public final PrettyTextView verifyProgressDescription;
    /**
     * Bound from R.id.verify_progress_error. No view in this binding is optional, so a layout
     * variant lacking this id cannot be bound at all.
     */
    @NonNull public final PrettyTextView verifyProgressError;
    /**
     * Bound from R.id.verify_progress_info_container, a ConstraintLayout nested under the root; it
     * is a separate object from rootView even though both share that type.
     */
    @NonNull public final ConstraintLayout verifyProgressInfoContainer;
    /**
     * Bound from R.id.verify_progress_invite, the second of three MewButtonView fields. Its lookup
     * follows verify_progress_info_container and comes before verify_progress_layout.
     */
    @NonNull public final MewButtonView verifyProgressInvite;
    /**
     * Bound from R.id.verify_progress_layout. findChildViewById searches only below the view it is
     * given, so this field cannot refer to the root itself, even if the root carried the same id.
     */
    @NonNull public final ConstraintLayout verifyProgressLayout;
    /**
     * Bound from R.id.verify_progress_name; it is the tenth lookup in bind, so a missing name
     * entry is reported only after the nine earlier ids pass.
     */
    @NonNull public final PrettyTextView verifyProgressName;
    /**
     * Bound from R.id.verify_progress_name_emoticon, held as a plain ImageView reference.
     */
    @NonNull public final ImageView verifyProgressNameEmoticon;
    /**
     * Bound from R.id.verify_progress_name_emoticon_container and cast to FrameLayout, the only
     * field of that type. A different layout class declared at that id would fail the cast in bind
     * with ClassCastException, not the missing-view error.
     */
    @NonNull public final FrameLayout verifyProgressNameEmoticonContainer;
    /**
     * Bound from R.id.verify_progress_network_logo, the first of two TokenLogoView fields; the
     * other is verifyTransactionAmountLogo.
     */
    @NonNull public final TokenLogoView verifyProgressNetworkLogo;
    /**
     * Bound from R.id.verify_progress_scene, the third of four nested ConstraintLayout fields.
     */
    @NonNull public final ConstraintLayout verifyProgressScene;
    /**
     * Bound from R.id.verify_progress_spinner as a LottieAnimationView from the Lottie library.
     * The binding only holds the reference; nothing here starts or stops its animation.
     */
    @NonNull public final LottieAnimationView verifyProgressSpinner;
    /**
     * Bound from R.id.verify_progress_success_container, the last of the four nested
     * ConstraintLayout fields.
     */
    @NonNull public final ConstraintLayout verifyProgressSuccessContainer;
    /**
     * Bound from R.id.verify_progress_symbol; it is a distinct view from
     * verifyTransactionAmountSymbol and verifyTransactionFeeSymbol, which use other ids.
     */
    @NonNull public final PrettyTextView verifyProgressSymbol;
    /**
     * Bound from R.id.verify_progress_title, a required PrettyTextView like its siblings.
     */
    @NonNull public final PrettyTextView verifyProgressTitle;
    /**
     * Bound from R.id.verify_progress_to, the last of the verify_progress ids in lookup order; the
     * verify_transaction ids follow it.
     */
    @NonNull public final PrettyTextView verifyProgressTo;
    /**
     * Bound from R.id.verify_transaction_amount_checkbox, the first of four AppCompatCheckBox
     * fields. A plain framework CheckBox declared at that id would fail this cast in bind.
     */
    @NonNull public final AppCompatCheckBox verifyTransactionAmountCheckbox;
    /**
     * Bound from R.id.verify_transaction_amount_coins, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionAmountCoins;
    /**
     * Bound from R.id.verify_transaction_amount_container, the first of eight LinearLayout fields.
     */
    @NonNull public final LinearLayout verifyTransactionAmountContainer;
    /**
     * Bound from R.id.verify_transaction_amount_fiat, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionAmountFiat;
    /**
     * Bound from R.id.verify_transaction_amount_logo, the second TokenLogoView, separate from
     * verifyProgressNetworkLogo.
     */
    @NonNull public final TokenLogoView verifyTransactionAmountLogo;
    /**
     * Bound from R.id.verify_transaction_amount_symbol, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionAmountSymbol;
    /**
     * Bound from R.id.verify_transaction_card_background and typed as AppCompatImageView, unlike
     * the other image fields, which use ImageView; the cast in bind therefore requires the
     * AppCompat class or a subclass at that id.
     */
    @NonNull public final AppCompatImageView verifyTransactionCardBackground;
    /**
     * Bound from R.id.verify_transaction_check_address_button, the third and last MewButtonView
     * field.
     */
    @NonNull public final MewButtonView verifyTransactionCheckAddressButton;
    /**
     * Bound from R.id.verify_transaction_check_amount, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionCheckAmount;
    /**
     * Bound from R.id.verify_transaction_close as an ImageView. It is unrelated to
     * verifyProgressClose, which uses another id and the MewButtonView type.
     */
    @NonNull public final ImageView verifyTransactionClose;
    /**
     * Bound from R.id.verify_transaction_contract_warning_checkbox, the second AppCompatCheckBox
     * field.
     */
    @NonNull public final AppCompatCheckBox verifyTransactionContractWarningCheckbox;
    /**
     * Bound from R.id.verify_transaction_contract_warning_container, a LinearLayout that bind
     * requires like every other view.
     */
    @NonNull public final LinearLayout verifyTransactionContractWarningContainer;
    /**
     * Bound from R.id.verify_transaction_fee_balance, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionFeeBalance;
    /**
     * Bound from R.id.verify_transaction_fee_container, a LinearLayout.
     */
    @NonNull public final LinearLayout verifyTransactionFeeContainer;
    /**
     * Bound from R.id.verify_transaction_fee_feat; the field name mirrors the id exactly.
     */
    @NonNull public final PrettyTextView verifyTransactionFeeFeat;
    /**
     * Bound from R.id.verify_transaction_fee_symbol, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionFeeSymbol;
    /**
     * Bound from R.id.verify_transaction_fee_total_balance, separate from
     * verifyTransactionFeeBalance, which uses its own id.
     */
    @NonNull public final PrettyTextView verifyTransactionFeeTotalBalance;
    /**
     * Bound from R.id.verify_transaction_fee_total_symbol, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionFeeTotalSymbol;
    /**
     * Bound from R.id.verify_transaction_from_account_address, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionFromAccountAddress;
    /**
     * Bound from R.id.verify_transaction_from_account_name, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionFromAccountName;
    /**
     * Bound from R.id.verify_transaction_layout, a LinearLayout found below the root, so it is
     * never the root itself.
     */
    @NonNull public final LinearLayout verifyTransactionLayout;
    /**
     * Bound from R.id.verify_transaction_network_container, a LinearLayout.
     */
    @NonNull public final LinearLayout verifyTransactionNetworkContainer;
    /**
     * Bound from R.id.verify_transaction_recipient_address, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionRecipientAddress;
    /**
     * Bound from R.id.verify_transaction_recipient_address_error, required even though it sits
     * next to verifyTransactionRecipientAddress in the layout ids.
     */
    @NonNull public final PrettyTextView verifyTransactionRecipientAddressError;
    /**
     * Bound from R.id.verify_transaction_recipient_checkbox, the third AppCompatCheckBox field.
     */
    @NonNull public final AppCompatCheckBox verifyTransactionRecipientCheckbox;
    /**
     * Bound from R.id.verify_transaction_recipient_container, a LinearLayout.
     */
    @NonNull public final LinearLayout verifyTransactionRecipientContainer;
    /**
     * Bound from R.id.verify_transaction_recipient_emoticon as a plain ImageView.
     */
    @NonNull public final ImageView verifyTransactionRecipientEmoticon;
    /**
     * Bound from R.id.verify_transaction_recipient_name, a required PrettyTextView.
     */
    @NonNull public final PrettyTextView verifyTransactionRecipientName;
    /**
     * Bound from R.id.verify_transaction_selected_network_checkbox, the fourth and last
     * AppCompatCheckBox field.
     */
    @NonNull public final AppCompatCheckBox verifyTransactionSelectedNetworkCheckbox;
    /**
     * Bound from R.id.verify_transaction_selected_network_container, a LinearLayout.
     */
    @NonNull public final LinearLayout verifyTransactionSelectedNetworkContainer;
    /**
     * Bound from R.id.verify_transaction_selected_network_icon as an ImageView.
     */
    @NonNull public final ImageView verifyTransactionSelectedNetworkIcon;
    /**
     * Bound from R.id.verify_transaction_selected_network_name, the last PrettyTextView field in
     * declaration order.
     */
    @NonNull public final PrettyTextView verifyTransactionSelectedNetworkName;
    /**
     * Bound from R.id.verify_transaction_total_container, the eighth and last LinearLayout field.
     */
    @NonNull public final LinearLayout verifyTransactionTotalContainer;
    /**
     * Bound from R.id.whitelist_error_image, the final field and final lookup. It is the only id
     * without a verify_ prefix, yet bind requires it the same way as the rest.
     */
    @NonNull public final ImageView whitelistErrorImage;

    /**
     * Walks the required ids in field order, each lookup nested inside the success branch of the
     * previous one, so the first absent id stops the walk and drops to the throw at the end. The
     * view passed in must be this layout's root and a ConstraintLayout, since it is cast during
     * construction; the result of inflate meets that. Example: if every id through
     * verify_progress_invite is present but verify_progress_layout is not, eight lookups succeed,
     * id is left at R.id.verify_progress_layout, and the exception names that entry.
     */
    public static BottomSheetVerifyTransactionBinding bind(View view) {
        // id is reassigned before every lookup and read only on the failure path. A new lookup
        // added without updating id first would make the error name the wrong view.
        int id = R.id.verify_progress_address;
        // findChildViewById searches the descendants of view, not view itself, and yields null
        // when the id is absent. The cast runs before the null check, which is harmless for null,
        // but a present view of another type throws ClassCastException here.
        PrettyTextView verifyProgressAddress = (PrettyTextView) ViewBindings.findChildViewById(view, id);
        // A null result skips every remaining lookup, so no binding is ever built with a missing
        // field.
        if (verifyProgressAddress != null) {
            id = R.id.verify_progress_amount;
            PrettyTextView verifyProgressAmount = (PrettyTextView) ViewBindings.findChildViewById(view, id);
            if (verifyProgressAmount != null) {
                id = R.id.verify_progress_arrow_down;
                ImageView verifyProgressArrowDown = (ImageView) ViewBindings.findChildViewById(view, id);
                if (verifyProgressArrowDown != null) {
                    id = R.id.verify_progress_close;
                    // Cast to MewButtonView; the widget declared at verify_progress_close must be
                    // that class or a subclass.
                    MewButtonView verifyProgressClose = (MewButtonView) ViewBindings.findChildViewById(view, id);
                    if (verifyProgressClose != null) {
                        id = R.id.verify_progress_description;
                        PrettyTextView verifyProgressDescription = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                        if (verifyProgressDescription != null) {
                            id = R.id.verify_progress_error;
                            PrettyTextView verifyProgressError = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                            if (verifyProgressError != null) {
                                id = R.id.verify_progress_info_container;
                                // Looks for a ConstraintLayout below the root; this is a separate
                                // object from the root, which is cast later.
                                ConstraintLayout verifyProgressInfoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (verifyProgressInfoContainer != null) {
                                    id = R.id.verify_progress_invite;
                                    MewButtonView verifyProgressInvite = (MewButtonView) ViewBindings.findChildViewById(view, id);
                                    if (verifyProgressInvite != null) {
                                        id = R.id.verify_progress_layout;
                                        ConstraintLayout verifyProgressLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (verifyProgressLayout != null) {
                                            id = R.id.verify_progress_name;
                                            PrettyTextView verifyProgressName = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                            if (verifyProgressName != null) {
                                                id = R.id.verify_progress_name_emoticon;
                                                ImageView verifyProgressNameEmoticon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (verifyProgressNameEmoticon != null) {
                                                    id = R.id.verify_progress_name_emoticon_container;
                                                    // The only FrameLayout lookup; any other container
                                                    // class at this id fails the cast here.
                                                    FrameLayout verifyProgressNameEmoticonContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                    if (verifyProgressNameEmoticonContainer != null) {
                                                        id = R.id.verify_progress_network_logo;
                                                        TokenLogoView verifyProgressNetworkLogo = (TokenLogoView) ViewBindings.findChildViewById(view, id);
                                                        if (verifyProgressNetworkLogo != null) {
                                                            id = R.id.verify_progress_scene;
                                                            ConstraintLayout verifyProgressScene = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (verifyProgressScene != null) {
                                                                id = R.id.verify_progress_spinner;
                                                                // Casting to LottieAnimationView needs the Lottie
                                                                // widget, or a subclass, declared in the layout at
                                                                // this id.
                                                                LottieAnimationView verifyProgressSpinner = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                                if (verifyProgressSpinner != null) {
                                                                    id = R.id.verify_progress_success_container;
                                                                    ConstraintLayout verifyProgressSuccessContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (verifyProgressSuccessContainer != null) {
                                                                        id = R.id.verify_progress_symbol;
                                                                        PrettyTextView verifyProgressSymbol = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (verifyProgressSymbol != null) {
                                                                            id = R.id.verify_progress_title;
                                                                            PrettyTextView verifyProgressTitle = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (verifyProgressTitle != null) {
                                                                                id = R.id.verify_progress_to;
                                                                                PrettyTextView verifyProgressTo = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                if (verifyProgressTo != null) {
                                                                                    id = R.id.verify_transaction_amount_checkbox;
                                                                                    // The first of four AppCompatCheckBox lookups; each
                                                                                    // needs the AppCompat class at its id.
                                                                                    AppCompatCheckBox verifyTransactionAmountCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
                                                                                    if (verifyTransactionAmountCheckbox != null) {
                                                                                        id = R.id.verify_transaction_amount_coins;
                                                                                        PrettyTextView verifyTransactionAmountCoins = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                        if (verifyTransactionAmountCoins != null) {
                                                                                            id = R.id.verify_transaction_amount_container;
                                                                                            LinearLayout verifyTransactionAmountContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (verifyTransactionAmountContainer != null) {
                                                                                                id = R.id.verify_transaction_amount_fiat;
                                                                                                PrettyTextView verifyTransactionAmountFiat = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (verifyTransactionAmountFiat != null) {
                                                                                                    id = R.id.verify_transaction_amount_logo;
                                                                                                    TokenLogoView verifyTransactionAmountLogo = (TokenLogoView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (verifyTransactionAmountLogo != null) {
                                                                                                        id = R.id.verify_transaction_amount_symbol;
                                                                                                        PrettyTextView verifyTransactionAmountSymbol = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (verifyTransactionAmountSymbol != null) {
                                                                                                            id = R.id.verify_transaction_card_background;
                                                                                                            // Requires AppCompatImageView specifically, whereas
                                                                                                            // the ImageView lookups accept any ImageView
                                                                                                            // subclass.
                                                                                                            AppCompatImageView verifyTransactionCardBackground = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (verifyTransactionCardBackground != null) {
                                                                                                                id = R.id.verify_transaction_check_address_button;
                                                                                                                MewButtonView verifyTransactionCheckAddressButton = (MewButtonView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (verifyTransactionCheckAddressButton != null) {
                                                                                                                    id = R.id.verify_transaction_check_amount;
                                                                                                                    PrettyTextView verifyTransactionCheckAmount = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (verifyTransactionCheckAmount != null) {
                                                                                                                        id = R.id.verify_transaction_close;
                                                                                                                        ImageView verifyTransactionClose = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (verifyTransactionClose != null) {
                                                                                                                            id = R.id.verify_transaction_contract_warning_checkbox;
                                                                                                                            AppCompatCheckBox verifyTransactionContractWarningCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (verifyTransactionContractWarningCheckbox != null) {
                                                                                                                                id = R.id.verify_transaction_contract_warning_container;
                                                                                                                                LinearLayout verifyTransactionContractWarningContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (verifyTransactionContractWarningContainer != null) {
                                                                                                                                    id = R.id.verify_transaction_fee_balance;
                                                                                                                                    PrettyTextView verifyTransactionFeeBalance = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (verifyTransactionFeeBalance != null) {
                                                                                                                                        id = R.id.verify_transaction_fee_container;
                                                                                                                                        LinearLayout verifyTransactionFeeContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (verifyTransactionFeeContainer != null) {
                                                                                                                                            id = R.id.verify_transaction_fee_feat;
                                                                                                                                            PrettyTextView verifyTransactionFeeFeat = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (verifyTransactionFeeFeat != null) {
                                                                                                                                                id = R.id.verify_transaction_fee_symbol;
                                                                                                                                                PrettyTextView verifyTransactionFeeSymbol = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (verifyTransactionFeeSymbol != null) {
                                                                                                                                                    id = R.id.verify_transaction_fee_total_balance;
                                                                                                                                                    PrettyTextView verifyTransactionFeeTotalBalance = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (verifyTransactionFeeTotalBalance != null) {
                                                                                                                                                        id = R.id.verify_transaction_fee_total_symbol;
                                                                                                                                                        PrettyTextView verifyTransactionFeeTotalSymbol = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (verifyTransactionFeeTotalSymbol != null) {
                                                                                                                                                            id = R.id.verify_transaction_from_account_address;
                                                                                                                                                            PrettyTextView verifyTransactionFromAccountAddress = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (verifyTransactionFromAccountAddress != null) {
                                                                                                                                                                id = R.id.verify_transaction_from_account_name;
                                                                                                                                                                PrettyTextView verifyTransactionFromAccountName = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (verifyTransactionFromAccountName != null) {
                                                                                                                                                                    id = R.id.verify_transaction_layout;
                                                                                                                                                                    // Searched like every other child, so the match
                                                                                                                                                                    // comes from below the root even when the id names a
                                                                                                                                                                    // layout.
                                                                                                                                                                    LinearLayout verifyTransactionLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (verifyTransactionLayout != null) {
                                                                                                                                                                        id = R.id.verify_transaction_network_container;
                                                                                                                                                                        LinearLayout verifyTransactionNetworkContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (verifyTransactionNetworkContainer != null) {
                                                                                                                                                                            id = R.id.verify_transaction_recipient_address;
                                                                                                                                                                            PrettyTextView verifyTransactionRecipientAddress = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (verifyTransactionRecipientAddress != null) {
                                                                                                                                                                                id = R.id.verify_transaction_recipient_address_error;
                                                                                                                                                                                PrettyTextView verifyTransactionRecipientAddressError = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                if (verifyTransactionRecipientAddressError != null) {
                                                                                                                                                                                    id = R.id.verify_transaction_recipient_checkbox;
                                                                                                                                                                                    AppCompatCheckBox verifyTransactionRecipientCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                    if (verifyTransactionRecipientCheckbox != null) {
                                                                                                                                                                                        id = R.id.verify_transaction_recipient_container;
                                                                                                                                                                                        LinearLayout verifyTransactionRecipientContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                        if (verifyTransactionRecipientContainer != null) {
                                                                                                                                                                                            id = R.id.verify_transaction_recipient_emoticon;
                                                                                                                                                                                            ImageView verifyTransactionRecipientEmoticon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                            if (verifyTransactionRecipientEmoticon != null) {
                                                                                                                                                                                                id = R.id.verify_transaction_recipient_name;
                                                                                                                                                                                                PrettyTextView verifyTransactionRecipientName = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                if (verifyTransactionRecipientName != null) {
                                                                                                                                                                                                    id = R.id.verify_transaction_selected_network_checkbox;
                                                                                                                                                                                                    AppCompatCheckBox verifyTransactionSelectedNetworkCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                    if (verifyTransactionSelectedNetworkCheckbox != null) {
                                                                                                                                                                                                        id = R.id.verify_transaction_selected_network_container;
                                                                                                                                                                                                        LinearLayout verifyTransactionSelectedNetworkContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                        if (verifyTransactionSelectedNetworkContainer != null) {
                                                                                                                                                                                                            id = R.id.verify_transaction_selected_network_icon;
                                                                                                                                                                                                            ImageView verifyTransactionSelectedNetworkIcon = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                            if (verifyTransactionSelectedNetworkIcon != null) {
                                                                                                                                                                                                                id = R.id.verify_transaction_selected_network_name;
                                                                                                                                                                                                                PrettyTextView verifyTransactionSelectedNetworkName = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                if (verifyTransactionSelectedNetworkName != null) {
                                                                                                                                                                                                                    id = R.id.verify_transaction_total_container;
                                                                                                                                                                                                                    // Second-to-last lookup; reaching it means fifty-one
                                                                                                                                                                                                                    // earlier ids were all present.
                                                                                                                                                                                                                    LinearLayout verifyTransactionTotalContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                    if (verifyTransactionTotalContainer != null) {
                                                                                                                                                                                                                        id = R.id.whitelist_error_image;
                                                                                                                                                                                                                        // Final lookup; once it succeeds no further failure
                                                                                                                                                                                                                        // path remains except the casts at construction.
                                                                                                                                                                                                                        ImageView whitelistErrorImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                                                                        if (whitelistErrorImage != null) {
                                                                                                                                                                                                                            // Every lookup has succeeded by now. view itself is
                                                                                                                                                                                                                            // cast to ConstraintLayout here, so a root of
                                                                                                                                                                                                                            // another type throws ClassCastException even with
                                                                                                                                                                                                                            // all children found. Arguments must follow the
                                                                                                                                                                                                                            // constructor's parameter order exactly; many
                                                                                                                                                                                                                            // neighbours share a type, so a swap would still
                                                                                                                                                                                                                            // compile yet wire a field to the wrong view.
                                                                                                                                                                                                                            return new BottomSheetVerifyTransactionBinding((ConstraintLayout) view, verifyProgressAddress, verifyProgressAmount, verifyProgressArrowDown, verifyProgressClose, verifyProgressDescription, verifyProgressError, verifyProgressInfoContainer, verifyProgressInvite, verifyProgressLayout, verifyProgressName, verifyProgressNameEmoticon, verifyProgressNameEmoticonContainer, verifyProgressNetworkLogo, verifyProgressScene, verifyProgressSpinner, verifyProgressSuccessContainer, verifyProgressSymbol, verifyProgressTitle, verifyProgressTo, verifyTransactionAmountCheckbox, verifyTransactionAmountCoins, verifyTransactionAmountContainer, verifyTransactionAmountFiat, verifyTransactionAmountLogo, verifyTransactionAmountSymbol, verifyTransactionCardBackground, verifyTransactionCheckAddressButton, verifyTransactionCheckAmount, verifyTransactionClose, verifyTransactionContractWarningCheckbox, verifyTransactionContractWarningContainer, verifyTransactionFeeBalance, verifyTransactionFeeContainer, verifyTransactionFeeFeat, verifyTransactionFeeSymbol, verifyTransactionFeeTotalBalance, verifyTransactionFeeTotalSymbol, verifyTransactionFromAccountAddress, verifyTransactionFromAccountName, verifyTransactionLayout, verifyTransactionNetworkContainer, verifyTransactionRecipientAddress, verifyTransactionRecipientAddressError, verifyTransactionRecipientCheckbox, verifyTransactionRecipientContainer, verifyTransactionRecipientEmoticon, verifyTransactionRecipientName, verifyTransactionSelectedNetworkCheckbox, verifyTransactionSelectedNetworkContainer, verifyTransactionSelectedNetworkIcon, verifyTransactionSelectedNetworkName, verifyTransactionTotalContainer, whitelistErrorImage);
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
        // Reached only when one of the required child views is missing; id holds the failing lookup
        String resourceName = view.getResources().getResourceName(id);
        // getResourceName renders id as package:type/entry text and throws
        // Resources.NotFoundException if the id is not among the app's resources. The message is
        // the only clue to which layout entry is absent, so the id reassignments above must stay
        // in step with the lookups.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Passes a null parent and false, so the root is inflated without a parent's layout parameters
     * and stays detached. The caller must add getRoot to a container itself.
     */
    public static BottomSheetVerifyTransactionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup supplies the layout parameters for the root and, when z is true, becomes its
     * parent. Calling with z true and a null viewGroup reaches addView on null and throws
     * NullPointerException. Either way, the return value is the binding for the new tree.
     */
    public static BottomSheetVerifyTransactionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // viewGroup. With true, LayoutInflater would return the parent, and bind would search and
        // cast the wrong view.
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_verify_transaction, viewGroup, false);
        if (z) {
            // Adds the inflated root as the last child of viewGroup. This happens before bind
            // runs, so the lookups below operate on a view that is already attached.
            viewGroup.addView(inflate);
        }
        // Both inflate overloads end here, so they share bind's checks and fail the same way for a
        // layout missing an id.
        return bind(inflate);
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the concrete root
     * type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the exact instance bind received; for bindings made by inflate, that is the
        // freshly inflated view, already inside viewGroup if z was true.
        return this.rootView;
    }

    /**
     * Private so that only bind, after every lookup has passed, can create instances. The NonNull
     * annotations record what bind guarantees; they add no runtime check of their own.
     */
    private BottomSheetVerifyTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull PrettyTextView verifyProgressAddress, @NonNull PrettyTextView verifyProgressAmount, @NonNull ImageView verifyProgressArrowDown, @NonNull MewButtonView verifyProgressClose, @NonNull PrettyTextView verifyProgressDescription, @NonNull PrettyTextView verifyProgressError, @NonNull ConstraintLayout verifyProgressInfoContainer, @NonNull MewButtonView verifyProgressInvite, @NonNull ConstraintLayout verifyProgressLayout, @NonNull PrettyTextView verifyProgressName, @NonNull ImageView verifyProgressNameEmoticon, @NonNull FrameLayout verifyProgressNameEmoticonContainer, @NonNull TokenLogoView verifyProgressNetworkLogo, @NonNull ConstraintLayout verifyProgressScene, @NonNull LottieAnimationView verifyProgressSpinner, @NonNull ConstraintLayout verifyProgressSuccessContainer, @NonNull PrettyTextView verifyProgressSymbol, @NonNull PrettyTextView verifyProgressTitle, @NonNull PrettyTextView verifyProgressTo, @NonNull AppCompatCheckBox verifyTransactionAmountCheckbox, @NonNull PrettyTextView verifyTransactionAmountCoins, @NonNull LinearLayout verifyTransactionAmountContainer, @NonNull PrettyTextView verifyTransactionAmountFiat, @NonNull TokenLogoView verifyTransactionAmountLogo, @NonNull PrettyTextView verifyTransactionAmountSymbol, @NonNull AppCompatImageView verifyTransactionCardBackground, @NonNull MewButtonView verifyTransactionCheckAddressButton, @NonNull PrettyTextView verifyTransactionCheckAmount, @NonNull ImageView verifyTransactionClose, @NonNull AppCompatCheckBox verifyTransactionContractWarningCheckbox, @NonNull LinearLayout verifyTransactionContractWarningContainer, @NonNull PrettyTextView verifyTransactionFeeBalance, @NonNull LinearLayout verifyTransactionFeeContainer, @NonNull PrettyTextView verifyTransactionFeeFeat, @NonNull PrettyTextView verifyTransactionFeeSymbol, @NonNull PrettyTextView verifyTransactionFeeTotalBalance, @NonNull PrettyTextView verifyTransactionFeeTotalSymbol, @NonNull PrettyTextView verifyTransactionFromAccountAddress, @NonNull PrettyTextView verifyTransactionFromAccountName, @NonNull LinearLayout verifyTransactionLayout, @NonNull LinearLayout verifyTransactionNetworkContainer, @NonNull PrettyTextView verifyTransactionRecipientAddress, @NonNull PrettyTextView verifyTransactionRecipientAddressError, @NonNull AppCompatCheckBox verifyTransactionRecipientCheckbox, @NonNull LinearLayout verifyTransactionRecipientContainer, @NonNull ImageView verifyTransactionRecipientEmoticon, @NonNull PrettyTextView verifyTransactionRecipientName, @NonNull AppCompatCheckBox verifyTransactionSelectedNetworkCheckbox, @NonNull LinearLayout verifyTransactionSelectedNetworkContainer, @NonNull ImageView verifyTransactionSelectedNetworkIcon, @NonNull PrettyTextView verifyTransactionSelectedNetworkName, @NonNull LinearLayout verifyTransactionTotalContainer, @NonNull ImageView whitelistErrorImage) {
        // The assignments store references only; no view is copied or checked again, so every
        // field points at a live view inside rootView.
        this.rootView = rootView;
        this.verifyProgressAddress = verifyProgressAddress;
        this.verifyProgressAmount = verifyProgressAmount;
        this.verifyProgressArrowDown = verifyProgressArrowDown;
        this.verifyProgressClose = verifyProgressClose;
        this.verifyProgressDescription = verifyProgressDescription;
        this.verifyProgressError = verifyProgressError;
        this.verifyProgressInfoContainer = verifyProgressInfoContainer;
        this.verifyProgressInvite = verifyProgressInvite;
        this.verifyProgressLayout = verifyProgressLayout;
        this.verifyProgressName = verifyProgressName;
        this.verifyProgressNameEmoticon = verifyProgressNameEmoticon;
        this.verifyProgressNameEmoticonContainer = verifyProgressNameEmoticonContainer;
        this.verifyProgressNetworkLogo = verifyProgressNetworkLogo;
        this.verifyProgressScene = verifyProgressScene;
        this.verifyProgressSpinner = verifyProgressSpinner;
        this.verifyProgressSuccessContainer = verifyProgressSuccessContainer;
        this.verifyProgressSymbol = verifyProgressSymbol;
        this.verifyProgressTitle = verifyProgressTitle;
        this.verifyProgressTo = verifyProgressTo;
        this.verifyTransactionAmountCheckbox = verifyTransactionAmountCheckbox;
        this.verifyTransactionAmountCoins = verifyTransactionAmountCoins;
        this.verifyTransactionAmountContainer = verifyTransactionAmountContainer;
        this.verifyTransactionAmountFiat = verifyTransactionAmountFiat;
        this.verifyTransactionAmountLogo = verifyTransactionAmountLogo;
        this.verifyTransactionAmountSymbol = verifyTransactionAmountSymbol;
        this.verifyTransactionCardBackground = verifyTransactionCardBackground;
        this.verifyTransactionCheckAddressButton = verifyTransactionCheckAddressButton;
        this.verifyTransactionCheckAmount = verifyTransactionCheckAmount;
        this.verifyTransactionClose = verifyTransactionClose;
        this.verifyTransactionContractWarningCheckbox = verifyTransactionContractWarningCheckbox;
        this.verifyTransactionContractWarningContainer = verifyTransactionContractWarningContainer;
        this.verifyTransactionFeeBalance = verifyTransactionFeeBalance;
        this.verifyTransactionFeeContainer = verifyTransactionFeeContainer;
        this.verifyTransactionFeeFeat = verifyTransactionFeeFeat;
        this.verifyTransactionFeeSymbol = verifyTransactionFeeSymbol;
        this.verifyTransactionFeeTotalBalance = verifyTransactionFeeTotalBalance;
        this.verifyTransactionFeeTotalSymbol = verifyTransactionFeeTotalSymbol;
        this.verifyTransactionFromAccountAddress = verifyTransactionFromAccountAddress;
        this.verifyTransactionFromAccountName = verifyTransactionFromAccountName;
        this.verifyTransactionLayout = verifyTransactionLayout;
        this.verifyTransactionNetworkContainer = verifyTransactionNetworkContainer;
        this.verifyTransactionRecipientAddress = verifyTransactionRecipientAddress;
        this.verifyTransactionRecipientAddressError = verifyTransactionRecipientAddressError;
        this.verifyTransactionRecipientCheckbox = verifyTransactionRecipientCheckbox;
        this.verifyTransactionRecipientContainer = verifyTransactionRecipientContainer;
        this.verifyTransactionRecipientEmoticon = verifyTransactionRecipientEmoticon;
        this.verifyTransactionRecipientName = verifyTransactionRecipientName;
        this.verifyTransactionSelectedNetworkCheckbox = verifyTransactionSelectedNetworkCheckbox;
        this.verifyTransactionSelectedNetworkContainer = verifyTransactionSelectedNetworkContainer;
        this.verifyTransactionSelectedNetworkIcon = verifyTransactionSelectedNetworkIcon;
        this.verifyTransactionSelectedNetworkName = verifyTransactionSelectedNetworkName;
        this.verifyTransactionTotalContainer = verifyTransactionTotalContainer;
        // Last assignment. Adding a view to this binding takes a new field, a lookup in bind at
        // the matching nesting position, a constructor parameter, a matching argument in bind's
        // constructor call and an assignment here, all kept in the same order.
        this.whitelistErrorImage = whitelistErrorImage;
    }
}
