/*
 * Wraps the icon settings layout: a LinearLayout root with a RecyclerView and a Toolbar, exposed
 * as final fields. inflate creates the views and passes the root to bind, which checks that both
 * children exist before calling the private constructor.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsIconBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView settingsIconList;

    public final Toolbar settingsIconToolbar;

    public static FragmentSettingsIconBinding inflate(LayoutInflater layoutInflater) {
        // Creates a detached root with no parent layout params; the caller adds it to a container
        // itself.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSettingsIconBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView keeps the returned View as
        // the layout root itself, which bind needs; the parent must be non-null if attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_icon, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentSettingsIconBinding(LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.settingsIconList = recyclerView;
        this.settingsIconToolbar = toolbar;
    }

    public static FragmentSettingsIconBinding bind(View view) {
        // The list is checked before the toolbar, and id is reassigned before each lookup so the
        // thrown message names whichever one was missing.
        int id = R.id.settings_icon_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.settings_icon_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new FragmentSettingsIconBinding((LinearLayout) view, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
