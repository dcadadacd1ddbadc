package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * A view binding for the "fragment_enable_fingerprint" XML layout.
 *
 * This class provides access to views defined in the corresponding XML layout file.
 */
public final class FragmentEnableFingerprintBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The enable fingerprint button.
     */
    public final MewButtonView enableFingerprintButton;


    /**
     * The enable fingerprint content container.
     */
    public final LinearLayout enableFingerprintContentContainer;


    /**
     * The enable fingerprint secure text.
     */
    public final PrettyTextView enableFingerprintSecure;


    /**
     * The enable fingerprint skip text.
     */
    public final PrettyTextView enableFingerprintSkip;


    /**
     * The toolbar.
     */
    public final Toolbar enableFingerprintToolbar;

    /**
     * Inflates a fragment enable fingerprint binding.
     */
    public static FragmentEnableFingerprintBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a fragment enable fingerprint binding.
     */
    public static FragmentEnableFingerprintBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. The parent, if given, still
        // supplies the root's layout params, and the attach happens below so the binding is built
        // from the inflated root itself.
        View root = inflater.inflate(R.layout.fragment_enable_fingerprint, parent, false);
        // A null parent with attachToParent true throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * @return The root view of this binding which is a [LinearLayout].
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Initializes a fragment enable fingerprint binding. */
    private FragmentEnableFingerprintBinding(LinearLayout rootView, MewButtonView enableFingerprintButton, LinearLayout enableFingerprintContentContainer, PrettyTextView enableFingerprintSecure, PrettyTextView enableFingerprintSkip, Toolbar enableFingerprintToolbar) {
        this.rootView = rootView;
        this.enableFingerprintButton = enableFingerprintButton;
        this.enableFingerprintContentContainer = enableFingerprintContentContainer;
        this.enableFingerprintSecure = enableFingerprintSecure;
        this.enableFingerprintSkip = enableFingerprintSkip;
        this.enableFingerprintToolbar = enableFingerprintToolbar;
    }

    /**
     * Binds the views rendered in the provided [rootView] to the variables of this binding. Throws a
     * [NullPointerException] If a required view is missing.
     */
    public static FragmentEnableFingerprintBinding bind(View rootView) {
        // id is reassigned before each lookup. When a lookup returns null, id still holds that
        // view's ID, so the error after the nested checks names the first missing view.
        int id = R.id.enable_fingerprint_button;
        MewButtonView enableFingerprintButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
        if (enableFingerprintButton != null) {
            id = R.id.enable_fingerprint_content_container;
            LinearLayout enableFingerprintContentContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (enableFingerprintContentContainer != null) {
                id = R.id.enable_fingerprint_secure;
                PrettyTextView enableFingerprintSecure = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                if (enableFingerprintSecure != null) {
                    id = R.id.enable_fingerprint_skip;
                    PrettyTextView enableFingerprintSkip = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                    if (enableFingerprintSkip != null) {
                        id = R.id.enable_fingerprint_toolbar;
                        Toolbar enableFingerprintToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                        if (enableFingerprintToolbar != null) {
                            // Reached only when all five views are found. The cast throws
                            // ClassCastException if the root is not a LinearLayout.
                            return new FragmentEnableFingerprintBinding((LinearLayout) rootView, enableFingerprintButton, enableFingerprintContentContainer, enableFingerprintSecure, enableFingerprintSkip, enableFingerprintToolbar);
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here. getResourceName throws
        // Resources.NotFoundException if the ID has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
