/*
 * Binds the connect_to_desktop_bottom_sheet layout to an object exposing its LinearLayout root and
 * a single close image. inflate creates the layout and passes its root to bind, which requires the
 * close view to exist before it constructs the object.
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

public final class ConnectToDesktopBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectToDesktopClose;

  private ConnectToDesktopBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectToDesktopClose) {
    this.rootView = rootView;
    this.connectToDesktopClose = connectToDesktopClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectToDesktopBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectToDesktopBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and addView does so only when asked, in which case parent must
    // be non-null.
    View root = inflater.inflate(R.layout.connect_to_desktop_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectToDesktopBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connect_to_desktop_close;
      ImageView connectToDesktopClose = ViewBindings.findChildViewById(rootView, id);
      if (connectToDesktopClose == null) {
        break missingId;
      }

      // With only one required child, the labeled block has a single exit. A root that is not a
      // LinearLayout fails at this cast.
      return new ConnectToDesktopBottomSheetBinding((LinearLayout) rootView,
          connectToDesktopClose);
    }
    // When the image is absent, the message carries the full resource name of
    // connect_to_desktop_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
