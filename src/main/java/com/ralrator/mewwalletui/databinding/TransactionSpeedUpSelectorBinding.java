/*
 * Gives typed access to the views of the transaction_speed_up_selector layout. It exposes a
 * ConstraintLayout container and four PrettyTextView items for fee, fiat, symbol and time. The
 * inflate overloads build the layout and pass its root to bind, which looks up each child by id in
 * order. bind constructs the binding only if all five children exist. Otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class TransactionSpeedUpSelectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout transactionSpeedUpContainer;

  @NonNull
  public final PrettyTextView transactionSpeedUpItemFee;

  @NonNull
  public final PrettyTextView transactionSpeedUpItemFiat;

  @NonNull
  public final PrettyTextView transactionSpeedUpItemSymbol;

  @NonNull
  public final PrettyTextView transactionSpeedUpItemTime;

  private TransactionSpeedUpSelectorBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout transactionSpeedUpContainer,
      @NonNull PrettyTextView transactionSpeedUpItemFee,
      @NonNull PrettyTextView transactionSpeedUpItemFiat,
      @NonNull PrettyTextView transactionSpeedUpItemSymbol,
      @NonNull PrettyTextView transactionSpeedUpItemTime) {
    this.rootView = rootView;
    this.transactionSpeedUpContainer = transactionSpeedUpContainer;
    this.transactionSpeedUpItemFee = transactionSpeedUpItemFee;
    this.transactionSpeedUpItemFiat = transactionSpeedUpItemFiat;
    this.transactionSpeedUpItemSymbol = transactionSpeedUpItemSymbol;
    this.transactionSpeedUpItemTime = transactionSpeedUpItemTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // This returns the FrameLayout root, which is separate from transactionSpeedUpContainer. The
    // container is a child found by id.
    return rootView;
  }

  @NonNull
  public static TransactionSpeedUpSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates without a parent, so the root's layout_ attributes in the XML are not applied
    // to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionSpeedUpSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching is requested, and is then added
    // manually. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.transaction_speed_up_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionSpeedUpSelectorBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a break reports the view that is missing.
    int id;
    // Each null result breaks out of this block to the error path, so a later lookup never runs
    // once an earlier one has failed.
    missingId: {
      id = R.id.transaction_speed_up_container;
      ConstraintLayout transactionSpeedUpContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpContainer == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_item_fee;
      PrettyTextView transactionSpeedUpItemFee = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpItemFee == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_item_fiat;
      PrettyTextView transactionSpeedUpItemFiat = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpItemFiat == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_item_symbol;
      PrettyTextView transactionSpeedUpItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpItemSymbol == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_item_time;
      PrettyTextView transactionSpeedUpItemTime = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpItemTime == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other type throws
      // ClassCastException.
      return new TransactionSpeedUpSelectorBinding((FrameLayout) rootView,
          transactionSpeedUpContainer, transactionSpeedUpItemFee, transactionSpeedUpItemFiat,
          transactionSpeedUpItemSymbol, transactionSpeedUpItemTime);
    }
    // The error message reports the last id assigned above, which is the first view that was not
    // found. For example, if the fiat text is absent, fee has already passed and id is
    // transaction_speed_up_item_fiat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
