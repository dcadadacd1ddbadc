/*
 * Gives typed access to the views of the layout fragment_yearn_withdraw. Both inflate overloads
 * build the view tree and hand its root to bind, which looks up each required child by id and
 * passes them to the private constructor, so every instance comes from a lookup that found all of
 * them. If any required view is absent, bind stops at the first one and throws a
 * NullPointerException naming its id. The root must be a ConstraintLayout, and it also fills the
 * yearnWithdrawContainer field. All fields are final and set once, so the binding keeps the views
 * found at bind time.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;

/**
 * Implements ViewBinding so code that needs only the root view can call getRoot without knowing
 * this concrete class.
 */
public final class FragmentYearnWithdrawBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is ConstraintLayout because bind casts
   * the root to that class before building the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View yearnVerifyToolbarShadow;

  @NonNull
  public final PrettyTextView yearnWithdrawAmountInputSymbol;

  @NonNull
  public final PrettyTextView yearnWithdrawBalance;

  @NonNull
  public final PrettyTextView yearnWithdrawBalanceFiat;

  @NonNull
  public final PrettyTextView yearnWithdrawBalanceSymbol;

  @NonNull
  public final RelativeLayout yearnWithdrawBottomContainer;

  @NonNull
  public final MewButtonView yearnWithdrawButton;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout yearnWithdrawContainer;

  @NonNull
  public final ConstraintLayout yearnWithdrawEditText;

  @NonNull
  public final PrettyTextView yearnWithdrawHalfButton;

  @NonNull
  public final AppCompatEditText yearnWithdrawInputAmount;

  @NonNull
  public final KeyboardView yearnWithdrawKeyboard;

  @NonNull
  public final TokenLogoView yearnWithdrawLogo;

  @NonNull
  public final PrettyTextView yearnWithdrawMaxButton;

  @NonNull
  public final View yearnWithdrawObscure;

  @NonNull
  public final PrettyTextView yearnWithdrawQuarterButton;

  @NonNull
  public final PrettyTextView yearnWithdrawToken;

  @NonNull
  public final FrameLayout yearnWithdrawToolbar;

  @NonNull
  public final ImageView yearnWithdrawToolbarClose;

  @NonNull
  public final PrettyTextView yearnWithdrawToolbarTitle;

  @NonNull
  public final ConstraintLayout yearnWithdrawTopBar;

  /**
   * Private, so bind is the only way to get an instance; it stores the references without checks
   * because bind has already rejected every null.
   */
  private FragmentYearnWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull View yearnVerifyToolbarShadow, @NonNull PrettyTextView yearnWithdrawAmountInputSymbol,
      @NonNull PrettyTextView yearnWithdrawBalance, @NonNull PrettyTextView yearnWithdrawBalanceFiat,
      @NonNull PrettyTextView yearnWithdrawBalanceSymbol, @NonNull RelativeLayout yearnWithdrawBottomContainer,
      @NonNull MewButtonView yearnWithdrawButton, @NonNull ConstraintLayout yearnWithdrawContainer,
      @NonNull ConstraintLayout yearnWithdrawEditText, @NonNull PrettyTextView yearnWithdrawHalfButton,
      @NonNull AppCompatEditText yearnWithdrawInputAmount, @NonNull KeyboardView yearnWithdrawKeyboard,
      @NonNull TokenLogoView yearnWithdrawLogo, @NonNull PrettyTextView yearnWithdrawMaxButton,
      @NonNull View yearnWithdrawObscure, @NonNull PrettyTextView yearnWithdrawQuarterButton,
      @NonNull PrettyTextView yearnWithdrawToken, @NonNull FrameLayout yearnWithdrawToolbar,
      @NonNull ImageView yearnWithdrawToolbarClose, @NonNull PrettyTextView yearnWithdrawToolbarTitle,
      @NonNull ConstraintLayout yearnWithdrawTopBar) {
    this.rootView = rootView;
    this.yearnVerifyToolbarShadow = yearnVerifyToolbarShadow;
    this.yearnWithdrawAmountInputSymbol = yearnWithdrawAmountInputSymbol;
    this.yearnWithdrawBalance = yearnWithdrawBalance;
    this.yearnWithdrawBalanceFiat = yearnWithdrawBalanceFiat;
    this.yearnWithdrawBalanceSymbol = yearnWithdrawBalanceSymbol;
    this.yearnWithdrawBottomContainer = yearnWithdrawBottomContainer;
    this.yearnWithdrawButton = yearnWithdrawButton;
    this.yearnWithdrawContainer = yearnWithdrawContainer;
    this.yearnWithdrawEditText = yearnWithdrawEditText;
    this.yearnWithdrawHalfButton = yearnWithdrawHalfButton;
    this.yearnWithdrawInputAmount = yearnWithdrawInputAmount;
    this.yearnWithdrawKeyboard = yearnWithdrawKeyboard;
    this.yearnWithdrawLogo = yearnWithdrawLogo;
    this.yearnWithdrawMaxButton = yearnWithdrawMaxButton;
    this.yearnWithdrawObscure = yearnWithdrawObscure;
    this.yearnWithdrawQuarterButton = yearnWithdrawQuarterButton;
    this.yearnWithdrawToken = yearnWithdrawToken;
    this.yearnWithdrawToolbar = yearnWithdrawToolbar;
    this.yearnWithdrawToolbarClose = yearnWithdrawToolbarClose;
    this.yearnWithdrawToolbarTitle = yearnWithdrawToolbarTitle;
    this.yearnWithdrawTopBar = yearnWithdrawTopBar;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get the
   * layout class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearnWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; the caller must add it
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearnWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build suitable layout params for the root, but
    // attaching is kept false here and done explicitly below so the root view is what gets bound.
    View root = inflater.inflate(R.layout.fragment_yearn_withdraw, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on the parent, so lookups search only this layout's
    // own tree even after attaching.
    return bind(root);
  }

  /**
   * Can also wrap a tree inflated elsewhere, as long as it came from this layout and its root is a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentYearnWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.yearn_verify_toolbar_shadow;
      // findChildViewById searches the children of rootView and returns null when no view has this
      // id; a view that has the id but another class fails here with ClassCastException instead of
      // the missing-view error.
      View yearnVerifyToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (yearnVerifyToolbarShadow == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_amount_input_symbol;
      PrettyTextView yearnWithdrawAmountInputSymbol = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawAmountInputSymbol == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_balance;
      PrettyTextView yearnWithdrawBalance = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawBalance == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_balance_fiat;
      PrettyTextView yearnWithdrawBalanceFiat = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawBalanceFiat == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_balance_symbol;
      PrettyTextView yearnWithdrawBalanceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawBalanceSymbol == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_bottom_container;
      RelativeLayout yearnWithdrawBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawBottomContainer == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_button;
      MewButtonView yearnWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawButton == null) {
        break missingId;
      }

      // The container is the root itself, which a search of its children would not match, so it is
      // taken by cast; a root that is not a ConstraintLayout throws ClassCastException at this
      // point, before the remaining ids are checked.
      ConstraintLayout yearnWithdrawContainer = (ConstraintLayout) rootView;

      id = R.id.yearn_withdraw_edit_text;
      ConstraintLayout yearnWithdrawEditText = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawEditText == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_half_button;
      PrettyTextView yearnWithdrawHalfButton = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawHalfButton == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_input_amount;
      AppCompatEditText yearnWithdrawInputAmount = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawInputAmount == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_keyboard;
      KeyboardView yearnWithdrawKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawKeyboard == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_logo;
      TokenLogoView yearnWithdrawLogo = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawLogo == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_max_button;
      PrettyTextView yearnWithdrawMaxButton = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawMaxButton == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_obscure;
      View yearnWithdrawObscure = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawObscure == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_quarter_button;
      PrettyTextView yearnWithdrawQuarterButton = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawQuarterButton == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_token;
      PrettyTextView yearnWithdrawToken = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawToken == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_toolbar;
      FrameLayout yearnWithdrawToolbar = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawToolbar == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_toolbar_close;
      ImageView yearnWithdrawToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawToolbarClose == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_toolbar_title;
      PrettyTextView yearnWithdrawToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawToolbarTitle == null) {
        break missingId;
      }

      id = R.id.yearn_withdraw_top_bar;
      ConstraintLayout yearnWithdrawTopBar = ViewBindings.findChildViewById(rootView, id);
      if (yearnWithdrawTopBar == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view; the root is cast again to fill the
      // private rootView field.
      return new FragmentYearnWithdrawBinding((ConstraintLayout) rootView, yearnVerifyToolbarShadow,
          yearnWithdrawAmountInputSymbol, yearnWithdrawBalance, yearnWithdrawBalanceFiat,
          yearnWithdrawBalanceSymbol, yearnWithdrawBottomContainer, yearnWithdrawButton,
          yearnWithdrawContainer, yearnWithdrawEditText, yearnWithdrawHalfButton,
          yearnWithdrawInputAmount, yearnWithdrawKeyboard, yearnWithdrawLogo,
          yearnWithdrawMaxButton, yearnWithdrawObscure, yearnWithdrawQuarterButton,
          yearnWithdrawToken, yearnWithdrawToolbar, yearnWithdrawToolbarClose,
          yearnWithdrawToolbarTitle, yearnWithdrawTopBar);
    }
    // The id still holds the last value assigned before the break. For example, if
    // yearn_withdraw_balance is absent, id was set at the balance lookup, and the message names a
    // resource of the form package:id/yearn_withdraw_balance.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
