/*
 * Binds the theme settings layout: a LinearLayout root, a RadioGroup, three RadioButtons and a
 * Toolbar. bind looks the five children up in a fixed order (dark button, group, light button,
 * system button, toolbar) and builds the binding only when all are present; the inflate overloads
 * just create the root and delegate to bind.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSettingsThemeBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final RadioButton settingsThemeRadioDark;

    public final RadioGroup settingsThemeRadioGroup;

    public final RadioButton settingsThemeRadioLight;

    public final RadioButton settingsThemeRadioSystem;

    public final Toolbar settingsThemeToolbar;

    public static FragmentSettingsThemeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSettingsThemeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The root is inflated detached and, if asked, added by addView, so the value handed to
        // bind is always the LinearLayout itself; viewGroup must be non-null when attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings_theme, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The three RadioButton parameters share a type, so only position tells them apart: the first
     * is dark, the second light, the third system, matching the calls in bind.
     */
    private FragmentSettingsThemeBinding(LinearLayout linearLayout, RadioButton radioButton, RadioGroup radioGroup, RadioButton radioButton2, RadioButton radioButton3, Toolbar toolbar) {
        this.rootView = linearLayout;
        this.settingsThemeRadioDark = radioButton;
        this.settingsThemeRadioGroup = radioGroup;
        this.settingsThemeRadioLight = radioButton2;
        this.settingsThemeRadioSystem = radioButton3;
        this.settingsThemeToolbar = toolbar;
    }

    public static FragmentSettingsThemeBinding bind(View view) {
        // Each nested check reassigns id before its lookup; if, say, the group is found but the
        // light button is not, id is settings_theme_radio_light when the throw is reached.
        int id = R.id.settings_theme_radio_dark;
        RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, id);
        if (radioButton != null) {
            id = R.id.settings_theme_radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, id);
            if (radioGroup != null) {
                id = R.id.settings_theme_radio_light;
                RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, id);
                if (radioButton2 != null) {
                    id = R.id.settings_theme_radio_system;
                    RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(view, id);
                    if (radioButton3 != null) {
                        id = R.id.settings_theme_toolbar;
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
                        if (toolbar != null) {
                            // The root is cast to LinearLayout, so bind also assumes the view
                            // passed in has that type.
                            return new FragmentSettingsThemeBinding((LinearLayout) view, radioButton, radioGroup, radioButton2, radioButton3, toolbar);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
