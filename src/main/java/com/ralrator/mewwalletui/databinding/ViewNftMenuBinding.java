/*
 * Holds typed references to the views of the view_nft_menu layout: a FrameLayout root plus four
 * groups, each of a ConstraintLayout, an ImageView and a PrettyTextView. Either inflate overload
 * inflates the layout and passes the root to bind. bind looks up all twelve child views by ID and
 * builds the binding only when every one is found. Callers then read the public final fields
 * directly, and getRoot returns the same FrameLayout that nftMenu holds.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewNftMenuBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because bind passes the root FrameLayout for both, so the menu
     * container and getRoot refer to one view.
     */
    public final FrameLayout nftMenu;

    public final ConstraintLayout viewNftEtherscan;

    public final ImageView viewNftEtherscanIcon;

    public final PrettyTextView viewNftEtherscanText;

    public final ConstraintLayout viewNftHide;

    public final ImageView viewNftHideIcon;

    public final PrettyTextView viewNftHideText;

    public final ConstraintLayout viewNftSave;

    public final ImageView viewNftSaveIcon;

    public final PrettyTextView viewNftSaveText;

    public final ConstraintLayout viewNftShare;

    public final ImageView viewNftShareIcon;

    public final PrettyTextView viewNftShareText;

    /**
     * Inflates without a parent, so the root's own layout width and height are not turned into
     * layout params, and the caller must add it to a container.
     */
    public static ViewNftMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewNftMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, so the inflater returns the inflated root
        // rather than the parent, and any given parent is still used to build the root's layout
        // params. The attach is then done by hand below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = layoutInflater.inflate(R.layout.view_nft_menu, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances come only from bind, which passes each view only after confirming it
     * is non-null.
     */
    private ViewNftMenuBinding(FrameLayout rootView, FrameLayout nftMenu,
            ConstraintLayout viewNftEtherscan, ImageView viewNftEtherscanIcon,
            PrettyTextView viewNftEtherscanText, ConstraintLayout viewNftHide,
            ImageView viewNftHideIcon, PrettyTextView viewNftHideText,
            ConstraintLayout viewNftSave, ImageView viewNftSaveIcon,
            PrettyTextView viewNftSaveText, ConstraintLayout viewNftShare,
            ImageView viewNftShareIcon, PrettyTextView viewNftShareText) {
        this.rootView = rootView;
        this.nftMenu = nftMenu;
        this.viewNftEtherscan = viewNftEtherscan;
        this.viewNftEtherscanIcon = viewNftEtherscanIcon;
        this.viewNftEtherscanText = viewNftEtherscanText;
        this.viewNftHide = viewNftHide;
        this.viewNftHideIcon = viewNftHideIcon;
        this.viewNftHideText = viewNftHideText;
        this.viewNftSave = viewNftSave;
        this.viewNftSaveIcon = viewNftSaveIcon;
        this.viewNftSaveText = viewNftSaveText;
        this.viewNftShare = viewNftShare;
        this.viewNftShareIcon = viewNftShareIcon;
        this.viewNftShareText = viewNftShareText;
    }

    /**
     * Casts the root first, so a view that is not a FrameLayout fails with ClassCastException
     * before any ID is checked. Each lookup reassigns id before searching, in this order:
     * viewNftEtherscan, viewNftHide, viewNftSave, viewNftShare, each as container, then icon, then
     * text. When the chain stops, id holds the first missing ID. For example, if only
     * view_nft_hide_icon is absent, the first four lookups succeed, the fifth returns null, and
     * the error names that ID.
     */
    public static ViewNftMenuBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout)view;
        int id = R.id.view_nft_etherscan;
        ConstraintLayout etherscan = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
        if (etherscan != null) {
            id = R.id.view_nft_etherscan_icon;
            ImageView etherscanIcon = (ImageView)ViewBindings.findChildViewById(view, id);
            if (etherscanIcon != null) {
                id = R.id.view_nft_etherscan_text;
                PrettyTextView etherscanText = (PrettyTextView)ViewBindings.findChildViewById(view, id);
                if (etherscanText != null) {
                    id = R.id.view_nft_hide;
                    ConstraintLayout hide = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                    if (hide != null) {
                        id = R.id.view_nft_hide_icon;
                        ImageView hideIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                        if (hideIcon != null) {
                            id = R.id.view_nft_hide_text;
                            PrettyTextView hideText = (PrettyTextView)ViewBindings.findChildViewById(view, id);
                            if (hideText != null) {
                                id = R.id.view_nft_save;
                                ConstraintLayout save = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                if (save != null) {
                                    id = R.id.view_nft_save_icon;
                                    ImageView saveIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if (saveIcon != null) {
                                        id = R.id.view_nft_save_text;
                                        PrettyTextView saveText = (PrettyTextView)ViewBindings.findChildViewById(view, id);
                                        if (saveText != null) {
                                            id = R.id.view_nft_share;
                                            ConstraintLayout share = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                            if (share != null) {
                                                id = R.id.view_nft_share_icon;
                                                ImageView shareIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                                                if (shareIcon != null) {
                                                    id = R.id.view_nft_share_text;
                                                    PrettyTextView shareText = (PrettyTextView)ViewBindings.findChildViewById(view, id);
                                                    if (shareText != null)
                                                        return new ViewNftMenuBinding(frameLayout, frameLayout, etherscan, etherscanIcon, etherscanText, hide, hideIcon, hideText, save, saveIcon, saveText, share, shareIcon, shareText);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. getResourceName turns the integer id into its
        // package:type/name form so the message shows a readable ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
