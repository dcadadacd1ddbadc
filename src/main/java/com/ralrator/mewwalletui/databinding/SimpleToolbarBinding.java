/*
 * Binds the simple_toolbar layout: a RelativeLayout root with a close image and a title text.
 * inflate creates the views and delegates to bind. bind looks up the close view and then the title
 * by id, and throws naming whichever is missing first.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class SimpleToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView simpleToolbarClose;

  @NonNull
  public final PrettyTextView simpleToolbarTitle;

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters; the view is added to it only when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.simple_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private SimpleToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView simpleToolbarClose, @NonNull PrettyTextView simpleToolbarTitle) {
    this.rootView = rootView;
    this.simpleToolbarClose = simpleToolbarClose;
    this.simpleToolbarTitle = simpleToolbarTitle;
  }

  /**
   * Needs a RelativeLayout root; any other root class causes ClassCastException at construction,
   * after both lookups have passed.
   */
  @NonNull
  public static SimpleToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If simple_toolbar_close is missing, the block exits at once and the title is never checked,
    // so only one missing id is ever reported.
    missingId: {
      id = R.id.simple_toolbar_close;
      ImageView simpleToolbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbarClose == null) {
        break missingId;
      }

      id = R.id.simple_toolbar_title;
      PrettyTextView simpleToolbarTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (simpleToolbarTitle == null) {
        break missingId;
      }

      return new SimpleToolbarBinding((RelativeLayout) rootView, simpleToolbarClose,
          simpleToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
