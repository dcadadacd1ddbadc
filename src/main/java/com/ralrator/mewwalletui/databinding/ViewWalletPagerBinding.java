/*
 * Binds the view_wallet_pager layout to typed fields for the pager, its tab strip and the
 * containers around them, with the LinearLayout root also exposed as walletPagerContainer. inflate
 * inflates detached, optionally adds the root to the parent, and calls bind. bind resolves five
 * children by id in order, casting the root between the first and second lookup, and throws a
 * NullPointerException naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralrator.mewwalletui.R;

public final class ViewWalletPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 walletPager;

  /**
   * The same object as rootView; bind assigns one root cast to both.
   */
  @NonNull
  public final LinearLayout walletPagerContainer;

  @NonNull
  public final TabLayout walletPagerTabs;

  @NonNull
  public final ConstraintLayout walletPagerTabsContainer;

  @NonNull
  public final FrameLayout walletPagerTabsManage;

  @NonNull
  public final HorizontalScrollView walletPagerTabsScroll;

  private ViewWalletPagerBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 walletPager,
      @NonNull LinearLayout walletPagerContainer, @NonNull TabLayout walletPagerTabs,
      @NonNull ConstraintLayout walletPagerTabsContainer,
      @NonNull FrameLayout walletPagerTabsManage,
      @NonNull HorizontalScrollView walletPagerTabsScroll) {
    this.rootView = rootView;
    this.walletPager = walletPager;
    this.walletPagerContainer = walletPagerContainer;
    this.walletPagerTabs = walletPagerTabs;
    this.walletPagerTabsContainer = walletPagerTabsContainer;
    this.walletPagerTabsManage = walletPagerTabsManage;
    this.walletPagerTabsScroll = walletPagerTabsScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, is returned; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_wallet_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletPagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      id = R.id.wallet_pager;
      ViewPager2 walletPager = ViewBindings.findChildViewById(rootView, id);
      if (walletPager == null) {
        break missingId;
      }

      // This cast sits after the wallet_pager lookup, so a missing pager is reported before a root
      // of the wrong type would throw ClassCastException.
      LinearLayout walletPagerContainer = (LinearLayout) rootView;

      // From here each id assignment precedes its check, so the id left at a break is that of the
      // child not found.
      id = R.id.wallet_pager_tabs;
      TabLayout walletPagerTabs = ViewBindings.findChildViewById(rootView, id);
      if (walletPagerTabs == null) {
        break missingId;
      }

      id = R.id.wallet_pager_tabs_container;
      ConstraintLayout walletPagerTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (walletPagerTabsContainer == null) {
        break missingId;
      }

      id = R.id.wallet_pager_tabs_manage;
      FrameLayout walletPagerTabsManage = ViewBindings.findChildViewById(rootView, id);
      if (walletPagerTabsManage == null) {
        break missingId;
      }

      id = R.id.wallet_pager_tabs_scroll;
      HorizontalScrollView walletPagerTabsScroll = ViewBindings.findChildViewById(rootView, id);
      if (walletPagerTabsScroll == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as walletPagerContainer.
      return new ViewWalletPagerBinding((LinearLayout) rootView, walletPager, walletPagerContainer,
          walletPagerTabs, walletPagerTabsContainer, walletPagerTabsManage,
          walletPagerTabsScroll);
    }
    // For example, if only wallet_pager_tabs_scroll is absent, the four earlier lookups succeed
    // and the message ends with id/wallet_pager_tabs_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
