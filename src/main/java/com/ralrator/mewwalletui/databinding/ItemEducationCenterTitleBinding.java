/*
 * Gives typed references to the item_education_center_title layout: a separator and a title below
 * a LinearLayout root. The inflate overloads pass the built tree to bind, which checks that both
 * views exist before constructing the binding.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemEducationCenterTitleBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed only as View, so bind does no cast and accepts any view class with this ID.
   */
  public final View educationCenterSeparator;

  public final PrettyTextView educationCenterTitle;

  public static ItemEducationCenterTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEducationCenterTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens below with addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_education_center_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemEducationCenterTitleBinding(LinearLayout rootView, View educationCenterSeparator,
      PrettyTextView educationCenterTitle) {
    this.rootView = rootView;
    this.educationCenterSeparator = educationCenterSeparator;
    this.educationCenterTitle = educationCenterTitle;
  }

  public static ItemEducationCenterTitleBinding bind(View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first absent view; if the
    // separator is missing, the title lookup never runs and the message names
    // education_center_separator.
    missingId: {
      id = R.id.education_center_separator;
      View educationCenterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (educationCenterSeparator == null) {
        break missingId;
      }

      id = R.id.education_center_title;
      PrettyTextView educationCenterTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (educationCenterTitle == null) {
        break missingId;
      }

      // Reached only when both views exist; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new ItemEducationCenterTitleBinding((LinearLayout) rootView, educationCenterSeparator,
          educationCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
