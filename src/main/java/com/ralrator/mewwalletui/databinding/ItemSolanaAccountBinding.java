/*
 * Gives typed access to the views of the item_solana_account layout: five PrettyTextViews, an
 * AppCompatCheckBox and an ImageView under a ConstraintLayout root. inflate builds the tree and
 * passes the root to bind. bind resolves the seven children one by one in a fixed order and stops
 * at the first one it cannot find. Only a full set of seven reaches the private constructor. The
 * instance holds the root and those seven references, all final, and adds no behaviour beyond
 * getRoot.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemSolanaAccountBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PrettyTextView itemSolanaAccountAddress;

    public final PrettyTextView itemSolanaAccountAlreadyImported;

    public final PrettyTextView itemSolanaAccountAmount;

    /**
     * Typed as AppCompatCheckBox, so the view with this ID in the layout must be that class or a
     * subclass for bind to succeed.
     */
    public final AppCompatCheckBox itemSolanaAccountCheckbox;

    public final ImageView itemSolanaAccountImage;

    public final PrettyTextView itemSolanaAccountPosition;

    public final PrettyTextView itemSolanaAccountSymbol;

    public static ItemSolanaAccountBinding inflate(LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    public static ItemSolanaAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the root is always the layout's own top view and not
        // parent. That root is what bind casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_solana_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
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
        // The private constructor takes only references that bind has already checked for null.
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
        // Overwritten before each of the seven lookups. When a lookup returns null, the break
        // leaves id set to that lookup's ID. Example: if the first three views resolve and
        // item_solana_account_checkbox does not, the views already found are dropped and the
        // exception names item_solana_account_checkbox. A view missing further down the list is
        // not mentioned.
        int id;
        missingId:
        {
            id = R.id.item_solana_account_address;
            PrettyTextView itemSolanaAccountAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSolanaAccountAddress == null) {
                break missingId;
            }

            id = R.id.item_solana_account_already_imported;
            PrettyTextView itemSolanaAccountAlreadyImported = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSolanaAccountAlreadyImported == null) {
                break missingId;
            }

            id = R.id.item_solana_account_amount;
            PrettyTextView itemSolanaAccountAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSolanaAccountAmount == null) {
                break missingId;
            }

            id = R.id.item_solana_account_checkbox;
            // A view with this ID of another class makes the cast throw ClassCastException, which
            // is a different error from the missing-view NullPointerException.
            AppCompatCheckBox itemSolanaAccountCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (itemSolanaAccountCheckbox == null) {
                break missingId;
            }

            id = R.id.item_solana_account_image;
            ImageView itemSolanaAccountImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemSolanaAccountImage == null) {
                break missingId;
            }

            id = R.id.item_solana_account_position;
            PrettyTextView itemSolanaAccountPosition = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSolanaAccountPosition == null) {
                break missingId;
            }

            id = R.id.item_solana_account_symbol;
            PrettyTextView itemSolanaAccountSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemSolanaAccountSymbol == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new ItemSolanaAccountBinding((ConstraintLayout) rootView, itemSolanaAccountAddress, itemSolanaAccountAlreadyImported, itemSolanaAccountAmount, itemSolanaAccountCheckbox, itemSolanaAccountImage, itemSolanaAccountPosition, itemSolanaAccountSymbol);
        }
        // Reached only by a break out of the labelled block, with id naming the first view not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
