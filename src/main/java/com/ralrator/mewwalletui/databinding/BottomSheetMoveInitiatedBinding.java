/*
 * Binds the bottom_sheet_move_initiated layout and exposes a CardView, a PrettyTextView and two
 * TokenAmountView children under a LinearLayout root. The inflate overloads inflate the layout
 * unattached, add it to a parent if asked, and pass it to bind. bind resolves the four IDs in a
 * fixed order and throws a NullPointerException naming the first one missing, so a returned
 * binding always has all four fields set.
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
import androidx.cardview.widget.CardView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class BottomSheetMoveInitiatedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This field is typed CardView, so callers get only CardView and View methods on it and no
     * button-specific type.
     */
    @NonNull
    public final CardView initiatedMoveButton;

    @NonNull
    public final PrettyTextView initiatedMoveDescription;

    @NonNull
    public final TokenAmountView initiatedMoveFromToken;

    @NonNull
    public final TokenAmountView initiatedMoveToToken;

    @NonNull
    public static BottomSheetMoveInitiatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMoveInitiatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so that the inflated root, not the parent, is returned and
        // passed to bind.
        View root = inflater.inflate(R.layout.bottom_sheet_move_initiated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached, if attachment was requested, before bind can fail on a
        // missing view.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private BottomSheetMoveInitiatedBinding(@NonNull LinearLayout rootView,
            @NonNull CardView initiatedMoveButton,
            @NonNull PrettyTextView initiatedMoveDescription,
            @NonNull TokenAmountView initiatedMoveFromToken,
            @NonNull TokenAmountView initiatedMoveToToken) {
        this.rootView = rootView;
        this.initiatedMoveButton = initiatedMoveButton;
        this.initiatedMoveDescription = initiatedMoveDescription;
        this.initiatedMoveFromToken = initiatedMoveFromToken;
        this.initiatedMoveToToken = initiatedMoveToToken;
    }

    @NonNull
    public static BottomSheetMoveInitiatedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order button, description, from token, to token, and the first null
        // ends the block with id left at that lookup.
        missingId: {
            id = R.id.initiated_move_button;
            CardView initiatedMoveButton = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (initiatedMoveButton == null) {
                break missingId;
            }

            id = R.id.initiated_move_description;
            PrettyTextView initiatedMoveDescription = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (initiatedMoveDescription == null) {
                break missingId;
            }

            // The from and to views share the TokenAmountView type and differ only by ID, so
            // swapping the two IDs in the layout would swap the fields without any error.
            id = R.id.initiated_move_from_token;
            TokenAmountView initiatedMoveFromToken = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
            if (initiatedMoveFromToken == null) {
                break missingId;
            }

            id = R.id.initiated_move_to_token;
            TokenAmountView initiatedMoveToToken = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
            if (initiatedMoveToToken == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the root cast requires a LinearLayout.
            return new BottomSheetMoveInitiatedBinding((LinearLayout) rootView, initiatedMoveButton,
                    initiatedMoveDescription, initiatedMoveFromToken, initiatedMoveToToken);
        }
        // getResourceName gives the full package:type/entry name of the failed ID for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
