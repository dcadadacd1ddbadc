/*
 * Binds the NFT favorites menu layout, which has two options, date and name, each a
 * ConstraintLayout holding an icon and a text. inflate produces the view tree and bind resolves
 * the six children by id in a fixed order, stopping at the first one missing and throwing with its
 * resource name. A returned instance therefore has all six fields set to non-null views of the
 * expected classes.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewAccountNftMenuBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout. bind casts rootView without checking it, so any other class
     * throws ClassCastException.
     */
    private final LinearLayout rootView;

    /**
     * Container of the date option. A view found under this id must be a ConstraintLayout, or the
     * cast in bind fails.
     */
    public final ConstraintLayout nftFavoritesMenuDate;

    public final ImageView nftFavoritesMenuDateIcon;

    public final PrettyTextView nftFavoritesMenuDateText;

    /**
     * Container of the name option, with the same ConstraintLayout requirement as the date
     * container.
     */
    public final ConstraintLayout nftFavoritesMenuName;

    public final ImageView nftFavoritesMenuNameIcon;

    public final PrettyTextView nftFavoritesMenuNameText;

    /**
     * Only bind constructs this, after every view has been found.
     */
    private ViewAccountNftMenuBinding(LinearLayout rootView, ConstraintLayout nftFavoritesMenuDate, ImageView nftFavoritesMenuDateIcon, PrettyTextView nftFavoritesMenuDateText, ConstraintLayout nftFavoritesMenuName, ImageView nftFavoritesMenuNameIcon, PrettyTextView nftFavoritesMenuNameText) {
        this.rootView = rootView;
        this.nftFavoritesMenuDate = nftFavoritesMenuDate;
        this.nftFavoritesMenuDateIcon = nftFavoritesMenuDateIcon;
        this.nftFavoritesMenuDateText = nftFavoritesMenuDateText;
        this.nftFavoritesMenuName = nftFavoritesMenuName;
        this.nftFavoritesMenuNameIcon = nftFavoritesMenuNameIcon;
        this.nftFavoritesMenuNameText = nftFavoritesMenuNameText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The caller must attach getRoot itself and gets no parent layout
     * params.
     */
    public static ViewAccountNftMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewAccountNftMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, even when a parent is passed. The parent only
        // supplies layout params here.
        View view = inflater.inflate(R.layout.view_account_nft_menu, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null. The view is attached before bind
            // checks its children.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewAccountNftMenuBinding bind(View rootView) {
        int id;
        // id tracks the lookup currently being tried. Falling out of any failed if reaches the
        // throw with that id still set. No break targets the label.
        ID: {
            id = R.id.nft_favorites_menu_date;
            ConstraintLayout nftFavoritesMenuDate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (nftFavoritesMenuDate != null) {
                id = R.id.nft_favorites_menu_date_icon;
                ImageView nftFavoritesMenuDateIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (nftFavoritesMenuDateIcon != null) {
                    id = R.id.nft_favorites_menu_date_text;
                    PrettyTextView nftFavoritesMenuDateText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                    if (nftFavoritesMenuDateText != null) {
                        id = R.id.nft_favorites_menu_name;
                        ConstraintLayout nftFavoritesMenuName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (nftFavoritesMenuName != null) {
                            id = R.id.nft_favorites_menu_name_icon;
                            ImageView nftFavoritesMenuNameIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (nftFavoritesMenuNameIcon != null) {
                                id = R.id.nft_favorites_menu_name_text;
                                PrettyTextView nftFavoritesMenuNameText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                                if (nftFavoritesMenuNameText != null) {
                                    // Reached only after all six lookups return non-null.
                                    return new ViewAccountNftMenuBinding((LinearLayout) rootView, nftFavoritesMenuDate, nftFavoritesMenuDateIcon, nftFavoritesMenuDateText, nftFavoritesMenuName, nftFavoritesMenuNameIcon, nftFavoritesMenuNameText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the date container, icon and text are found but the name container is
        // missing, the message names nft_favorites_menu_name. The name icon and name text are
        // never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
