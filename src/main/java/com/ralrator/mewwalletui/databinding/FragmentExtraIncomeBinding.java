/*
 * Binds the fragment_extra_income layout to typed fields. inflate builds the view tree and passes
 * it to bind, which looks up the button and then the close icon. If either is absent, bind throws
 * a NullPointerException naming the first missing one. The root is cast to ConstraintLayout, so a
 * layout with another root type fails in bind.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ralrator.mewwalletui.R;

/**
 * Views of fragment_extra_income: the close icon and the action button.
 */
public final class FragmentExtraIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton extraIncomeButton;

  @NonNull
  public final AppCompatImageView extraIncomeClose;

  private FragmentExtraIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton extraIncomeButton, @NonNull AppCompatImageView extraIncomeClose) {
    this.rootView = rootView;
    this.extraIncomeButton = extraIncomeButton;
    this.extraIncomeClose = extraIncomeClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so parent only supplies layout params;
    // adding the view happens below, and only when asked. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_extra_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraIncomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup break out with id still set to the missing view's
    // ID, so one error path serves both views.
    missingId: {
      id = R.id.extra_income_button;
      MaterialButton extraIncomeButton = ViewBindings.findChildViewById(rootView, id);
      if (extraIncomeButton == null) {
        break missingId;
      }

      id = R.id.extra_income_close;
      AppCompatImageView extraIncomeClose = ViewBindings.findChildViewById(rootView, id);
      if (extraIncomeClose == null) {
        break missingId;
      }

      // The constructor is reached only after both lookups succeed, so the @NonNull fields are
      // never null.
      return new FragmentExtraIncomeBinding((ConstraintLayout) rootView, extraIncomeButton,
          extraIncomeClose);
    }
    // getResourceName returns the full package:type/entry name, which makes the message point to
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
