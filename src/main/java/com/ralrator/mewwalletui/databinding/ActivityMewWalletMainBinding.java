/*
 * Wraps the main activity layout, whose root is itself the CoordinatorLayout exposed as
 * mainFragmentsContainer, so bind needs no child lookups.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralrator.mewwalletui.R;

public final class ActivityMewWalletMainBinding implements ViewBinding {
    public final CoordinatorLayout mainFragmentsContainer;
    private final CoordinatorLayout rootView;

    public static ActivityMewWalletMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout's own root. It is added to
     * parent by hand only on request, and that needs a non-null parent.
     */
    public static ActivityMewWalletMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mew_wallet_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    private ActivityMewWalletMainBinding(CoordinatorLayout rootView, CoordinatorLayout mainFragmentsContainer) {
        this.rootView = rootView;
        this.mainFragmentsContainer = mainFragmentsContainer;
    }

    public static ActivityMewWalletMainBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The root and mainFragmentsContainer are the same object; a root of any other type throws
        // ClassCastException here.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
        return new ActivityMewWalletMainBinding(coordinatorLayout, coordinatorLayout);
    }
}
