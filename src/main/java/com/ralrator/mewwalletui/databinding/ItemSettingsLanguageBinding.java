/*
 * Gives typed access to the views of the item_settings_language layout: one ImageView and two
 * PrettyTextViews under a ConstraintLayout root. inflate creates the views and delegates to bind.
 * bind resolves each child by ID and builds the instance only when all three are present;
 * otherwise it throws. The fields are final and set once in the private constructor, so a binding
 * always refers to the same views.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemSettingsLanguageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView settingsLanguageChecked;

    public final PrettyTextView settingsLanguageEnglish;

    public final PrettyTextView settingsLanguageNative;

    public static ItemSettingsLanguageBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is detached and has no
        // parent layout params.
        return inflate(inflater, null, false);
    }

    public static ItemSettingsLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater. When attachToParent is true the root is added
        // to parent with addView instead, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_settings_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private ItemSettingsLanguageBinding(ConstraintLayout rootView,
                               ImageView settingsLanguageChecked,
                               PrettyTextView settingsLanguageEnglish,
                               PrettyTextView settingsLanguageNative) {
        this.rootView = rootView;
        this.settingsLanguageChecked = settingsLanguageChecked;
        this.settingsLanguageEnglish = settingsLanguageEnglish;
        this.settingsLanguageNative = settingsLanguageNative;
    }

    public static ItemSettingsLanguageBinding bind(View rootView) {
        // Holds the ID of the lookup in progress. A break out of the labelled block therefore
        // carries the failing ID to the error path without a separate variable. Example: if
        // settings_language_checked and settings_language_english resolve but
        // settings_language_native does not, id equals R.id.settings_language_native when the
        // message is built.
        int id;
        missingId:
        {
            id = R.id.settings_language_checked;
            // If a view with this ID exists but is not an ImageView, the cast throws
            // ClassCastException rather than taking the missing-view path.
            ImageView settingsLanguageChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguageChecked == null) {
                break missingId;
            }

            id = R.id.settings_language_english;
            PrettyTextView settingsLanguageEnglish = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguageEnglish == null) {
                break missingId;
            }

            id = R.id.settings_language_native;
            PrettyTextView settingsLanguageNative = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (settingsLanguageNative == null) {
                break missingId;
            }

            // Created only after all three lookups succeed, so no field of a returned binding is
            // null.
            return new ItemSettingsLanguageBinding((ConstraintLayout) rootView, settingsLanguageChecked, settingsLanguageEnglish, settingsLanguageNative);
        }
        // getResourceName gives the readable package:type/name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
