/*
 * Binds the view_card_note layout to typed fields: inflate builds the tree and delegates to bind.
 * bind looks up the foot view and the text view by id and throws a NullPointerException naming the
 * first one that is absent. The container field is not looked up but is the root itself, so
 * viewCardNoteContainer and getRoot return the same FrameLayout.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewCardNoteBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same FrameLayout instance as rootView, taken from the cast in bind.
     */
    @NonNull
    public final FrameLayout viewCardNoteContainer;

    @NonNull
    public final View viewCardNoteFoot;

    @NonNull
    public final PrettyTextView viewCardNoteText;

    @NonNull
    public static ViewCardNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCardNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_card_note, parent, false);
        // parent must be non-null when attachToParent is true. Inflating with attachToRoot false
        // and adding here still lets the root take layout params from parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ViewCardNoteBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout viewCardNoteContainer, @NonNull View viewCardNoteFoot,
            @NonNull PrettyTextView viewCardNoteText) {
        this.rootView = rootView;
        this.viewCardNoteContainer = viewCardNoteContainer;
        this.viewCardNoteFoot = viewCardNoteFoot;
        this.viewCardNoteText = viewCardNoteText;
    }

    @NonNull
    public static ViewCardNoteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The root is the container, so no lookup happens; this cast throws ClassCastException
            // if the root is not a FrameLayout.
            FrameLayout viewCardNoteContainer = (FrameLayout) rootView;

            id = R.id.view_card_note_foot;
            View viewCardNoteFoot = ViewBindings.findChildViewById(rootView, id);
            if (viewCardNoteFoot == null) {
                break missingId;
            }

            // Checked after the foot, so if both views are missing the exception names
            // view_card_note_foot only.
            id = R.id.view_card_note_text;
            PrettyTextView viewCardNoteText = ViewBindings.findChildViewById(rootView, id);
            if (viewCardNoteText == null) {
                break missingId;
            }

            return new ViewCardNoteBinding((FrameLayout) rootView, viewCardNoteContainer,
                    viewCardNoteFoot, viewCardNoteText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
