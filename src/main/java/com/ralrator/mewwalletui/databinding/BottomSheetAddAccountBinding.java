/*
 * Binds the views of the bottom_sheet_add_account layout to typed public fields so callers can use
 * them without their own lookups. Both inflate overloads inflate that layout and pass the root to
 * bind. bind fetches four child views by id, casts each one and only then calls the private
 * constructor. If any id has no view, bind throws a NullPointerException naming that id rather
 * than returning a partly filled binding.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class BottomSheetAddAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MewButtonView addAccountBottomSheetButton;

    @NonNull
    public final PrettyTextView addAccountBottomSheetText;

    @NonNull
    public final PrettyTextView addAccountBottomSheetTitle;

    @NonNull
    public final ImageView addAccountClose;

    @NonNull
    public static BottomSheetAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with a null parent and no attachment, so the root
        // gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetAddAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_add_account, parent, false);
        // Attaching needs a non-null parent: calling with attachToParent true and a null parent
        // throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private BottomSheetAddAccountBinding(@NonNull LinearLayout rootView,
            @NonNull MewButtonView addAccountBottomSheetButton,
            @NonNull PrettyTextView addAccountBottomSheetText,
            @NonNull PrettyTextView addAccountBottomSheetTitle, @NonNull ImageView addAccountClose) {
        this.rootView = rootView;
        this.addAccountBottomSheetButton = addAccountBottomSheetButton;
        this.addAccountBottomSheetText = addAccountBottomSheetText;
        this.addAccountBottomSheetTitle = addAccountBottomSheetTitle;
        this.addAccountClose = addAccountClose;
    }

    @NonNull
    public static BottomSheetAddAccountBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.add_account_bottom_sheet_button;
            MewButtonView addAccountBottomSheetButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (addAccountBottomSheetButton == null) {
                break missingId;
            }

            id = R.id.add_account_bottom_sheet_text;
            PrettyTextView addAccountBottomSheetText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (addAccountBottomSheetText == null) {
                break missingId;
            }

            id = R.id.add_account_bottom_sheet_title;
            PrettyTextView addAccountBottomSheetTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (addAccountBottomSheetTitle == null) {
                break missingId;
            }

            id = R.id.add_account_close;
            ImageView addAccountClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addAccountClose == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new BottomSheetAddAccountBinding((LinearLayout) rootView,
                    addAccountBottomSheetButton, addAccountBottomSheetText,
                    addAccountBottomSheetTitle, addAccountClose);
        }
        // Turns the failing id into its resource name for the message. Lookups run in a fixed
        // order, so when several views are absent only the first one in that order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
