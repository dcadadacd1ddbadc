/*
 * Holds typed references to the currency settings screen's root LinearLayout, its RecyclerView and
 * its Toolbar. Both inflate overloads end in bind, which resolves every required child once and
 * throws if one is missing, so a constructed binding never holds nulls.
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

public final class FragmentSettingsCurrencyBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RecyclerView settingsCurrencyList;

    public final Toolbar settingsCurrencyToolbar;

    public static FragmentSettingsCurrencyBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSettingsCurrencyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is not passed to the inflater: the parent only supplies layout params,
        // and adding happens below, so viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_currency, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentSettingsCurrencyBinding(LinearLayout linearLayout, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.settingsCurrencyList = recyclerView;
        this.settingsCurrencyToolbar = toolbar;
    }

    public static FragmentSettingsCurrencyBinding bind(View view) {
        // id tracks the lookup in progress so the exception names the first view not found; for
        // example, a found list with an absent toolbar reports settings_currency_toolbar.
        int id = R.id.settings_currency_list;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.settings_currency_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            if (toolbar != null) {
                return new FragmentSettingsCurrencyBinding((LinearLayout) view, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
