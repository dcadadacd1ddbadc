package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrator.mewwalletui.R;

/** A view binding class of the layout resource <code>fragment_whats_nft</code>. */
public final class FragmentWhatsNftBinding implements ViewBinding {

    /**
     * Create an instance of {@link FragmentWhatsNftBinding}
     * for LayoutInflater.
     *
     * @param inflater an inflater instance.
     * @return A new inflated {@link FragmentWhatsNftBinding}.
     */
    public static FragmentWhatsNftBinding inflate(LayoutInflater inflater) {
        // Called without a parent, so the root's layout parameters are not created until it is
        // attached elsewhere.
        return inflate(inflater, null, false);
    }

    /**
     * Create an instance of {@link FragmentWhatsNftBinding}
     * for LayoutInflater, ViewGroup and whether to attach to root or not.
     *
     * @param inflater an inflater instance.
     * @param parent a parent ViewGroup.
     * @param attachToParent a flag indicating whether to attach to parent or not.
     * @return A new inflated {@link FragmentWhatsNftBinding}.
     */
    public static FragmentWhatsNftBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the returned view is this layout's root. The parent is used only
        // for layout parameters, and attachment follows explicitly.
        View root = inflater.inflate(R.layout.fragment_whats_nft, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind associated layout resource to its views.
     *
     * @param rootView The root view of the layout resource file.
     * @return A bound {@link FragmentWhatsNftBinding}.
     *
     */
    public static FragmentWhatsNftBinding bind(View rootView) {
        // The six views are checked in order, and id keeps the last ID tried. The first missing
        // view ends the lookup and is the one reported.
        int id;
        missingId: {
            id = R.id.whats_nft_close;
            ImageView whatsNftClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNftClose == null) {
                break missingId;
            }

            id = R.id.whats_nft_image_middle;
            ImageView whatsNftImageMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNftImageMiddle == null) {
                break missingId;
            }

            id = R.id.whats_nft_image_top;
            ImageView whatsNftImageTop = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNftImageTop == null) {
                break missingId;
            }

            id = R.id.whats_nft_more;
            // These three views only need to be TextView or a subclass.
            TextView whatsNftMore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNftMore == null) {
                break missingId;
            }

            id = R.id.whats_nft_opensea;
            TextView whatsNftOpensea = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNftOpensea == null) {
                break missingId;
            }

            id = R.id.whats_nft_rarible;
            TextView whatsNftRarible = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (whatsNftRarible == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout; any other root type throws
            // ClassCastException.
            return new FragmentWhatsNftBinding((FrameLayout) rootView, whatsNftClose, whatsNftImageMiddle,
                    whatsNftImageTop, whatsNftMore, whatsNftOpensea, whatsNftRarible);
        }
        // Only reachable by a break. The message carries the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final FrameLayout rootView;

    public final ImageView whatsNftClose;

    public final ImageView whatsNftImageMiddle;

    public final ImageView whatsNftImageTop;

    public final TextView whatsNftMore;

    public final TextView whatsNftOpensea;

    public final TextView whatsNftRarible;

    private FragmentWhatsNftBinding(FrameLayout rootView, ImageView whatsNftClose,
            ImageView whatsNftImageMiddle, ImageView whatsNftImageTop,
            TextView whatsNftMore, TextView whatsNftOpensea,
            TextView whatsNftRarible) {
        this.rootView = rootView;
        this.whatsNftClose = whatsNftClose;
        this.whatsNftImageMiddle = whatsNftImageMiddle;
        this.whatsNftImageTop = whatsNftImageTop;
        this.whatsNftMore = whatsNftMore;
        this.whatsNftOpensea = whatsNftOpensea;
        this.whatsNftRarible = whatsNftRarible;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
