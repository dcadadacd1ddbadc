package com.ralrator.mewwalletui.databinding;

import U4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Seven typed view references for item_solana_account. The lookups in bind run in field order, and
 * the first absent view aborts the bind.
 */
public final class ItemSolanaAccountBinding implements a_2 {
    private final ConstraintLayout rootView;

    public final PrettyTextView itemSolanaAccountAddress;

    public final PrettyTextView itemSolanaAccountAlreadyImported;

    public final PrettyTextView itemSolanaAccountAmount;

    public final AppCompatCheckBox itemSolanaAccountCheckbox;

    public final ImageView itemSolanaAccountImage;

    public final PrettyTextView itemSolanaAccountPosition;

    public final PrettyTextView itemSolanaAccountSymbol;

    /**
     * The parent is null, so the layout's root parameters are not resolved against any container.
     */
    public static ItemSolanaAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSolanaAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AppResources.layout.item_solana_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemSolanaAccountBinding(ConstraintLayout rootView,
                               PrettyTextView itemSolanaAccountAddress,
                               PrettyTextView itemSolanaAccountAlreadyImported,
                               PrettyTextView itemSolanaAccountAmount,
                               AppCompatCheckBox itemSolanaAccountCheckbox,
                               ImageView itemSolanaAccountImage,
                               PrettyTextView itemSolanaAccountPosition,
                               PrettyTextView itemSolanaAccountSymbol) {
        this.rootView = rootView;
        this.itemSolanaAccountAddress = itemSolanaAccountAddress;
        this.itemSolanaAccountAlreadyImported = itemSolanaAccountAlreadyImported;
        this.itemSolanaAccountAmount = itemSolanaAccountAmount;
        this.itemSolanaAccountCheckbox = itemSolanaAccountCheckbox;
        this.itemSolanaAccountImage = itemSolanaAccountImage;
        this.itemSolanaAccountPosition = itemSolanaAccountPosition;
        this.itemSolanaAccountSymbol = itemSolanaAccountSymbol;
    }

    public static ItemSolanaAccountBinding bind(View rootView) {
        int id;
        // id holds the ID last tried. For example, if address and already_imported are found but
        // amount is not, the error names item_solana_account_amount.
        missingId:
        {
            id = AppResources.ViewIds.item_solana_account_address;
            PrettyTextView itemSolanaAccountAddress = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (itemSolanaAccountAddress == null) {
                break missingId;
            }

            id = AppResources.ViewIds.item_solana_account_already_imported;
            PrettyTextView itemSolanaAccountAlreadyImported = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (itemSolanaAccountAlreadyImported == null) {
                break missingId;
            }

            id = AppResources.ViewIds.item_solana_account_amount;
            PrettyTextView itemSolanaAccountAmount = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (itemSolanaAccountAmount == null) {
                break missingId;
            }

            id = AppResources.ViewIds.item_solana_account_checkbox;
            // A view under this ID that is not an AppCompatCheckBox fails the cast with
            // ClassCastException rather than the missing-view error.
            AppCompatCheckBox itemSolanaAccountCheckbox = (AppCompatCheckBox) Ad.a_2.r(id, rootView);
            if (itemSolanaAccountCheckbox == null) {
                break missingId;
            }

            id = AppResources.ViewIds.item_solana_account_image;
            ImageView itemSolanaAccountImage = (ImageView) Ad.a_2.r(id, rootView);
            if (itemSolanaAccountImage == null) {
                break missingId;
            }

            id = AppResources.ViewIds.item_solana_account_position;
            PrettyTextView itemSolanaAccountPosition = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (itemSolanaAccountPosition == null) {
                break missingId;
            }

            id = AppResources.ViewIds.item_solana_account_symbol;
            PrettyTextView itemSolanaAccountSymbol = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (itemSolanaAccountSymbol == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the inflated layout's root is not a
            // ConstraintLayout.
            return new ItemSolanaAccountBinding((ConstraintLayout) rootView, itemSolanaAccountAddress, itemSolanaAccountAlreadyImported, itemSolanaAccountAmount, itemSolanaAccountCheckbox, itemSolanaAccountImage, itemSolanaAccountPosition, itemSolanaAccountSymbol);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child view is reported as NullPointerException, even though rootView itself is
        // not null here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
