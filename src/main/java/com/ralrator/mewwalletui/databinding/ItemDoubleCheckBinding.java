/*
 * Gives typed references to the views of the item_double_check layout, so callers need not look
 * them up by ID. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * title, the group and its left, center and right items, and checks that each is present. Only
 * then does it build the object through the private constructor, so every field is final, set
 * once, and never null.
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
import com.ralrator.mewwalletui.feature.backup.view.ButtonGroup;
import com.ralrator.mewwalletui.feature.backup.view.ButtonGroupItem;

public final class ItemDoubleCheckBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout; getRoot returns this same object.
   */
  private final LinearLayout rootView;

  public final ButtonGroupItem doubleCheckCenter;

  public final ButtonGroup doubleCheckGroup;

  public final ButtonGroupItem doubleCheckLeft;

  public final ButtonGroupItem doubleCheckRight;

  public final PrettyTextView doubleCheckTitle;

  public static ItemDoubleCheckBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped; use the three-argument form when the view will sit inside a
    // known parent.
    return inflate(inflater, null, false);
  }

  public static ItemDoubleCheckBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches by itself, even with a parent; the parent only supplies layout
    // params. The view is added below only when asked, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_double_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  private ItemDoubleCheckBinding(LinearLayout rootView, ButtonGroupItem doubleCheckCenter,
      ButtonGroup doubleCheckGroup, ButtonGroupItem doubleCheckLeft,
      ButtonGroupItem doubleCheckRight, PrettyTextView doubleCheckTitle) {
    this.rootView = rootView;
    this.doubleCheckCenter = doubleCheckCenter;
    this.doubleCheckGroup = doubleCheckGroup;
    this.doubleCheckLeft = doubleCheckLeft;
    this.doubleCheckRight = doubleCheckRight;
    this.doubleCheckTitle = doubleCheckTitle;
  }

  public static ItemDoubleCheckBinding bind(View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first absent
    // view. For example, if double_check_center is found but double_check_group is not, the
    // message names double_check_group and the three later lookups never run.
    missingId: {
      id = R.id.double_check_center;
      // A view that carries this ID but has a different class throws ClassCastException here
      // rather than reaching the null check.
      ButtonGroupItem doubleCheckCenter = (ButtonGroupItem) ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckCenter == null) {
        break missingId;
      }

      id = R.id.double_check_group;
      ButtonGroup doubleCheckGroup = (ButtonGroup) ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckGroup == null) {
        break missingId;
      }

      id = R.id.double_check_left;
      ButtonGroupItem doubleCheckLeft = (ButtonGroupItem) ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckLeft == null) {
        break missingId;
      }

      id = R.id.double_check_right;
      ButtonGroupItem doubleCheckRight = (ButtonGroupItem) ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckRight == null) {
        break missingId;
      }

      id = R.id.double_check_title;
      PrettyTextView doubleCheckTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (doubleCheckTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ItemDoubleCheckBinding((LinearLayout) rootView, doubleCheckCenter, doubleCheckGroup,
          doubleCheckLeft, doubleCheckRight, doubleCheckTitle);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
