/*
 * Gives typed access to the language settings layout's LinearLayout root, RecyclerView and
 * Toolbar. Views are resolved once in bind, reached directly or through inflate, and kept as final
 * fields for the binding's lifetime; getRoot returns the view that was inflated or passed in.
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

public final class FragmentSettingsLanguageBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView settingsLanguageList;

    public final Toolbar settingsLanguageToolbar;

    public static FragmentSettingsLanguageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSettingsLanguageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value rather than the parent, so
        // bind receives the layout's own LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_language, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentSettingsLanguageBinding(LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.settingsLanguageList = recyclerView;
        this.settingsLanguageToolbar = toolbar;
    }

    public static FragmentSettingsLanguageBinding bind(View view) {
        int id = R.id.settings_language_list;
        // findChildViewById searches beneath the given root; a null result means the layout lacks
        // this id, and control falls through to the throw.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.settings_language_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new FragmentSettingsLanguageBinding((LinearLayout) view, recyclerView, toolbar);
            }
        }
        // getResourceName turns the failing numeric id into its full resource name for the
        // message, for example the language toolbar if only the list was found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
