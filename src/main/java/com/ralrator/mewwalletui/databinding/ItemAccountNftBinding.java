package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.account.view.SquareImageView;

/** A view binding class of the layout resource <code>item_account_nft</code>. */
public final class ItemAccountNftBinding implements ViewBinding {

    /**
     * Create an instance of {@link ItemAccountNftBinding}
     * for LayoutInflater.
     *
     * @param inflater an inflater instance.
     * @return A new inflated {@link ItemAccountNftBinding}.
     */
    public static ItemAccountNftBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the card root gets no layout parameters until it is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Create an instance of {@link ItemAccountNftBinding}
     * for LayoutInflater, ViewGroup and whether to attach to root or not.
     *
     * @param inflater an inflater instance.
     * @param parent a parent ViewGroup.
     * @param attachToParent a flag indicating whether to attach to parent or not.
     * @return A new inflated {@link ItemAccountNftBinding}.
     */
    public static ItemAccountNftBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Keeps attach false so the returned view is the card itself. The caller's parent only
        // contributes layout parameters.
        View root = inflater.inflate(R.layout.item_account_nft, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind associated layout resource to its views.
     *
     * @param rootView The root view of the layout resource file.
     * @return A bound {@link ItemAccountNftBinding}.
     *
     */
    public static ItemAccountNftBinding bind(View rootView) {
        // A single lookup, so a failure always names item_account_nft_icon.
        int id;
        missingId: {
            id = R.id.item_account_nft_icon;
            SquareImageView itemAccountNftIcon = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemAccountNftIcon == null) {
                break missingId;
            }

            // The root must be a MaterialCardView, and the icon must be a SquareImageView. Other
            // types throw ClassCastException.
            return new ItemAccountNftBinding((MaterialCardView) rootView, itemAccountNftIcon);
        }
        // Only reached after the icon lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final MaterialCardView rootView;

    public final SquareImageView itemAccountNftIcon;

    private ItemAccountNftBinding(MaterialCardView rootView,
            SquareImageView itemAccountNftIcon) {
        this.rootView = rootView;
        this.itemAccountNftIcon = itemAccountNftIcon;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

}
