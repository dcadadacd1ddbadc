/*
 * Binds the bottom_sheet_energy_season_info layout: inflate creates the view tree and passes it to
 * bind, which collects the close icon, two text views and toolbar by id and returns an instance
 * holding them, or throws naming the first absent one. dialogStakingFeeContainer is not looked up
 * but is the root itself, so it and getRoot return the same LinearLayout.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetEnergySeasonInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogStakingFeeContainer;

  @NonNull
  public final ImageView energySeasonInfoClose;

  @NonNull
  public final PrettyTextView energySeasonInfoText1;

  @NonNull
  public final PrettyTextView energySeasonInfoText2;

  @NonNull
  public final ConstraintLayout energySeasonInfoToolbar;

  private BottomSheetEnergySeasonInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogStakingFeeContainer, @NonNull ImageView energySeasonInfoClose,
      @NonNull PrettyTextView energySeasonInfoText1, @NonNull PrettyTextView energySeasonInfoText2,
      @NonNull ConstraintLayout energySeasonInfoToolbar) {
    this.rootView = rootView;
    this.dialogStakingFeeContainer = dialogStakingFeeContainer;
    this.energySeasonInfoClose = energySeasonInfoClose;
    this.energySeasonInfoText1 = energySeasonInfoText1;
    this.energySeasonInfoText2 = energySeasonInfoText2;
    this.energySeasonInfoToolbar = energySeasonInfoToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnergySeasonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnergySeasonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching is done below so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_energy_season_info, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnergySeasonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // Taken from rootView directly because ViewBindings.findChildViewById searches only below
      // the root, so the root's own id would not be found that way; this cast runs first, so a
      // root that is not a LinearLayout fails with ClassCastException before any id check.
      LinearLayout dialogStakingFeeContainer = (LinearLayout) rootView;
      id = R.id.energy_season_info_close;
      ImageView energySeasonInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (energySeasonInfoClose == null) {
        break missingId;
      }

      id = R.id.energy_season_info_text1;
      PrettyTextView energySeasonInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (energySeasonInfoText1 == null) {
        break missingId;
      }

      id = R.id.energy_season_info_text2;
      PrettyTextView energySeasonInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (energySeasonInfoText2 == null) {
        break missingId;
      }

      id = R.id.energy_season_info_toolbar;
      ConstraintLayout energySeasonInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (energySeasonInfoToolbar == null) {
        break missingId;
      }

      return new BottomSheetEnergySeasonInfoBinding((LinearLayout) rootView,
          dialogStakingFeeContainer, energySeasonInfoClose, energySeasonInfoText1,
          energySeasonInfoText2, energySeasonInfoToolbar);
    }
    // Example: if only energy_season_info_text2 is absent, close and text1 are found, the block is
    // left at the text2 check with id still holding that id, and the message ends in
    // id/energy_season_info_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
