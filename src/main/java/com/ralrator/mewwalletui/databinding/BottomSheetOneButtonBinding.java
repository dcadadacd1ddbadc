/*
 * Binds the bottom_sheet_one_button layout and exposes one MewButtonView and two PrettyTextViews
 * under a LinearLayout root. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and then call bind. bind resolves the three IDs in order and
 * returns a binding only when all three exist, otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetOneButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MewButtonView oneButtonBottomSheetButton;

    @NonNull
    public final PrettyTextView oneButtonBottomSheetText;

    @NonNull
    public final PrettyTextView oneButtonBottomSheetTitle;

    /**
     * Uses a null parent, so the root is returned unattached and without container layout params.
     */
    @NonNull
    public static BottomSheetOneButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetOneButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root itself; attaching is
        // done by the addView below only when attachToParent is true.
        View root = inflater.inflate(R.layout.bottom_sheet_one_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private BottomSheetOneButtonBinding(@NonNull LinearLayout rootView,
            @NonNull MewButtonView oneButtonBottomSheetButton,
            @NonNull PrettyTextView oneButtonBottomSheetText,
            @NonNull PrettyTextView oneButtonBottomSheetTitle) {
        this.rootView = rootView;
        this.oneButtonBottomSheetButton = oneButtonBottomSheetButton;
        this.oneButtonBottomSheetText = oneButtonBottomSheetText;
        this.oneButtonBottomSheetTitle = oneButtonBottomSheetTitle;
    }

    @NonNull
    public static BottomSheetOneButtonBinding bind(@NonNull View rootView) {
        int id;
        // The button is checked first, then text, then title; with text and title both absent, the
        // message names one_button_bottom_sheet_text.
        missingId: {
            id = R.id.one_button_bottom_sheet_button;
            MewButtonView oneButtonBottomSheetButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (oneButtonBottomSheetButton == null) {
                break missingId;
            }

            id = R.id.one_button_bottom_sheet_text;
            PrettyTextView oneButtonBottomSheetText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (oneButtonBottomSheetText == null) {
                break missingId;
            }

            id = R.id.one_button_bottom_sheet_title;
            PrettyTextView oneButtonBottomSheetTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (oneButtonBottomSheetTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must be a LinearLayout or
            // the cast throws ClassCastException.
            return new BottomSheetOneButtonBinding((LinearLayout) rootView, oneButtonBottomSheetButton,
                    oneButtonBottomSheetText, oneButtonBottomSheetTitle);
        }
        // Only reachable by a break, so id names the failed lookup; getResourceName turns it into
        // the full resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
