/*
 * Binds the view_solana_select_account layout: a ConstraintLayout root with an arrow image, a
 * CardView, a card background image and an account name text. bind resolves the four children by
 * id in that order. It returns a binding only when all are present, and otherwise throws with the
 * first missing id. The inflate overloads only inflate the layout and, when asked, attach it.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class ViewSolanaSelectAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewSolanaAccountArrow;

  /**
   * Typed as androidx CardView; the card in the layout must be that class or a subclass for the
   * cast in bind to succeed.
   */
  @NonNull
  public final CardView viewSolanaAccountCard;

  @NonNull
  public final ImageView viewSolanaAccountCardBackground;

  @NonNull
  public final PrettyTextView viewSolanaAccountName;

  /**
   * Private, so the four child references are always the non-null views that bind found.
   */
  private ViewSolanaSelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewSolanaAccountArrow, @NonNull CardView viewSolanaAccountCard,
      @NonNull ImageView viewSolanaAccountCardBackground,
      @NonNull PrettyTextView viewSolanaAccountName) {
    this.rootView = rootView;
    this.viewSolanaAccountArrow = viewSolanaAccountArrow;
    this.viewSolanaAccountCard = viewSolanaAccountCard;
    this.viewSolanaAccountCardBackground = viewSolanaAccountCardBackground;
    this.viewSolanaAccountName = viewSolanaAccountName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolanaSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller supplies them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolanaSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here; addView below does it, so the returned root is the inflated
    // view.
    View root = inflater.inflate(R.layout.view_solana_select_account, parent, false);
    // Requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolanaSelectAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // The lookup order (arrow, card, background, name) decides which id is reported when several
      // views are missing.
      id = R.id.view_solana_account_arrow;
      ImageView viewSolanaAccountArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaAccountArrow == null) {
        break missingId;
      }

      id = R.id.view_solana_account_card;
      CardView viewSolanaAccountCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaAccountCard == null) {
        break missingId;
      }

      id = R.id.view_solana_account_card_background;
      ImageView viewSolanaAccountCardBackground =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaAccountCardBackground == null) {
        break missingId;
      }

      id = R.id.view_solana_account_name;
      PrettyTextView viewSolanaAccountName =
          (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaAccountName == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewSolanaSelectAccountBinding((ConstraintLayout) rootView,
          viewSolanaAccountArrow, viewSolanaAccountCard, viewSolanaAccountCardBackground,
          viewSolanaAccountName);
    }
    // Example: if the card background is absent, id is R.id.view_solana_account_card_background
    // here, and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
