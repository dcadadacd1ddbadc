/*
 * Binds the view_receive_address layout: a ConstraintLayout root holding three PrettyTextView
 * labels, a MaterialCardView and an ImageView used as the card background. inflate produces the
 * view tree, and bind resolves the five children by ID. bind refuses to build a binding if any
 * child is missing, so every public field is non-null once an instance exists.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewReceiveAddressBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final PrettyTextView viewReceiveAddress;

    public final MaterialCardView viewReceiveCard;

    public final ImageView viewReceiveCardBackground;

    public final PrettyTextView viewReceiveName;

    public final PrettyTextView viewReceiveTitle;

    public static ViewReceiveAddressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewReceiveAddressBinding inflate(LayoutInflater layoutInflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the inflater returns the inflated
        // root instead of the parent, and addView below performs the attach.
        View root = layoutInflater.inflate(
                R.layout.view_receive_address, parent, false);

        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private ViewReceiveAddressBinding(ConstraintLayout rootView,
            PrettyTextView viewReceiveAddress, MaterialCardView viewReceiveCard,
            ImageView viewReceiveCardBackground, PrettyTextView viewReceiveName,
            PrettyTextView viewReceiveTitle) {
        this.rootView = rootView;
        this.viewReceiveAddress = viewReceiveAddress;
        this.viewReceiveCard = viewReceiveCard;
        this.viewReceiveCardBackground = viewReceiveCardBackground;
        this.viewReceiveName = viewReceiveName;
        this.viewReceiveTitle = viewReceiveTitle;
    }

    /**
     * Lookups run in a fixed order: address, card, card background, name, title. id is updated
     * before each one, so on failure it names the first view not found. For instance, if the card
     * background is missing, the message names view_receive_card_background even if name and title
     * are also absent.
     */
    public static ViewReceiveAddressBinding bind(View view) {
        int id = R.id.view_receive_address;
        PrettyTextView address = (PrettyTextView)ViewBindings.findChildViewById(view, id);
        if (address != null) {
            id = R.id.view_receive_card;
            MaterialCardView card = (MaterialCardView)ViewBindings.findChildViewById(view, id);
            if (card != null) {
                id = R.id.view_receive_card_background;
                ImageView cardBackground = (ImageView)ViewBindings.findChildViewById(view, id);
                if (cardBackground != null) {
                    id = R.id.view_receive_name;
                    PrettyTextView name = (PrettyTextView)ViewBindings.findChildViewById(view, id);
                    if (name != null) {
                        id = R.id.view_receive_title;
                        PrettyTextView title = (PrettyTextView)ViewBindings.findChildViewById(view, id);
                        if (title != null)
                            return new ViewReceiveAddressBinding((ConstraintLayout)view, address, card, cardBackground, name, title);
                    }
                }
            }
        }
        // getResourceName converts the integer ID into a package:type/name string, so the error
        // shows the layout ID rather than a number.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
