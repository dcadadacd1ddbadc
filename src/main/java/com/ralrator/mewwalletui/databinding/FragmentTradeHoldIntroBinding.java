/*
 * Binds fragment_trade_hold_intro, whose root is itself a ComposeView, so no child lookup is
 * needed and no view can be reported missing. bind casts the root once and stores that same object
 * in both rootView and tradeHoldIntroComposeView.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;

public final class FragmentTradeHoldIntroBinding implements ViewBinding {
  @NonNull
  private final ComposeView rootView;

  @NonNull
  public final ComposeView tradeHoldIntroComposeView;

  private FragmentTradeHoldIntroBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView tradeHoldIntroComposeView) {
    this.rootView = rootView;
    this.tradeHoldIntroComposeView = tradeHoldIntroComposeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeHoldIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached and adds the root to parent afterwards when asked, so parent must
   * be non-null in that case.
   */
  @NonNull
  public static FragmentTradeHoldIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trade_hold_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeHoldIntroBinding bind(@NonNull View rootView) {
    // A null root fails here, before the cast, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ComposeView fails this cast with ClassCastException.
    ComposeView tradeHoldIntroComposeView = (ComposeView) rootView;

    return new FragmentTradeHoldIntroBinding((ComposeView) rootView, tradeHoldIntroComposeView);
  }
}
