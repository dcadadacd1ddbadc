/*
 * Maps the prepare-to-write-down screen's view tree onto typed fields: a ConstraintLayout root
 * holding a toolbar, a ScrollView container, a Lottie animation view and a start button. Creation
 * always passes through bind, which checks each of the four ids under the root before calling the
 * private constructor, so callers can use the fields without null checks.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class FragmentPrepareToWriteDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MewButtonView prepareToWriteButtonStart;

  @NonNull
  public final ScrollView prepareToWriteContainer;

  /**
   * A LottieAnimationView from the Lottie library; the binding only holds the reference and does
   * not load or start any animation.
   */
  @NonNull
  public final LottieAnimationView prepareToWriteImage;

  @NonNull
  public final Toolbar prepareToWriteToolbar;

  private FragmentPrepareToWriteDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull MewButtonView prepareToWriteButtonStart, @NonNull ScrollView prepareToWriteContainer,
      @NonNull LottieAnimationView prepareToWriteImage, @NonNull Toolbar prepareToWriteToolbar) {
    this.rootView = rootView;
    this.prepareToWriteButtonStart = prepareToWriteButtonStart;
    this.prepareToWriteContainer = prepareToWriteContainer;
    this.prepareToWriteImage = prepareToWriteImage;
    this.prepareToWriteToolbar = prepareToWriteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareToWriteDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is inflated detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareToWriteDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added with addView
    // afterwards, so bind still receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_prepare_to_write_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareToWriteDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Checks run button, container, image, toolbar; for a root missing both prepare_to_write_image
    // and prepare_to_write_toolbar, only the image id reaches the message because the block exits
    // at the first miss.
    missingId: {
      id = R.id.prepare_to_write_button_start;
      MewButtonView prepareToWriteButtonStart = ViewBindings.findChildViewById(rootView, id);
      if (prepareToWriteButtonStart == null) {
        break missingId;
      }

      id = R.id.prepare_to_write_container;
      ScrollView prepareToWriteContainer = ViewBindings.findChildViewById(rootView, id);
      if (prepareToWriteContainer == null) {
        break missingId;
      }

      id = R.id.prepare_to_write_image;
      LottieAnimationView prepareToWriteImage = ViewBindings.findChildViewById(rootView, id);
      if (prepareToWriteImage == null) {
        break missingId;
      }

      id = R.id.prepare_to_write_toolbar;
      Toolbar prepareToWriteToolbar = ViewBindings.findChildViewById(rootView, id);
      if (prepareToWriteToolbar == null) {
        break missingId;
      }

      return new FragmentPrepareToWriteDownBinding((ConstraintLayout) rootView,
          prepareToWriteButtonStart, prepareToWriteContainer, prepareToWriteImage,
          prepareToWriteToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
