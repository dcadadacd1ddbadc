/*
 * Binds the back up layout, which holds a toolbar, a scroll container, a Lottie animation view and
 * a button. inflate builds the layout and passes its root to bind, which looks up the four
 * children in order and wraps them with the ConstraintLayout root. The first absent id ends bind
 * with a NullPointerException that names it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class FragmentBackUpBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MewButtonView backUpButtonNow;

  public final ScrollView backUpContainer;

  public final LottieAnimationView backUpShieldAlert;

  public final Toolbar backUpToolbar;

  private FragmentBackUpBinding(ConstraintLayout rootView, MewButtonView backUpButtonNow,
      ScrollView backUpContainer, LottieAnimationView backUpShieldAlert, Toolbar backUpToolbar) {
    this.rootView = rootView;
    this.backUpButtonNow = backUpButtonNow;
    this.backUpContainer = backUpContainer;
    this.backUpShieldAlert = backUpShieldAlert;
    this.backUpToolbar = backUpToolbar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBackUpBinding inflate(LayoutInflater inflater) {
    // A null parent drops the root's layout_ attributes and leaves the view detached, so the
    // caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  public static FragmentBackUpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root rather than the parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.fragment_back_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBackUpBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_up_button_now;
      MewButtonView backUpButtonNow = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (backUpButtonNow == null) {
        break missingId;
      }

      id = R.id.back_up_container;
      ScrollView backUpContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (backUpContainer == null) {
        break missingId;
      }

      id = R.id.back_up_shield_alert;
      LottieAnimationView backUpShieldAlert = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (backUpShieldAlert == null) {
        break missingId;
      }

      id = R.id.back_up_toolbar;
      // This is the androidx.appcompat Toolbar, so a framework android.widget.Toolbar carrying
      // this id fails the cast.
      Toolbar backUpToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (backUpToolbar == null) {
        break missingId;
      }

      return new FragmentBackUpBinding((ConstraintLayout) rootView, backUpButtonNow,
          backUpContainer, backUpShieldAlert, backUpToolbar);
    }
    // id holds the first failed lookup, so only that view is named even if later ones are missing
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
