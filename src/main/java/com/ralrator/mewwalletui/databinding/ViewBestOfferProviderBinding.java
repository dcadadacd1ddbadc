/*
 * Binds the best-offer provider layout, which has an image, a name text and a further text in a
 * LinearLayout root. inflate builds the view tree and bind resolves the three children by id in a
 * fixed order, stopping and throwing at the first one not found. No binding is created unless all
 * three lookups succeed, so a returned instance holds all three views.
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

public final class ViewBestOfferProviderBinding implements ViewBinding {
    /**
     * bind casts the view it is given to LinearLayout, so a root of another class throws
     * ClassCastException.
     */
    private final LinearLayout rootView;

    public final ImageView viewBestOfferProviderImage;

    public final PrettyTextView viewBestOfferProviderName;

    /**
     * A second text view, separate from the name, found under view_best_offer_provider_text.
     */
    public final PrettyTextView viewBestOfferProviderText;

    private ViewBestOfferProviderBinding(LinearLayout rootView, ImageView viewBestOfferProviderImage, PrettyTextView viewBestOfferProviderName, PrettyTextView viewBestOfferProviderText) {
        this.rootView = rootView;
        this.viewBestOfferProviderImage = viewBestOfferProviderImage;
        this.viewBestOfferProviderName = viewBestOfferProviderName;
        this.viewBestOfferProviderText = viewBestOfferProviderText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent. The result is detached and has no parent layout params.
     */
    public static ViewBestOfferProviderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBestOfferProviderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here. A non-null parent only determines the layout params.
        View view = inflater.inflate(R.layout.view_best_offer_provider, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent is not allowed, since addView is
            // called on parent.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewBestOfferProviderBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so the throw names the first view found missing. The
        // label is not used by any break.
        ID: {
            id = R.id.view_best_offer_provider_image;
            ImageView viewBestOfferProviderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (viewBestOfferProviderImage != null) {
                id = R.id.view_best_offer_provider_name;
                PrettyTextView viewBestOfferProviderName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                if (viewBestOfferProviderName != null) {
                    id = R.id.view_best_offer_provider_text;
                    PrettyTextView viewBestOfferProviderText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                    if (viewBestOfferProviderText != null) {
                        // Reached only after the image, name and text have all been found.
                        return new ViewBestOfferProviderBinding((LinearLayout) rootView, viewBestOfferProviderImage, viewBestOfferProviderName, viewBestOfferProviderText);
                    }
                }
            }
        }
        // For example, if the image and name are found but the text is missing, id is left at
        // view_best_offer_provider_text and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
