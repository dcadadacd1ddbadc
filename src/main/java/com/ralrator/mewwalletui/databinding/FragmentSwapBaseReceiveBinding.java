/*
 * Wraps the swap receive screen's layout as a set of typed, non-null view references. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * call bind on a view they already hold. bind looks up eleven child ids in a fixed order and
 * passes them, with the root, to the private constructor. If any child is missing, no binding is
 * returned and a NullPointerException names the first id that was not found.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.SwapChainSpinner;
import com.ralrator.mewwalletui.feature.exchange.view.ToolbarSearchView;

public final class FragmentSwapBaseReceiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwapChainSpinner swapReceiveChain;

  @NonNull
  public final ViewPager2 swapReceivePager;

  @NonNull
  public final FrameLayout swapReceiveSearch;

  @NonNull
  public final ImageView swapReceiveSearchIcon;

  @NonNull
  public final PrettyTextView swapReceiveSearchText;

  @NonNull
  public final TabLayout swapReceiveTabLayout;

  /**
   * Declared as a plain View, so bind looks it up without a cast and accepts a view of any class
   * under this id.
   */
  @NonNull
  public final View swapReceiveTabUnderline;

  @NonNull
  public final ConstraintLayout swapReceiveToolbar;

  @NonNull
  public final ImageView swapReceiveToolbarClose;

  @NonNull
  public final ToolbarSearchView swapReceiveToolbarSearch;

  @NonNull
  public final PrettyTextView swapReceiveToolbarTitle;

  /**
   * Private, so bind is the only way to build an instance; every argument has already been
   * null-checked there, which keeps the NonNull field annotations true.
   */
  private FragmentSwapBaseReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwapChainSpinner swapReceiveChain, @NonNull ViewPager2 swapReceivePager,
      @NonNull FrameLayout swapReceiveSearch, @NonNull ImageView swapReceiveSearchIcon,
      @NonNull PrettyTextView swapReceiveSearchText, @NonNull TabLayout swapReceiveTabLayout,
      @NonNull View swapReceiveTabUnderline, @NonNull ConstraintLayout swapReceiveToolbar,
      @NonNull ImageView swapReceiveToolbarClose, @NonNull ToolbarSearchView swapReceiveToolbarSearch,
      @NonNull PrettyTextView swapReceiveToolbarTitle) {
    this.rootView = rootView;
    this.swapReceiveChain = swapReceiveChain;
    this.swapReceivePager = swapReceivePager;
    this.swapReceiveSearch = swapReceiveSearch;
    this.swapReceiveSearchIcon = swapReceiveSearchIcon;
    this.swapReceiveSearchText = swapReceiveSearchText;
    this.swapReceiveTabLayout = swapReceiveTabLayout;
    this.swapReceiveTabUnderline = swapReceiveTabUnderline;
    this.swapReceiveToolbar = swapReceiveToolbar;
    this.swapReceiveToolbarClose = swapReceiveToolbarClose;
    this.swapReceiveToolbarSearch = swapReceiveToolbarSearch;
    this.swapReceiveToolbarTitle = swapReceiveToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapBaseReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root gets no layout params from a container, and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapBaseReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent is used only to build the root's
    // layout params; attaching happens below, so bind works on the same root either way.
    View root = inflater.inflate(R.layout.fragment_swap_base_receive, parent, false);
    // Passing true with a null parent fails here with a NullPointerException, before any lookup
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapBaseReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a single failure exit: each lookup stores its id in id before
    // searching, so a break leaves id naming the view that was not found and skips the return
    // below.
    missingId: {
      id = R.id.swap_receive_chain;
      // A view that has this id but a different class fails the cast with ClassCastException
      // rather than taking the missing-id path.
      SwapChainSpinner swapReceiveChain = (SwapChainSpinner) ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveChain == null) {
        break missingId;
      }

      id = R.id.swap_receive_pager;
      ViewPager2 swapReceivePager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (swapReceivePager == null) {
        break missingId;
      }

      id = R.id.swap_receive_search;
      FrameLayout swapReceiveSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveSearch == null) {
        break missingId;
      }

      id = R.id.swap_receive_search_icon;
      ImageView swapReceiveSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveSearchIcon == null) {
        break missingId;
      }

      id = R.id.swap_receive_search_text;
      PrettyTextView swapReceiveSearchText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveSearchText == null) {
        break missingId;
      }

      id = R.id.swap_receive_tab_layout;
      TabLayout swapReceiveTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveTabLayout == null) {
        break missingId;
      }

      id = R.id.swap_receive_tab_underline;
      View swapReceiveTabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveTabUnderline == null) {
        break missingId;
      }

      id = R.id.swap_receive_toolbar;
      ConstraintLayout swapReceiveToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveToolbar == null) {
        break missingId;
      }

      id = R.id.swap_receive_toolbar_close;
      ImageView swapReceiveToolbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveToolbarClose == null) {
        break missingId;
      }

      id = R.id.swap_receive_toolbar_search;
      ToolbarSearchView swapReceiveToolbarSearch = (ToolbarSearchView) ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveToolbarSearch == null) {
        break missingId;
      }

      id = R.id.swap_receive_toolbar_title;
      PrettyTextView swapReceiveToolbarTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveToolbarTitle == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; a root of another
      // class passed to bind throws ClassCastException here, after all children were found.
      return new FragmentSwapBaseReceiveBinding((ConstraintLayout) rootView, swapReceiveChain,
          swapReceivePager, swapReceiveSearch, swapReceiveSearchIcon, swapReceiveSearchText,
          swapReceiveTabLayout, swapReceiveTabUnderline, swapReceiveToolbar, swapReceiveToolbarClose,
          swapReceiveToolbarSearch, swapReceiveToolbarTitle);
    }
    // Reached only after a break; getResourceName turns the numeric id into its readable name, so
    // a missing pager gives a message ending in id/swap_receive_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
