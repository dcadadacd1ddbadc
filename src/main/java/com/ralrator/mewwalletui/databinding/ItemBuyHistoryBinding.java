/*
 * Binds the item_buy_history row, whose ConstraintLayout root holds nine required children: text
 * views for amounts, symbols, fiat and status, two token logos, a FrameLayout image container and
 * a ProgressBar. Inflation first creates the tree detached from parent, then adds it to parent
 * only when asked, and bind then resolves each child in a fixed order. If any lookup misses, no
 * binding is built and bind reports only the first missing id. The public final fields tie a
 * binding to the views of one inflation or one bound root.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemBuyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView buyHistoryFromFiat;

  @NonNull
  public final TokenLogoView buyHistoryFromLogo;

  @NonNull
  public final FrameLayout buyHistoryImageContainer;

  @NonNull
  public final PrettyTextView buyHistoryPayeeAmount;

  @NonNull
  public final TokenLogoView buyHistoryPayeeLogo;

  @NonNull
  public final PrettyTextView buyHistoryPayeeSymbol;

  @NonNull
  public final ProgressBar buyHistoryProgress;

  @NonNull
  public final PrettyTextView buyHistoryStatus;

  @NonNull
  public final PrettyTextView buyHistorySymbol;

  private ItemBuyHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView buyHistoryFromFiat, @NonNull TokenLogoView buyHistoryFromLogo,
      @NonNull FrameLayout buyHistoryImageContainer, @NonNull PrettyTextView buyHistoryPayeeAmount,
      @NonNull TokenLogoView buyHistoryPayeeLogo, @NonNull PrettyTextView buyHistoryPayeeSymbol,
      @NonNull ProgressBar buyHistoryProgress, @NonNull PrettyTextView buyHistoryStatus,
      @NonNull PrettyTextView buyHistorySymbol) {
    this.rootView = rootView;
    this.buyHistoryFromFiat = buyHistoryFromFiat;
    this.buyHistoryFromLogo = buyHistoryFromLogo;
    this.buyHistoryImageContainer = buyHistoryImageContainer;
    this.buyHistoryPayeeAmount = buyHistoryPayeeAmount;
    this.buyHistoryPayeeLogo = buyHistoryPayeeLogo;
    this.buyHistoryPayeeSymbol = buyHistoryPayeeSymbol;
    this.buyHistoryProgress = buyHistoryProgress;
    this.buyHistoryStatus = buyHistoryStatus;
    this.buyHistorySymbol = buyHistorySymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here even when the view is not being attached. This lets the root's
    // layout_width and layout_height become layout params of the parent's type, while the false
    // stops the inflater from adding the view.
    View root = inflater.inflate(R.layout.item_buy_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The nine checks share one exit: each failed lookup breaks to the throw below with id still
    // set to that view. For example, if buy_history_payee_logo and buy_history_status are both
    // missing, the first five lookups set id in turn and the fifth one fails. The message then
    // names buy_history_payee_logo, and status is never searched.
    missingId: {
      id = R.id.buy_history_from_fiat;
      PrettyTextView buyHistoryFromFiat = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryFromFiat == null) {
        break missingId;
      }

      id = R.id.buy_history_from_logo;
      TokenLogoView buyHistoryFromLogo = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryFromLogo == null) {
        break missingId;
      }

      id = R.id.buy_history_image_container;
      FrameLayout buyHistoryImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryImageContainer == null) {
        break missingId;
      }

      id = R.id.buy_history_payee_amount;
      PrettyTextView buyHistoryPayeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryPayeeAmount == null) {
        break missingId;
      }

      id = R.id.buy_history_payee_logo;
      TokenLogoView buyHistoryPayeeLogo = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryPayeeLogo == null) {
        break missingId;
      }

      id = R.id.buy_history_payee_symbol;
      PrettyTextView buyHistoryPayeeSymbol = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryPayeeSymbol == null) {
        break missingId;
      }

      id = R.id.buy_history_progress;
      ProgressBar buyHistoryProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryProgress == null) {
        break missingId;
      }

      id = R.id.buy_history_status;
      PrettyTextView buyHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (buyHistoryStatus == null) {
        break missingId;
      }

      id = R.id.buy_history_symbol;
      PrettyTextView buyHistorySymbol = ViewBindings.findChildViewById(rootView, id);
      if (buyHistorySymbol == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share the type
      // PrettyTextView or TokenLogoView, so swapping two of the same type would still compile but
      // wire the wrong view to a field.
      return new ItemBuyHistoryBinding((ConstraintLayout) rootView, buyHistoryFromFiat,
          buyHistoryFromLogo, buyHistoryImageContainer, buyHistoryPayeeAmount, buyHistoryPayeeLogo,
          buyHistoryPayeeSymbol, buyHistoryProgress, buyHistoryStatus, buyHistorySymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
