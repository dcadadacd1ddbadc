/*
 * Maps the view_fee layout, whose root is a FlexboxLayout, onto eleven typed child fields: text
 * views, image views, a LinearLayout and a ProgressBar. inflate creates the tree and forwards it
 * to bind, which resolves each child by id in a fixed sequence. The binding is created only after
 * all eleven lookups succeed. Any missing child ends the sequence at once and raises a
 * NullPointerException carrying that id's resource name, so callers never see a partly filled
 * binding.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewFeeBinding implements ViewBinding {
    /**
     * Typed as FlexboxLayout, which only the cast in bind guarantees; getRoot narrows the
     * ViewBinding return type to it.
     */
    @NonNull
    private final FlexboxLayout rootView;

    @NonNull
    public final PrettyTextView feeAmount;

    @NonNull
    public final PrettyTextView feeAmountSymbol;

    @NonNull
    public final ImageView feeArrowDown;

    @NonNull
    public final ImageView feeArrowRight;

    @NonNull
    public final LinearLayout feeData;

    @NonNull
    public final PrettyTextView feeFiat;

    @NonNull
    public final ImageView feeIcon;

    @NonNull
    public final ProgressBar feeLoading;

    @NonNull
    public final PrettyTextView feeTime;

    @NonNull
    public final PrettyTextView feeTitle;

    @NonNull
    public final PrettyTextView feeTitleNone;

    @NonNull
    public static ViewFeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches the root itself. When attachToParent is true the root is
        // added below, which needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.view_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FlexboxLayout getRoot() {
        return rootView;
    }

    /**
     * Private: instances come only from bind, which passes the views in the same order as the
     * fields are declared.
     */
    private ViewFeeBinding(@NonNull FlexboxLayout rootView, @NonNull PrettyTextView feeAmount,
            @NonNull PrettyTextView feeAmountSymbol, @NonNull ImageView feeArrowDown,
            @NonNull ImageView feeArrowRight, @NonNull LinearLayout feeData,
            @NonNull PrettyTextView feeFiat, @NonNull ImageView feeIcon,
            @NonNull ProgressBar feeLoading, @NonNull PrettyTextView feeTime,
            @NonNull PrettyTextView feeTitle, @NonNull PrettyTextView feeTitleNone) {
        this.rootView = rootView;
        this.feeAmount = feeAmount;
        this.feeAmountSymbol = feeAmountSymbol;
        this.feeArrowDown = feeArrowDown;
        this.feeArrowRight = feeArrowRight;
        this.feeData = feeData;
        this.feeFiat = feeFiat;
        this.feeIcon = feeIcon;
        this.feeLoading = feeLoading;
        this.feeTime = feeTime;
        this.feeTitle = feeTitle;
        this.feeTitleNone = feeTitleNone;
    }

    @NonNull
    public static ViewFeeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // id is reassigned before every lookup so that, on a break, it still names the child
            // that failed.
            id = R.id.fee_amount;
            PrettyTextView feeAmount = ViewBindings.findChildViewById(rootView, id);
            if (feeAmount == null) {
                break missingId;
            }

            id = R.id.fee_amount_symbol;
            PrettyTextView feeAmountSymbol = ViewBindings.findChildViewById(rootView, id);
            if (feeAmountSymbol == null) {
                break missingId;
            }

            id = R.id.fee_arrow_down;
            ImageView feeArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (feeArrowDown == null) {
                break missingId;
            }

            id = R.id.fee_arrow_right;
            ImageView feeArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (feeArrowRight == null) {
                break missingId;
            }

            // The expected type comes from the declared variable, so a view of another type under
            // fee_data throws ClassCastException here instead of the NullPointerException below.
            id = R.id.fee_data;
            LinearLayout feeData = ViewBindings.findChildViewById(rootView, id);
            if (feeData == null) {
                break missingId;
            }

            id = R.id.fee_fiat;
            PrettyTextView feeFiat = ViewBindings.findChildViewById(rootView, id);
            if (feeFiat == null) {
                break missingId;
            }

            id = R.id.fee_icon;
            ImageView feeIcon = ViewBindings.findChildViewById(rootView, id);
            if (feeIcon == null) {
                break missingId;
            }

            id = R.id.fee_loading;
            ProgressBar feeLoading = ViewBindings.findChildViewById(rootView, id);
            if (feeLoading == null) {
                break missingId;
            }

            // Example: if fee_time and fee_title are both absent, eight lookups succeed and the
            // search stops with id set to fee_time. fee_title is never checked, so the second gap
            // only shows once the first is present.
            id = R.id.fee_time;
            PrettyTextView feeTime = ViewBindings.findChildViewById(rootView, id);
            if (feeTime == null) {
                break missingId;
            }

            id = R.id.fee_title;
            PrettyTextView feeTitle = ViewBindings.findChildViewById(rootView, id);
            if (feeTitle == null) {
                break missingId;
            }

            id = R.id.fee_title_none;
            PrettyTextView feeTitleNone = ViewBindings.findChildViewById(rootView, id);
            if (feeTitleNone == null) {
                break missingId;
            }

            // Reached only after all eleven checks pass; the FlexboxLayout cast throws
            // ClassCastException for any other root type.
            return new ViewFeeBinding((FlexboxLayout) rootView, feeAmount, feeAmountSymbol,
                    feeArrowDown, feeArrowRight, feeData, feeFiat, feeIcon, feeLoading, feeTime,
                    feeTitle, feeTitleNone);
        }
        // The message uses getResourceName, giving a name like package:id/fee_time rather than the
        // raw int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
