/*
 * Binds the fragment_how_to_connect_site layout: a ConstraintLayout root with four required
 * children, one ImageView and three PrettyTextViews. inflate builds the tree and calls bind. bind
 * resolves each ID in turn and returns the holder once all are present, or throws a
 * NullPointerException naming the first one absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * bind is the only caller of the private constructor and passes it no nulls, so every field on an
 * existing binding refers to a real view.
 */
public final class FragmentHowToConnectSiteBinding implements ViewBinding {
    public final ImageView howToConnectSiteClose;

    public final PrettyTextView howToConnectSiteText2;

    public final PrettyTextView howToConnectSiteText3;

    public final PrettyTextView howToConnectSiteTitle;

    private final ConstraintLayout rootView;

    private FragmentHowToConnectSiteBinding(ConstraintLayout rootView, ImageView howToConnectSiteClose,
        PrettyTextView howToConnectSiteText2, PrettyTextView howToConnectSiteText3,
        PrettyTextView howToConnectSiteTitle) {
        this.rootView = rootView;
        this.howToConnectSiteClose = howToConnectSiteClose;
        this.howToConnectSiteText2 = howToConnectSiteText2;
        this.howToConnectSiteText3 = howToConnectSiteText3;
        this.howToConnectSiteTitle = howToConnectSiteTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentHowToConnectSiteBinding inflate(LayoutInflater inflater) {
        // Inflates without a container, leaving the root's layout params to be set when the caller
        // adds getRoot() to one.
        return inflate(inflater, null, false);
    }

    public static FragmentHowToConnectSiteBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The false flag makes the inflater return the inflated root rather than parent, so bind
        // receives the layout's own top view. Setting attachToParent true with a null parent makes
        // addView throw.
        View root = inflater.inflate(R.layout.fragment_how_to_connect_site, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentHowToConnectSiteBinding bind(View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.how_to_connect_site_close;
            // A view under this ID that is not an ImageView or a subclass fails the cast with
            // ClassCastException instead of reaching the missing-view path.
            ImageView howToConnectSiteClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (howToConnectSiteClose == null) {
                break missingId;
            }

            id = R.id.how_to_connect_site_text2;
            PrettyTextView howToConnectSiteText2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (howToConnectSiteText2 == null) {
                break missingId;
            }

            id = R.id.how_to_connect_site_text3;
            PrettyTextView howToConnectSiteText3 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (howToConnectSiteText3 == null) {
                break missingId;
            }

            id = R.id.how_to_connect_site_title;
            PrettyTextView howToConnectSiteTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (howToConnectSiteTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other top element throws ClassCastException
            // here after all four children were found.
            return new FragmentHowToConnectSiteBinding((ConstraintLayout) rootView, howToConnectSiteClose,
                howToConnectSiteText2, howToConnectSiteText3, howToConnectSiteTitle);
        }
        // Only the first missing ID in lookup order is reported: with how_to_connect_site_close
        // and how_to_connect_site_title both absent, the message names how_to_connect_site_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
