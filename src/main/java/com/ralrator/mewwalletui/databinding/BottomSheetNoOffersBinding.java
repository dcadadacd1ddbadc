/*
 * Binds the bottom_sheet_no_offers layout, whose root is a FrameLayout, and exposes two
 * ImageViews, three PrettyTextViews and one MewButtonView. The inflate overloads inflate the
 * layout unattached, attach it if asked, and pass it to bind. bind checks six IDs in order and
 * builds the binding only when every one resolves. If one is missing, a NullPointerException names
 * the first absent ID, so callers never see a binding with a missing field.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetNoOffersBinding implements ViewBinding {
    /**
     * The root is typed FrameLayout, unlike the LinearLayout roots of the other sheets, and
     * getRoot returns that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView swapNoOffersAstronaut;

    @NonNull
    public final ImageView swapNoOffersClose;

    @NonNull
    public final PrettyTextView swapNoOffersNotes;

    @NonNull
    public final PrettyTextView swapNoOffersText;

    @NonNull
    public final PrettyTextView swapNoOffersTitle;

    @NonNull
    public final MewButtonView swapNoOffersTryAgain;

    /**
     * Inflates without a parent, so the root gets no container layout params.
     */
    @NonNull
    public static BottomSheetNoOffersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetNoOffersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout's own root comes back for bind; the
        // parent, if any, only shapes the layout params.
        View root = inflater.inflate(R.layout.bottom_sheet_no_offers, parent, false);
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

    private BottomSheetNoOffersBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView swapNoOffersAstronaut, @NonNull ImageView swapNoOffersClose,
            @NonNull PrettyTextView swapNoOffersNotes, @NonNull PrettyTextView swapNoOffersText,
            @NonNull PrettyTextView swapNoOffersTitle, @NonNull MewButtonView swapNoOffersTryAgain) {
        this.rootView = rootView;
        this.swapNoOffersAstronaut = swapNoOffersAstronaut;
        this.swapNoOffersClose = swapNoOffersClose;
        this.swapNoOffersNotes = swapNoOffersNotes;
        this.swapNoOffersText = swapNoOffersText;
        this.swapNoOffersTitle = swapNoOffersTitle;
        this.swapNoOffersTryAgain = swapNoOffersTryAgain;
    }

    @NonNull
    public static BottomSheetNoOffersBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go astronaut, close, notes, text, title, try again. If close and title are both
        // absent, the message names swap_no_offers_close, because the block exits at the first
        // null.
        missingId: {
            id = R.id.swap_no_offers_astronaut;
            // Both image views are cast to ImageView, so a view of another class under either ID
            // throws ClassCastException before the null check.
            ImageView swapNoOffersAstronaut = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (swapNoOffersAstronaut == null) {
                break missingId;
            }

            id = R.id.swap_no_offers_close;
            ImageView swapNoOffersClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (swapNoOffersClose == null) {
                break missingId;
            }

            id = R.id.swap_no_offers_notes;
            PrettyTextView swapNoOffersNotes = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (swapNoOffersNotes == null) {
                break missingId;
            }

            id = R.id.swap_no_offers_text;
            PrettyTextView swapNoOffersText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (swapNoOffersText == null) {
                break missingId;
            }

            id = R.id.swap_no_offers_title;
            PrettyTextView swapNoOffersTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (swapNoOffersTitle == null) {
                break missingId;
            }

            id = R.id.swap_no_offers_try_again;
            MewButtonView swapNoOffersTryAgain = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (swapNoOffersTryAgain == null) {
                break missingId;
            }

            // Reached only when all six views were found; casting the root to FrameLayout throws
            // ClassCastException for any other root type.
            return new BottomSheetNoOffersBinding((FrameLayout) rootView, swapNoOffersAstronaut,
                    swapNoOffersClose, swapNoOffersNotes, swapNoOffersText, swapNoOffersTitle,
                    swapNoOffersTryAgain);
        }
        // Only a break reaches this line, and id then holds the ID that was not found; its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
