/*
 * Binds a layout whose FrameLayout root holds a single ComposeView, the view that hosts Jetpack
 * Compose content. inflate builds the tree from the layout resource, may add it to a parent, and
 * passes it to bind. bind finds the ComposeView by ID and stores it with the root in the final
 * fields of a private constructor. A missing ComposeView raises NullPointerException naming its
 * ID.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentClaimTradeHoldRewardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView claimTradeHoldComposeView;

  private FragmentClaimTradeHoldRewardBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView claimTradeHoldComposeView) {
    this.rootView = rootView;
    this.claimTradeHoldComposeView = claimTradeHoldComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimTradeHoldRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimTradeHoldRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the check below; a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_claim_trade_hold_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimTradeHoldRewardBinding bind(@NonNull View rootView) {
    // A missing required child ends in the exception below.
    int id;
    missingId: {
      id = R.id.claim_trade_hold_compose_view;
      ComposeView claimTradeHoldComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (claimTradeHoldComposeView == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; otherwise the cast throws ClassCastException rather
      // than the missing-view message.
      return new FragmentClaimTradeHoldRewardBinding((FrameLayout) rootView,
          claimTradeHoldComposeView);
    }
    // Reached only through the break, with id set to claim_trade_hold_compose_view, the single ID
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
