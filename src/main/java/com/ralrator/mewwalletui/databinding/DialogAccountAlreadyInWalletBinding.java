/*
 * Binds the dialog_account_already_in_wallet layout: a button, two text views and a title under a
 * LinearLayout root. inflate builds the tree from the layout resource and passes the root to bind.
 * bind resolves the four children by id in a fixed order before constructing the binding, so a
 * half-filled binding is never returned.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Does not set texts or listeners itself; callers use the public fields after inflate or bind
 * returns.
 */
public final class DialogAccountAlreadyInWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MewButtonView accountAlreadyInWalletButton;

  @NonNull
  public final PrettyTextView accountAlreadyInWalletText1;

  @NonNull
  public final PrettyTextView accountAlreadyInWalletText2;

  @NonNull
  public final PrettyTextView accountAlreadyInWalletTitle;

  /**
   * Stores the four views that bind found, plus the root; no checks are done here.
   */
  private DialogAccountAlreadyInWalletBinding(@NonNull LinearLayout rootView,
      @NonNull MewButtonView accountAlreadyInWalletButton,
      @NonNull PrettyTextView accountAlreadyInWalletText1,
      @NonNull PrettyTextView accountAlreadyInWalletText2,
      @NonNull PrettyTextView accountAlreadyInWalletTitle) {
    this.rootView = rootView;
    this.accountAlreadyInWalletButton = accountAlreadyInWalletButton;
    this.accountAlreadyInWalletText1 = accountAlreadyInWalletText1;
    this.accountAlreadyInWalletText2 = accountAlreadyInWalletText2;
    this.accountAlreadyInWalletTitle = accountAlreadyInWalletTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountAlreadyInWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountAlreadyInWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets layout params be built from parent.
    View root = inflater.inflate(R.layout.dialog_account_already_in_wallet, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed, but the root cast needs a LinearLayout. A tree missing any of the four
   * ids throws before a binding is created.
   */
  @NonNull
  public static DialogAccountAlreadyInWalletBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The button is looked up first, so if both it and a text view are absent, the error names
      // the button.
      id = R.id.account_already_in_wallet_button;
      MewButtonView accountAlreadyInWalletButton = ViewBindings.findChildViewById(rootView, id);
      if (accountAlreadyInWalletButton == null) {
        break missingId;
      }

      id = R.id.account_already_in_wallet_text1;
      PrettyTextView accountAlreadyInWalletText1 = ViewBindings.findChildViewById(rootView, id);
      if (accountAlreadyInWalletText1 == null) {
        break missingId;
      }

      id = R.id.account_already_in_wallet_text2;
      PrettyTextView accountAlreadyInWalletText2 = ViewBindings.findChildViewById(rootView, id);
      if (accountAlreadyInWalletText2 == null) {
        break missingId;
      }

      id = R.id.account_already_in_wallet_title;
      // The title is checked last even though it is declared last among the fields; lookup order
      // follows the ids, not the screen layout.
      PrettyTextView accountAlreadyInWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountAlreadyInWalletTitle == null) {
        break missingId;
      }

      // The root cast can still throw ClassCastException here after all four children were found.
      return new DialogAccountAlreadyInWalletBinding((LinearLayout) rootView,
          accountAlreadyInWalletButton, accountAlreadyInWalletText1, accountAlreadyInWalletText2,
          accountAlreadyInWalletTitle);
    }
    // Turns the saved id into its package:type/entry name; e.g. a missing text2 ends in
    // id/account_already_in_wallet_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
