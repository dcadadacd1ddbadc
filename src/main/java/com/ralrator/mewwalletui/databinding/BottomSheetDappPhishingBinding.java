/*
 * Holds typed references to the three named child views of the phishing warning sheet, a close
 * ImageView and two PrettyTextView items, along with its LinearLayout root. The inflate overloads
 * build the view tree and hand it to bind. bind looks up each id in order and then either
 * constructs the holder or throws, naming the first id it could not find.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetDappPhishingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView phishingClose;

  @NonNull
  public final PrettyTextView phishingConnectAnywayBtn;

  @NonNull
  public final PrettyTextView phishingMoreDetails;

  private BottomSheetDappPhishingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView phishingClose, @NonNull PrettyTextView phishingConnectAnywayBtn,
      @NonNull PrettyTextView phishingMoreDetails) {
    this.rootView = rootView;
    this.phishingClose = phishingClose;
    this.phishingConnectAnywayBtn = phishingConnectAnywayBtn;
    this.phishingMoreDetails = phishingMoreDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDappPhishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDappPhishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The optional parent only shapes layout params, and addView below
    // does the attaching, so bind always gets the sheet's own root.
    View root = inflater.inflate(R.layout.bottom_sheet_dapp_phishing, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDappPhishingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If phishing_close is absent, id still holds that id on exit even when the other two are
    // missing too, since it is looked up first.
    missingId: {
      id = R.id.phishing_close;
      ImageView phishingClose = ViewBindings.findChildViewById(rootView, id);
      if (phishingClose == null) {
        break missingId;
      }

      id = R.id.phishing_connect_anyway_btn;
      PrettyTextView phishingConnectAnywayBtn = ViewBindings.findChildViewById(rootView, id);
      if (phishingConnectAnywayBtn == null) {
        break missingId;
      }

      id = R.id.phishing_more_details;
      PrettyTextView phishingMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (phishingMoreDetails == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups pass. A root of another type
      // throws ClassCastException here.
      return new BottomSheetDappPhishingBinding((LinearLayout) rootView, phishingClose,
          phishingConnectAnywayBtn, phishingMoreDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
