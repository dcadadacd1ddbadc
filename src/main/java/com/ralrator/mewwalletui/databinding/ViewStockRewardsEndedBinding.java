/*
 * Binds the view_stock_rewards_ended layout, a LinearLayout root with one text view, to a typed
 * field. Both inflate overloads inflate without attaching and call bind, which finds the text view
 * by id or throws.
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

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewStockRewardsEndedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView energyStockRewardsEndedText;

  private ViewStockRewardsEndedBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView energyStockRewardsEndedText) {
    this.rootView = rootView;
    this.energyStockRewardsEndedText = energyStockRewardsEndedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStockRewardsEndedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStockRewardsEndedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflating with attach set to false.
    View root = inflater.inflate(R.layout.view_stock_rewards_ended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStockRewardsEndedBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // With a single lookup, the block exits early only when energy_stock_rewards_ended_text is
    // absent, leaving id set to that view's id.
    missingId: {
      id = R.id.energy_stock_rewards_ended_text;
      PrettyTextView energyStockRewardsEndedText = ViewBindings.findChildViewById(rootView, id);
      if (energyStockRewardsEndedText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewStockRewardsEndedBinding((LinearLayout) rootView,
          energyStockRewardsEndedText);
    }
    // Names the missing view by its resource name instead of its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
