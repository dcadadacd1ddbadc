/*
 * Gives typed access to the thirteen required views of the fragment_main_dapp layout, so callers
 * do not look them up by hand. The inflate overloads build the view tree from the layout and pass
 * its root to bind. bind looks up each child by ID in a fixed order and constructs the binding
 * only when every lookup succeeds. The first missing ID ends the search and raises an exception
 * naming that ID. All fields are final, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentMainDappBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts whatever view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException before
   * construction.
   */
  private final ConstraintLayout rootView;

  public final CardView mainDappBanner;

  public final ImageView mainDappBannerBackground;

  public final FrameLayout mainDappBannerContainer;

  public final PrettyTextView mainDappBannerTitle;

  public final BlockchainSpinner mainDappBlockchain;

  public final FrameLayout mainDappBlockchainContainer;

  public final ViewPager2 mainDappPager;

  public final CardView mainDappSearch;

  public final PrettyTextView mainDappSearchEdit;

  public final ImageView mainDappSearchIcon;

  public final FrameLayout mainDappTabContainer;

  public final TabLayout mainDappTabLayout;

  public final View mainDappTabLayoutShadow;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all thirteen
   * lookups have returned non-null views.
   */
  private FragmentMainDappBinding(ConstraintLayout rootView, CardView mainDappBanner,
      ImageView mainDappBannerBackground, FrameLayout mainDappBannerContainer,
      PrettyTextView mainDappBannerTitle, BlockchainSpinner mainDappBlockchain,
      FrameLayout mainDappBlockchainContainer, ViewPager2 mainDappPager, CardView mainDappSearch,
      PrettyTextView mainDappSearchEdit, ImageView mainDappSearchIcon,
      FrameLayout mainDappTabContainer, TabLayout mainDappTabLayout, View mainDappTabLayoutShadow) {
    this.rootView = rootView;
    this.mainDappBanner = mainDappBanner;
    this.mainDappBannerBackground = mainDappBannerBackground;
    this.mainDappBannerContainer = mainDappBannerContainer;
    this.mainDappBannerTitle = mainDappBannerTitle;
    this.mainDappBlockchain = mainDappBlockchain;
    this.mainDappBlockchainContainer = mainDappBlockchainContainer;
    this.mainDappPager = mainDappPager;
    this.mainDappSearch = mainDappSearch;
    this.mainDappSearchEdit = mainDappSearchEdit;
    this.mainDappSearchIcon = mainDappSearchIcon;
    this.mainDappTabContainer = mainDappTabContainer;
    this.mainDappTabLayout = mainDappTabLayout;
    this.mainDappTabLayoutShadow = mainDappTabLayoutShadow;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   */
  public static FragmentMainDappBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainDappBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the parent, when given, only supplies layout params. The root is
    // added explicitly below, and only on request. Passing attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_main_dapp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so the returned object refers to the same root that may
    // now sit in the parent.
    return bind(root);
  }

  public static FragmentMainDappBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. Falling past its end therefore always
    // means a view is missing, and id then holds the ID of that lookup.
    missingId: {
      // id is assigned before every lookup so that the error after the block names exactly the
      // view that was not found.
      id = R.id.main_dapp_banner;
      // The cast trusts the layout: a view with this ID but of another class throws
      // ClassCastException here rather than the missing-view error.
      CardView mainDappBanner = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainDappBanner == null) {
        break missingId;
      }

      id = R.id.main_dapp_banner_background;
      ImageView mainDappBannerBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainDappBannerBackground == null) {
        break missingId;
      }

      id = R.id.main_dapp_banner_container;
      FrameLayout mainDappBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDappBannerContainer == null) {
        break missingId;
      }

      id = R.id.main_dapp_banner_title;
      PrettyTextView mainDappBannerTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainDappBannerTitle == null) {
        break missingId;
      }

      id = R.id.main_dapp_blockchain;
      BlockchainSpinner mainDappBlockchain = (BlockchainSpinner) ViewBindings.findChildViewById(rootView, id);
      if (mainDappBlockchain == null) {
        break missingId;
      }

      id = R.id.main_dapp_blockchain_container;
      FrameLayout mainDappBlockchainContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDappBlockchainContainer == null) {
        break missingId;
      }

      id = R.id.main_dapp_pager;
      // For example, if main_dapp_pager is absent, the break here skips the remaining six lookups,
      // and the message names main_dapp_pager.
      ViewPager2 mainDappPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mainDappPager == null) {
        break missingId;
      }

      id = R.id.main_dapp_search;
      CardView mainDappSearch = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (mainDappSearch == null) {
        break missingId;
      }

      id = R.id.main_dapp_search_edit;
      PrettyTextView mainDappSearchEdit = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainDappSearchEdit == null) {
        break missingId;
      }

      id = R.id.main_dapp_search_icon;
      ImageView mainDappSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mainDappSearchIcon == null) {
        break missingId;
      }

      id = R.id.main_dapp_tab_container;
      FrameLayout mainDappTabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDappTabContainer == null) {
        break missingId;
      }

      id = R.id.main_dapp_tab_layout;
      TabLayout mainDappTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainDappTabLayout == null) {
        break missingId;
      }

      id = R.id.main_dapp_tab_layout_shadow;
      // Declared as plain View, so only its absence can fail here, not its type.
      View mainDappTabLayoutShadow = ViewBindings.findChildViewById(rootView, id);
      if (mainDappTabLayoutShadow == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root cast happens here, after the
      // children are checked.
      return new FragmentMainDappBinding((ConstraintLayout) rootView, mainDappBanner,
          mainDappBannerBackground, mainDappBannerContainer, mainDappBannerTitle, mainDappBlockchain,
          mainDappBlockchainContainer, mainDappPager, mainDappSearch, mainDappSearchEdit,
          mainDappSearchIcon, mainDappTabContainer, mainDappTabLayout, mainDappTabLayoutShadow);
    }
    // getResourceName turns the int ID into its full resource name for the message. If the ID has
    // no resource entry, this call throws instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
