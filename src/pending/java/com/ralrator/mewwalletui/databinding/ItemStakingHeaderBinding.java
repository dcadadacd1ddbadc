package com.ralrator.mewwalletui.databinding;

import U4.a_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Binding for item_staking_header. The field's view ID has the same name as the layout but is a
 * separate resource, read from ViewIds.
 */
public final class ItemStakingHeaderBinding implements a_2 {
    private final FrameLayout rootView;

    public final PrettyTextView itemStakingHeader;

    public static ItemStakingHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStakingHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The item is inflated unattached so that root is the FrameLayout. It is added to the
        // parent only when requested.
        View root = inflater.inflate(AppResources.layout.item_staking_header, parent, false);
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
        int id;
        missingId:
        {
            id = AppResources.ViewIds.item_staking_header;
            PrettyTextView itemStakingHeader = (PrettyTextView) Ad.a_2.r(id, rootView);
            if (itemStakingHeader == null) {
                break missingId;
            }

            return new ItemStakingHeaderBinding((FrameLayout) rootView, itemStakingHeader);
        }
        // getResourceName throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
