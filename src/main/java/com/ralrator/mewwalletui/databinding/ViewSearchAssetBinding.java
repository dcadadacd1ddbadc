/*
 * Binds the view_search_asset layout: a ConstraintLayout root with two ImageViews and an
 * AppCompatEditText. The inflate overloads build the view tree and pass it to bind, which resolves
 * the three children by ID and throws if any is absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSearchAssetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView viewSearchAssetClear;

    public final ImageView viewSearchAssetIcon;

    /**
     * Typed as AppCompatEditText, so bind's cast requires the view under view_search_asset_text to
     * be that class or a subclass.
     */
    public final AppCompatEditText viewSearchAssetText;

    public static ViewSearchAssetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewSearchAssetBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.view_search_asset, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewSearchAssetBinding(ConstraintLayout rootView, ImageView viewSearchAssetClear,
            ImageView viewSearchAssetIcon, AppCompatEditText viewSearchAssetText) {
        this.rootView = rootView;
        this.viewSearchAssetClear = viewSearchAssetClear;
        this.viewSearchAssetIcon = viewSearchAssetIcon;
        this.viewSearchAssetText = viewSearchAssetText;
    }

    /**
     * Searches clear, then icon, then text, and id tracks the current lookup so the message names
     * the first missing one. For example, it names view_search_asset_icon when clear exists but
     * icon does not, whether or not text exists.
     */
    public static ViewSearchAssetBinding bind(View view) {
        int id = R.id.view_search_asset_clear;
        ImageView clear = (ImageView)ViewBindings.findChildViewById(view, id);
        if (clear != null) {
            id = R.id.view_search_asset_icon;
            ImageView icon = (ImageView)ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.view_search_asset_text;
                AppCompatEditText text = (AppCompatEditText)ViewBindings.findChildViewById(view, id);
                if (text != null)
                    return new ViewSearchAssetBinding((ConstraintLayout)view, clear, icon, text);
            }
        }
        // Only reached after a null lookup. The root is cast only in the successful return, so a
        // wrong root type surfaces only when all three children are found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
