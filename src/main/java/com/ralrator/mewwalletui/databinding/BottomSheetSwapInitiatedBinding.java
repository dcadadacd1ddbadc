/*
 * Binds the views of the bottom_sheet_swap_initiated layout to typed fields: a
 * LottieAnimationView, a MaterialCardView, a PrettyTextView and two AssetAmountView instances
 * under a LinearLayout root. Both inflate overloads inflate the layout and pass the result to
 * bind. bind looks up each required child by id and calls the private constructor only after all
 * of them are found, so every instance holds all five views. A partial layout never produces a
 * binding, because the first missing id ends bind with an exception that names it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.AssetAmountView;

public final class BottomSheetSwapInitiatedBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout, and returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView initiatedSwapAnimation;

  @NonNull
  public final MaterialCardView initiatedSwapButton;

  @NonNull
  public final PrettyTextView initiatedSwapDescription;

  @NonNull
  public final AssetAmountView initiatedTokenGet;

  @NonNull
  public final AssetAmountView initiatedTokenSwap;

  /**
   * Private so that the only way to get an instance is through bind, after every lookup has
   * returned non-null.
   */
  private BottomSheetSwapInitiatedBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView initiatedSwapAnimation,
      @NonNull MaterialCardView initiatedSwapButton,
      @NonNull PrettyTextView initiatedSwapDescription, @NonNull AssetAmountView initiatedTokenGet,
      @NonNull AssetAmountView initiatedTokenSwap) {
    this.rootView = rootView;
    this.initiatedSwapAnimation = initiatedSwapAnimation;
    this.initiatedSwapButton = initiatedSwapButton;
    this.initiatedSwapDescription = initiatedSwapDescription;
    this.initiatedTokenGet = initiatedTokenGet;
    this.initiatedTokenSwap = initiatedTokenSwap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwapInitiatedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container to build layout parameters from, so the
    // root comes back detached and without them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwapInitiatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so parent only supplies layout
    // parameters. Attaching is done separately by addView, and bind then runs on the same root
    // either way.
    View root = inflater.inflate(R.layout.bottom_sheet_swap_initiated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwapInitiatedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. Only the final
    // return leaves it normally. Lookups run in alphabetical order of field name, so when several
    // views are absent the error names the first of them in that order.
    missingId: {
      id = R.id.initiated_swap_animation;
      LottieAnimationView initiatedSwapAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (initiatedSwapAnimation == null) {
        break missingId;
      }

      id = R.id.initiated_swap_button;
      MaterialCardView initiatedSwapButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (initiatedSwapButton == null) {
        break missingId;
      }

      id = R.id.initiated_swap_description;
      PrettyTextView initiatedSwapDescription = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (initiatedSwapDescription == null) {
        break missingId;
      }

      id = R.id.initiated_token_get;
      AssetAmountView initiatedTokenGet = (AssetAmountView) ViewBindings.findChildViewById(rootView, id);
      if (initiatedTokenGet == null) {
        break missingId;
      }

      id = R.id.initiated_token_swap;
      AssetAmountView initiatedTokenSwap = (AssetAmountView) ViewBindings.findChildViewById(rootView, id);
      if (initiatedTokenSwap == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new BottomSheetSwapInitiatedBinding((LinearLayout) rootView, initiatedSwapAnimation,
          initiatedSwapButton, initiatedSwapDescription, initiatedTokenGet, initiatedTokenSwap);
    }
    // id still holds the failing lookup. For example, if initiated_swap_description is absent, the
    // animation and button lookups succeed, id ends at R.id.initiated_swap_description, and
    // getResourceName gives a "package:id/initiated_swap_description" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
