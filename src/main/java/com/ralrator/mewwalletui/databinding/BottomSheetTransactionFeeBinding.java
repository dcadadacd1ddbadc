/*
 * Wraps the inflated bottom_sheet_transaction_fee layout so callers reach its LinearLayout root, a
 * LinearLayout child and a RecyclerView child through final fields instead of id lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * and builds the object through the private constructor, so an instance either holds both views or
 * is never made.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;

public final class BottomSheetTransactionFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transitionFeeDisclaimer;

  @NonNull
  public final RecyclerView transitionFeePaid;

  @NonNull
  public static BottomSheetTransactionFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // still returning the layout's own root rather than parent. When attachToParent is true the
    // root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_transaction_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private BottomSheetTransactionFeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout transitionFeeDisclaimer, @NonNull RecyclerView transitionFeePaid) {
    this.rootView = rootView;
    this.transitionFeeDisclaimer = transitionFeeDisclaimer;
    this.transitionFeePaid = transitionFeePaid;
  }

  @NonNull
  public static BottomSheetTransactionFeeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.transition_fee_disclaimer;
      LinearLayout transitionFeeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (transitionFeeDisclaimer == null) {
        break missingId;
      }

      id = R.id.transition_fee_paid;
      RecyclerView transitionFeePaid = ViewBindings.findChildViewById(rootView, id);
      if (transitionFeePaid == null) {
        break missingId;
      }

      return new BottomSheetTransactionFeeBinding((LinearLayout) rootView, transitionFeeDisclaimer,
          transitionFeePaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
