/*
 * Gives typed access to the views of the item_staking_forecast_grow layout: three PrettyTextViews
 * under a ConstraintLayout root. inflate creates the views and calls bind. bind resolves the
 * children in the order earn, symbol, time and stops at the first absent one, throwing
 * NullPointerException with that ID's resource name. A returned binding therefore always has all
 * three fields set. The instance holds only the root and these final references.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemStakingForecastGrowBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PrettyTextView itemStakingForecastEarn;

    public final PrettyTextView itemStakingForecastSymbol;

    public final PrettyTextView itemStakingForecastTime;

    public static ItemStakingForecastGrowBinding inflate(LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false, which returns a detached
        // root.
        return inflate(inflater, null, false);
    }

    public static ItemStakingForecastGrowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater is always false, so the returned root is the
        // layout's own top view. The caller's attachToParent is applied below by hand and needs a
        // non-null parent when true.
        View root = inflater.inflate(R.layout.item_staking_forecast_grow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root that bind cast and stored.
        return rootView;
    }

    private ItemStakingForecastGrowBinding(ConstraintLayout rootView,
                               PrettyTextView itemStakingForecastEarn,
                               PrettyTextView itemStakingForecastSymbol,
                               PrettyTextView itemStakingForecastTime) {
        this.rootView = rootView;
        this.itemStakingForecastEarn = itemStakingForecastEarn;
        this.itemStakingForecastSymbol = itemStakingForecastSymbol;
        this.itemStakingForecastTime = itemStakingForecastTime;
    }

    public static ItemStakingForecastGrowBinding bind(View rootView) {
        // Reassigned before each lookup, so after a break it names the failing view. Example: if
        // item_staking_forecast_earn is absent, the block exits at once, id equals
        // R.id.item_staking_forecast_earn, and symbol and time are not looked up.
        int id;
        missingId:
        {
            id = R.id.item_staking_forecast_earn;
            // The cast throws ClassCastException if the view with this ID is not a PrettyTextView.
            // That case never reaches the missing-view branch.
            PrettyTextView itemStakingForecastEarn = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingForecastEarn == null) {
                break missingId;
            }

            id = R.id.item_staking_forecast_symbol;
            PrettyTextView itemStakingForecastSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingForecastSymbol == null) {
                break missingId;
            }

            id = R.id.item_staking_forecast_time;
            PrettyTextView itemStakingForecastTime = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingForecastTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ItemStakingForecastGrowBinding((ConstraintLayout) rootView, itemStakingForecastEarn, itemStakingForecastSymbol, itemStakingForecastTime);
        }
        // Runs only after a break, with id still set to the failing lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
