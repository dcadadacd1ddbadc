package com.ralrator.mewwalletui.databinding;

import U4.a_2;
import viewhelpers.ViewFinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.AppResources;

/**
 * Typed references to the views of the transaction fee sheet. Only bind creates instances, and it
 * checks every view first, so no field is ever null.
 */
public final class BottomSheetTransactionFeeBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout transitionFeeDisclaimer;

  @NonNull
  public final RecyclerView transitionFeePaid;

  @NonNull
  public static BottomSheetTransactionFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching is left to the addView
    // below.
    View root = inflater.inflate(AppResources.layout.bottom_sheet_transaction_fee, parent, false);
    // parent must be non-null when attachToParent is true.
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
      id = AppResources.ViewIds.transition_fee_disclaimer;
      LinearLayout transitionFeeDisclaimer = ViewFinder.find(id, rootView);
      if (transitionFeeDisclaimer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.transition_fee_paid;
      RecyclerView transitionFeePaid = ViewFinder.find(id, rootView);
      if (transitionFeePaid == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new BottomSheetTransactionFeeBinding((LinearLayout) rootView, transitionFeeDisclaimer,
          transitionFeePaid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
