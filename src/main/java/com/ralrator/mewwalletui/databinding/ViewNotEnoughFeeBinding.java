/*
 * Binds the view_not_enough_fee layout, whose LinearLayout root is exposed twice, as getRoot and
 * as yearnWithdrawNotEnoughContainer, alongside one required LinearLayout found by ID,
 * viewNotEnoughBuy.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class ViewNotEnoughFeeBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final LinearLayout viewNotEnoughBuy;

    /**
     * Holds the root view itself, because bind passes the same LinearLayout for this field and for
     * rootView.
     */
    public final LinearLayout yearnWithdrawNotEnoughContainer;

    public static ViewNotEnoughFeeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewNotEnoughFeeBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_not_enough_fee, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ViewNotEnoughFeeBinding(LinearLayout rootView, LinearLayout viewNotEnoughBuy,
            LinearLayout yearnWithdrawNotEnoughContainer) {
        this.rootView = rootView;
        this.viewNotEnoughBuy = viewNotEnoughBuy;
        this.yearnWithdrawNotEnoughContainer = yearnWithdrawNotEnoughContainer;
    }

    /**
     * Only viewNotEnoughBuy is looked up, because the caller supplies the root. A root that is not
     * a LinearLayout passes the lookup and then fails with ClassCastException at the constructor
     * call.
     */
    public static ViewNotEnoughFeeBinding bind(View view) {
        int id = R.id.view_not_enough_buy;
        LinearLayout buy = (LinearLayout)ViewBindings.findChildViewById(view, id);
        if (buy != null)
            return new ViewNotEnoughFeeBinding((LinearLayout)view, buy, (LinearLayout)view);
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
