package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.AppResources;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import util.ViewFinder;

/**
 * Holds the views of the NFT menu layout: four rows (etherscan, hide, save, share), each a
 * ConstraintLayout with an icon and a text. All fields are set once through bind and never change.
 */
public final class ViewNftMenuBinding implements ViewBinding {
    private final FrameLayout rootView;

    /**
     * Same object as rootView, because the layout's root is itself the menu container.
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
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    public static ViewNftMenuBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewNftMenuBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        // Passes false and adds the view afterwards. The parent still supplies layout params
        // during inflation, while attaching depends only on the flag. Parent must be non-null when
        // attachToParent is true.
        View root = layoutInflater.inflate(AppResources.layout.view_nft_menu, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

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
     * Requires view to be a FrameLayout holding all twelve child IDs. The cast runs before any
     * lookup, so a root of another type fails with ClassCastException first.
     */
    public static ViewNftMenuBinding bind(View view) {
        FrameLayout frameLayout = (FrameLayout)view;
        // id always holds the last ID looked up. When a check fails, the exception names the first
        // missing view in this order.
        int id = AppResources.ViewIds.view_nft_etherscan;
        ConstraintLayout etherscan = (ConstraintLayout)ViewFinder.findChildViewById(id, view);
        if (etherscan != null) {
            id = AppResources.ViewIds.view_nft_etherscan_icon;
            ImageView etherscanIcon = (ImageView)ViewFinder.findChildViewById(id, view);
            if (etherscanIcon != null) {
                id = AppResources.ViewIds.view_nft_etherscan_text;
                PrettyTextView etherscanText = (PrettyTextView)ViewFinder.findChildViewById(id, view);
                if (etherscanText != null) {
                    id = AppResources.ViewIds.view_nft_hide;
                    ConstraintLayout hide = (ConstraintLayout)ViewFinder.findChildViewById(id, view);
                    if (hide != null) {
                        id = AppResources.ViewIds.view_nft_hide_icon;
                        ImageView hideIcon = (ImageView)ViewFinder.findChildViewById(id, view);
                        if (hideIcon != null) {
                            id = AppResources.ViewIds.view_nft_hide_text;
                            PrettyTextView hideText = (PrettyTextView)ViewFinder.findChildViewById(id, view);
                            if (hideText != null) {
                                id = AppResources.ViewIds.view_nft_save;
                                ConstraintLayout save = (ConstraintLayout)ViewFinder.findChildViewById(id, view);
                                if (save != null) {
                                    id = AppResources.ViewIds.view_nft_save_icon;
                                    ImageView saveIcon = (ImageView)ViewFinder.findChildViewById(id, view);
                                    if (saveIcon != null) {
                                        id = AppResources.ViewIds.view_nft_save_text;
                                        PrettyTextView saveText = (PrettyTextView)ViewFinder.findChildViewById(id, view);
                                        if (saveText != null) {
                                            id = AppResources.ViewIds.view_nft_share;
                                            ConstraintLayout share = (ConstraintLayout)ViewFinder.findChildViewById(id, view);
                                            if (share != null) {
                                                id = AppResources.ViewIds.view_nft_share_icon;
                                                ImageView shareIcon = (ImageView)ViewFinder.findChildViewById(id, view);
                                                if (shareIcon != null) {
                                                    id = AppResources.ViewIds.view_nft_share_text;
                                                    PrettyTextView shareText = (PrettyTextView)ViewFinder.findChildViewById(id, view);
                                                    // The root is passed twice, once as rootView and
                                                    // once as nftMenu.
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
        // Reached only when some lookup returned null, and id is that lookup's ID.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
