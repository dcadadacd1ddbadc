/*
 * Binds a blockchain toolbar layout: a ConstraintLayout root holding a SelectAccountView, a close
 * ImageView, a plain View, a BlockchainSpinner and a PrettyTextView title. toolbarBlockchain is
 * the root itself rather than a looked-up child, so it and getRoot refer to the same object.
 * inflate creates the tree and passes its root to bind. bind resolves the five children in field
 * order and throws naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.SelectAccountView;
import androidx.viewbinding.ViewBindings;

public final class ViewToolbarBlockchainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbarBlockchain;

  @NonNull
  public final SelectAccountView toolbarBlockchainAccount;

  @NonNull
  public final ImageView toolbarBlockchainClose;

  /**
   * Declared as a plain View, so its lookup applies no cast and cannot fail on type, only on
   * absence.
   */
  @NonNull
  public final View toolbarBlockchainShadow;

  @NonNull
  public final BlockchainSpinner toolbarBlockchainSpinner;

  @NonNull
  public final PrettyTextView toolbarBlockchainTitle;

  /**
   * Reached only through bind, after the null checks on all five children.
   */
  private ViewToolbarBlockchainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbarBlockchain,
      @NonNull SelectAccountView toolbarBlockchainAccount,
      @NonNull ImageView toolbarBlockchainClose, @NonNull View toolbarBlockchainShadow,
      @NonNull BlockchainSpinner toolbarBlockchainSpinner,
      @NonNull PrettyTextView toolbarBlockchainTitle) {
    this.rootView = rootView;
    this.toolbarBlockchain = toolbarBlockchain;
    this.toolbarBlockchainAccount = toolbarBlockchainAccount;
    this.toolbarBlockchainClose = toolbarBlockchainClose;
    this.toolbarBlockchainShadow = toolbarBlockchainShadow;
    this.toolbarBlockchainSpinner = toolbarBlockchainSpinner;
    this.toolbarBlockchainTitle = toolbarBlockchainTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflated without a parent, so the caller must attach the root and the root's XML layout params
   * are not applied.
   */
  @NonNull
  public static ViewToolbarBlockchainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params; addView performs the attach, so a null parent
   * with attachToParent true is not allowed.
   */
  @NonNull
  public static ViewToolbarBlockchainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_toolbar_blockchain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first null and report that id. The root is cast to ConstraintLayout twice,
   * once for the container field and once at the return, and the first cast fails before any
   * lookup if the root has another type.
   */
  @NonNull
  public static ViewToolbarBlockchainBinding bind(@NonNull android.view.View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // Assigned before id is set, so a wrong root type throws ClassCastException here rather than
      // reaching the missing-view path.
      ConstraintLayout toolbarBlockchain = (ConstraintLayout) rootView;

      id = R.id.toolbar_blockchain_account;
      SelectAccountView toolbarBlockchainAccount = (SelectAccountView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlockchainAccount == null) {
        break missingId;
      }

      id = R.id.toolbar_blockchain_close;
      ImageView toolbarBlockchainClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlockchainClose == null) {
        break missingId;
      }

      id = R.id.toolbar_blockchain_shadow;
      View toolbarBlockchainShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlockchainShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_blockchain_spinner;
      BlockchainSpinner toolbarBlockchainSpinner = (BlockchainSpinner) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlockchainSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_blockchain_title;
      PrettyTextView toolbarBlockchainTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlockchainTitle == null) {
        break missingId;
      }

      return new ViewToolbarBlockchainBinding((ConstraintLayout) rootView, toolbarBlockchain,
          toolbarBlockchainAccount, toolbarBlockchainClose, toolbarBlockchainShadow,
          toolbarBlockchainSpinner, toolbarBlockchainTitle);
    }
    // Reports the first missing child only. With both spinner and title absent, the message names
    // toolbar_blockchain_spinner, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
