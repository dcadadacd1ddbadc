/*
 * Holds typed references to the eight child views of the toolbar search layout, together with its
 * FrameLayout root. Both inflate overloads inflate that layout and then hand the new root to bind.
 * bind looks up each child id in a fixed order and builds the binding only when every view is
 * found. Otherwise it stops at the first missing id and throws a NullPointerException that names
 * that resource. Callers then reach the views through the public final fields and getRoot.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewToolbarSearchBinding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; bind casts the supplied view to FrameLayout, so
   * binding a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout viewToolbarSearchActive;

  @NonNull
  public final FrameLayout viewToolbarSearchBack;

  @NonNull
  public final FrameLayout viewToolbarSearchClear;

  @NonNull
  public final FrameLayout viewToolbarSearchClose;

  @NonNull
  public final RelativeLayout viewToolbarSearchDefault;

  @NonNull
  public final AppCompatEditText viewToolbarSearchEdit;

  @NonNull
  public final FrameLayout viewToolbarSearchMagnifier;

  @NonNull
  public final PrettyTextView viewToolbarSearchTitle;

  private ViewToolbarSearchBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout viewToolbarSearchActive, @NonNull FrameLayout viewToolbarSearchBack,
      @NonNull FrameLayout viewToolbarSearchClear, @NonNull FrameLayout viewToolbarSearchClose,
      @NonNull RelativeLayout viewToolbarSearchDefault,
      @NonNull AppCompatEditText viewToolbarSearchEdit,
      @NonNull FrameLayout viewToolbarSearchMagnifier,
      @NonNull PrettyTextView viewToolbarSearchTitle) {
    this.rootView = rootView;
    this.viewToolbarSearchActive = viewToolbarSearchActive;
    this.viewToolbarSearchBack = viewToolbarSearchBack;
    this.viewToolbarSearchClear = viewToolbarSearchClear;
    this.viewToolbarSearchClose = viewToolbarSearchClose;
    this.viewToolbarSearchDefault = viewToolbarSearchDefault;
    this.viewToolbarSearchEdit = viewToolbarSearchEdit;
    this.viewToolbarSearchMagnifier = viewToolbarSearchMagnifier;
    this.viewToolbarSearchTitle = viewToolbarSearchTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflated layout root (not the parent) is
    // returned and bound; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_toolbar_search, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the failure path knows which view
    // was missing.
    int id;
    // Each lookup breaks out of this labeled block on null; reaching the return inside it means
    // all eight views were found.
    missingId: {
      id = R.id.view_toolbar_search_active;
      // findChildViewById searches the root's descendants; a view with this id but a different
      // class makes the cast throw ClassCastException.
      RelativeLayout viewToolbarSearchActive = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchActive == null) {
        break missingId;
      }

      id = R.id.view_toolbar_search_back;
      FrameLayout viewToolbarSearchBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchBack == null) {
        break missingId;
      }

      id = R.id.view_toolbar_search_clear;
      FrameLayout viewToolbarSearchClear = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchClear == null) {
        break missingId;
      }

      id = R.id.view_toolbar_search_close;
      FrameLayout viewToolbarSearchClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchClose == null) {
        break missingId;
      }

      id = R.id.view_toolbar_search_default;
      RelativeLayout viewToolbarSearchDefault = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchDefault == null) {
        break missingId;
      }

      id = R.id.view_toolbar_search_edit;
      AppCompatEditText viewToolbarSearchEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchEdit == null) {
        break missingId;
      }

      id = R.id.view_toolbar_search_magnifier;
      FrameLayout viewToolbarSearchMagnifier = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchMagnifier == null) {
        break missingId;
      }

      id = R.id.view_toolbar_search_title;
      PrettyTextView viewToolbarSearchTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewToolbarSearchTitle == null) {
        break missingId;
      }

      // The root is cast here, after all children are confirmed present.
      return new ViewToolbarSearchBinding((FrameLayout) rootView, viewToolbarSearchActive,
          viewToolbarSearchBack, viewToolbarSearchClear, viewToolbarSearchClose,
          viewToolbarSearchDefault, viewToolbarSearchEdit, viewToolbarSearchMagnifier,
          viewToolbarSearchTitle);
    }
    // Converts the failing id to its resource name for the message; for example, if the edit field
    // is absent, id still equals R.id.view_toolbar_search_edit and the exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
