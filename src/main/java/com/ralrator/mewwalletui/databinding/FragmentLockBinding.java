/*
 * Binds layout fragment_lock to a holder of typed, final references to its views, including ten
 * text views named lockKeyboard0 to lockKeyboard9. The inflate overloads inflate the layout and
 * pass its root to bind. bind finds each required child by ID in a fixed sequence, then builds the
 * instance through the private constructor. If any lookup fails, a NullPointerException reports
 * the first missing resource name, and no instance is created. getRoot returns the FrameLayout
 * given to bind.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.PinDotsView;

public final class FragmentLockBinding implements ViewBinding {
  /**
   * The root is kept private and returned only by getRoot, typed as FrameLayout.
   */
  private final FrameLayout rootView;

  public final ConstraintLayout lockContainer;

  public final PrettyTextView lockForgotPin;

  public final ConstraintLayout lockKeyboard;

  /**
   * Each of the ten numbered keys is its own field, not an array, so code that handles them in a
   * loop has to list all ten.
   */
  public final PrettyTextView lockKeyboard0;

  public final PrettyTextView lockKeyboard1;

  public final PrettyTextView lockKeyboard2;

  public final PrettyTextView lockKeyboard3;

  public final PrettyTextView lockKeyboard4;

  public final PrettyTextView lockKeyboard5;

  public final PrettyTextView lockKeyboard6;

  public final PrettyTextView lockKeyboard7;

  public final PrettyTextView lockKeyboard8;

  public final PrettyTextView lockKeyboard9;

  public final FrameLayout lockKeyboardDelete;

  public final View lockKeyboardDisabled;

  public final FrameLayout lockKeyboardFingerprint;

  public final LottieAnimationView lockLogoAnimate;

  public final LinearLayout lockLogoContainer;

  public final ImageView lockLogoStatic;

  public final ConstraintLayout lockPinContainer;

  public final PinDotsView lockPinDots;

  public final PrettyTextView lockPinLockedMessage;

  /**
   * Only bind calls this constructor, and only with all twenty-two children found, so the fields
   * are never null. Argument order must match the field list, since several parameters share a
   * type and a swap would still compile.
   */
  private FragmentLockBinding(FrameLayout rootView, ConstraintLayout lockContainer,
      PrettyTextView lockForgotPin, ConstraintLayout lockKeyboard, PrettyTextView lockKeyboard0,
      PrettyTextView lockKeyboard1, PrettyTextView lockKeyboard2, PrettyTextView lockKeyboard3,
      PrettyTextView lockKeyboard4, PrettyTextView lockKeyboard5, PrettyTextView lockKeyboard6,
      PrettyTextView lockKeyboard7, PrettyTextView lockKeyboard8, PrettyTextView lockKeyboard9,
      FrameLayout lockKeyboardDelete, View lockKeyboardDisabled,
      FrameLayout lockKeyboardFingerprint, LottieAnimationView lockLogoAnimate,
      LinearLayout lockLogoContainer, ImageView lockLogoStatic, ConstraintLayout lockPinContainer,
      PinDotsView lockPinDots, PrettyTextView lockPinLockedMessage) {
    this.rootView = rootView;
    this.lockContainer = lockContainer;
    this.lockForgotPin = lockForgotPin;
    this.lockKeyboard = lockKeyboard;
    this.lockKeyboard0 = lockKeyboard0;
    this.lockKeyboard1 = lockKeyboard1;
    this.lockKeyboard2 = lockKeyboard2;
    this.lockKeyboard3 = lockKeyboard3;
    this.lockKeyboard4 = lockKeyboard4;
    this.lockKeyboard5 = lockKeyboard5;
    this.lockKeyboard6 = lockKeyboard6;
    this.lockKeyboard7 = lockKeyboard7;
    this.lockKeyboard8 = lockKeyboard8;
    this.lockKeyboard9 = lockKeyboard9;
    this.lockKeyboardDelete = lockKeyboardDelete;
    this.lockKeyboardDisabled = lockKeyboardDisabled;
    this.lockKeyboardFingerprint = lockKeyboardFingerprint;
    this.lockLogoAnimate = lockLogoAnimate;
    this.lockLogoContainer = lockLogoContainer;
    this.lockLogoStatic = lockLogoStatic;
    this.lockPinContainer = lockPinContainer;
    this.lockPinDots = lockPinDots;
    this.lockPinLockedMessage = lockPinLockedMessage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the returned root
   * is detached and has no layout parameters from any parent.
   */
  public static FragmentLockBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLockBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when a parent exists. LayoutInflater would otherwise return
    // the parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.fragment_lock, parent, false);
    // A null parent combined with true fails here with a NullPointerException, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, for example by a fragment's own inflation, as long
   * as its children carry every listed ID with the expected types. A type mismatch fails at the
   * cast with ClassCastException instead.
   */
  public static FragmentLockBinding bind(View rootView) {
    // id always holds the view being looked up, so the error names the first missing one.
    int id;
    // A break from anywhere inside skips the return and lands on the error lines below, with id
    // still naming the failed lookup.
    missingId: {
      id = R.id.lock_container;
      ConstraintLayout lockContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockContainer == null) {
        break missingId;
      }

      id = R.id.lock_forgot_pin;
      PrettyTextView lockForgotPin = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockForgotPin == null) {
        break missingId;
      }

      id = R.id.lock_keyboard;
      ConstraintLayout lockKeyboard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard == null) {
        break missingId;
      }

      // The digit keys are looked up in numeric order. If lock_keyboard_5 were absent, the lookups
      // for lock_keyboard_0 to lock_keyboard_4 would succeed, the break would carry
      // R.id.lock_keyboard_5, and the message would name it.
      id = R.id.lock_keyboard_0;
      PrettyTextView lockKeyboard0 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard0 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_1;
      PrettyTextView lockKeyboard1 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard1 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_2;
      PrettyTextView lockKeyboard2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard2 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_3;
      PrettyTextView lockKeyboard3 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard3 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_4;
      PrettyTextView lockKeyboard4 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard4 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_5;
      PrettyTextView lockKeyboard5 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard5 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_6;
      PrettyTextView lockKeyboard6 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard6 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_7;
      PrettyTextView lockKeyboard7 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard7 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_8;
      PrettyTextView lockKeyboard8 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard8 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_9;
      PrettyTextView lockKeyboard9 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboard9 == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_delete;
      FrameLayout lockKeyboardDelete = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboardDelete == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_disabled;
      // Held as a plain View, so this lookup has no cast and cannot fail on type.
      View lockKeyboardDisabled = ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboardDisabled == null) {
        break missingId;
      }

      id = R.id.lock_keyboard_fingerprint;
      FrameLayout lockKeyboardFingerprint = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockKeyboardFingerprint == null) {
        break missingId;
      }

      id = R.id.lock_logo_animate;
      LottieAnimationView lockLogoAnimate = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lockLogoAnimate == null) {
        break missingId;
      }

      id = R.id.lock_logo_container;
      LinearLayout lockLogoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockLogoContainer == null) {
        break missingId;
      }

      id = R.id.lock_logo_static;
      ImageView lockLogoStatic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockLogoStatic == null) {
        break missingId;
      }

      id = R.id.lock_pin_container;
      ConstraintLayout lockPinContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lockPinContainer == null) {
        break missingId;
      }

      id = R.id.lock_pin_dots;
      PinDotsView lockPinDots = (PinDotsView) ViewBindings.findChildViewById(rootView, id);
      if (lockPinDots == null) {
        break missingId;
      }

      id = R.id.lock_pin_locked_message;
      PrettyTextView lockPinLockedMessage = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockPinLockedMessage == null) {
        break missingId;
      }

      // The root cast to FrameLayout is checked only here, after all the children have been found;
      // a different root type throws ClassCastException.
      return new FragmentLockBinding((FrameLayout) rootView, lockContainer, lockForgotPin,
          lockKeyboard, lockKeyboard0, lockKeyboard1, lockKeyboard2, lockKeyboard3, lockKeyboard4,
          lockKeyboard5, lockKeyboard6, lockKeyboard7, lockKeyboard8, lockKeyboard9,
          lockKeyboardDelete, lockKeyboardDisabled, lockKeyboardFingerprint, lockLogoAnimate,
          lockLogoContainer, lockLogoStatic, lockPinContainer, lockPinDots, lockPinLockedMessage);
    }
    // Converts the id left by the failed lookup into its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the call without a binding, so a layout missing any of these IDs cannot be used with
    // this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
