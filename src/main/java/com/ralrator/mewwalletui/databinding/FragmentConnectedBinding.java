/*
 * Binds the fragment_connected layout's title, disconnect button and animation view to typed
 * fields. The inflate overloads build the tree and pass it to bind, which resolves the children by
 * id in order and throws on the first missing one. The done container is the root itself rather
 * than a looked-up child, so it and getRoot return the same LinearLayout.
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

public final class FragmentConnectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView scanConnectedTitle;

  @NonNull
  public final MewButtonView scanDisconnectButton;

  @NonNull
  public final LinearLayout scanDoneContainer;

  @NonNull
  public final LottieAnimationView scanDoneIcon;

  private FragmentConnectedBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView scanConnectedTitle, @NonNull MewButtonView scanDisconnectButton,
      @NonNull LinearLayout scanDoneContainer, @NonNull LottieAnimationView scanDoneIcon) {
    this.rootView = rootView;
    this.scanConnectedTitle = scanConnectedTitle;
    this.scanDisconnectButton = scanDisconnectButton;
    this.scanDoneContainer = scanDoneContainer;
    this.scanDoneIcon = scanDoneIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectedBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the lookup that failed, for the message built after the block.
    missingId: {
      id = R.id.scan_connected_title;
      PrettyTextView scanConnectedTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanConnectedTitle == null) {
        break missingId;
      }

      id = R.id.scan_disconnect_button;
      MewButtonView scanDisconnectButton = ViewBindings.findChildViewById(rootView, id);
      if (scanDisconnectButton == null) {
        break missingId;
      }

      // The root layout itself serves as the done container.
      LinearLayout scanDoneContainer = (LinearLayout) rootView;

      id = R.id.scan_done_icon;
      LottieAnimationView scanDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (scanDoneIcon == null) {
        break missingId;
      }

      // The same LinearLayout goes in twice, as root and as done container; a root of another type
      // already threw ClassCastException at the earlier cast, before the icon lookup.
      return new FragmentConnectedBinding((LinearLayout) rootView, scanConnectedTitle,
          scanDisconnectButton, scanDoneContainer, scanDoneIcon);
    }
    // If only the animation view is absent, id still holds scan_done_icon and its resource name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
