/*
 * Binds the view_purchase_not_available layout, which has no required children: its LinearLayout
 * root is the only view referenced, exposed both through getRoot and as
 * purchaseAmountNotAvailable.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;

public final class ViewPurchaseNotAvailableBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout purchaseAmountNotAvailable;

    public static ViewPurchaseNotAvailableBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewPurchaseNotAvailableBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_purchase_not_available, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ViewPurchaseNotAvailableBinding(LinearLayout rootView,
            LinearLayout purchaseAmountNotAvailable) {
        this.rootView = rootView;
        this.purchaseAmountNotAvailable = purchaseAmountNotAvailable;
    }

    /**
     * With no child IDs to check, failure comes only from a null view, which throws
     * NullPointerException naming rootView, or from a view that is not a LinearLayout, which fails
     * the cast.
     */
    public static ViewPurchaseNotAvailableBinding bind(View view) {
        if (view != null)
            return new ViewPurchaseNotAvailableBinding((LinearLayout)view, (LinearLayout)view);
        throw new NullPointerException("rootView");
    }
}
