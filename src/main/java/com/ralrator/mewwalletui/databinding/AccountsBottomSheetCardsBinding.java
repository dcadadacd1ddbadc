/*
 * Binds the accounts bottom sheet card layout to typed fields. inflate builds the view tree from
 * R.layout.accounts_bottom_sheet_cards and hands its root to bind. bind looks up eight child views
 * by id and stores them, with the root, in one immutable instance. bind can also be called alone
 * on a view that is already inflated. If any of the eight views is absent, no instance is made and
 * bind throws, so holders can use every field without null checks.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class AccountsBottomSheetCardsBinding implements ViewBinding {
    public final PrettyTextView accountsBottomSheetAddress;
    public final AppCompatImageView accountsBottomSheetCardBackground;
    public final PrettyTextView accountsBottomSheetDecimal;
    public final Guideline accountsBottomSheetGuideline;
    public final CardView accountsBottomSheetImage;
    public final PrettyTextView accountsBottomSheetName;
    public final ImageView accountsBottomSheetSelected;
    public final PrettyTextView accountsBottomSheetSymbol;
    private final ConstraintLayout rootView;

    /**
     * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
     * params until it is added somewhere.
     */
    public static AccountsBottomSheetCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountsBottomSheetCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so LayoutInflater returns this layout's own root rather
        // than parent, which is the view bind needs. A non-null parent still supplies the layout
        // params.
        View root = inflater.inflate(R.layout.accounts_bottom_sheet_cards, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind is the only way to build an instance, and every field is non-null once one
     * exists.
     */
    private AccountsBottomSheetCardsBinding(ConstraintLayout rootView, PrettyTextView accountsBottomSheetAddress, AppCompatImageView accountsBottomSheetCardBackground, PrettyTextView accountsBottomSheetDecimal, Guideline accountsBottomSheetGuideline, CardView accountsBottomSheetImage, PrettyTextView accountsBottomSheetName, ImageView accountsBottomSheetSelected, PrettyTextView accountsBottomSheetSymbol) {
        this.rootView = rootView;
        this.accountsBottomSheetAddress = accountsBottomSheetAddress;
        this.accountsBottomSheetCardBackground = accountsBottomSheetCardBackground;
        this.accountsBottomSheetDecimal = accountsBottomSheetDecimal;
        this.accountsBottomSheetGuideline = accountsBottomSheetGuideline;
        this.accountsBottomSheetImage = accountsBottomSheetImage;
        this.accountsBottomSheetName = accountsBottomSheetName;
        this.accountsBottomSheetSelected = accountsBottomSheetSelected;
        this.accountsBottomSheetSymbol = accountsBottomSheetSymbol;
    }

    public static AccountsBottomSheetCardsBinding bind(View rootView) {
        // id always holds the view id looked up last, so the error names the missing one
        int id = R.id.accounts_bottom_sheet_address;
        // Lookups run in a fixed order, and each one is tried only after the previous view was
        // found.
        PrettyTextView address = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
        if (address != null) {
            id = R.id.accounts_bottom_sheet_card_background;
            AppCompatImageView cardBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardBackground != null) {
                id = R.id.accounts_bottom_sheet_decimal;
                PrettyTextView decimal = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                if (decimal != null) {
                    id = R.id.accounts_bottom_sheet_guideline;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                    if (guideline != null) {
                        id = R.id.accounts_bottom_sheet_image;
                        CardView image = (CardView) ViewBindings.findChildViewById(rootView, id);
                        if (image != null) {
                            id = R.id.accounts_bottom_sheet_name;
                            PrettyTextView name = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                            if (name != null) {
                                id = R.id.accounts_bottom_sheet_selected;
                                ImageView selected = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (selected != null) {
                                    id = R.id.accounts_bottom_sheet_symbol;
                                    PrettyTextView symbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                    if (symbol != null) {
                                        // Reached only when all eight lookups succeeded. The cast
                                        // throws ClassCastException if the root is not a
                                        // ConstraintLayout, which getRoot is typed to return.
                                        ConstraintLayout rootConstraint = (ConstraintLayout) rootView;
                                        return new AccountsBottomSheetCardsBinding(rootConstraint, address, cardBackground, decimal, guideline, image, name, selected, symbol);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when a lookup returned null, and only the first missing view in lookup order is
        // reported. For example, if the address and card background are found but the decimal view
        // is not, id is R.id.accounts_bottom_sheet_decimal and the message ends with
        // id/accounts_bottom_sheet_decimal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
