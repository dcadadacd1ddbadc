/*
 * Binds the view_gas_price layout, rooted at a ConstraintLayout, to six typed children: four
 * PrettyTextViews, a nested ConstraintLayout and a Guideline. inflate builds the view tree and
 * passes it to bind. bind looks the children up one id at a time and builds the binding only when
 * every lookup returns a view. The first missing id stops binding with a NullPointerException
 * naming that id, so an instance never carries a null child.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewGasPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrettyTextView gasPriceAmountEth;

    @NonNull
    public final PrettyTextView gasPriceAmountUsd;

    @NonNull
    public final PrettyTextView gasPriceExampleAction;

    @NonNull
    public final ConstraintLayout gasPriceExampleContainer;

    @NonNull
    public final PrettyTextView gasPriceExampleDescription;

    /**
     * Guideline is a ConstraintLayout helper view, but it is still bound, so its id must be in the
     * layout like any visible child.
     */
    @NonNull
    public final Guideline gasPriceGuideline;

    @NonNull
    public static ViewGasPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: no parent supplies layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGasPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so this call returns the layout root rather than the parent.
        // The addView below then needs parent to be non-null.
        View root = inflater.inflate(R.layout.view_gas_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after each argument has passed a null check.
     */
    private ViewGasPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrettyTextView gasPriceAmountEth, @NonNull PrettyTextView gasPriceAmountUsd,
            @NonNull PrettyTextView gasPriceExampleAction,
            @NonNull ConstraintLayout gasPriceExampleContainer,
            @NonNull PrettyTextView gasPriceExampleDescription,
            @NonNull Guideline gasPriceGuideline) {
        this.rootView = rootView;
        this.gasPriceAmountEth = gasPriceAmountEth;
        this.gasPriceAmountUsd = gasPriceAmountUsd;
        this.gasPriceExampleAction = gasPriceExampleAction;
        this.gasPriceExampleContainer = gasPriceExampleContainer;
        this.gasPriceExampleDescription = gasPriceExampleDescription;
        this.gasPriceGuideline = gasPriceGuideline;
    }

    @NonNull
    public static ViewGasPriceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.gas_price_amount_eth;
            PrettyTextView gasPriceAmountEth = ViewBindings.findChildViewById(rootView, id);
            if (gasPriceAmountEth == null) {
                break missingId;
            }

            id = R.id.gas_price_amount_usd;
            PrettyTextView gasPriceAmountUsd = ViewBindings.findChildViewById(rootView, id);
            if (gasPriceAmountUsd == null) {
                break missingId;
            }

            id = R.id.gas_price_example_action;
            PrettyTextView gasPriceExampleAction = ViewBindings.findChildViewById(rootView, id);
            if (gasPriceExampleAction == null) {
                break missingId;
            }

            // The nested ConstraintLayout is found by id like the text views and is a separate
            // view from rootView, even though both are ConstraintLayouts.
            id = R.id.gas_price_example_container;
            ConstraintLayout gasPriceExampleContainer = ViewBindings.findChildViewById(rootView, id);
            if (gasPriceExampleContainer == null) {
                break missingId;
            }

            id = R.id.gas_price_example_description;
            PrettyTextView gasPriceExampleDescription = ViewBindings.findChildViewById(rootView, id);
            if (gasPriceExampleDescription == null) {
                break missingId;
            }

            // Example: if only gas_price_guideline is absent, the five earlier lookups succeed, id
            // ends as gas_price_guideline, and the exception names it.
            id = R.id.gas_price_guideline;
            Guideline gasPriceGuideline = ViewBindings.findChildViewById(rootView, id);
            if (gasPriceGuideline == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ViewGasPriceBinding((ConstraintLayout) rootView, gasPriceAmountEth,
                    gasPriceAmountUsd, gasPriceExampleAction, gasPriceExampleContainer,
                    gasPriceExampleDescription, gasPriceGuideline);
        }
        // getResourceName turns the int id into a readable resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
