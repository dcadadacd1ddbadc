/*
 * Binds the layout R.layout.fragment_recovery_phrase_handy, a LinearLayout root holding a continue
 * button and a toolbar, to two public fields. Both inflate overloads delegate to bind. bind checks
 * the button first and then the toolbar, and throws NullPointerException with the resource name of
 * the first missing id.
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
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class FragmentRecoveryPhraseHandyBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind runs only after both children are found, so a wrong
     * root type surfaces as ClassCastException.
     */
    private final LinearLayout rootView;

    public final MewButtonView recoveryPhraseHandyContinue;

    public final Toolbar recoveryPhraseHandyToolbar;

    public static FragmentRecoveryPhraseHandyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRecoveryPhraseHandyBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root, not the parent, is returned and passed to
        // bind. A true attachToParent with a null parent throws at addView.
        View view = inflater.inflate(R.layout.fragment_recovery_phrase_handy, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private FragmentRecoveryPhraseHandyBinding(LinearLayout rootView,
                                               MewButtonView recoveryPhraseHandyContinue, Toolbar recoveryPhraseHandyToolbar) {
        this.rootView = rootView;
        this.recoveryPhraseHandyContinue = recoveryPhraseHandyContinue;
        this.recoveryPhraseHandyToolbar = recoveryPhraseHandyToolbar;
    }

    public static FragmentRecoveryPhraseHandyBinding bind(View rootView) {
        int id;
        // If the continue button is missing, id is R.id.recovery_phrase_handy_continue at the
        // break, and the toolbar is never checked.
        missing_id: {
            id = R.id.recovery_phrase_handy_continue;
            MewButtonView recoveryPhraseHandyContinue = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (recoveryPhraseHandyContinue == null) {
                break missing_id;
            }
            id = R.id.recovery_phrase_handy_toolbar;
            Toolbar recoveryPhraseHandyToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            // The toolbar check is inverted so that success returns early and null falls through
            // to the throw below.
            if (recoveryPhraseHandyToolbar != null) {
                return new FragmentRecoveryPhraseHandyBinding((LinearLayout) rootView, recoveryPhraseHandyContinue,
                        recoveryPhraseHandyToolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
