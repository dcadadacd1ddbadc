/*
 * Binds the view_yearn_account_deposited layout to typed fields for its twelve child widgets plus
 * the ConstraintLayout root, which is exposed both as rootView and as viewYearnDeposited. The
 * inflate overloads inflate the layout detached, add it to the parent only on request, and pass
 * the root to bind. bind casts the root, then looks the twelve children up by id in a fixed order.
 * The first lookup that returns null stops the chain and becomes a NullPointerException naming
 * that id, so a constructed binding always has every reference filled.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewYearnAccountDepositedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to viewYearnDeposited.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout viewYearnDeposited;

  @NonNull
  public final PrettyTextView viewYearnDepositedAmount;

  /**
   * A FlexboxLayout from the Google flexbox library, so the layout's amount row depends on that
   * library being on the classpath.
   */
  @NonNull
  public final FlexboxLayout viewYearnDepositedAmountContainer;

  @NonNull
  public final PrettyTextView viewYearnDepositedAmountSymbol;

  @NonNull
  public final MaterialCardView viewYearnDepositedCard;

  @NonNull
  public final PrettyTextView viewYearnDepositedCardAddress;

  @NonNull
  public final ImageView viewYearnDepositedCardBackground;

  @NonNull
  public final ImageView viewYearnDepositedChevron;

  @NonNull
  public final PrettyTextView viewYearnDepositedEarned;

  /**
   * Declared as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View viewYearnDepositedLine;

  @NonNull
  public final PrettyTextView viewYearnDepositedName;

  @NonNull
  public final LinearLayout viewYearnDepositedPendingContainer;

  @NonNull
  public final LinearLayout viewYearnDepositedTitle;

  /**
   * Only stores references; every check happens in bind, which is the only caller of this private
   * constructor.
   */
  private ViewYearnAccountDepositedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout viewYearnDeposited,
      @NonNull PrettyTextView viewYearnDepositedAmount,
      @NonNull FlexboxLayout viewYearnDepositedAmountContainer,
      @NonNull PrettyTextView viewYearnDepositedAmountSymbol,
      @NonNull MaterialCardView viewYearnDepositedCard,
      @NonNull PrettyTextView viewYearnDepositedCardAddress,
      @NonNull ImageView viewYearnDepositedCardBackground,
      @NonNull ImageView viewYearnDepositedChevron,
      @NonNull PrettyTextView viewYearnDepositedEarned, @NonNull View viewYearnDepositedLine,
      @NonNull PrettyTextView viewYearnDepositedName,
      @NonNull LinearLayout viewYearnDepositedPendingContainer,
      @NonNull LinearLayout viewYearnDepositedTitle) {
    this.rootView = rootView;
    this.viewYearnDeposited = viewYearnDeposited;
    this.viewYearnDepositedAmount = viewYearnDepositedAmount;
    this.viewYearnDepositedAmountContainer = viewYearnDepositedAmountContainer;
    this.viewYearnDepositedAmountSymbol = viewYearnDepositedAmountSymbol;
    this.viewYearnDepositedCard = viewYearnDepositedCard;
    this.viewYearnDepositedCardAddress = viewYearnDepositedCardAddress;
    this.viewYearnDepositedCardBackground = viewYearnDepositedCardBackground;
    this.viewYearnDepositedChevron = viewYearnDepositedChevron;
    this.viewYearnDepositedEarned = viewYearnDepositedEarned;
    this.viewYearnDepositedLine = viewYearnDepositedLine;
    this.viewYearnDepositedName = viewYearnDepositedName;
    this.viewYearnDepositedPendingContainer = viewYearnDepositedPendingContainer;
    this.viewYearnDepositedTitle = viewYearnDepositedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYearnAccountDepositedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not resolved into layout params, so the
    // caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYearnAccountDepositedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns the root rather than the parent, while a
    // non-null parent still provides layout params for it.
    View root = inflater.inflate(R.layout.view_yearn_account_deposited, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYearnAccountDepositedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout viewYearnDeposited = (ConstraintLayout) rootView;

      // Lookups run in this order and each sets id first, so the reported id is the first one
      // missing, e.g. the amount view if it and the title are both absent.
      id = R.id.view_yearn_deposited_amount;
      PrettyTextView viewYearnDepositedAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedAmount == null) {
        break missingId;
      }

      id = R.id.view_yearn_deposited_amount_container;
      FlexboxLayout viewYearnDepositedAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedAmountContainer == null) {
        break missingId;
      }

      id = R.id.view_yearn_deposited_amount_symbol;
      PrettyTextView viewYearnDepositedAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedAmountSymbol == null) {
        break missingId;
      }

      // A missing card stops the chain here, so the address, background and later children are
      // never searched.
      id = R.id.view_yearn_deposited_card;
      MaterialCardView viewYearnDepositedCard = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedCard == null) {
        break missingId;
      }

      id = R.id.view_yearn_deposited_card_address;
      PrettyTextView viewYearnDepositedCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedCardAddress == null) {
        break missingId;
      }

      id = R.id.view_yearn_deposited_card_background;
      ImageView viewYearnDepositedCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedCardBackground == null) {
        break missingId;
      }

      id = R.id.view_yearn_deposited_chevron;
      ImageView viewYearnDepositedChevron = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedChevron == null) {
        break missingId;
      }

      id = R.id.view_yearn_deposited_earned;
      PrettyTextView viewYearnDepositedEarned = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedEarned == null) {
        break missingId;
      }

      // Typed as View, so any view class with this id passes the lookup.
      id = R.id.view_yearn_deposited_line;
      View viewYearnDepositedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedLine == null) {
        break missingId;
      }

      id = R.id.view_yearn_deposited_name;
      PrettyTextView viewYearnDepositedName = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedName == null) {
        break missingId;
      }

      id = R.id.view_yearn_deposited_pending_container;
      LinearLayout viewYearnDepositedPendingContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewYearnDepositedPendingContainer == null) {
        break missingId;
      }

      id = R.id.view_yearn_deposited_title;
      LinearLayout viewYearnDepositedTitle = ViewBindings.findChildViewById(rootView, id);
      // Passing this last check means all twelve lookups returned non-null views.
      if (viewYearnDepositedTitle == null) {
        break missingId;
      }

      // The root appears twice in the arguments, as rootView and as viewYearnDeposited.
      return new ViewYearnAccountDepositedBinding((ConstraintLayout) rootView, viewYearnDeposited,
          viewYearnDepositedAmount, viewYearnDepositedAmountContainer,
          viewYearnDepositedAmountSymbol, viewYearnDepositedCard, viewYearnDepositedCardAddress,
          viewYearnDepositedCardBackground, viewYearnDepositedChevron, viewYearnDepositedEarned,
          viewYearnDepositedLine, viewYearnDepositedName, viewYearnDepositedPendingContainer,
          viewYearnDepositedTitle);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.ralrator.mewwalletui:id/view_yearn_deposited_title when the title lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
