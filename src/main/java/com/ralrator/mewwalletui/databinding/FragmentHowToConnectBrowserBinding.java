/*
 * Binds the fragment_how_to_connect_browser layout: a ConstraintLayout root with five required
 * children, namely an ImageView, a LinearLayout and three PrettyTextViews. inflate creates the
 * tree and passes its root to bind. bind checks each ID in order and returns the holder only when
 * all five are found; otherwise it reports the first missing one.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is set once in the private constructor, which only bind calls after its null
 * checks, so all five are non-null on a live binding.
 */
public final class FragmentHowToConnectBrowserBinding implements ViewBinding {
    public final ImageView howToConnectBrowserClose;

    /**
     * Bound as a LinearLayout, so how_to_connect_button must be declared on a LinearLayout or
     * subclass in the layout, or bind throws ClassCastException.
     */
    public final LinearLayout howToConnectButton;

    public final PrettyTextView howToConnectText2;

    public final PrettyTextView howToConnectText3;

    public final PrettyTextView howToConnectTitle;

    private final ConstraintLayout rootView;

    private FragmentHowToConnectBrowserBinding(ConstraintLayout rootView, ImageView howToConnectBrowserClose,
        LinearLayout howToConnectButton, PrettyTextView howToConnectText2, PrettyTextView howToConnectText3,
        PrettyTextView howToConnectTitle) {
        this.rootView = rootView;
        this.howToConnectBrowserClose = howToConnectBrowserClose;
        this.howToConnectButton = howToConnectButton;
        this.howToConnectText2 = howToConnectText2;
        this.howToConnectText3 = howToConnectText3;
        this.howToConnectTitle = howToConnectTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHowToConnectBrowserBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root's layout_* attributes cannot be resolved during inflation;
        // the caller supplies a container later.
        return inflate(inflater, null, false);
    }

    public static FragmentHowToConnectBrowserBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so that it returns the layout root, which bind needs.
        // Manual attaching afterwards requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_how_to_connect_browser, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHowToConnectBrowserBinding bind(View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.how_to_connect_browser_close;
            // findChildViewById looks only below rootView, so the root cannot satisfy this or any
            // other child ID.
            ImageView howToConnectBrowserClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (howToConnectBrowserClose == null) {
                break missingId;
            }

            id = R.id.how_to_connect_button;
            LinearLayout howToConnectButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (howToConnectButton == null) {
                break missingId;
            }

            id = R.id.how_to_connect_text2;
            PrettyTextView howToConnectText2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (howToConnectText2 == null) {
                break missingId;
            }

            id = R.id.how_to_connect_text3;
            PrettyTextView howToConnectText3 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (howToConnectText3 == null) {
                break missingId;
            }

            id = R.id.how_to_connect_title;
            PrettyTextView howToConnectTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (howToConnectTitle == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout assumes the layout's top element has that
            // class; another type throws ClassCastException here.
            return new FragmentHowToConnectBrowserBinding((ConstraintLayout) rootView, howToConnectBrowserClose,
                howToConnectButton, howToConnectText2, howToConnectText3, howToConnectTitle);
        }
        // If how_to_connect_text2 and how_to_connect_title are both missing, the search stops at
        // how_to_connect_text2 and only that name, in package:id/name form, goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
