/*
 * Binds the views of the fragment_choose_bsc_address layout to typed fields so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * Bind looks up six child views by id in a fixed order and throws on the first one that is absent.
 * The result holds final references to the root and those children, and getRoot returns the root
 * for display.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentChooseBscAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chooseBscAddressContainer;

  @NonNull
  public final LinearLayout chooseBscAddressEditContainer;

  @NonNull
  public final PrettyTextView chooseBscAddressError;

  @NonNull
  public final View chooseBscAddressSeparator;

  @NonNull
  public final EditText chooseBscAddressText;

  @NonNull
  public final Toolbar chooseBscAddressToolbar;

  /**
   * Private, so instances only come from bind after every required child was found, which is what
   * backs the non-null fields.
   */
  private FragmentChooseBscAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chooseBscAddressContainer,
      @NonNull LinearLayout chooseBscAddressEditContainer,
      @NonNull PrettyTextView chooseBscAddressError, @NonNull View chooseBscAddressSeparator,
      @NonNull EditText chooseBscAddressText, @NonNull Toolbar chooseBscAddressToolbar) {
    this.rootView = rootView;
    this.chooseBscAddressContainer = chooseBscAddressContainer;
    this.chooseBscAddressEditContainer = chooseBscAddressEditContainer;
    this.chooseBscAddressError = chooseBscAddressError;
    this.chooseBscAddressSeparator = chooseBscAddressSeparator;
    this.chooseBscAddressText = chooseBscAddressText;
    this.chooseBscAddressToolbar = chooseBscAddressToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseBscAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters, so the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseBscAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens afterwards by hand, so a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_choose_bsc_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseBscAddressBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks past the constructor call, and id keeps the id last tried. If only
    // the error view is absent, id is left at choose_bsc_address_error, and the exception reports
    // that view.
    missingId: {
      id = R.id.choose_bsc_address_container;
      ConstraintLayout chooseBscAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseBscAddressContainer == null) {
        break missingId;
      }

      id = R.id.choose_bsc_address_edit_container;
      LinearLayout chooseBscAddressEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseBscAddressEditContainer == null) {
        break missingId;
      }

      id = R.id.choose_bsc_address_error;
      PrettyTextView chooseBscAddressError = ViewBindings.findChildViewById(rootView, id);
      if (chooseBscAddressError == null) {
        break missingId;
      }

      id = R.id.choose_bsc_address_separator;
      View chooseBscAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chooseBscAddressSeparator == null) {
        break missingId;
      }

      id = R.id.choose_bsc_address_text;
      EditText chooseBscAddressText = ViewBindings.findChildViewById(rootView, id);
      if (chooseBscAddressText == null) {
        break missingId;
      }

      id = R.id.choose_bsc_address_toolbar;
      Toolbar chooseBscAddressToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chooseBscAddressToolbar == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a ConstraintLayout throws
      // ClassCastException here instead.
      return new FragmentChooseBscAddressBinding((ConstraintLayout) rootView,
          chooseBscAddressContainer, chooseBscAddressEditContainer, chooseBscAddressError,
          chooseBscAddressSeparator, chooseBscAddressText, chooseBscAddressToolbar);
    }
    // Turns the numeric id into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
