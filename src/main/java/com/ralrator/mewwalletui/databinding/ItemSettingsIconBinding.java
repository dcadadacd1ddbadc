/*
 * Gives typed access to the views of the item_settings_icon layout. Either inflate method builds
 * the view tree and passes its root to bind. bind finds two ImageViews and a PrettyTextView by ID,
 * casts the root to ConstraintLayout and hands all four to the private constructor. The instance
 * keeps no other state, so callers read the public final fields once inflate or bind returns.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemSettingsIconBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView settingsIconChecked;

    public final ImageView settingsIconImage;

    public final PrettyTextView settingsIconName;

    public static ItemSettingsIconBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static ItemSettingsIconBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The attach flag passed to the inflater is always false, so parent only supplies layout
        // params, and attaching is done by hand below. With attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_settings_icon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemSettingsIconBinding(ConstraintLayout rootView,
                               ImageView settingsIconChecked,
                               ImageView settingsIconImage,
                               PrettyTextView settingsIconName) {
        this.rootView = rootView;
        this.settingsIconChecked = settingsIconChecked;
        this.settingsIconImage = settingsIconImage;
        this.settingsIconName = settingsIconName;
    }

    public static ItemSettingsIconBinding bind(View rootView) {
        // id is assigned before each lookup, so after a failed lookup breaks out of the labelled
        // block it still holds the ID that was not found. Lookups run in the order shown: if
        // settings_icon_checked is found but settings_icon_image is not, the message names
        // settings_icon_image, and only that first missing ID is reported.
        int id;
        missingId:
        {
            id = R.id.settings_icon_checked;
            ImageView settingsIconChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingsIconChecked == null) {
                break missingId;
            }

            id = R.id.settings_icon_image;
            ImageView settingsIconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingsIconImage == null) {
                break missingId;
            }

            id = R.id.settings_icon_name;
            PrettyTextView settingsIconName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsIconName == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ItemSettingsIconBinding((ConstraintLayout) rootView, settingsIconChecked, settingsIconImage, settingsIconName);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
