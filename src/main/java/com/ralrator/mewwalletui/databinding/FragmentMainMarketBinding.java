/*
 * Gives typed access to the eight required views of the fragment_main_market layout, with a
 * FrameLayout root. The inflate overloads build the layout, attach it to a parent only when asked,
 * and pass the root to bind. bind looks up each child by ID in a fixed order, casting each to its
 * declared type. It constructs the binding only when none are missing; otherwise it throws, naming
 * the first ID that was not found.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralrator.mewwalletui.R;

public final class FragmentMainMarketBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to FrameLayout when constructing.
   */
  private final FrameLayout rootView;

  public final MaterialCardView btnSearch;

  public final ImageView btnSearchIcon;

  public final AppBarLayout mainMarketCollapse;

  /**
   * Held as a plain View, so bind checks only that it exists, not its class.
   */
  public final View mainMarketObscure;

  public final ViewPager2 mainMarketPager;

  public final ConstraintLayout mainMarketTabBarContainer;

  public final FrameLayout mainMarketTabContainer;

  public final TabLayout mainMarketTabLayout;

  /**
   * Private; instances come only from bind, after all eight lookups succeed.
   */
  private FragmentMainMarketBinding(FrameLayout rootView, MaterialCardView btnSearch,
      ImageView btnSearchIcon, AppBarLayout mainMarketCollapse, View mainMarketObscure,
      ViewPager2 mainMarketPager, ConstraintLayout mainMarketTabBarContainer,
      FrameLayout mainMarketTabContainer, TabLayout mainMarketTabLayout) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.btnSearchIcon = btnSearchIcon;
    this.mainMarketCollapse = mainMarketCollapse;
    this.mainMarketObscure = mainMarketObscure;
    this.mainMarketPager = mainMarketPager;
    this.mainMarketTabBarContainer = mainMarketTabBarContainer;
    this.mainMarketTabContainer = mainMarketTabContainer;
    this.mainMarketTabLayout = mainMarketTabLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and is not attached.
   */
  public static FragmentMainMarketBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainMarketBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so that the attach happens only through the explicit addView. A
    // true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_main_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainMarketBinding bind(View rootView) {
    int id;
    // Labeled block: a break from any failed lookup jumps past the construction to the error
    // below, with id still holding the failed ID.
    missingId: {
      id = R.id.btnSearch;
      // A view that has this ID but is not a MaterialCardView throws ClassCastException here, not
      // the missing-view error.
      MaterialCardView btnSearch = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchIcon;
      ImageView btnSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearchIcon == null) {
        break missingId;
      }

      id = R.id.main_market_collapse;
      AppBarLayout mainMarketCollapse = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMarketCollapse == null) {
        break missingId;
      }

      id = R.id.main_market_obscure;
      // No cast is needed since the field is a plain View; only a missing ID fails.
      View mainMarketObscure = ViewBindings.findChildViewById(rootView, id);
      if (mainMarketObscure == null) {
        break missingId;
      }

      // For example, if main_market_pager is absent, the three later lookups never run, and the
      // message names main_market_pager.
      id = R.id.main_market_pager;
      ViewPager2 mainMarketPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mainMarketPager == null) {
        break missingId;
      }

      id = R.id.main_market_tab_bar_container;
      ConstraintLayout mainMarketTabBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMarketTabBarContainer == null) {
        break missingId;
      }

      id = R.id.main_market_tab_container;
      FrameLayout mainMarketTabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMarketTabContainer == null) {
        break missingId;
      }

      id = R.id.main_market_tab_layout;
      TabLayout mainMarketTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainMarketTabLayout == null) {
        break missingId;
      }

      // Reached only with all eight views non-null. The root cast to FrameLayout is the last
      // check.
      return new FragmentMainMarketBinding((FrameLayout) rootView, btnSearch, btnSearchIcon,
          mainMarketCollapse, mainMarketObscure, mainMarketPager, mainMarketTabBarContainer,
          mainMarketTabContainer, mainMarketTabLayout);
    }
    // getResourceName gives the readable name of the failed ID for the message, and throws itself
    // if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
