/*
 * Binds the recovery phrase settings layout to typed fields: two MaterialCardView buttons, a tips
 * container and icon, a NestedScrollView, a toolbar, a warning text and a RecyclerView of words.
 * Either inflate overload inflates R.layout.fragment_recovery_phrase_settings and passes the root
 * to bind, which can also be called on an existing tree. bind looks up the eight children in a
 * fixed order. It then either builds the binding through the private constructor or throws
 * NullPointerException naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentRecoveryPhraseSettingsBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayout. The cast in bind runs only after every child is
     * found, so a wrong root type shows up as ClassCastException rather than the missing-view
     * error.
     */
    private final LinearLayout rootView;

    public final MaterialCardView recoveryPhrasePrivateKeyButton;

    public final MaterialCardView recoveryPhraseSafetyTipsButton;

    public final LinearLayout recoveryPhraseSafetyTipsContainer;

    public final ImageView recoveryPhraseSafetyTipsIcon;

    /**
     * Typed as NestedScrollView by the cast in bind; a view with this id but another type fails
     * there with ClassCastException, not with the missing-view message.
     */
    public final NestedScrollView recoveryPhraseSettingsScroll;

    public final Toolbar recoveryPhraseSettingsToolbar;

    public final PrettyTextView recoveryPhraseSettingsWarning;

    public final RecyclerView recoveryPhraseSettingsWords;

    public static FragmentRecoveryPhraseSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRecoveryPhraseSettingsBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters, and attachToRoot stays false so bind
        // receives the layout's own root. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View view = inflater.inflate(R.layout.fragment_recovery_phrase_settings, parent, false);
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
     * Private, so callers reach it only through bind, and every field is non-null once the object
     * exists.
     */
    private FragmentRecoveryPhraseSettingsBinding(LinearLayout rootView,
                                                  MaterialCardView recoveryPhrasePrivateKeyButton,
                                                  MaterialCardView recoveryPhraseSafetyTipsButton, LinearLayout recoveryPhraseSafetyTipsContainer,
                                                  ImageView recoveryPhraseSafetyTipsIcon, NestedScrollView recoveryPhraseSettingsScroll,
                                                  Toolbar recoveryPhraseSettingsToolbar, PrettyTextView recoveryPhraseSettingsWarning,
                                                  RecyclerView recoveryPhraseSettingsWords) {
        this.rootView = rootView;
        this.recoveryPhrasePrivateKeyButton = recoveryPhrasePrivateKeyButton;
        this.recoveryPhraseSafetyTipsButton = recoveryPhraseSafetyTipsButton;
        this.recoveryPhraseSafetyTipsContainer = recoveryPhraseSafetyTipsContainer;
        this.recoveryPhraseSafetyTipsIcon = recoveryPhraseSafetyTipsIcon;
        this.recoveryPhraseSettingsScroll = recoveryPhraseSettingsScroll;
        this.recoveryPhraseSettingsToolbar = recoveryPhraseSettingsToolbar;
        this.recoveryPhraseSettingsWarning = recoveryPhraseSettingsWarning;
        this.recoveryPhraseSettingsWords = recoveryPhraseSettingsWords;
    }

    /**
     * findChildViewById searches the children of rootView and returns null when nothing matches;
     * each step turns that null into a break out of the labeled block.
     */
    public static FragmentRecoveryPhraseSettingsBinding bind(View rootView) {
        int id;
        // id is rewritten before each lookup, so at the break it holds the id that failed.
        // Example: if both buttons and the tips container exist but the tips icon does not, the
        // message names recovery_phrase_safety_tips_icon, and the scroll view, toolbar, warning
        // and words are skipped.
        missing_id: {
            id = R.id.recovery_phrase_private_key_button;
            MaterialCardView recoveryPhrasePrivateKeyButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhrasePrivateKeyButton == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_safety_tips_button;
            MaterialCardView recoveryPhraseSafetyTipsButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseSafetyTipsButton == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_safety_tips_container;
            LinearLayout recoveryPhraseSafetyTipsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseSafetyTipsContainer == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_safety_tips_icon;
            ImageView recoveryPhraseSafetyTipsIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseSafetyTipsIcon == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_settings_scroll;
            NestedScrollView recoveryPhraseSettingsScroll = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseSettingsScroll == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_settings_toolbar;
            Toolbar recoveryPhraseSettingsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseSettingsToolbar == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_settings_warning;
            PrettyTextView recoveryPhraseSettingsWarning = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseSettingsWarning == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_settings_words;
            RecyclerView recoveryPhraseSettingsWords = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            // Only the final lookup returns from inside the block. A null words list drops through
            // to the throw with id still R.id.recovery_phrase_settings_words.
            if (recoveryPhraseSettingsWords != null) {
                return new FragmentRecoveryPhraseSettingsBinding((LinearLayout) rootView, recoveryPhrasePrivateKeyButton,
                        recoveryPhraseSafetyTipsButton, recoveryPhraseSafetyTipsContainer,
                        recoveryPhraseSafetyTipsIcon, recoveryPhraseSettingsScroll,
                        recoveryPhraseSettingsToolbar, recoveryPhraseSettingsWarning,
                        recoveryPhraseSettingsWords);
            }
        }
        // getResourceName turns the numeric id into package:id/name text for the message. It
        // throws Resources.NotFoundException itself for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
