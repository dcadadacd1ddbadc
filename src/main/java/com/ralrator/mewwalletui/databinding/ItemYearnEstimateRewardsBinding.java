/*
 * Holds typed references to the three text views of the item_yearn_estimate_rewards layout, whose
 * root is a ConstraintLayout. inflate builds the layout and passes it to bind. bind looks up the
 * earn, fiat and term views in that order and either returns a binding holding all three or
 * throws, naming the first id it could not find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemYearnEstimateRewardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView itemYearnEstimateEarn;

  @NonNull
  public final PrettyTextView itemYearnEstimateFiat;

  @NonNull
  public final PrettyTextView itemYearnEstimateTerm;

  @NonNull
  public static ItemYearnEstimateRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYearnEstimateRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters come from parent; attaching
    // happens only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_yearn_estimate_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemYearnEstimateRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView itemYearnEstimateEarn, @NonNull PrettyTextView itemYearnEstimateFiat,
      @NonNull PrettyTextView itemYearnEstimateTerm) {
    this.rootView = rootView;
    this.itemYearnEstimateEarn = itemYearnEstimateEarn;
    this.itemYearnEstimateFiat = itemYearnEstimateFiat;
    this.itemYearnEstimateTerm = itemYearnEstimateTerm;
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ItemYearnEstimateRewardsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Leaving the block by break skips the return, so the code after it runs only when a lookup
    // failed, and id still holds that lookup's id.
    missingId: {
      id = R.id.item_yearn_estimate_earn;
      PrettyTextView itemYearnEstimateEarn = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemYearnEstimateEarn == null) {
        break missingId;
      }

      id = R.id.item_yearn_estimate_fiat;
      PrettyTextView itemYearnEstimateFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemYearnEstimateFiat == null) {
        break missingId;
      }

      id = R.id.item_yearn_estimate_term;
      PrettyTextView itemYearnEstimateTerm = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemYearnEstimateTerm == null) {
        break missingId;
      }

      return new ItemYearnEstimateRewardsBinding((ConstraintLayout) rootView, itemYearnEstimateEarn,
          itemYearnEstimateFiat, itemYearnEstimateTerm);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
