/*
 * Binds the view_receive_amount layout, whose ConstraintLayout root contains four PrettyTextView
 * labels and a TokenLogoView. bind finds each child by ID and constructs the binding only when all
 * five are present. The inflate overloads inflate the layout and forward to bind, so both paths
 * share the same checks.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

import androidx.viewbinding.ViewBindings;

public final class ViewReceiveAmountBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PrettyTextView viewReceiveAmount;

    public final PrettyTextView viewReceiveAmountTitle;

    public final PrettyTextView viewReceiveFiat;

    /**
     * Typed as TokenLogoView, so bind casts the found view to it, and a different view class under
     * view_receive_image fails with ClassCastException.
     */
    public final TokenLogoView viewReceiveImage;

    public final PrettyTextView viewReceiveSymbol;

    public static ViewReceiveAmountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewReceiveAmountBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // With a null parent, as the one-argument overload passes, the root's layout width and
        // height are not applied as layout params, so the caller must add it to a container.
        View root = layoutInflater.inflate(R.layout.view_receive_amount, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewReceiveAmountBinding(ConstraintLayout rootView,
            PrettyTextView viewReceiveAmount, PrettyTextView viewReceiveAmountTitle,
            PrettyTextView viewReceiveFiat, TokenLogoView viewReceiveImage,
            PrettyTextView viewReceiveSymbol) {
        this.rootView = rootView;
        this.viewReceiveAmount = viewReceiveAmount;
        this.viewReceiveAmountTitle = viewReceiveAmountTitle;
        this.viewReceiveFiat = viewReceiveFiat;
        this.viewReceiveImage = viewReceiveImage;
        this.viewReceiveSymbol = viewReceiveSymbol;
    }

    /**
     * Checks amount, amount title, fiat, image and symbol in that order and stops at the first
     * null. The exception therefore names only that ID, and fixing it may reveal the next missing
     * one on the following run.
     */
    public static ViewReceiveAmountBinding bind(View view) {
        int id = R.id.view_receive_amount;
        PrettyTextView amount = (PrettyTextView)ViewBindings.findChildViewById(view, id);
        if (amount != null) {
            id = R.id.view_receive_amount_title;
            PrettyTextView amountTitle = (PrettyTextView)ViewBindings.findChildViewById(view, id);
            if (amountTitle != null) {
                id = R.id.view_receive_fiat;
                PrettyTextView fiat = (PrettyTextView)ViewBindings.findChildViewById(view, id);
                if (fiat != null) {
                    id = R.id.view_receive_image;
                    TokenLogoView image = (TokenLogoView)ViewBindings.findChildViewById(view, id);
                    if (image != null) {
                        id = R.id.view_receive_symbol;
                        PrettyTextView symbol = (PrettyTextView)ViewBindings.findChildViewById(view, id);
                        if (symbol != null)
                            return new ViewReceiveAmountBinding((ConstraintLayout)view, amount, amountTitle, fiat, image, symbol);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
