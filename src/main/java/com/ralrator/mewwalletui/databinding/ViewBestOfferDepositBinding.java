/*
 * Binds the best-offer deposit layout, which holds an address text, an image and a name text in a
 * LinearLayout root. inflate produces the view tree and bind resolves the three children by id in
 * a fixed order. If one is missing, bind throws a NullPointerException carrying that view's
 * resource name and creates no instance, so the fields of a returned binding are never null.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewBestOfferDepositBinding implements ViewBinding {
    /**
     * bind casts rootView to LinearLayout unchecked, so the layout root must be of that class.
     */
    private final LinearLayout rootView;

    public final PrettyTextView viewBestOfferDepositAddress;

    /**
     * The cast in bind requires an AppCompatImageView. A plain ImageView under this id would throw
     * ClassCastException.
     */
    public final AppCompatImageView viewBestOfferDepositImage;

    public final PrettyTextView viewBestOfferDepositName;

    private ViewBestOfferDepositBinding(LinearLayout rootView, PrettyTextView viewBestOfferDepositAddress, AppCompatImageView viewBestOfferDepositImage, PrettyTextView viewBestOfferDepositName) {
        this.rootView = rootView;
        this.viewBestOfferDepositAddress = viewBestOfferDepositAddress;
        this.viewBestOfferDepositImage = viewBestOfferDepositImage;
        this.viewBestOfferDepositName = viewBestOfferDepositName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The caller attaches getRoot and no parent layout params are
     * applied.
     */
    public static ViewBestOfferDepositBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBestOfferDepositBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. A non-null parent is used only to build
        // layout params.
        View view = inflater.inflate(R.layout.view_best_offer_deposit, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent. The view is added before bind
            // validates it.
            parent.addView(view);
        }
        return bind(view);
    }

    public static ViewBestOfferDepositBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so the throw always names the view whose lookup returned
        // null. No break targets the label.
        ID: {
            id = R.id.view_best_offer_deposit_address;
            PrettyTextView viewBestOfferDepositAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (viewBestOfferDepositAddress != null) {
                id = R.id.view_best_offer_deposit_image;
                AppCompatImageView viewBestOfferDepositImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (viewBestOfferDepositImage != null) {
                    id = R.id.view_best_offer_deposit_name;
                    PrettyTextView viewBestOfferDepositName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
                    if (viewBestOfferDepositName != null) {
                        // Reached only when all three lookups succeeded.
                        return new ViewBestOfferDepositBinding((LinearLayout) rootView, viewBestOfferDepositAddress, viewBestOfferDepositImage, viewBestOfferDepositName);
                    }
                }
            }
        }
        // For example, if the address is missing, bind stops at once with
        // view_best_offer_deposit_address in the message, and the image and name are not searched
        // for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
