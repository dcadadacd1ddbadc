/*
 * Binds the all-tokens market page layout to typed fields. inflate builds the view tree from its
 * layout resource and hands the root to bind, which looks up four required children by id and
 * stores them, with the FrameLayout root, in final fields. Callers then reach the list, progress
 * bar, loading overlay and swipe-refresh container directly, without repeated lookups. If any
 * child is absent, bind throws NullPointerException naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class FragmentPageMarketAllTokensBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView marketAllTokensList;

  @NonNull
  public final ProgressBar marketAllTokensLoader;

  @NonNull
  public final FrameLayout marketAllTokensLoading;

  @NonNull
  public final SwipeRefreshLayout marketAllTokensRefresh;

  private FragmentPageMarketAllTokensBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView marketAllTokensList, @NonNull ProgressBar marketAllTokensLoader,
      @NonNull FrameLayout marketAllTokensLoading,
      @NonNull SwipeRefreshLayout marketAllTokensRefresh) {
    this.rootView = rootView;
    this.marketAllTokensList = marketAllTokensList;
    this.marketAllTokensLoader = marketAllTokensLoader;
    this.marketAllTokensLoading = marketAllTokensLoading;
    this.marketAllTokensRefresh = marketAllTokensRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPageMarketAllTokensBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the tree is built detached, so the root's layout parameters have no
    // parent to be generated from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPageMarketAllTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root rather than the parent,
    // while a non-null parent still supplies layout parameters. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_page_market_all_tokens, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since this call is made on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPageMarketAllTokensBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several children are missing: here the
      // list is checked first.
      id = R.id.market_all_tokens_list;
      RecyclerView marketAllTokensList = ViewBindings.findChildViewById(rootView, id);
      if (marketAllTokensList == null) {
        break missingId;
      }

      id = R.id.market_all_tokens_loader;
      ProgressBar marketAllTokensLoader = ViewBindings.findChildViewById(rootView, id);
      if (marketAllTokensLoader == null) {
        break missingId;
      }

      id = R.id.market_all_tokens_loading;
      FrameLayout marketAllTokensLoading = ViewBindings.findChildViewById(rootView, id);
      if (marketAllTokensLoading == null) {
        break missingId;
      }

      id = R.id.market_all_tokens_refresh;
      SwipeRefreshLayout marketAllTokensRefresh = ViewBindings.findChildViewById(rootView, id);
      if (marketAllTokensRefresh == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here with
      // ClassCastException rather than the missing-view error.
      return new FragmentPageMarketAllTokensBinding((FrameLayout) rootView, marketAllTokensList,
          marketAllTokensLoader, marketAllTokensLoading, marketAllTokensRefresh);
    }
    // Only reached by a break, so id holds the resource whose lookup returned null.
    // getResourceName yields the full "package:id/name" form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
