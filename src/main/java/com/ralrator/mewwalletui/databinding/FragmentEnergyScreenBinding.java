package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.ralrator.mewwalletui.R;

/**
 * A view binding for the "fragment_energy_screen" XML layout.
 *
 * This class provides access to views defined in the corresponding XML layout file.
 */
public final class FragmentEnergyScreenBinding implements ViewBinding {

    private final ComposeView rootView;

    /**
     * The energy screen compose view.
     */
    public final ComposeView energyScreenComposeView;

    /**
     * Inflates a fragment energy screen binding.
     */
    public static FragmentEnergyScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a fragment energy screen binding.
     */
    public static FragmentEnergyScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_energy_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return The root view of this binding which is a [ComposeView].
     */
    @Override
    public ComposeView getRoot() {
        return rootView;
    }

    /** Initializes a fragment energy screen binding. */
    private FragmentEnergyScreenBinding(ComposeView rootView, ComposeView energyScreenComposeView) {
        this.rootView = rootView;
        this.energyScreenComposeView = energyScreenComposeView;
    }

    /**
     * Binds the provided [rootView] to the variables of this binding. Throws a
     * [NullPointerException] if [rootView] is null.
     */
    public static FragmentEnergyScreenBinding bind(View rootView) {
        // Unlike the other binding, no child lookup happens here, so a null root is rejected
        // explicitly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is the ComposeView itself. Any other root type throws
        // ClassCastException.
        ComposeView composeView = (ComposeView) rootView;

        // Both fields refer to the same instance, so getRoot() and energyScreenComposeView return
        // one object.
        return new FragmentEnergyScreenBinding(composeView, composeView);
    }
}
