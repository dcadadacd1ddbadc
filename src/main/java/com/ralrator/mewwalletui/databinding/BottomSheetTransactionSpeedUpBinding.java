/*
 * Binds the bottom_sheet_transaction_speed_up layout: a LinearLayout root with twenty-one children
 * held as final fields. Most of them are PrettyTextViews whose ids name amounts, fees, symbols,
 * fiat values and titles. The rest are two FlexboxLayouts, a close image, a progress bar, a
 * RecyclerView, a MewButtonView and one nested ItemTransitionFeeBinding. inflate creates the view
 * tree and passes its root to bind, and bind can also be called directly. bind resolves the
 * children by id one after another and wraps the fee item view in its own binding. It calls the
 * private constructor only when nothing is missing; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetTransactionSpeedUpBinding implements ViewBinding {
  /**
   * Cast from the view bind received; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView transactionSpeedUpAmount;

  @NonNull
  public final FlexboxLayout transactionSpeedUpAmountContainer;

  @NonNull
  public final PrettyTextView transactionSpeedUpAmountFiat;

  @NonNull
  public final PrettyTextView transactionSpeedUpAmountSymbol;

  /**
   * An ImageView, not a button; no click listener is set in this class.
   */
  @NonNull
  public final ImageView transactionSpeedUpClose;

  @NonNull
  public final PrettyTextView transactionSpeedUpFee;

  @NonNull
  public final FlexboxLayout transactionSpeedUpFeeContainer;

  /**
   * Holds a binding object, not a view. bind wraps the view found at
   * transaction_speed_up_fee_current with ItemTransitionFeeBinding.bind and stores the result
   * here.
   */
  @NonNull
  public final ItemTransitionFeeBinding transactionSpeedUpFeeCurrent;

  @NonNull
  public final PrettyTextView transactionSpeedUpFeeError;

  @NonNull
  public final PrettyTextView transactionSpeedUpFeeFiat;

  /**
   * The only ProgressBar here. Like every other field it must exist under the root, or bind
   * throws.
   */
  @NonNull
  public final ProgressBar transactionSpeedUpFeeProgress;

  @NonNull
  public final PrettyTextView transactionSpeedUpFeeSymbol;

  @NonNull
  public final PrettyTextView transactionSpeedUpFeeTitle;

  @NonNull
  public final LinearLayout transactionSpeedUpFeeValues;

  /**
   * Found by id only; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView transactionSpeedUpList;

  @NonNull
  public final PrettyTextView transactionSpeedUpNewFeeTitle;

  @NonNull
  public final PrettyTextView transactionSpeedUpText;

  @NonNull
  public final PrettyTextView transactionSpeedUpTitle;

  @NonNull
  public final PrettyTextView transactionSpeedUpTotal;

  @NonNull
  public final PrettyTextView transactionSpeedUpTotalSymbol;

  /**
   * Typed as MewButtonView, so a view of another class under that id would fail with
   * ClassCastException when findChildViewById's result is assigned.
   */
  @NonNull
  public final MewButtonView transactionSpeedUpUpdate;

  @NonNull
  public static BottomSheetTransactionSpeedUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionSpeedUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the returned view the layout root that bind expects,
    // while letting parent supply layout params. attachToParent true then requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_transaction_speed_up, parent, false);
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

  /**
   * Private and called only from bind, with arguments in the same order as the fields. Swapping
   * two same-typed arguments here would still compile but bind the wrong views.
   */
  private BottomSheetTransactionSpeedUpBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView transactionSpeedUpAmount,
      @NonNull FlexboxLayout transactionSpeedUpAmountContainer,
      @NonNull PrettyTextView transactionSpeedUpAmountFiat,
      @NonNull PrettyTextView transactionSpeedUpAmountSymbol,
      @NonNull ImageView transactionSpeedUpClose, @NonNull PrettyTextView transactionSpeedUpFee,
      @NonNull FlexboxLayout transactionSpeedUpFeeContainer,
      @NonNull ItemTransitionFeeBinding transactionSpeedUpFeeCurrent,
      @NonNull PrettyTextView transactionSpeedUpFeeError,
      @NonNull PrettyTextView transactionSpeedUpFeeFiat,
      @NonNull ProgressBar transactionSpeedUpFeeProgress,
      @NonNull PrettyTextView transactionSpeedUpFeeSymbol,
      @NonNull PrettyTextView transactionSpeedUpFeeTitle,
      @NonNull LinearLayout transactionSpeedUpFeeValues, @NonNull RecyclerView transactionSpeedUpList,
      @NonNull PrettyTextView transactionSpeedUpNewFeeTitle,
      @NonNull PrettyTextView transactionSpeedUpText,
      @NonNull PrettyTextView transactionSpeedUpTitle,
      @NonNull PrettyTextView transactionSpeedUpTotal,
      @NonNull PrettyTextView transactionSpeedUpTotalSymbol,
      @NonNull MewButtonView transactionSpeedUpUpdate) {
    this.rootView = rootView;
    this.transactionSpeedUpAmount = transactionSpeedUpAmount;
    this.transactionSpeedUpAmountContainer = transactionSpeedUpAmountContainer;
    this.transactionSpeedUpAmountFiat = transactionSpeedUpAmountFiat;
    this.transactionSpeedUpAmountSymbol = transactionSpeedUpAmountSymbol;
    this.transactionSpeedUpClose = transactionSpeedUpClose;
    this.transactionSpeedUpFee = transactionSpeedUpFee;
    this.transactionSpeedUpFeeContainer = transactionSpeedUpFeeContainer;
    this.transactionSpeedUpFeeCurrent = transactionSpeedUpFeeCurrent;
    this.transactionSpeedUpFeeError = transactionSpeedUpFeeError;
    this.transactionSpeedUpFeeFiat = transactionSpeedUpFeeFiat;
    this.transactionSpeedUpFeeProgress = transactionSpeedUpFeeProgress;
    this.transactionSpeedUpFeeSymbol = transactionSpeedUpFeeSymbol;
    this.transactionSpeedUpFeeTitle = transactionSpeedUpFeeTitle;
    this.transactionSpeedUpFeeValues = transactionSpeedUpFeeValues;
    this.transactionSpeedUpList = transactionSpeedUpList;
    this.transactionSpeedUpNewFeeTitle = transactionSpeedUpNewFeeTitle;
    this.transactionSpeedUpText = transactionSpeedUpText;
    this.transactionSpeedUpTitle = transactionSpeedUpTitle;
    this.transactionSpeedUpTotal = transactionSpeedUpTotal;
    this.transactionSpeedUpTotalSymbol = transactionSpeedUpTotalSymbol;
    this.transactionSpeedUpUpdate = transactionSpeedUpUpdate;
  }

  @NonNull
  public static BottomSheetTransactionSpeedUpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups follow alphabetical order of the id names, and id is reassigned before each one,
      // so the first absent view in that order is the one reported. With both fee_error and update
      // missing, only fee_error is named.
      id = R.id.transaction_speed_up_amount;
      PrettyTextView transactionSpeedUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpAmount == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_amount_container;
      FlexboxLayout transactionSpeedUpAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpAmountContainer == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_amount_fiat;
      PrettyTextView transactionSpeedUpAmountFiat = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpAmountFiat == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_amount_symbol;
      PrettyTextView transactionSpeedUpAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpAmountSymbol == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_close;
      ImageView transactionSpeedUpClose = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpClose == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_fee;
      PrettyTextView transactionSpeedUpFee = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpFee == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_fee_container;
      FlexboxLayout transactionSpeedUpFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpFeeContainer == null) {
        break missingId;
      }

      // Looked up as a plain View, since what gets stored is the binding made from it, not the
      // view itself.
      id = R.id.transaction_speed_up_fee_current;
      View transactionSpeedUpFeeCurrent = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpFeeCurrent == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so this binding is built even when a later view turns
      // out to be missing; that object is then dropped along with the exception. Anything thrown
      // inside ItemTransitionFeeBinding.bind propagates as is and does not go through the id
      // message below.
      ItemTransitionFeeBinding binding_transactionSpeedUpFeeCurrent = ItemTransitionFeeBinding.bind(transactionSpeedUpFeeCurrent);

      id = R.id.transaction_speed_up_fee_error;
      PrettyTextView transactionSpeedUpFeeError = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpFeeError == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_fee_fiat;
      PrettyTextView transactionSpeedUpFeeFiat = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpFeeFiat == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_fee_progress;
      ProgressBar transactionSpeedUpFeeProgress = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpFeeProgress == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_fee_symbol;
      PrettyTextView transactionSpeedUpFeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpFeeSymbol == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_fee_title;
      PrettyTextView transactionSpeedUpFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpFeeTitle == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_fee_values;
      LinearLayout transactionSpeedUpFeeValues = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpFeeValues == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_list;
      RecyclerView transactionSpeedUpList = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpList == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_new_fee_title;
      PrettyTextView transactionSpeedUpNewFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpNewFeeTitle == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_text;
      PrettyTextView transactionSpeedUpText = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpText == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_title;
      PrettyTextView transactionSpeedUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpTitle == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_total;
      PrettyTextView transactionSpeedUpTotal = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpTotal == null) {
        break missingId;
      }

      id = R.id.transaction_speed_up_total_symbol;
      PrettyTextView transactionSpeedUpTotalSymbol = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpTotalSymbol == null) {
        break missingId;
      }

      // Last lookup; if only this view is absent, all twenty earlier children were found and the
      // message names transaction_speed_up_update.
      id = R.id.transaction_speed_up_update;
      MewButtonView transactionSpeedUpUpdate = ViewBindings.findChildViewById(rootView, id);
      if (transactionSpeedUpUpdate == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The cast requires the root to be a
      // LinearLayout, and binding_transactionSpeedUpFeeCurrent goes in the slot where the other
      // fields get a view.
      return new BottomSheetTransactionSpeedUpBinding((LinearLayout) rootView,
          transactionSpeedUpAmount, transactionSpeedUpAmountContainer, transactionSpeedUpAmountFiat,
          transactionSpeedUpAmountSymbol, transactionSpeedUpClose, transactionSpeedUpFee,
          transactionSpeedUpFeeContainer, binding_transactionSpeedUpFeeCurrent,
          transactionSpeedUpFeeError, transactionSpeedUpFeeFiat, transactionSpeedUpFeeProgress,
          transactionSpeedUpFeeSymbol, transactionSpeedUpFeeTitle, transactionSpeedUpFeeValues,
          transactionSpeedUpList, transactionSpeedUpNewFeeTitle, transactionSpeedUpText,
          transactionSpeedUpTitle, transactionSpeedUpTotal, transactionSpeedUpTotalSymbol,
          transactionSpeedUpUpdate);
    }
    // id still holds the value set just before the failed lookup, so the resource name, given in
    // package:id/entry form, matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
