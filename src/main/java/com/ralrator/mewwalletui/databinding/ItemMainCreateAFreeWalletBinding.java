/*
 * Holds typed references to the views of the create-a-free-wallet item layout. The inflate
 * overloads inflate that layout and hand the result to bind, which looks up four child views and
 * either builds an instance or throws naming the first one that is missing. The root view doubles
 * as createAFreeWalletCard, so that field and getRoot return the same ConstraintLayout.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemMainCreateAFreeWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout createAFreeWalletAddAccountContainer;

  @NonNull
  public final ImageView createAFreeWalletBlankPlus;

  @NonNull
  public final ConstraintLayout createAFreeWalletCard;

  @NonNull
  public final PrettyTextView createAFreeWalletText;

  @NonNull
  public final PrettyTextView createAFreeWalletTitle;

  /**
   * Stores the views without checking them; bind only calls this once all four lookups have
   * returned non-null.
   */
  private ItemMainCreateAFreeWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout createAFreeWalletAddAccountContainer,
      @NonNull ImageView createAFreeWalletBlankPlus,
      @NonNull ConstraintLayout createAFreeWalletCard,
      @NonNull PrettyTextView createAFreeWalletText,
      @NonNull PrettyTextView createAFreeWalletTitle) {
    this.rootView = rootView;
    this.createAFreeWalletAddAccountContainer = createAFreeWalletAddAccountContainer;
    this.createAFreeWalletBlankPlus = createAFreeWalletBlankPlus;
    this.createAFreeWalletCard = createAFreeWalletCard;
    this.createAFreeWalletText = createAFreeWalletText;
    this.createAFreeWalletTitle = createAFreeWalletTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCreateAFreeWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated view detached and without parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCreateAFreeWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here whatever attachToParent is; attaching, when asked for, is done by the
    // addView call below.
    View root = inflater.inflate(R.layout.item_main_create_a_free_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCreateAFreeWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it holds the ID of the view that was not
      // found.
      id = R.id.create_a_free_wallet_add_account_container;
      LinearLayout createAFreeWalletAddAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (createAFreeWalletAddAccountContainer == null) {
        break missingId;
      }

      id = R.id.create_a_free_wallet_blank_plus;
      ImageView createAFreeWalletBlankPlus = ViewBindings.findChildViewById(rootView, id);
      if (createAFreeWalletBlankPlus == null) {
        break missingId;
      }

      // There is no lookup or null check here because the card is the root itself; id still holds
      // the blank-plus ID, and a root that is not a ConstraintLayout throws ClassCastException at
      // this cast.
      ConstraintLayout createAFreeWalletCard = (ConstraintLayout) rootView;

      id = R.id.create_a_free_wallet_text;
      PrettyTextView createAFreeWalletText = ViewBindings.findChildViewById(rootView, id);
      if (createAFreeWalletText == null) {
        break missingId;
      }

      id = R.id.create_a_free_wallet_title;
      PrettyTextView createAFreeWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (createAFreeWalletTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the first argument and createAFreeWalletCard
      // are the same object.
      return new ItemMainCreateAFreeWalletBinding((ConstraintLayout) rootView,
          createAFreeWalletAddAccountContainer, createAFreeWalletBlankPlus, createAFreeWalletCard,
          createAFreeWalletText, createAFreeWalletTitle);
    }
    // Turns the stored ID into its full resource name, such as one ending in
    // id/create_a_free_wallet_title when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
