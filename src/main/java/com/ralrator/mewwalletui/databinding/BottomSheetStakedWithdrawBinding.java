/*
 * Binds the staked-withdraw bottom sheet, whose root is a ConstraintLayout rather than a
 * LinearLayout. Callers inflate the layout or pass an existing view to bind. bind resolves seven
 * children by ID in alphabetical order and stops at the first missing one with a
 * NullPointerException that names it. Only a complete set reaches the private constructor. The
 * resulting object exposes each child as a final public field and the root through getRoot.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.feature.earn.view.ReceiveAddressView;
import com.ralrator.mewwalletui.feature.earn.view.ReceiveAmountView;

public final class BottomSheetStakedWithdrawBinding implements ViewBinding {
    public final ImageView stakedWithdrawClose;
    public final MewButtonView stakedWithdrawConfirm;
    public final ReceiveAddressView stakedWithdrawReceiveAccount;
    public final ReceiveAmountView stakedWithdrawReceiveAmount;
    public final NestedScrollView stakedWithdrawScroll;
    /**
     * A ConstraintLayout nested inside the root ConstraintLayout. The two casts are independent,
     * so changing either element's class in the layout breaks only its own cast.
     */
    public final ConstraintLayout stakedWithdrawToolbar;
    /**
     * Typed as plain View, so a view of any class under this ID satisfies the binding.
     */
    public final View stakedWithdrawToolbarShadow;
    private final ConstraintLayout rootView;

    private BottomSheetStakedWithdrawBinding(ConstraintLayout rootView, ImageView stakedWithdrawClose, MewButtonView stakedWithdrawConfirm, ReceiveAddressView stakedWithdrawReceiveAccount, ReceiveAmountView stakedWithdrawReceiveAmount, NestedScrollView stakedWithdrawScroll, ConstraintLayout stakedWithdrawToolbar, View stakedWithdrawToolbarShadow) {
        this.rootView = rootView;
        this.stakedWithdrawClose = stakedWithdrawClose;
        this.stakedWithdrawConfirm = stakedWithdrawConfirm;
        this.stakedWithdrawReceiveAccount = stakedWithdrawReceiveAccount;
        this.stakedWithdrawReceiveAmount = stakedWithdrawReceiveAmount;
        this.stakedWithdrawScroll = stakedWithdrawScroll;
        this.stakedWithdrawToolbar = stakedWithdrawToolbar;
        this.stakedWithdrawToolbarShadow = stakedWithdrawToolbarShadow;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetStakedWithdrawBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetStakedWithdrawBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout's own root comes back for bind. Attaching happens
        // separately below when z is true, which requires viewGroup to be non-null.
        View view = layoutInflater.inflate(R.layout.bottom_sheet_staked_withdraw, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetStakedWithdrawBinding bind(View view) {
        int id = R.id.staked_withdraw_close;
        ImageView stakedWithdrawClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (stakedWithdrawClose != null) {
            id = R.id.staked_withdraw_confirm;
            MewButtonView stakedWithdrawConfirm = (MewButtonView) ViewBindings.findChildViewById(view, id);
            if (stakedWithdrawConfirm != null) {
                id = R.id.staked_withdraw_receive_account;
                ReceiveAddressView stakedWithdrawReceiveAccount = (ReceiveAddressView) ViewBindings.findChildViewById(view, id);
                if (stakedWithdrawReceiveAccount != null) {
                    id = R.id.staked_withdraw_receive_amount;
                    ReceiveAmountView stakedWithdrawReceiveAmount = (ReceiveAmountView) ViewBindings.findChildViewById(view, id);
                    if (stakedWithdrawReceiveAmount != null) {
                        id = R.id.staked_withdraw_scroll;
                        NestedScrollView stakedWithdrawScroll = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                        if (stakedWithdrawScroll != null) {
                            id = R.id.staked_withdraw_toolbar;
                            ConstraintLayout stakedWithdrawToolbar = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (stakedWithdrawToolbar != null) {
                                id = R.id.staked_withdraw_toolbar_shadow;
                                // Unlike every other lookup, this one has no cast, so this step
                                // can fail only by returning null.
                                View stakedWithdrawToolbarShadow = ViewBindings.findChildViewById(view, id);
                                if (stakedWithdrawToolbarShadow != null) {
                                    // The root is cast to ConstraintLayout only after all seven
                                    // children are found. A root of another class throws
                                    // ClassCastException here.
                                    return new BottomSheetStakedWithdrawBinding((ConstraintLayout) view, stakedWithdrawClose, stakedWithdrawConfirm, stakedWithdrawReceiveAccount, stakedWithdrawReceiveAmount, stakedWithdrawScroll, stakedWithdrawToolbar, stakedWithdrawToolbarShadow);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with staked_withdraw_scroll missing, the close, confirm and both receive
        // lookups succeed. id is then set to the scroll's resource, and the toolbar lookups never
        // run.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
