/*
 * Binds the fragment_got_bnb layout, which has a FrameLayout root and three required children: a
 * MewButtonView, an ImageView and a RecyclerView. inflate builds the tree and hands it to bind,
 * which either returns the filled holder or throws naming the first ID it could not find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

import androidx.viewbinding.ViewBindings;

/**
 * The private constructor is reached only through bind after all three lookups succeed, so no
 * field of a binding is null.
 */
public final class FragmentGotBnbBinding implements ViewBinding {
    public final MewButtonView gotBnbButton;

    public final ImageView gotBnbClose;

    public final RecyclerView gotBnbList;

    private final FrameLayout rootView;

    private FragmentGotBnbBinding(FrameLayout rootView, MewButtonView gotBnbButton, ImageView gotBnbClose,
        RecyclerView gotBnbList) {
        this.rootView = rootView;
        this.gotBnbButton = gotBnbButton;
        this.gotBnbClose = gotBnbClose;
        this.gotBnbList = gotBnbList;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentGotBnbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGotBnbBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The inflater returns the inflated root rather than parent because the flag is false.
        // With attachToParent true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_got_bnb, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGotBnbBinding bind(View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.got_bnb_button;
            MewButtonView gotBnbButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (gotBnbButton == null) {
                break missingId;
            }

            id = R.id.got_bnb_close;
            ImageView gotBnbClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gotBnbClose == null) {
                break missingId;
            }

            id = R.id.got_bnb_list;
            // The view under got_bnb_list must be a RecyclerView or a subclass; any other class
            // fails the cast with ClassCastException.
            RecyclerView gotBnbList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gotBnbList == null) {
                break missingId;
            }

            // The layout's top element must be a FrameLayout, or this cast throws after every
            // child lookup has already passed.
            return new FragmentGotBnbBinding((FrameLayout) rootView, gotBnbButton, gotBnbClose, gotBnbList);
        }
        // Lookups stop at the first null: with got_bnb_close and got_bnb_list both absent, only
        // got_bnb_close is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
