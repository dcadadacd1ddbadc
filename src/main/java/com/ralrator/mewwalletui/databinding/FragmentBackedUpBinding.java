/*
 * Binds the backed up layout: a button, a scroll container and a Lottie animation view under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind, which finds the
 * three children in order and fails on the first missing one with a NullPointerException naming
 * it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class FragmentBackedUpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MewButtonView backedUpButton;

  public final ScrollView backedUpContainer;

  public final LottieAnimationView backedUpShieldDone;

  private FragmentBackedUpBinding(ConstraintLayout rootView, MewButtonView backedUpButton,
      ScrollView backedUpContainer, LottieAnimationView backedUpShieldDone) {
    this.rootView = rootView;
    this.backedUpButton = backedUpButton;
    this.backedUpContainer = backedUpContainer;
    this.backedUpShieldDone = backedUpShieldDone;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBackedUpBinding inflate(LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes and leaves the view detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  public static FragmentBackedUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_backed_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBackedUpBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backed_up_button;
      MewButtonView backedUpButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (backedUpButton == null) {
        break missingId;
      }

      id = R.id.backed_up_container;
      ScrollView backedUpContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (backedUpContainer == null) {
        break missingId;
      }

      id = R.id.backed_up_shield_done;
      LottieAnimationView backedUpShieldDone = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (backedUpShieldDone == null) {
        break missingId;
      }

      // Reached only when all three views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentBackedUpBinding((ConstraintLayout) rootView, backedUpButton,
          backedUpContainer, backedUpShieldDone);
    }
    // id is the first lookup that failed, so only that view is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
