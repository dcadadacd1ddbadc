/*
 * Connects the bottom_sheet_staked_withdraw_init layout to typed references for its eight required
 * child views under a LinearLayout root. Either inflate overload produces the view tree and hands
 * it to bind. bind looks up each child by resource ID, casts it to its expected type, and builds
 * the holder through the private constructor only when every lookup succeeds; otherwise it throws.
 * Callers then reach the views through the public final fields and the root through getRoot, so an
 * instance always holds a complete set of views.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class BottomSheetStakedWithdrawInitBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, which returns the LinearLayout type rather than
     * plain View so callers need no cast.
     */
    private final LinearLayout rootView;
    public final PrettyTextView stakingWithdrawInitAddress;
    public final PrettyTextView stakingWithdrawInitAmount;
    public final ImageView stakingWithdrawInitArrowDown;
    public final MaterialCardView stakingWithdrawInitCard;
    public final ImageView stakingWithdrawInitCardBackground;
    public final PrettyTextView stakingWithdrawInitName;
    public final TokenLogoView stakingWithdrawInitNetworkLogo;
    public final PrettyTextView stakingWithdrawInitSymbol;

    /**
     * Private, so the only way to get an instance is through bind, which passes each argument only
     * after checking that it is non-null.
     */
    private BottomSheetStakedWithdrawInitBinding(LinearLayout rootView,
                                                 PrettyTextView stakingWithdrawInitAddress,
                                                 PrettyTextView stakingWithdrawInitAmount,
                                                 ImageView stakingWithdrawInitArrowDown,
                                                 MaterialCardView stakingWithdrawInitCard,
                                                 ImageView stakingWithdrawInitCardBackground,
                                                 PrettyTextView stakingWithdrawInitName,
                                                 TokenLogoView stakingWithdrawInitNetworkLogo,
                                                 PrettyTextView stakingWithdrawInitSymbol) {
        this.rootView = rootView;
        this.stakingWithdrawInitAddress = stakingWithdrawInitAddress;
        this.stakingWithdrawInitAmount = stakingWithdrawInitAmount;
        this.stakingWithdrawInitArrowDown = stakingWithdrawInitArrowDown;
        this.stakingWithdrawInitCard = stakingWithdrawInitCard;
        this.stakingWithdrawInitCardBackground = stakingWithdrawInitCardBackground;
        this.stakingWithdrawInitName = stakingWithdrawInitName;
        this.stakingWithdrawInitNetworkLogo = stakingWithdrawInitNetworkLogo;
        this.stakingWithdrawInitSymbol = stakingWithdrawInitSymbol;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent and attachToParent false, the parent is never dereferenced, and the
     * layout root's layout_ attributes have no container to become layout params.
     */
    public static BottomSheetStakedWithdrawInitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to LayoutInflater only so the root's layout params are built for it;
     * attachment is never delegated and is done here with addView before binding. Passing
     * attachToParent true with a null parent throws NullPointerException at parent.addView.
     */
    public static BottomSheetStakedWithdrawInitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_staked_withdraw_init, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetStakedWithdrawInitBinding bind(View rootView) {
        int id;
        // Each step stores the ID in id before looking it up, so a break out of this labeled block
        // leaves id naming the first missing view. Lookups run in field order: if both the amount
        // and symbol views are missing, the message names staking_withdraw_init_amount because the
        // search stops there.
        missingId: {
            id = R.id.staking_withdraw_init_address;
            // A view found with this ID but of another class raises ClassCastException here
            // instead of the missing-view error.
            PrettyTextView stakingWithdrawInitAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingWithdrawInitAddress == null) {
                break missingId;
            }

            id = R.id.staking_withdraw_init_amount;
            PrettyTextView stakingWithdrawInitAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingWithdrawInitAmount == null) {
                break missingId;
            }

            id = R.id.staking_withdraw_init_arrow_down;
            ImageView stakingWithdrawInitArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stakingWithdrawInitArrowDown == null) {
                break missingId;
            }

            id = R.id.staking_withdraw_init_card;
            MaterialCardView stakingWithdrawInitCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (stakingWithdrawInitCard == null) {
                break missingId;
            }

            id = R.id.staking_withdraw_init_card_background;
            ImageView stakingWithdrawInitCardBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stakingWithdrawInitCardBackground == null) {
                break missingId;
            }

            id = R.id.staking_withdraw_init_name;
            PrettyTextView stakingWithdrawInitName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingWithdrawInitName == null) {
                break missingId;
            }

            id = R.id.staking_withdraw_init_network_logo;
            TokenLogoView stakingWithdrawInitNetworkLogo = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
            if (stakingWithdrawInitNetworkLogo == null) {
                break missingId;
            }

            id = R.id.staking_withdraw_init_symbol;
            PrettyTextView stakingWithdrawInitSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingWithdrawInitSymbol == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null; the root cast throws
            // ClassCastException if the tree's top view is not a LinearLayout.
            return new BottomSheetStakedWithdrawInitBinding((LinearLayout) rootView, stakingWithdrawInitAddress,
                    stakingWithdrawInitAmount, stakingWithdrawInitArrowDown, stakingWithdrawInitCard,
                    stakingWithdrawInitCardBackground, stakingWithdrawInitName, stakingWithdrawInitNetworkLogo,
                    stakingWithdrawInitSymbol);
        }
        // Reached only through a break; getResourceName turns the stored numeric ID into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
