/*
 * Binds the view_energy_reactor_progress layout, whose FrameLayout root holds a
 * LottieAnimationView, to typed fields. Callers either use an inflate overload, which ends in
 * bind, or pass an already inflated root straight to bind. bind is the one place where child views
 * are looked up and checked.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;

public final class ViewEnergyReactorProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout energyReactorProgress;

  @NonNull
  public final LottieAnimationView energyReactorProgressBackground;

  private ViewEnergyReactorProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout energyReactorProgress,
      @NonNull LottieAnimationView energyReactorProgressBackground) {
    this.rootView = rootView;
    // energyReactorProgress and rootView hold the same FrameLayout, because bind passes the root
    // in for both arguments.
    this.energyReactorProgress = energyReactorProgress;
    this.energyReactorProgressBackground = energyReactorProgressBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnergyReactorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnergyReactorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. When attachToParent is true, parent must be non-null or the addView call
    // fails.
    View root = inflater.inflate(R.layout.view_energy_reactor_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnergyReactorProgressBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the energy_reactor_progress view, so it is cast rather than searched
      // for. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout energyReactorProgress = (FrameLayout) rootView;

      id = R.id.energy_reactor_progress_background;
      LottieAnimationView energyReactorProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorProgressBackground == null) {
        break missingId;
      }

      return new ViewEnergyReactorProgressBinding((FrameLayout) rootView, energyReactorProgress,
          energyReactorProgressBackground);
    }
    // id still holds the id whose lookup failed, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
