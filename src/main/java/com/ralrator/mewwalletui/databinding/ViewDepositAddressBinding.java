/*
 * Binds the view_deposit_address layout, rooted at a ConstraintLayout, to seven typed child
 * fields: three PrettyTextViews, two ImageViews, a CardView and a FrameLayout. inflate creates the
 * tree and hands it to bind. bind looks each child up by id in alphabetical order and builds the
 * binding only if all seven are present. The first absent id stops the search and is reported by
 * resource name in a NullPointerException, so a returned binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewDepositAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PrettyTextView viewDepositAddress;

    @NonNull
    public final CardView viewDepositCard;

    @NonNull
    public final ImageView viewDepositCardBackground;

    @NonNull
    public final FrameLayout viewDepositIconContainer;

    @NonNull
    public final ImageView viewDepositImage;

    @NonNull
    public final PrettyTextView viewDepositName;

    @NonNull
    public final PrettyTextView viewDepositTitle;

    @NonNull
    public static ViewDepositAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, so the root comes back detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDepositAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_deposit_address, parent, false);
        // Adding by hand after inflating with attachToRoot false keeps the inflated root as the
        // value passed to bind. parent must be non-null on this path.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so the only way to build an instance is through bind, after every lookup has been
     * checked.
     */
    private ViewDepositAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull PrettyTextView viewDepositAddress, @NonNull CardView viewDepositCard,
            @NonNull ImageView viewDepositCardBackground,
            @NonNull FrameLayout viewDepositIconContainer, @NonNull ImageView viewDepositImage,
            @NonNull PrettyTextView viewDepositName, @NonNull PrettyTextView viewDepositTitle) {
        this.rootView = rootView;
        this.viewDepositAddress = viewDepositAddress;
        this.viewDepositCard = viewDepositCard;
        this.viewDepositCardBackground = viewDepositCardBackground;
        this.viewDepositIconContainer = viewDepositIconContainer;
        this.viewDepositImage = viewDepositImage;
        this.viewDepositName = viewDepositName;
        this.viewDepositTitle = viewDepositTitle;
    }

    @NonNull
    public static ViewDepositAddressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Each step sets id before the lookup, so a break leaves id pointing at the view that
            // was not found.
            id = R.id.view_deposit_address;
            PrettyTextView viewDepositAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewDepositAddress == null) {
                break missingId;
            }

            id = R.id.view_deposit_card;
            CardView viewDepositCard = ViewBindings.findChildViewById(rootView, id);
            if (viewDepositCard == null) {
                break missingId;
            }

            // If a view of the wrong type sits under this id, the assignment throws
            // ClassCastException, not the NullPointerException below.
            id = R.id.view_deposit_card_background;
            ImageView viewDepositCardBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewDepositCardBackground == null) {
                break missingId;
            }

            id = R.id.view_deposit_icon_container;
            FrameLayout viewDepositIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (viewDepositIconContainer == null) {
                break missingId;
            }

            id = R.id.view_deposit_image;
            ImageView viewDepositImage = ViewBindings.findChildViewById(rootView, id);
            if (viewDepositImage == null) {
                break missingId;
            }

            id = R.id.view_deposit_name;
            PrettyTextView viewDepositName = ViewBindings.findChildViewById(rootView, id);
            if (viewDepositName == null) {
                break missingId;
            }

            // Example: with the whole tree present, this last lookup succeeds and the constructor
            // receives all seven views. If only view_deposit_image is missing, the search stops
            // there and the name and title are never looked up.
            id = R.id.view_deposit_title;
            PrettyTextView viewDepositTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewDepositTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new ViewDepositAddressBinding((ConstraintLayout) rootView, viewDepositAddress,
                    viewDepositCard, viewDepositCardBackground, viewDepositIconContainer,
                    viewDepositImage, viewDepositName, viewDepositTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
