/*
 * Binds the restore existing layout, a LinearLayout root with an options container, two further
 * LinearLayout entries, a title and a toolbar, to public final fields. The inflate overloads
 * inflate R.layout.fragment_restore_existing and pass the root to bind. bind resolves the five
 * children in order and constructs the binding only when all are present. A missing child ends the
 * lookup with a NullPointerException naming its resource.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentRestoreExistingBinding implements ViewBinding {
    /**
     * Kept private behind getRoot. bind casts its argument to LinearLayout after the lookups, so
     * another root type fails with ClassCastException.
     */
    private final LinearLayout rootView;

    public final LinearLayout restoreExistingOptions;

    public final LinearLayout restoreExistingRecoveryPhrase;

    public final LinearLayout restoreExistingSamsungBlockchain;

    public final PrettyTextView restoreExistingTitle;

    public final Toolbar restoreExistingToolbar;

    public static FragmentRestoreExistingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRestoreExistingBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root even when a parent is given,
        // and that root is the view bind must search. Attaching afterwards requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.fragment_restore_existing, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so an instance exists only after bind has found all five children.
     */
    private FragmentRestoreExistingBinding(LinearLayout rootView, LinearLayout restoreExistingOptions,
                                           LinearLayout restoreExistingRecoveryPhrase,
                                           LinearLayout restoreExistingSamsungBlockchain, PrettyTextView restoreExistingTitle,
                                           Toolbar restoreExistingToolbar) {
        this.rootView = rootView;
        this.restoreExistingOptions = restoreExistingOptions;
        this.restoreExistingRecoveryPhrase = restoreExistingRecoveryPhrase;
        this.restoreExistingSamsungBlockchain = restoreExistingSamsungBlockchain;
        this.restoreExistingTitle = restoreExistingTitle;
        this.restoreExistingToolbar = restoreExistingToolbar;
    }

    public static FragmentRestoreExistingBinding bind(View view) {
        int id;
        // Each step sets id before its lookup, so a break leaves the failing id behind. Example:
        // if the first four views are found but the toolbar is not, id stays
        // R.id.restore_existing_toolbar and the exception names it.
        missing_id: {
            id = R.id.restore_existing_options;
            LinearLayout restoreExistingOptions = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (restoreExistingOptions == null) {
                break missing_id;
            }
            id = R.id.restore_existing_recovery_phrase;
            LinearLayout restoreExistingRecoveryPhrase = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (restoreExistingRecoveryPhrase == null) {
                break missing_id;
            }
            id = R.id.restore_existing_samsung_blockchain;
            LinearLayout restoreExistingSamsungBlockchain = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (restoreExistingSamsungBlockchain == null) {
                break missing_id;
            }
            id = R.id.restore_existing_title;
            PrettyTextView restoreExistingTitle = (PrettyTextView) ViewBindings.findChildViewById(view, id);
            if (restoreExistingTitle == null) {
                break missing_id;
            }
            id = R.id.restore_existing_toolbar;
            Toolbar restoreExistingToolbar = (Toolbar) ViewBindings.findChildViewById(view, id);
            // The toolbar is the last lookup, so its non-null case returns the binding and its
            // null case falls to the throw below.
            if (restoreExistingToolbar != null) {
                return new FragmentRestoreExistingBinding((LinearLayout) view, restoreExistingOptions,
                        restoreExistingRecoveryPhrase, restoreExistingSamsungBlockchain, restoreExistingTitle,
                        restoreExistingToolbar);
            }
        }
        // getResourceName yields package:id/name text for the message. An id unknown to the
        // resources makes it throw Resources.NotFoundException here instead.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
