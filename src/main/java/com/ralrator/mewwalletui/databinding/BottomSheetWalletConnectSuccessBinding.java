/*
 * Wraps the inflated success bottom-sheet layout, whose root must be a FrameLayout, and exposes
 * that root through the ViewBinding contract; both inflate overloads end in bind.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;

public final class BottomSheetWalletConnectSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BottomSheetWalletConnectSuccessBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWalletConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWalletConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching, so attaching happens
    // once below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_wallet_connect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWalletConnectSuccessBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new BottomSheetWalletConnectSuccessBinding((FrameLayout) rootView);
  }
}
