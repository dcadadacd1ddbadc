/*
 * Binds the change-PIN layout: a ConstraintLayout root with a PinDotsView, a KeyboardView, a
 * NumberInputLayout, a PrettyTextView, a Toolbar and a plain View. inflate creates the tree from
 * the layout resource, may add it to a parent, and passes it to bind. bind finds the six children
 * by ID in a fixed order. The first absent child stops the lookup and raises NullPointerException
 * with its resource name. Otherwise the private constructor stores all six in final fields and
 * getRoot returns the root.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.NumberInputLayout;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.KeyboardView;
import com.ralrator.mewwalletui.feature.main.view.PinDotsView;

import androidx.viewbinding.ViewBindings;

public final class FragmentChangePinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PinDotsView changePinDotsContainer;

  @NonNull
  public final KeyboardView changePinKeyboard;

  @NonNull
  public final NumberInputLayout changePinNumberLayout;

  @NonNull
  public final PrettyTextView changePinTitle;

  @NonNull
  public final Toolbar changePinToolbar;

  /**
   * Typed as plain View because its lookup has no cast, so any view type under that ID is
   * accepted.
   */
  @NonNull
  public final View changePinToolbarBorder;

  /**
   * Private: instances come only from bind, after each of the six views was checked non-null.
   */
  private FragmentChangePinBinding(@NonNull ConstraintLayout rootView,
      @NonNull PinDotsView changePinDotsContainer, @NonNull KeyboardView changePinKeyboard,
      @NonNull NumberInputLayout changePinNumberLayout, @NonNull PrettyTextView changePinTitle,
      @NonNull Toolbar changePinToolbar, @NonNull View changePinToolbarBorder) {
    this.rootView = rootView;
    this.changePinDotsContainer = changePinDotsContainer;
    this.changePinKeyboard = changePinKeyboard;
    this.changePinNumberLayout = changePinNumberLayout;
    this.changePinTitle = changePinTitle;
    this.changePinToolbar = changePinToolbar;
    this.changePinToolbarBorder = changePinToolbarBorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout attributes get no
    // container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still supplies LayoutParams; attaching
    // happens below only when requested, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePinBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break skips the return with id left at the failing ID; e.g. if change_pin_title is
    // missing, three lookups succeed, the fourth breaks, and the message names change_pin_title.
    missingId: {
      id = R.id.change_pin_dots_container;
      PinDotsView changePinDotsContainer = (PinDotsView) ViewBindings.findChildViewById(rootView, id);
      if (changePinDotsContainer == null) {
        break missingId;
      }

      id = R.id.change_pin_keyboard;
      KeyboardView changePinKeyboard = (KeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (changePinKeyboard == null) {
        break missingId;
      }

      id = R.id.change_pin_number_layout;
      NumberInputLayout changePinNumberLayout = (NumberInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (changePinNumberLayout == null) {
        break missingId;
      }

      id = R.id.change_pin_title;
      PrettyTextView changePinTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (changePinTitle == null) {
        break missingId;
      }

      id = R.id.change_pin_toolbar;
      Toolbar changePinToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (changePinToolbar == null) {
        break missingId;
      }

      id = R.id.change_pin_toolbar_border;
      // No cast here, unlike the other lookups, so this step can fail only by returning null.
      View changePinToolbarBorder = ViewBindings.findChildViewById(rootView, id);
      if (changePinToolbarBorder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, matching getRoot's return
      // type.
      return new FragmentChangePinBinding((ConstraintLayout) rootView, changePinDotsContainer,
          changePinKeyboard, changePinNumberLayout, changePinTitle, changePinToolbar,
          changePinToolbarBorder);
    }
    // id still holds the last ID tried, which is the missing one, since each break comes right
    // after that ID's lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
