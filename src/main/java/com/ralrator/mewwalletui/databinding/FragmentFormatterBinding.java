/*
 * Holds typed references to the views of the fragment_formatter layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the MewButtonView, EditText and
 * PrettyTextView by ID, then returns a filled holder or throws with the name of the first view it
 * could not find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, through the private constructor, and bind rejects any null
 * lookup, so none of the public fields is null on a binding that exists.
 */
public final class FragmentFormatterBinding implements ViewBinding {
    public final MewButtonView formatterButton;

    public final EditText fragmentFormatterEditText;

    public final PrettyTextView fragmentFormatterShowText;

    private final LinearLayout rootView;

    private FragmentFormatterBinding(LinearLayout rootView, MewButtonView formatterButton,
        EditText fragmentFormatterEditText, PrettyTextView fragmentFormatterShowText) {
        this.rootView = rootView;
        this.formatterButton = formatterButton;
        this.fragmentFormatterEditText = fragmentFormatterEditText;
        this.fragmentFormatterShowText = fragmentFormatterShowText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFormatterBinding inflate(LayoutInflater inflater) {
        // With a null parent, the inflater has no container to resolve the root's layout_*
        // attributes against, and the caller adds getRoot() to a container later.
        return inflate(inflater, null, false);
    }

    public static FragmentFormatterBinding inflate(LayoutInflater inflater, ViewGroup parent,
        boolean attachToParent) {
        // The parent is passed so the root's layout params can be built from it. Attaching is left
        // off here because the inflater would then return the parent instead of the inflated root
        // that bind needs. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_formatter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFormatterBinding bind(View rootView) {
        // The last looked-up ID is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.formatter_button;
            MewButtonView formatterButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (formatterButton == null) {
                break missingId;
            }

            id = R.id.fragment_formatter_edit_text;
            EditText fragmentFormatterEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (fragmentFormatterEditText == null) {
                break missingId;
            }

            id = R.id.fragment_formatter_show_text;
            PrettyTextView fragmentFormatterShowText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (fragmentFormatterShowText == null) {
                break missingId;
            }

            return new FragmentFormatterBinding((LinearLayout) rootView, formatterButton, fragmentFormatterEditText,
                fragmentFormatterShowText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first null, so only one ID is reported: if
        // fragment_formatter_edit_text and fragment_formatter_show_text are both absent, the
        // message names only the edit text, in getResourceName's package:id/name form.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
