/*
 * Binds the energy claim progress bottom-sheet layout to typed fields: close and share buttons,
 * title, description and a Lottie animation view. inflate builds the tree from
 * R.layout.bottom_sheet_energy_claim_process and passes it to bind, which resolves the five views
 * in order. bind throws on the first view it can't find, so any instance it returns has every
 * field set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetEnergyClaimProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView claimProgressClose;

  @NonNull
  public final PrettyTextView claimProgressDescription;

  @NonNull
  public final MewButtonView claimProgressShare;

  @NonNull
  public final LottieAnimationView claimProgressSpinner;

  @NonNull
  public final PrettyTextView claimProgressTitle;

  private BottomSheetEnergyClaimProcessBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView claimProgressClose, @NonNull PrettyTextView claimProgressDescription,
      @NonNull MewButtonView claimProgressShare, @NonNull LottieAnimationView claimProgressSpinner,
      @NonNull PrettyTextView claimProgressTitle) {
    this.rootView = rootView;
    this.claimProgressClose = claimProgressClose;
    this.claimProgressDescription = claimProgressDescription;
    this.claimProgressShare = claimProgressShare;
    this.claimProgressSpinner = claimProgressSpinner;
    this.claimProgressTitle = claimProgressTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnergyClaimProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached; the caller
    // adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnergyClaimProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the returned view, and parent then only
    // shapes its layout params. Attaching happens through addView, which throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.bottom_sheet_energy_claim_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnergyClaimProcessBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the one that was missing.
    // For example, a tree without claim_progress_share stops at the third lookup with id equal to
    // R.id.claim_progress_share.
    int id;
    missingId: {
      id = R.id.claim_progress_close;
      MewButtonView claimProgressClose = ViewBindings.findChildViewById(rootView, id);
      if (claimProgressClose == null) {
        break missingId;
      }

      id = R.id.claim_progress_description;
      PrettyTextView claimProgressDescription = ViewBindings.findChildViewById(rootView, id);
      if (claimProgressDescription == null) {
        break missingId;
      }

      id = R.id.claim_progress_share;
      MewButtonView claimProgressShare = ViewBindings.findChildViewById(rootView, id);
      if (claimProgressShare == null) {
        break missingId;
      }

      id = R.id.claim_progress_spinner;
      LottieAnimationView claimProgressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (claimProgressSpinner == null) {
        break missingId;
      }

      id = R.id.claim_progress_title;
      PrettyTextView claimProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (claimProgressTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // five lookups have succeeded.
      return new BottomSheetEnergyClaimProcessBinding((LinearLayout) rootView, claimProgressClose,
          claimProgressDescription, claimProgressShare, claimProgressSpinner, claimProgressTitle);
    }
    // Only reachable by a break; the resource name in the message identifies which required view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
