/*
 * Binds the view_not_enough_to_swap layout: a ConstraintLayout root with two PrettyTextView
 * children, viewNotEnoughBuy and viewNotEnoughText. inflate and bind resolve them once, so callers
 * use the fields without further lookups.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewNotEnoughToSwapBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PrettyTextView viewNotEnoughBuy;

    public final PrettyTextView viewNotEnoughText;

    public static ViewNotEnoughToSwapBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewNotEnoughToSwapBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, and the root is attached by hand when
        // requested, so parent must be non-null if attachToParent is true.
        View root = layoutInflater.inflate(R.layout.view_not_enough_to_swap, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewNotEnoughToSwapBinding(ConstraintLayout rootView,
            PrettyTextView viewNotEnoughBuy, PrettyTextView viewNotEnoughText) {
        this.rootView = rootView;
        this.viewNotEnoughBuy = viewNotEnoughBuy;
        this.viewNotEnoughText = viewNotEnoughText;
    }

    /**
     * Looks up the buy view, then the text view. id always holds the ID being searched, so the
     * exception names view_not_enough_buy whenever that view is absent, and view_not_enough_text
     * only when buy is found but text is not.
     */
    public static ViewNotEnoughToSwapBinding bind(View view) {
        int id = R.id.view_not_enough_buy;
        PrettyTextView buy = (PrettyTextView)ViewBindings.findChildViewById(view, id);
        if (buy != null) {
            id = R.id.view_not_enough_text;
            PrettyTextView text = (PrettyTextView)ViewBindings.findChildViewById(view, id);
            if (text != null)
                return new ViewNotEnoughToSwapBinding((ConstraintLayout)view, buy, text);
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
