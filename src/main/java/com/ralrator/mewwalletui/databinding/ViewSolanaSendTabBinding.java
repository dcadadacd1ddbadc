/*
 * Wraps the send-tab layout in a typed holder: inflate builds the tree from
 * R.layout.view_solana_send_tab and passes its root to bind, which finds the button, image, text
 * and title by id and keeps them in final fields. bind also works on a tree inflated elsewhere.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewSolanaSendTabBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MewButtonView viewSolanaSendTabButton;

  public final ImageView viewSolanaSendTabImage;

  public final PrettyTextView viewSolanaSendTabText;

  public final PrettyTextView viewSolanaSendTabTitle;

  private ViewSolanaSendTabBinding(ConstraintLayout rootView,
      MewButtonView viewSolanaSendTabButton, ImageView viewSolanaSendTabImage,
      PrettyTextView viewSolanaSendTabText, PrettyTextView viewSolanaSendTabTitle) {
    this.rootView = rootView;
    this.viewSolanaSendTabButton = viewSolanaSendTabButton;
    this.viewSolanaSendTabImage = viewSolanaSendTabImage;
    this.viewSolanaSendTabText = viewSolanaSendTabText;
    this.viewSolanaSendTabTitle = viewSolanaSendTabTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSolanaSendTabBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSolanaSendTabBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters,
    // and attaching happens below with addView. A null parent with attachToParent true fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.view_solana_send_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSolanaSendTabBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Each lookup that comes back null breaks out of this block to the throw after it, so the
    // return at its end is the only way out when all four views exist. Lookups run in field order,
    // so the first missing one is reported; for example, a present button and a missing image
    // leave id at view_solana_send_tab_image.
    missingId: {
      id = R.id.view_solana_send_tab_button;
      MewButtonView viewSolanaSendTabButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaSendTabButton == null) {
        break missingId;
      }

      id = R.id.view_solana_send_tab_image;
      ImageView viewSolanaSendTabImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaSendTabImage == null) {
        break missingId;
      }

      id = R.id.view_solana_send_tab_text;
      PrettyTextView viewSolanaSendTabText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaSendTabText == null) {
        break missingId;
      }

      id = R.id.view_solana_send_tab_title;
      PrettyTextView viewSolanaSendTabTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaSendTabTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout, and any other root type
      // throws ClassCastException here.
      return new ViewSolanaSendTabBinding((ConstraintLayout) rootView, viewSolanaSendTabButton,
          viewSolanaSendTabImage, viewSolanaSendTabText, viewSolanaSendTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
