/*
 * Wraps a header layout whose root is a FrameLayout holding a RecyclerView of tags, built either
 * by inflating the layout or by binding an existing view. Both inflate overloads end in bind,
 * which finds the RecyclerView by id and fails at once if it is absent.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class ItemSwapReceiveHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView itemSwapReceiveTags;

    private ItemSwapReceiveHeaderBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView itemSwapReceiveTags) {
        this.rootView = rootView;
        this.itemSwapReceiveTags = itemSwapReceiveTags;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwapReceiveHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwapReceiveHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is left to the explicit step below.
        View root = inflater.inflate(R.layout.item_swap_receive_header, parent, false);
        if (attachToParent) {
            // Requesting attachment with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwapReceiveHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.item_swap_receive_tags;
        RecyclerView itemSwapReceiveTags = ViewBindings.findChildViewById(rootView, id);
        if (itemSwapReceiveTags == null) {
            // Converts the numeric id to its resource name so the error identifies the absent
            // view.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the layout root to be a FrameLayout, otherwise a ClassCastException is
        // thrown.
        return new ItemSwapReceiveHeaderBinding((FrameLayout) rootView, itemSwapReceiveTags);
    }
}
