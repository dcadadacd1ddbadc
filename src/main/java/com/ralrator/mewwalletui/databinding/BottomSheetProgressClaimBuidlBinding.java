/*
 * Binds the bottom_sheet_progress_claim_buidl layout to typed view fields. inflate builds the view
 * tree, may attach it to a parent and then passes the root to bind. bind looks up the message,
 * spinner and title children by ID. It either returns a binding that holds them with the root, or
 * throws an exception naming the ID it could not find.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetProgressClaimBuidlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView claimBuidlProgressMessage;

  @NonNull
  public final LottieAnimationView claimBuidlProgressSpinner;

  @NonNull
  public final PrettyTextView claimBuidlProgressTitle;

  private BottomSheetProgressClaimBuidlBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView claimBuidlProgressMessage,
      @NonNull LottieAnimationView claimBuidlProgressSpinner,
      @NonNull PrettyTextView claimBuidlProgressTitle) {
    this.rootView = rootView;
    this.claimBuidlProgressMessage = claimBuidlProgressMessage;
    this.claimBuidlProgressSpinner = claimBuidlProgressSpinner;
    this.claimBuidlProgressTitle = claimBuidlProgressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProgressClaimBuidlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProgressClaimBuidlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so that addView below does the attaching, while parent
    // still supplies layout parameters for the root. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_progress_claim_buidl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProgressClaimBuidlBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block, so after a break it still holds the ID of the view that
    // was not found, for the error message.
    int id;
    missingId: {
      id = R.id.claim_buidl_progress_message;
      PrettyTextView claimBuidlProgressMessage = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlProgressMessage == null) {
        break missingId;
      }

      id = R.id.claim_buidl_progress_spinner;
      LottieAnimationView claimBuidlProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlProgressSpinner == null) {
        break missingId;
      }

      id = R.id.claim_buidl_progress_title;
      PrettyTextView claimBuidlProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimBuidlProgressTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetProgressClaimBuidlBinding((ConstraintLayout) rootView,
          claimBuidlProgressMessage, claimBuidlProgressSpinner, claimBuidlProgressTitle);
    }
    // This is reached only by a break, and turns the numeric ID into its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
