/*
 * Binds the recovery phrase layout, a LinearLayout root with two text views, a toolbar and a
 * RecyclerView, to public final fields. The inflate overloads inflate
 * R.layout.fragment_recovery_phrase and delegate to bind. bind resolves the four children in a
 * fixed order and throws NullPointerException naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentRecoveryPhraseBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. bind casts the incoming view to LinearLayout, so a different
     * root type raises ClassCastException once all four lookups succeed.
     */
    private final LinearLayout rootView;

    public final PrettyTextView recoveryPhraseSubtitle;

    public final PrettyTextView recoveryPhraseTitle;

    public final Toolbar recoveryPhraseToolbar;

    public final RecyclerView recoveryPhraseWords;

    public static FragmentRecoveryPhraseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRecoveryPhraseBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // needs. Attaching happens afterwards only when asked, and then requires a non-null
        // parent.
        View view = inflater.inflate(R.layout.fragment_recovery_phrase, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentRecoveryPhraseBinding(LinearLayout rootView,
                                          PrettyTextView recoveryPhraseSubtitle, PrettyTextView recoveryPhraseTitle,
                                          Toolbar recoveryPhraseToolbar, RecyclerView recoveryPhraseWords) {
        this.rootView = rootView;
        this.recoveryPhraseSubtitle = recoveryPhraseSubtitle;
        this.recoveryPhraseTitle = recoveryPhraseTitle;
        this.recoveryPhraseToolbar = recoveryPhraseToolbar;
        this.recoveryPhraseWords = recoveryPhraseWords;
    }

    public static FragmentRecoveryPhraseBinding bind(View rootView) {
        int id;
        // Example: if the subtitle and title are present but the toolbar is absent, the break
        // leaves id as R.id.recovery_phrase_toolbar, and the words list is never looked up.
        missing_id: {
            id = R.id.recovery_phrase_subtitle;
            PrettyTextView recoveryPhraseSubtitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseSubtitle == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_title;
            PrettyTextView recoveryPhraseTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseTitle == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_toolbar;
            Toolbar recoveryPhraseToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseToolbar == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_words;
            RecyclerView recoveryPhraseWords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            // Only a non-null words list reaches the constructor; null falls out of the block to
            // the shared throw.
            if (recoveryPhraseWords != null) {
                return new FragmentRecoveryPhraseBinding((LinearLayout) rootView, recoveryPhraseSubtitle,
                        recoveryPhraseTitle, recoveryPhraseToolbar, recoveryPhraseWords);
            }
        }
        // The message carries the package:id/name form of whichever id was stored last before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
