/*
 * Binds the fragment_get_better layout to typed references so callers can reach its views through
 * fields instead of repeated lookups. The two inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by ID and hands them all to the private
 * constructor. The resulting binding holds the ConstraintLayout root and five child views in final
 * fields for its whole life.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class FragmentGetBetterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout getBetterContainer;

  @NonNull
  public final AppCompatEditText getBetterEmail;

  @NonNull
  public final MewButtonView getBetterFinish;

  @NonNull
  public final View getBetterSeparator;

  @NonNull
  public final Toolbar getBetterToolbar;

  private FragmentGetBetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout getBetterContainer, @NonNull AppCompatEditText getBetterEmail,
      @NonNull MewButtonView getBetterFinish, @NonNull View getBetterSeparator,
      @NonNull Toolbar getBetterToolbar) {
    this.rootView = rootView;
    this.getBetterContainer = getBetterContainer;
    this.getBetterEmail = getBetterEmail;
    this.getBetterFinish = getBetterFinish;
    this.getBetterSeparator = getBetterSeparator;
    this.getBetterToolbar = getBetterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetBetterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetBetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, and the manual
    // addView below does the attaching; parent must therefore be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_get_better, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetBetterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id holding the first
    // missing view's ID. With get_better_email and get_better_toolbar both absent, the lookup
    // order means the error names get_better_email.
    missingId: {
      id = R.id.get_better_container;
      LinearLayout getBetterContainer = ViewBindings.findChildViewById(rootView, id);
      if (getBetterContainer == null) {
        break missingId;
      }

      id = R.id.get_better_email;
      AppCompatEditText getBetterEmail = ViewBindings.findChildViewById(rootView, id);
      if (getBetterEmail == null) {
        break missingId;
      }

      id = R.id.get_better_finish;
      MewButtonView getBetterFinish = ViewBindings.findChildViewById(rootView, id);
      if (getBetterFinish == null) {
        break missingId;
      }

      id = R.id.get_better_separator;
      View getBetterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (getBetterSeparator == null) {
        break missingId;
      }

      id = R.id.get_better_toolbar;
      Toolbar getBetterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (getBetterToolbar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentGetBetterBinding((ConstraintLayout) rootView, getBetterContainer,
          getBetterEmail, getBetterFinish, getBetterSeparator, getBetterToolbar);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the exception
    // message shows a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
