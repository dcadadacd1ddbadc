/*
 * Gives typed access to the views of the item_staking_button layout: a Staking101Banner and two
 * MewButtonViews under a LinearLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up the three children in order and builds the instance only when every one is found.
 * Otherwise it throws NullPointerException naming the first missing ID. Each reference is final
 * and set once in the private constructor.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.feature.earn.fragment.Staking101Banner;

public final class ItemStakingButtonBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Staking101Banner itemStakingBanner101;

    public final MewButtonView itemStakingButtonMore;

    public final MewButtonView itemStakingButtonStart;

    public static ItemStakingButtonBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    public static ItemStakingButtonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater. When attachToParent is true it is added with
        // addView, which fails if parent is null.
        View root = inflater.inflate(R.layout.item_staking_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        // Narrows the return type to LinearLayout for callers.
        return rootView;
    }

    private ItemStakingButtonBinding(LinearLayout rootView,
                               Staking101Banner itemStakingBanner101,
                               MewButtonView itemStakingButtonMore,
                               MewButtonView itemStakingButtonStart) {
        this.rootView = rootView;
        this.itemStakingBanner101 = itemStakingBanner101;
        this.itemStakingButtonMore = itemStakingButtonMore;
        this.itemStakingButtonStart = itemStakingButtonStart;
    }

    public static ItemStakingButtonBinding bind(View rootView) {
        // Holds the ID of the current lookup, so the missing-view branch can report it after a
        // break. Example: if item_staking_banner101 and item_staking_button_more resolve and
        // item_staking_button_start does not, id is R.id.item_staking_button_start when the
        // message is built.
        int id;
        missingId:
        {
            id = R.id.item_staking_banner101;
            // If the view with this ID is not a Staking101Banner or a subclass, the cast throws
            // ClassCastException.
            Staking101Banner itemStakingBanner101 = (Staking101Banner) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingBanner101 == null) {
                break missingId;
            }

            id = R.id.item_staking_button_more;
            MewButtonView itemStakingButtonMore = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingButtonMore == null) {
                break missingId;
            }

            id = R.id.item_staking_button_start;
            MewButtonView itemStakingButtonStart = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingButtonStart == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top view is a
            // LinearLayout.
            return new ItemStakingButtonBinding((LinearLayout) rootView, itemStakingBanner101, itemStakingButtonMore, itemStakingButtonStart);
        }
        // getResourceName converts the failing numeric ID into its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
