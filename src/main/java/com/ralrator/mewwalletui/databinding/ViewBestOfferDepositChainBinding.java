/*
 * Binds the best-offer deposit chain layout, an image and a name text in a LinearLayout root.
 * inflate creates the view tree and bind finds the two children by id, image first, and throws
 * with the missing view's resource name if either is absent, so a returned binding always holds
 * both.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewBestOfferDepositChainBinding implements ViewBinding {
    /**
     * The root must be a LinearLayout, because bind casts rootView to it unchecked.
     */
    private final LinearLayout rootView;

    public final ImageView viewBestOfferChainImage;

    public final PrettyTextView viewBestOfferChainName;

    /**
     * Only bind calls this, with views that are already known to be non-null.
     */
    private ViewBestOfferDepositChainBinding(LinearLayout rootView, ImageView viewBestOfferChainImage, PrettyTextView viewBestOfferChainName) {
        this.rootView = rootView;
        this.viewBestOfferChainImage = viewBestOfferChainImage;
        this.viewBestOfferChainName = viewBestOfferChainName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, giving an unattached root with no parent layout params.
     */
    public static ViewBestOfferDepositChainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBestOfferDepositChainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching. Any parent passed only supplies layout params.
        View view = inflater.inflate(R.layout.view_best_offer_deposit_chain, parent, false);
        if (attachToParent) {
            // parent must be non-null if attachToParent is true.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewBestOfferDepositChainBinding bind(View rootView) {
        int id;
        // id holds the id that was last tried. A null lookup falls through to the throw with that
        // id. The label is never broken to.
        ID: {
            id = R.id.view_best_offer_chain_image;
            ImageView viewBestOfferChainImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewBestOfferChainImage != null) {
                id = R.id.view_best_offer_chain_name;
                PrettyTextView viewBestOfferChainName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                if (viewBestOfferChainName != null) {
                    return new ViewBestOfferDepositChainBinding((LinearLayout) rootView, viewBestOfferChainImage, viewBestOfferChainName);
                }
            }
        }
        // For example, if the image is found but the name is not, the message names
        // view_best_offer_chain_name. If the image is missing, the name is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
