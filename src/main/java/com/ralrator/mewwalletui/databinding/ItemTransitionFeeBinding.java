/*
 * Gives typed access to the views of the item_transition_fee layout through final fields, so
 * callers skip repeated lookups. Callers either call inflate, which builds the layout and hands it
 * to bind, or call bind on a view that already holds that layout. bind looks up ten views by id in
 * a fixed order and builds the object only when every one is found. The first missing id aborts
 * the binding with an exception that names it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemTransitionFeeBinding implements ViewBinding {
  /**
   * Found by R.id.item_transition_fee under rootView, which is held separately as a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout itemTransitionFee;

  @NonNull
  public final FlexboxLayout transactionDetailsButtonsContainer;

  @NonNull
  public final PrettyTextView transitionFeeBalance;

  @NonNull
  public final PrettyTextView transitionFeeFiat;

  @NonNull
  public final Guideline transitionFeeGuideline;

  @NonNull
  public final ImageView transitionFeeImage;

  @NonNull
  public final PrettyTextView transitionFeeMode;

  @NonNull
  public final LinearLayout transitionFeeNotFunds;

  @NonNull
  public final PrettyTextView transitionFeeSymbol;

  @NonNull
  public final PrettyTextView transitionFeeTime;

  /**
   * The root passed to bind, cast to LinearLayout there; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Inflates with no parent, so no container supplies layout parameters and nothing is attached.
   */
  @NonNull
  public static ItemTransitionFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransitionFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching it; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_transition_fee, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only bind calls this, after every view has been found, so each field is non-null.
   */
  private ItemTransitionFeeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemTransitionFee,
      @NonNull FlexboxLayout transactionDetailsButtonsContainer,
      @NonNull PrettyTextView transitionFeeBalance, @NonNull PrettyTextView transitionFeeFiat,
      @NonNull Guideline transitionFeeGuideline, @NonNull ImageView transitionFeeImage,
      @NonNull PrettyTextView transitionFeeMode, @NonNull LinearLayout transitionFeeNotFunds,
      @NonNull PrettyTextView transitionFeeSymbol, @NonNull PrettyTextView transitionFeeTime) {
    this.rootView = rootView;
    this.itemTransitionFee = itemTransitionFee;
    this.transactionDetailsButtonsContainer = transactionDetailsButtonsContainer;
    this.transitionFeeBalance = transitionFeeBalance;
    this.transitionFeeFiat = transitionFeeFiat;
    this.transitionFeeGuideline = transitionFeeGuideline;
    this.transitionFeeImage = transitionFeeImage;
    this.transitionFeeMode = transitionFeeMode;
    this.transitionFeeNotFunds = transitionFeeNotFunds;
    this.transitionFeeSymbol = transitionFeeSymbol;
    this.transitionFeeTime = transitionFeeTime;
  }

  /**
   * rootView must be a LinearLayout or the final cast throws ClassCastException; each cast of a
   * found view also throws if that view has a different class.
   */
  @NonNull
  public static ItemTransitionFeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores the id before its lookup and breaks out of this block on null, so
    // afterwards id names the first missing view; if transition_fee_fiat is absent, the first
    // three lookups succeed, the rest are skipped, and the exception names transition_fee_fiat.
    missingId: {
      id = R.id.item_transition_fee;
      ConstraintLayout itemTransitionFee = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemTransitionFee == null) {
        break missingId;
      }

      id = R.id.transaction_details_buttons_container;
      FlexboxLayout transactionDetailsButtonsContainer = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionDetailsButtonsContainer == null) {
        break missingId;
      }

      id = R.id.transition_fee_balance;
      PrettyTextView transitionFeeBalance = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transitionFeeBalance == null) {
        break missingId;
      }

      id = R.id.transition_fee_fiat;
      PrettyTextView transitionFeeFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transitionFeeFiat == null) {
        break missingId;
      }

      id = R.id.transition_fee_guideline;
      Guideline transitionFeeGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (transitionFeeGuideline == null) {
        break missingId;
      }

      id = R.id.transition_fee_image;
      ImageView transitionFeeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transitionFeeImage == null) {
        break missingId;
      }

      id = R.id.transition_fee_mode;
      PrettyTextView transitionFeeMode = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transitionFeeMode == null) {
        break missingId;
      }

      id = R.id.transition_fee_not_funds;
      LinearLayout transitionFeeNotFunds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transitionFeeNotFunds == null) {
        break missingId;
      }

      id = R.id.transition_fee_symbol;
      PrettyTextView transitionFeeSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transitionFeeSymbol == null) {
        break missingId;
      }

      id = R.id.transition_fee_time;
      PrettyTextView transitionFeeTime = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transitionFeeTime == null) {
        break missingId;
      }

      // Reached only when none of the ten lookups returned null.
      return new ItemTransitionFeeBinding((LinearLayout) rootView, itemTransitionFee,
          transactionDetailsButtonsContainer, transitionFeeBalance, transitionFeeFiat,
          transitionFeeGuideline, transitionFeeImage, transitionFeeMode, transitionFeeNotFunds,
          transitionFeeSymbol, transitionFeeTime);
    }
    // getResourceName gives the full package:type/entry name of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
