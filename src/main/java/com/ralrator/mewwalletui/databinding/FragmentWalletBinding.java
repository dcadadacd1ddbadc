/*
 * Binds the fragment_wallet layout, whose root is a FrameLayout, to its single ComposeView child,
 * and throws an exception naming the id if that child is absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView walletComposeView;

  private FragmentWalletBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView walletComposeView) {
    this.rootView = rootView;
    this.walletComposeView = walletComposeView;
  }

  /**
   * Returns the same FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at parent.addView; passing false
   * leaves attaching to the caller.
   */
  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one lookup, the exception can only name wallet_compose_view. A root that is not a
   * FrameLayout fails at the cast instead.
   */
  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wallet_compose_view;
      ComposeView walletComposeView = ViewBindings.findChildViewById(rootView, id);
      if (walletComposeView == null) {
        break missingId;
      }

      return new FragmentWalletBinding((FrameLayout) rootView, walletComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
