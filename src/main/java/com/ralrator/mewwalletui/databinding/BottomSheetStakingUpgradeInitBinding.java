/*
 * Binds the staking upgrade init bottom sheet, which exposes only its root. There are no child
 * lookups, so bind can fail only on a null or non-LinearLayout root.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;

public final class BottomSheetStakingUpgradeInitBinding implements ViewBinding {
  private final LinearLayout rootView;

  private BottomSheetStakingUpgradeInitBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetStakingUpgradeInitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetStakingUpgradeInitBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_staking_upgrade_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetStakingUpgradeInitBinding bind(View rootView) {
    // Null is rejected explicitly here because no child lookup follows that would fail on it. A
    // non-null root that is not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetStakingUpgradeInitBinding((LinearLayout) rootView);
  }
}
