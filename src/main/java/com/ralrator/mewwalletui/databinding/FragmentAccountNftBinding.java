/*
 * Binds the account-NFT layout, rooted at a FrameLayout, to five typed children: an NftBanner, an
 * empty-state PrettyTextView, a RecyclerView, a LinearLayout and a SwipeRefreshLayout. Both
 * inflate overloads inflate R.layout.fragment_account_nft and pass the root to bind. bind either
 * returns a binding with all five fields set or throws with the missing view's name.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.NftBanner;

import androidx.viewbinding.ViewBindings;

public final class FragmentAccountNftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NftBanner accountNftBanner;

  @NonNull
  public final PrettyTextView accountNftEmpty;

  @NonNull
  public final RecyclerView accountNftList;

  @NonNull
  public final LinearLayout accountNftLoading;

  @NonNull
  public final SwipeRefreshLayout accountNftRefresh;

  /**
   * Private, so bind is the only path that creates instances and every argument has already been
   * checked for null.
   */
  private FragmentAccountNftBinding(@NonNull FrameLayout rootView,
      @NonNull NftBanner accountNftBanner, @NonNull PrettyTextView accountNftEmpty,
      @NonNull RecyclerView accountNftList, @NonNull LinearLayout accountNftLoading,
      @NonNull SwipeRefreshLayout accountNftRefresh) {
    this.rootView = rootView;
    this.accountNftBanner = accountNftBanner;
    this.accountNftEmpty = accountNftEmpty;
    this.accountNftList = accountNftList;
    this.accountNftLoading = accountNftLoading;
    this.accountNftRefresh = accountNftRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountNftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. The parent only supplies layout params, and addView
    // below attaches on request.
    View root = inflater.inflate(R.layout.fragment_account_nft, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountNftBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Views are checked in order: banner, empty text, list, loading, refresh. id is updated before
    // each lookup, so if only the list is missing, the banner and empty text are found and id ends
    // as R.id.account_nft_list.
    missingId: {
      id = R.id.account_nft_banner;
      NftBanner accountNftBanner = (NftBanner) ViewBindings.findChildViewById(rootView, id);
      if (accountNftBanner == null) {
        break missingId;
      }

      id = R.id.account_nft_empty;
      PrettyTextView accountNftEmpty = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNftEmpty == null) {
        break missingId;
      }

      id = R.id.account_nft_list;
      RecyclerView accountNftList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountNftList == null) {
        break missingId;
      }

      id = R.id.account_nft_loading;
      LinearLayout accountNftLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountNftLoading == null) {
        break missingId;
      }

      id = R.id.account_nft_refresh;
      SwipeRefreshLayout accountNftRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountNftRefresh == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. A different root type throws ClassCastException after all
      // five lookups pass.
      return new FragmentAccountNftBinding((FrameLayout) rootView, accountNftBanner,
          accountNftEmpty, accountNftList, accountNftLoading, accountNftRefresh);
    }
    // This runs only after a break. The resource name replaces the numeric id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
