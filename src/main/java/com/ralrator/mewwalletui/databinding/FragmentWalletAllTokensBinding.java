/*
 * Binds the fragment_wallet_all_tokens layout, whose root is a ConstraintLayout, to its two
 * children: a MaterialButton and a ComposeView. inflate builds the tree and hands it to bind. bind
 * returns a binding only when both children are found, and otherwise throws an exception naming
 * the missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.ralrator.mewwalletui.R;

public final class FragmentWalletAllTokensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton walletAllTokensChainChip;

  /**
   * Held as a plain ComposeView; this binding does not set its content.
   */
  @NonNull
  public final ComposeView walletAllTokensComposeView;

  private FragmentWalletAllTokensBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton walletAllTokensChainChip,
      @NonNull ComposeView walletAllTokensComposeView) {
    this.rootView = rootView;
    this.walletAllTokensChainChip = walletAllTokensChainChip;
    this.walletAllTokensComposeView = walletAllTokensComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletAllTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentWalletAllTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_all_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The chip is checked before the compose view, so when both are absent the exception names
   * wallet_all_tokens_chain_chip.
   */
  @NonNull
  public static FragmentWalletAllTokensBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.wallet_all_tokens_chain_chip;
      MaterialButton walletAllTokensChainChip = ViewBindings.findChildViewById(rootView, id);
      if (walletAllTokensChainChip == null) {
        break missingId;
      }

      id = R.id.wallet_all_tokens_compose_view;
      ComposeView walletAllTokensComposeView = ViewBindings.findChildViewById(rootView, id);
      if (walletAllTokensComposeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWalletAllTokensBinding((ConstraintLayout) rootView,
          walletAllTokensChainChip, walletAllTokensComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
