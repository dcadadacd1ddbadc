/*
 * Gives typed access to the item_education_center_text layout. bind requires the one text view and
 * exposes the FrameLayout root under two names: as getRoot and as the container field.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemEducationCenterTextBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final PrettyTextView educationCenterText;

  /**
   * Not a separate child: bind assigns the root itself, so this field and getRoot return the same
   * FrameLayout.
   */
  public final FrameLayout educationCenterTextContainer;

  public static ItemEducationCenterTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEducationCenterTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the view is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_education_center_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemEducationCenterTextBinding(FrameLayout rootView,
      PrettyTextView educationCenterText, FrameLayout educationCenterTextContainer) {
    this.rootView = rootView;
    this.educationCenterText = educationCenterText;
    this.educationCenterTextContainer = educationCenterTextContainer;
  }

  public static ItemEducationCenterTextBinding bind(View rootView) {
    int id = R.id.education_center_text;
    // With a single required view there is no labeled block; a missing view throws at once, naming
    // education_center_text.
    PrettyTextView educationCenterText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
    if (educationCenterText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The container is the root itself, which is why it is cast rather than looked up among the
    // descendants; a root of another class throws ClassCastException.
    FrameLayout educationCenterTextContainer = (FrameLayout) rootView;
    return new ItemEducationCenterTextBinding((FrameLayout) rootView, educationCenterText,
        educationCenterTextContainer);
  }
}
