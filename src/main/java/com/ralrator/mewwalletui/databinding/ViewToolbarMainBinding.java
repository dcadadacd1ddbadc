/*
 * Wraps an inflated view_toolbar_main hierarchy so callers reach its toolbar widgets as typed
 * fields instead of repeated id lookups. Both inflate overloads end in the three-argument one,
 * which inflates detached, optionally adds the root to the parent, then hands it to bind. bind
 * casts the root, resolves four child widgets by id, and either builds the binding or throws, so a
 * returned binding holds four non-null child references.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner;
import com.ralrator.mewwalletui.feature.energy.view.EnergyPriceView;
import com.ralrator.mewwalletui.feature.main.view.GasStationView;

public final class ViewToolbarMainBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as mainToolbar, because bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mainToolbar;

  @NonNull
  public final BlockchainSpinner mainToolbarBlockchain;

  @NonNull
  public final EnergyPriceView mainToolbarEnergy;

  @NonNull
  public final GasStationView mainToolbarGasStation;

  @NonNull
  public final ImageView mainToolbarScanIcon;

  private ViewToolbarMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainToolbar, @NonNull BlockchainSpinner mainToolbarBlockchain,
      @NonNull EnergyPriceView mainToolbarEnergy, @NonNull GasStationView mainToolbarGasStation,
      @NonNull ImageView mainToolbarScanIcon) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.mainToolbarBlockchain = mainToolbarBlockchain;
    this.mainToolbarEnergy = mainToolbarEnergy;
    this.mainToolbarGasStation = mainToolbarGasStation;
    this.mainToolbarScanIcon = mainToolbarScanIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards gives the root layout params from the
    // parent while still returning the root itself rather than the parent; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarMainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id message.
      ConstraintLayout mainToolbar = (ConstraintLayout) rootView;

      // Children are checked in this order and the first null one is reported, e.g. if only the
      // energy view is absent, id holds R.id.main_toolbar_energy at the break.
      id = R.id.main_toolbar_blockchain;
      BlockchainSpinner mainToolbarBlockchain = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarBlockchain == null) {
        break missingId;
      }

      id = R.id.main_toolbar_energy;
      EnergyPriceView mainToolbarEnergy = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarEnergy == null) {
        break missingId;
      }

      id = R.id.main_toolbar_gas_station;
      GasStationView mainToolbarGasStation = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarGasStation == null) {
        break missingId;
      }

      id = R.id.main_toolbar_scan_icon;
      ImageView mainToolbarScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarScanIcon == null) {
        break missingId;
      }

      return new ViewToolbarMainBinding((ConstraintLayout) rootView, mainToolbar,
          mainToolbarBlockchain, mainToolbarEnergy, mainToolbarGasStation, mainToolbarScanIcon);
    }
    // The label and this local share a name without clashing, since labels have their own
    // namespace; getResourceName returns the package:type/entry form, such as
    // com.ralrator.mewwalletui:id/main_toolbar_energy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
