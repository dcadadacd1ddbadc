/*
 * Binds the one required view of bottom_sheet_high_fee_disclaimer, a close ImageView, along with
 * its LinearLayout root. inflate builds the layout and hands it to bind. bind either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;

public final class BottomSheetHighFeeDisclaimerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView highFeeClose;

  public static BottomSheetHighFeeDisclaimerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other overload's caller, attaching is done by addView after inflation, so a true
   * attachToParent needs a non-null parent.
   */
  public static BottomSheetHighFeeDisclaimerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_high_fee_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private BottomSheetHighFeeDisclaimerBinding(LinearLayout rootView,
      ImageView highFeeClose) {
    this.rootView = rootView;
    this.highFeeClose = highFeeClose;
  }

  public static BottomSheetHighFeeDisclaimerBinding bind(View rootView) {
    int id;
    // With a single lookup, the labeled block has one failure exit: a null close image breaks out
    // with id equal to high_fee_close.
    missingId: {
      id = R.id.high_fee_close;
      ImageView highFeeClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (highFeeClose == null) {
        break missingId;
      }

      return new BottomSheetHighFeeDisclaimerBinding((LinearLayout) rootView, highFeeClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
