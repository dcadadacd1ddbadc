/*
 * Binds the view_solana_main_tabs layout: a LinearLayout root with buy and swap tab cards and an
 * inner LinearLayout container. The inflate overloads inflate without attaching and pass the root
 * to bind. bind looks each child up by id and builds the binding only when all three are found.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;

public final class ViewSolanaMainTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView tabMainSolanaBuy;

  @NonNull
  public final MaterialCardView tabMainSolanaSwap;

  /**
   * topContainer is looked up by id among the root's descendants, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final LinearLayout topContainer;

  private ViewSolanaMainTabsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView tabMainSolanaBuy, @NonNull MaterialCardView tabMainSolanaSwap,
      @NonNull LinearLayout topContainer) {
    this.rootView = rootView;
    this.tabMainSolanaBuy = tabMainSolanaBuy;
    this.tabMainSolanaSwap = tabMainSolanaSwap;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolanaMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolanaMainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, the inflater builds layout params from it but does not attach. addView
    // then runs only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_solana_main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolanaMainTabsBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // Lookups run buy tab, swap tab, then top container. For example, if only top_container is
    // absent, the first two succeed and top_container's id is the one reported.
    missingId: {
      id = R.id.tab_main_solana_buy;
      MaterialCardView tabMainSolanaBuy = ViewBindings.findChildViewById(rootView, id);
      if (tabMainSolanaBuy == null) {
        break missingId;
      }

      id = R.id.tab_main_solana_swap;
      MaterialCardView tabMainSolanaSwap = ViewBindings.findChildViewById(rootView, id);
      if (tabMainSolanaSwap == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      return new ViewSolanaMainTabsBinding((LinearLayout) rootView, tabMainSolanaBuy,
          tabMainSolanaSwap, topContainer);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
