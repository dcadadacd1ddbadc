/*
 * Gives typed access to the views of the item_solana_banner layout, whose root is a
 * MaterialCardView. inflate creates the card and hands it to bind. bind finds an ImageView, two
 * PrettyTextViews and a MewButtonView by ID, in that order, and passes them with the cast root to
 * the private constructor. A missing view makes bind throw NullPointerException naming the first
 * ID it failed to find, so callers never see a partly filled binding.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemSolanaBannerBinding implements ViewBinding {
    private final MaterialCardView rootView;

    public final ImageView solanaCardImage;

    public final PrettyTextView solanaCardTitle;

    public final PrettyTextView solanaFeatures;

    public final MewButtonView trySolanaBtn;

    public static ItemSolanaBannerBinding inflate(LayoutInflater inflater) {
        // A null parent with no attaching yields a detached card with no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ItemSolanaBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach. When attachToParent is true the card is added to
        // parent afterwards with addView, so parent must not be null.
        View root = inflater.inflate(R.layout.item_solana_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    private ItemSolanaBannerBinding(MaterialCardView rootView,
                               ImageView solanaCardImage,
                               PrettyTextView solanaCardTitle,
                               PrettyTextView solanaFeatures,
                               MewButtonView trySolanaBtn) {
        this.rootView = rootView;
        this.solanaCardImage = solanaCardImage;
        this.solanaCardTitle = solanaCardTitle;
        this.solanaFeatures = solanaFeatures;
        this.trySolanaBtn = trySolanaBtn;
    }

    public static ItemSolanaBannerBinding bind(View rootView) {
        // Set just before each lookup, so on a break it names the view that could not be found.
        // Example: with solana_card_image and solana_card_title present and solana_features
        // absent, the message names solana_features and try_solana_btn is never looked up.
        int id;
        missingId:
        {
            id = R.id.solana_card_image;
            ImageView solanaCardImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (solanaCardImage == null) {
                break missingId;
            }

            id = R.id.solana_card_title;
            PrettyTextView solanaCardTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (solanaCardTitle == null) {
                break missingId;
            }

            id = R.id.solana_features;
            PrettyTextView solanaFeatures = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (solanaFeatures == null) {
                break missingId;
            }

            id = R.id.try_solana_btn;
            // Throws ClassCastException if the view with this ID is not a MewButtonView.
            MewButtonView trySolanaBtn = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (trySolanaBtn == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a MaterialCardView; otherwise it
            // throws ClassCastException.
            return new ItemSolanaBannerBinding((MaterialCardView) rootView, solanaCardImage, solanaCardTitle, solanaFeatures, trySolanaBtn);
        }
        // Builds the message from the resource name of the ID left in id, in package:type/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
