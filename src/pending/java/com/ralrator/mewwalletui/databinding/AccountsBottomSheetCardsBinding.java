package com.ralrator.mewwalletui.databinding;

import Ad.ViewFinder;

import U4.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Typed handles to the views of accounts_bottom_sheet_cards. Every field is non-null once bind
 * returns, because bind throws rather than leave one empty.
 */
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
     * With no parent, the root element's layout_ attributes have no parent to generate params from
     * and are ignored.
     */
    public static AccountsBottomSheetCardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountsBottomSheetCardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching. With true, inflate would return the
        // parent, and bind would be handed the parent instead of the layout root.
        View root = inflater.inflate(AppResources.layout.accounts_bottom_sheet_cards, parent, false);
        if (attachToParent) {
            // If attachToParent is true while parent is null, this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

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

    /**
     * Lookups run in field order and stop at the first missing view. All eight views must exist,
     * or a NullPointerException naming that view is thrown instead of a binding.
     */
    public static AccountsBottomSheetCardsBinding bind(View rootView) {
        // id always holds the view id looked up last, so the error names the missing one
        int id = AppResources.ViewIds.accounts_bottom_sheet_address;
        PrettyTextView address = (PrettyTextView) ViewFinder.findView(id, rootView);
        if (address != null) {
            id = AppResources.ViewIds.accounts_bottom_sheet_card_background;
            AppCompatImageView cardBackground = (AppCompatImageView) ViewFinder.findView(id, rootView);
            if (cardBackground != null) {
                id = AppResources.ViewIds.accounts_bottom_sheet_decimal;
                PrettyTextView decimal = (PrettyTextView) ViewFinder.findView(id, rootView);
                if (decimal != null) {
                    id = AppResources.ViewIds.accounts_bottom_sheet_guideline;
                    Guideline guideline = (Guideline) ViewFinder.findView(id, rootView);
                    if (guideline != null) {
                        id = AppResources.ViewIds.accounts_bottom_sheet_image;
                        CardView image = (CardView) ViewFinder.findView(id, rootView);
                        if (image != null) {
                            id = AppResources.ViewIds.accounts_bottom_sheet_name;
                            PrettyTextView name = (PrettyTextView) ViewFinder.findView(id, rootView);
                            if (name != null) {
                                id = AppResources.ViewIds.accounts_bottom_sheet_selected;
                                ImageView selected = (ImageView) ViewFinder.findView(id, rootView);
                                if (selected != null) {
                                    id = AppResources.ViewIds.accounts_bottom_sheet_symbol;
                                    PrettyTextView symbol = (PrettyTextView) ViewFinder.findView(id, rootView);
                                    if (symbol != null) {
                                        // The root is cast, not looked up. A layout whose root is
                                        // not a ConstraintLayout throws ClassCastException here.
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
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // missing view by its XML id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
