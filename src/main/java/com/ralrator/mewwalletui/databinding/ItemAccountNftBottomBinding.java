package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrator.mewwalletui.R;

/** A view binding class of the layout resource <code>item_account_nft_bottom</code>. */
public final class ItemAccountNftBottomBinding implements ViewBinding {

    /**
     * Create an instance of {@link ItemAccountNftBottomBinding}
     * for LayoutInflater.
     *
     * @param inflater an inflater instance.
     * @return A new inflated {@link ItemAccountNftBottomBinding}.
     */
    public static ItemAccountNftBottomBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes do not produce layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * Create an instance of {@link ItemAccountNftBottomBinding}
     * for LayoutInflater, ViewGroup and whether to attach to root or not.
     *
     * @param inflater an inflater instance.
     * @param parent a parent ViewGroup.
     * @param attachToParent a flag indicating whether to attach to parent or not.
     * @return A new inflated {@link ItemAccountNftBottomBinding}.
     */
    public static ItemAccountNftBottomBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the FrameLayout root is returned, not the parent. Attaching
        // happens below.
        View root = inflater.inflate(R.layout.item_account_nft_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind associated layout resource to its views.
     *
     * @param rootView The root view of the layout resource file.
     * @return A bound {@link ItemAccountNftBottomBinding}.
     *
     */
    public static ItemAccountNftBottomBinding bind(View rootView) {
        // The layout has no bound children, so this explicit check is the only validation of the
        // argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root type other than FrameLayout throws ClassCastException.
        return new ItemAccountNftBottomBinding((FrameLayout) rootView);
    }

    private final FrameLayout rootView;

    private ItemAccountNftBottomBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        // The root is the only view this binding exposes.
        return rootView;
    }

}
