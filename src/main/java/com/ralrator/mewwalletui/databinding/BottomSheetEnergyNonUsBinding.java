/*
 * Maps the bottom_sheet_energy_non_us layout onto its LinearLayout root and two MewButtonView
 * children, energyNonUsCancel and energyNonUsConfirm. inflate builds the tree and passes it to
 * bind. bind looks up the cancel id first, then the confirm id, and returns a binding only if both
 * are found.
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
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class BottomSheetEnergyNonUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView energyNonUsCancel;

  @NonNull
  public final MewButtonView energyNonUsConfirm;

  /**
   * Both buttons share one type, so swapping these two arguments would compile yet bind each field
   * to the other button.
   */
  private BottomSheetEnergyNonUsBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView energyNonUsCancel, @NonNull MewButtonView energyNonUsConfirm) {
    this.rootView = rootView;
    this.energyNonUsCancel = energyNonUsCancel;
    this.energyNonUsConfirm = energyNonUsConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnergyNonUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnergyNonUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; addView then attaches, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_energy_non_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnergyNonUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.energy_non_us_cancel;
      MewButtonView energyNonUsCancel = ViewBindings.findChildViewById(rootView, id);
      if (energyNonUsCancel == null) {
        break missingId;
      }

      id = R.id.energy_non_us_confirm;
      MewButtonView energyNonUsConfirm = ViewBindings.findChildViewById(rootView, id);
      if (energyNonUsConfirm == null) {
        break missingId;
      }

      return new BottomSheetEnergyNonUsBinding((LinearLayout) rootView, energyNonUsCancel,
          energyNonUsConfirm);
    }
    // With both buttons absent, id still holds energy_non_us_cancel, the first id checked, so only
    // that resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
