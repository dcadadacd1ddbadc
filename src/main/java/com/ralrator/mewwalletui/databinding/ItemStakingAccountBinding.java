/*
 * Gives typed access to the views of the item_staking_account layout, whose root is a
 * MaterialCardView. inflate creates the tree and delegates to bind. bind finds two
 * PrettyTextViews, an ImageView and a second MaterialCardView by ID in a fixed order. It builds
 * the instance only when all four are found; otherwise it throws NullPointerException naming the
 * first missing ID. All references are final and set once, so one binding stays tied to one
 * inflated tree.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemStakingAccountBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final PrettyTextView itemStakingAccountAddress;

    public final ImageView itemStakingAccountCard;

    public final PrettyTextView itemStakingAccountName;

    /**
     * Looked up by ID under the root, so it is a separate MaterialCardView from the one returned
     * by getRoot, even though both have the same class.
     */
    public final MaterialCardView viewDepositCard;

    public static ItemStakingAccountBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ItemStakingAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while the attach flag is false lets the inflater take layout params from
        // parent without adding the card to it. When attachToParent is true the card is added by
        // hand, so parent must not be null.
        View root = inflater.inflate(R.layout.item_staking_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public MaterialCardView getRoot() {
        // Returns the outer card, never viewDepositCard.
        return rootView;
    }

    private ItemStakingAccountBinding(MaterialCardView rootView,
                               PrettyTextView itemStakingAccountAddress,
                               ImageView itemStakingAccountCard,
                               PrettyTextView itemStakingAccountName,
                               MaterialCardView viewDepositCard) {
        this.rootView = rootView;
        this.itemStakingAccountAddress = itemStakingAccountAddress;
        this.itemStakingAccountCard = itemStakingAccountCard;
        this.itemStakingAccountName = itemStakingAccountName;
        this.viewDepositCard = viewDepositCard;
    }

    public static ItemStakingAccountBinding bind(View rootView) {
        // Updated before each lookup, so a break leaves it on the failing ID. Example: if
        // item_staking_account_address resolves and item_staking_account_card does not, the
        // message names item_staking_account_card and the last two IDs are not checked.
        int id;
        missingId:
        {
            id = R.id.item_staking_account_address;
            PrettyTextView itemStakingAccountAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingAccountAddress == null) {
                break missingId;
            }

            id = R.id.item_staking_account_card;
            ImageView itemStakingAccountCard = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingAccountCard == null) {
                break missingId;
            }

            id = R.id.item_staking_account_name;
            PrettyTextView itemStakingAccountName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingAccountName == null) {
                break missingId;
            }

            id = R.id.view_deposit_card;
            // A view with this ID that is not a MaterialCardView makes the cast throw
            // ClassCastException, not the missing-view error.
            MaterialCardView viewDepositCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (viewDepositCard == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a MaterialCardView.
            return new ItemStakingAccountBinding((MaterialCardView) rootView, itemStakingAccountAddress, itemStakingAccountCard, itemStakingAccountName, viewDepositCard);
        }
        // Reached only on a break. getResourceName turns id into readable text for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
