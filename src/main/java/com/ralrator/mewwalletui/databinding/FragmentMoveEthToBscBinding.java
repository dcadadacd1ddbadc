/*
 * Inflates the move-to-BSC screen layout and gathers its required child views into one immutable
 * holder, so a fragment reaches them through typed final fields instead of repeated lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind resolves each child id in
 * a fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Only bind calls the private constructor, so any instance that exists has a non-null reference in
 * every field. The holder keeps no state beyond those references.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.binance.view.BlockchainProtocolView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenInputView;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;

public final class FragmentMoveEthToBscBinding implements ViewBinding {
  /**
   * bind casts the layout's top view to ConstraintLayout, so a layout with a different root type
   * fails with a ClassCastException before any field is set.
   */
  private final ConstraintLayout rootView;

  public final ImageView binanceMoveToBscArrowDown;

  public final ImageView binanceMoveToBscBack;

  public final MewButtonView binanceMoveToBscButton;

  /**
   * Holds the same object as rootView, because bind assigns the root itself here instead of
   * looking up a child; changes made through either reference affect one view.
   */
  public final ConstraintLayout binanceMoveToBscContainer;

  public final PrettyTextView binanceMoveToBscFee;

  public final ConstraintLayout binanceMoveToBscFeeContainer;

  public final TokenInputView binanceMoveToBscInput;

  public final BlockchainProtocolView binanceMoveToBscInputProtocol;

  public final KeyboardView binanceMoveToBscKeyboard;

  public final View binanceMoveToBscObscure;

  public final ViewPager2 binanceMoveToBscPager;

  public final LinearLayout binanceMoveToBscReceiveContainer;

  public final PrettyTextView binanceMoveToBscTitle;

  public final PrettyTextView binanceMoveToBscTitleSecond;

  public final ConstraintLayout binanceMoveToBscToolbar;

  private FragmentMoveEthToBscBinding(ConstraintLayout rootView,
      ImageView binanceMoveToBscArrowDown, ImageView binanceMoveToBscBack,
      MewButtonView binanceMoveToBscButton,
      ConstraintLayout binanceMoveToBscContainer,
      PrettyTextView binanceMoveToBscFee,
      ConstraintLayout binanceMoveToBscFeeContainer,
      TokenInputView binanceMoveToBscInput,
      BlockchainProtocolView binanceMoveToBscInputProtocol,
      KeyboardView binanceMoveToBscKeyboard, View binanceMoveToBscObscure,
      ViewPager2 binanceMoveToBscPager,
      LinearLayout binanceMoveToBscReceiveContainer,
      PrettyTextView binanceMoveToBscTitle,
      PrettyTextView binanceMoveToBscTitleSecond,
      ConstraintLayout binanceMoveToBscToolbar) {
    this.rootView = rootView;
    this.binanceMoveToBscArrowDown = binanceMoveToBscArrowDown;
    this.binanceMoveToBscBack = binanceMoveToBscBack;
    this.binanceMoveToBscButton = binanceMoveToBscButton;
    this.binanceMoveToBscContainer = binanceMoveToBscContainer;
    this.binanceMoveToBscFee = binanceMoveToBscFee;
    this.binanceMoveToBscFeeContainer = binanceMoveToBscFeeContainer;
    this.binanceMoveToBscInput = binanceMoveToBscInput;
    this.binanceMoveToBscInputProtocol = binanceMoveToBscInputProtocol;
    this.binanceMoveToBscKeyboard = binanceMoveToBscKeyboard;
    this.binanceMoveToBscObscure = binanceMoveToBscObscure;
    this.binanceMoveToBscPager = binanceMoveToBscPager;
    this.binanceMoveToBscReceiveContainer = binanceMoveToBscReceiveContainer;
    this.binanceMoveToBscTitle = binanceMoveToBscTitle;
    this.binanceMoveToBscTitleSecond = binanceMoveToBscTitleSecond;
    this.binanceMoveToBscToolbar = binanceMoveToBscToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  public static FragmentMoveEthToBscBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMoveEthToBscBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left false here and done by hand below, so the returned view is this layout's root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_move_eth_to_bsc, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException,
    // so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required child is missing the root is already
    // inside the parent when bind throws.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as its root is a ConstraintLayout
   * holding every required id; each call returns a new holder.
   */
  public static FragmentMoveEthToBscBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in field order, so only the earliest missing view is reported: if both the
    // fee and the toolbar are absent, the message names the fee.
    missingId: {
      id = R.id.binance_move_to_bsc_arrow_down;
      // If a view with this id exists but has a different class, this cast throws a
      // ClassCastException instead of producing the missing-id message.
      ImageView binanceMoveToBscArrowDown = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscArrowDown == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_back;
      ImageView binanceMoveToBscBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscBack == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_button;
      MewButtonView binanceMoveToBscButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscButton == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the container is the root itself.
      ConstraintLayout binanceMoveToBscContainer = (ConstraintLayout) rootView;

      id = R.id.binance_move_to_bsc_fee;
      PrettyTextView binanceMoveToBscFee = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscFee == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_fee_container;
      ConstraintLayout binanceMoveToBscFeeContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscFeeContainer == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_input;
      TokenInputView binanceMoveToBscInput = (TokenInputView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscInput == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_input_protocol;
      BlockchainProtocolView binanceMoveToBscInputProtocol = (BlockchainProtocolView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscInputProtocol == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_keyboard;
      KeyboardView binanceMoveToBscKeyboard = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscKeyboard == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_obscure;
      // Kept as a plain View with no cast, so a view of any class with this id is accepted.
      View binanceMoveToBscObscure = ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscObscure == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_pager;
      ViewPager2 binanceMoveToBscPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscPager == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_receive_container;
      LinearLayout binanceMoveToBscReceiveContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscReceiveContainer == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_title;
      PrettyTextView binanceMoveToBscTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscTitle == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_title_second;
      PrettyTextView binanceMoveToBscTitleSecond = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscTitleSecond == null) {
        break missingId;
      }

      id = R.id.binance_move_to_bsc_toolbar;
      ConstraintLayout binanceMoveToBscToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveToBscToolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen looked-up children are non-null; the first and fifth
      // arguments are the same object.
      return new FragmentMoveEthToBscBinding((ConstraintLayout) rootView,
          binanceMoveToBscArrowDown, binanceMoveToBscBack, binanceMoveToBscButton,
          binanceMoveToBscContainer, binanceMoveToBscFee, binanceMoveToBscFeeContainer,
          binanceMoveToBscInput, binanceMoveToBscInputProtocol, binanceMoveToBscKeyboard,
          binanceMoveToBscObscure, binanceMoveToBscPager, binanceMoveToBscReceiveContainer,
          binanceMoveToBscTitle, binanceMoveToBscTitleSecond, binanceMoveToBscToolbar);
    }
    // id still holds the value from the step that failed. getResourceName turns it into
    // package:type/entry form, for example
    // com.ralrator.mewwalletui:id/binance_move_to_bsc_keyboard when the keyboard is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete holder or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
