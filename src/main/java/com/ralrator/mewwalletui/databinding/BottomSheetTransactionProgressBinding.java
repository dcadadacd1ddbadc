/*
 * Holds the views of the bottom_sheet_transaction_progress layout: a ConstraintLayout root plus
 * eight children, among them text views, images, a Lottie animation and a TokenAmountView, each as
 * a final non-null field. Callers either inflate the layout, which passes the new root into bind,
 * or call bind on a root they already have. bind looks up every child by id in a fixed order and
 * only then calls the private constructor. So a binding either has all eight views or is never
 * built, and a NullPointerException names the first id not found.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

public final class BottomSheetTransactionProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView transactionProgressAddress;

  @NonNull
  public final ImageView transactionProgressArrowDown;

  @NonNull
  public final ConstraintLayout transactionProgressInfo;

  @NonNull
  public final ImageView transactionProgressNameEmoticon;

  @NonNull
  public final FrameLayout transactionProgressNameEmoticonContainer;

  @NonNull
  public final LottieAnimationView transactionProgressSpinner;

  @NonNull
  public final PrettyTextView transactionProgressTo;

  @NonNull
  public final TokenAmountView transactionProgressToken;

  @NonNull
  public static BottomSheetTransactionProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTransactionProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs, while parent
    // still supplies layout params. With attachToParent true the root is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_transaction_progress, parent, false);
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

  /**
   * Private, so bind is the only path to an instance and every field arrives already checked
   * non-null.
   */
  private BottomSheetTransactionProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView transactionProgressAddress,
      @NonNull ImageView transactionProgressArrowDown,
      @NonNull ConstraintLayout transactionProgressInfo,
      @NonNull ImageView transactionProgressNameEmoticon,
      @NonNull FrameLayout transactionProgressNameEmoticonContainer,
      @NonNull LottieAnimationView transactionProgressSpinner,
      @NonNull PrettyTextView transactionProgressTo,
      @NonNull TokenAmountView transactionProgressToken) {
    this.rootView = rootView;
    this.transactionProgressAddress = transactionProgressAddress;
    this.transactionProgressArrowDown = transactionProgressArrowDown;
    this.transactionProgressInfo = transactionProgressInfo;
    this.transactionProgressNameEmoticon = transactionProgressNameEmoticon;
    this.transactionProgressNameEmoticonContainer = transactionProgressNameEmoticonContainer;
    this.transactionProgressSpinner = transactionProgressSpinner;
    this.transactionProgressTo = transactionProgressTo;
    this.transactionProgressToken = transactionProgressToken;
  }

  @NonNull
  public static BottomSheetTransactionProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Ids are tried in alphabetical order of their names, and id always holds the one last
      // tried, so that is the id the exception reports. If both the spinner and the to view were
      // missing, the message would name only the transaction_progress_spinner resource.
      id = R.id.transaction_progress_address;
      PrettyTextView transactionProgressAddress = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressAddress == null) {
        break missingId;
      }

      id = R.id.transaction_progress_arrow_down;
      ImageView transactionProgressArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressArrowDown == null) {
        break missingId;
      }

      id = R.id.transaction_progress_info;
      ConstraintLayout transactionProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressInfo == null) {
        break missingId;
      }

      id = R.id.transaction_progress_name_emoticon;
      ImageView transactionProgressNameEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressNameEmoticon == null) {
        break missingId;
      }

      id = R.id.transaction_progress_name_emoticon_container;
      FrameLayout transactionProgressNameEmoticonContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressNameEmoticonContainer == null) {
        break missingId;
      }

      id = R.id.transaction_progress_spinner;
      LottieAnimationView transactionProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressSpinner == null) {
        break missingId;
      }

      id = R.id.transaction_progress_to;
      PrettyTextView transactionProgressTo = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressTo == null) {
        break missingId;
      }

      id = R.id.transaction_progress_token;
      TokenAmountView transactionProgressToken = ViewBindings.findChildViewById(rootView, id);
      if (transactionProgressToken == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new BottomSheetTransactionProgressBinding((ConstraintLayout) rootView,
          transactionProgressAddress, transactionProgressArrowDown, transactionProgressInfo,
          transactionProgressNameEmoticon, transactionProgressNameEmoticonContainer,
          transactionProgressSpinner, transactionProgressTo, transactionProgressToken);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with the
    // package, then id/, then the entry name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
