/*
 * Binds the static toolbar layout: inflate builds R.layout.view_static_toolbar, and bind finds the
 * background image, the Toolbar and its bar container by id. The outer container is the
 * FrameLayout root itself, so getRoot and staticToolbarContainer return the same object.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.ralrator.mewwalletui.R;

public final class ViewStaticToolbarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView staticToolbarBackground;

  public final Toolbar staticToolbarBar;

  public final FrameLayout staticToolbarBarContainer;

  /**
   * Same object as rootView; bind sets it from the root and never from a lookup.
   */
  public final FrameLayout staticToolbarContainer;

  private ViewStaticToolbarBinding(FrameLayout rootView, ImageView staticToolbarBackground,
      Toolbar staticToolbarBar, FrameLayout staticToolbarBarContainer,
      FrameLayout staticToolbarContainer) {
    this.rootView = rootView;
    this.staticToolbarBackground = staticToolbarBackground;
    this.staticToolbarBar = staticToolbarBar;
    this.staticToolbarBarContainer = staticToolbarBarContainer;
    this.staticToolbarContainer = staticToolbarContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewStaticToolbarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStaticToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not allowed to attach, so bind receives the inflated FrameLayout and not the
    // parent; attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.view_static_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStaticToolbarBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Three lookups run in order (background, bar, bar container), and the first that returns null
    // stops the search and has its id named in the exception.
    missingId: {
      id = R.id.static_toolbar_background;
      ImageView staticToolbarBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (staticToolbarBackground == null) {
        break missingId;
      }

      id = R.id.static_toolbar_bar;
      Toolbar staticToolbarBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (staticToolbarBar == null) {
        break missingId;
      }

      id = R.id.static_toolbar_bar_container;
      FrameLayout staticToolbarBarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (staticToolbarBarContainer == null) {
        break missingId;
      }

      // No lookup here: the lookup helper searches the root's children, so the root is taken by
      // cast instead, and a root that is not a FrameLayout throws ClassCastException.
      FrameLayout staticToolbarContainer = (FrameLayout) rootView;

      return new ViewStaticToolbarBinding((FrameLayout) rootView, staticToolbarBackground, staticToolbarBar, staticToolbarBarContainer, staticToolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
