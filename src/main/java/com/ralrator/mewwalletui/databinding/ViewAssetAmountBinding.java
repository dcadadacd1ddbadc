/*
 * Binds the asset amount layout: an amount text, a token logo and a symbol text inside a
 * LinearLayout root. inflate creates the view tree and calls bind, which finds the three children
 * by id in that order and throws on the first one missing, so a returned instance has all three
 * fields set.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ViewAssetAmountBinding implements ViewBinding {
    /**
     * Cast from rootView in bind. A root that is not a LinearLayout throws ClassCastException.
     */
    private final LinearLayout rootView;

    public final PrettyTextView viewAssetAmount;

    /**
     * Must be a TokenLogoView in the layout, or the cast in bind fails.
     */
    public final TokenLogoView viewAssetImage;

    public final PrettyTextView viewAssetSymbol;

    private ViewAssetAmountBinding(LinearLayout rootView, PrettyTextView viewAssetAmount, TokenLogoView viewAssetImage, PrettyTextView viewAssetSymbol) {
        this.rootView = rootView;
        this.viewAssetAmount = viewAssetAmount;
        this.viewAssetImage = viewAssetImage;
        this.viewAssetSymbol = viewAssetSymbol;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ViewAssetAmountBinding inflate(LayoutInflater inflater) {
        // Inflates unattached and without parent layout params.
        return inflate(inflater, null, false);
    }

    public static ViewAssetAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater never attaches. A given parent only shapes the layout
        // params.
        View view = inflater.inflate(R.layout.view_asset_amount, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewAssetAmountBinding bind(View rootView) {
        int id;
        // id keeps the id that was just tried. A null lookup falls through to the throw with that
        // id. The label is not broken to.
        ID: {
            id = R.id.view_asset_amount;
            PrettyTextView viewAssetAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewAssetAmount != null) {
                id = R.id.view_asset_image;
                TokenLogoView viewAssetImage = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
                if (viewAssetImage != null) {
                    id = R.id.view_asset_symbol;
                    PrettyTextView viewAssetSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                    if (viewAssetSymbol != null) {
                        return new ViewAssetAmountBinding((LinearLayout) rootView, viewAssetAmount, viewAssetImage, viewAssetSymbol);
                    }
                }
            }
        }
        // For example, if the amount and image are found but the symbol is missing, the message
        // ends with the resource name for view_asset_symbol. Earlier failures stop the chain
        // before the later ids are tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
