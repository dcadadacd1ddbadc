/*
 * Gives typed access to the item_staking_header layout: a FrameLayout root holding one
 * PrettyTextView. inflate creates the tree and hands the root to bind. bind resolves the single
 * child by ID and builds the instance only if it is present; otherwise it throws
 * NullPointerException naming that ID.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Binding for item_staking_header. The field's view ID has the same name as the layout but is a
 * separate resource, read from R.id.
 */
public final class ItemStakingHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final PrettyTextView itemStakingHeader;

    public static ItemStakingHeaderBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static ItemStakingHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true the root is added
        // with addView, so parent must be non-null.
        View root = inflater.inflate(R.layout.item_staking_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    private ItemStakingHeaderBinding(FrameLayout rootView,
                               PrettyTextView itemStakingHeader) {
        this.rootView = rootView;
        this.itemStakingHeader = itemStakingHeader;
    }

    public static ItemStakingHeaderBinding bind(View rootView) {
        // With only one lookup, a break always leaves id equal to R.id.item_staking_header.
        int id;
        missingId:
        {
            id = R.id.item_staking_header;
            // Throws ClassCastException if the view with this ID is not a PrettyTextView.
            PrettyTextView itemStakingHeader = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemStakingHeader == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a FrameLayout.
            return new ItemStakingHeaderBinding((FrameLayout) rootView, itemStakingHeader);
        }
        // getResourceName turns the ID into readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
