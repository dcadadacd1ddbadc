/*
 * Gives typed access to three views of the bottom_sheet_wallet_connect_error layout. inflate
 * builds the tree and hands its root to bind. bind checks that a close-button image and two text
 * views exist below that root, then wraps them together with the LinearLayout root, which getRoot
 * returns.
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

public final class BottomSheetWalletConnectErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final PrettyTextView message;

  @NonNull
  public final PrettyTextView title;

  /**
   * Private and called only from bind, so each field is already known to be non-null when a
   * binding exists.
   */
  private BottomSheetWalletConnectErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull PrettyTextView message, @NonNull PrettyTextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetWalletConnectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetWalletConnectErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_wallet_connect_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWalletConnectErrorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Short ids such as close_btn, message and title are matched anywhere below the root but
      // never on the root itself; if a nested view reused one, the first match found is taken.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.message;
      PrettyTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.title;
      PrettyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BottomSheetWalletConnectErrorBinding((LinearLayout) rootView, closeBtn, message,
          title);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // message view yields an error ending in id/message rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
