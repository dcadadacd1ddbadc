/*
 * Gives typed access to the item_solana_account_bottom layout, which exposes only its FrameLayout
 * root. inflate creates the view and passes it to bind. bind looks up no child views, so its only
 * checks are a null test and the cast of the root.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrator.mewwalletui.R;

public final class ItemSolanaAccountBottomBinding implements ViewBinding {
    private final FrameLayout rootView;

    public static ItemSolanaAccountBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSolanaAccountBottomBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater; it is added by hand only when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_solana_account_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemSolanaAccountBottomBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemSolanaAccountBottomBinding bind(View rootView) {
        // This null check replaces the per-ID checks the other bindings perform, because there are
        // no child views to resolve.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any FrameLayout passes, whatever its children. A root of another class throws
        // ClassCastException.
        return new ItemSolanaAccountBottomBinding((FrameLayout) rootView);
    }
}
