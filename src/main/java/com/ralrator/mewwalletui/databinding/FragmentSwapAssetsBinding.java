/*
 * Binds the views of the swap asset list screen to typed final fields. inflate builds the layout
 * and passes its root to bind. bind looks up each required child by ID in a fixed order before
 * passing the results to the private constructor, so every field of a returned binding is
 * non-null. The root itself is reachable only through getRoot, and a missing child aborts with an
 * exception naming the first absent ID.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.SwapChainSpinner;
import com.ralrator.mewwalletui.feature.exchange.view.ToolbarSearchView;

import androidx.viewbinding.ViewBindings;

/**
 * No field here aliases the root: all eleven public views come from child lookups, and a binding
 * is tied to the single view tree it was created from.
 */
public final class FragmentSwapAssetsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and never looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwapChainSpinner swapAssetsChain;

  @NonNull
  public final PrettyTextView swapAssetsEmpty;

  @NonNull
  public final RecyclerView swapAssetsList;

  @NonNull
  public final SwipeRefreshLayout swapAssetsRefresh;

  @NonNull
  public final FrameLayout swapAssetsSearch;

  @NonNull
  public final ImageView swapAssetsSearchIcon;

  @NonNull
  public final PrettyTextView swapAssetsSearchText;

  @NonNull
  public final ConstraintLayout swapAssetsToolbar;

  @NonNull
  public final ImageView swapAssetsToolbarClose;

  @NonNull
  public final ToolbarSearchView swapAssetsToolbarSearch;

  @NonNull
  public final PrettyTextView swapAssetsToolbarTitle;

  /**
   * Called only from bind, which has already null-checked each argument. It stores them unchanged
   * without further checks.
   */
  private FragmentSwapAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwapChainSpinner swapAssetsChain, @NonNull PrettyTextView swapAssetsEmpty,
      @NonNull RecyclerView swapAssetsList, @NonNull SwipeRefreshLayout swapAssetsRefresh,
      @NonNull FrameLayout swapAssetsSearch, @NonNull ImageView swapAssetsSearchIcon,
      @NonNull PrettyTextView swapAssetsSearchText, @NonNull ConstraintLayout swapAssetsToolbar,
      @NonNull ImageView swapAssetsToolbarClose, @NonNull ToolbarSearchView swapAssetsToolbarSearch,
      @NonNull PrettyTextView swapAssetsToolbarTitle) {
    this.rootView = rootView;
    this.swapAssetsChain = swapAssetsChain;
    this.swapAssetsEmpty = swapAssetsEmpty;
    this.swapAssetsList = swapAssetsList;
    this.swapAssetsRefresh = swapAssetsRefresh;
    this.swapAssetsSearch = swapAssetsSearch;
    this.swapAssetsSearchIcon = swapAssetsSearchIcon;
    this.swapAssetsSearchText = swapAssetsSearchText;
    this.swapAssetsToolbar = swapAssetsToolbar;
    this.swapAssetsToolbarClose = swapAssetsToolbarClose;
    this.swapAssetsToolbarSearch = swapAssetsToolbarSearch;
    this.swapAssetsToolbarTitle = swapAssetsToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root from the layout's
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done afterwards with
    // addView, so the binding is built from the inflated root rather than from the parent that
    // LayoutInflater would return with attachToRoot true.
    View root = inflater.inflate(R.layout.fragment_swap_assets, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view in the inflated layout makes this inflate call throw from inside bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSwapAssetsBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are missing. id keeps the value set
    // just before the failing lookup; for example, if the chain and empty views exist but the list
    // does not, the error names swap_assets_list.
    missingId: {
      id = R.id.swap_assets_chain;
      // findChildViewById searches below the root only. The cast runs before the null check, so a
      // view of the wrong class under this ID throws ClassCastException instead of the
      // missing-view error.
      SwapChainSpinner swapAssetsChain = (SwapChainSpinner) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsChain == null) {
        break missingId;
      }

      id = R.id.swap_assets_empty;
      PrettyTextView swapAssetsEmpty = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsEmpty == null) {
        break missingId;
      }

      id = R.id.swap_assets_list;
      RecyclerView swapAssetsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsList == null) {
        break missingId;
      }

      id = R.id.swap_assets_refresh;
      SwipeRefreshLayout swapAssetsRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsRefresh == null) {
        break missingId;
      }

      id = R.id.swap_assets_search;
      FrameLayout swapAssetsSearch = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsSearch == null) {
        break missingId;
      }

      id = R.id.swap_assets_search_icon;
      ImageView swapAssetsSearchIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsSearchIcon == null) {
        break missingId;
      }

      id = R.id.swap_assets_search_text;
      PrettyTextView swapAssetsSearchText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsSearchText == null) {
        break missingId;
      }

      id = R.id.swap_assets_toolbar;
      ConstraintLayout swapAssetsToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsToolbar == null) {
        break missingId;
      }

      id = R.id.swap_assets_toolbar_close;
      ImageView swapAssetsToolbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsToolbarClose == null) {
        break missingId;
      }

      id = R.id.swap_assets_toolbar_search;
      ToolbarSearchView swapAssetsToolbarSearch = (ToolbarSearchView) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsToolbarSearch == null) {
        break missingId;
      }

      id = R.id.swap_assets_toolbar_title;
      PrettyTextView swapAssetsToolbarTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapAssetsToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast requires the layout's top
      // view to be a ConstraintLayout.
      return new FragmentSwapAssetsBinding((ConstraintLayout) rootView, swapAssetsChain,
          swapAssetsEmpty, swapAssetsList, swapAssetsRefresh, swapAssetsSearch, swapAssetsSearchIcon,
          swapAssetsSearchText, swapAssetsToolbar, swapAssetsToolbarClose, swapAssetsToolbarSearch,
          swapAssetsToolbarTitle);
    }
    // Reached only through a break, with id holding the first absent view. getResourceName turns
    // it into a full resource name for the unchecked exception's message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
