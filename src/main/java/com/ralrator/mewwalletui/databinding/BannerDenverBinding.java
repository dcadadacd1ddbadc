/*
 * Binds the banner_denver layout, whose root holds an action button and three containers, each
 * bound by its own binding class: active, active expanded and countdown. bind finds each container
 * under the root and hands it to the matching nested bind, so the resulting object exposes the
 * whole tree through one reference. Any required view missing, either directly under the root or
 * inside a nested container, makes bind throw before an instance exists.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class BannerDenverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A full binding over the active_container subtree, not the raw view, so its children are
   * reached as activeContainer.bannerDenverTitle and so on.
   */
  @NonNull
  public final BannerDenverActiveBinding activeContainer;

  @NonNull
  public final BannerDenverActiveExpandedBinding activeExpandedContainer;

  @NonNull
  public final ImageView bannerDenverActionButton;

  @NonNull
  public final ConstraintLayout bannerDenverContainer;

  @NonNull
  public final BannerDenverCountdownBinding countdownContainer;

  private BannerDenverBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerDenverActiveBinding activeContainer,
      @NonNull BannerDenverActiveExpandedBinding activeExpandedContainer,
      @NonNull ImageView bannerDenverActionButton,
      @NonNull ConstraintLayout bannerDenverContainer,
      @NonNull BannerDenverCountdownBinding countdownContainer) {
    this.rootView = rootView;
    this.activeContainer = activeContainer;
    this.activeExpandedContainer = activeExpandedContainer;
    this.bannerDenverActionButton = bannerDenverActionButton;
    this.bannerDenverContainer = bannerDenverContainer;
    this.countdownContainer = countdownContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDenverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDenverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the addView step so that
    // the root is added at most once.
    View root = inflater.inflate(R.layout.banner_denver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDenverBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The found container is passed to the nested bind, which searches only inside it. Ids that
      // recur across containers, such as banner_denver_dates and bufficorn_image, therefore
      // resolve to each container's own copy.
      id = R.id.active_container;
      View activeContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeContainer == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException when an inner child is missing, and
      // that exception passes through here uncaught. A failure can therefore name an id from the
      // inner layout, not one checked in this method.
      BannerDenverActiveBinding binding_activeContainer = BannerDenverActiveBinding.bind(activeContainer);

      id = R.id.active_expanded_container;
      View activeExpandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeExpandedContainer == null) {
        break missingId;
      }
      BannerDenverActiveExpandedBinding binding_activeExpandedContainer = BannerDenverActiveExpandedBinding.bind(activeExpandedContainer);

      id = R.id.banner_denver_action_button;
      ImageView bannerDenverActionButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerDenverActionButton == null) {
        break missingId;
      }

      // The root cast sits between lookups and sets no id, so a ClassCastException here comes only
      // after the three earlier lookups have succeeded.
      ConstraintLayout bannerDenverContainer = (ConstraintLayout) rootView;

      id = R.id.countdown_container;
      View countdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (countdownContainer == null) {
        break missingId;
      }
      BannerDenverCountdownBinding binding_countdownContainer = BannerDenverCountdownBinding.bind(countdownContainer);

      return new BannerDenverBinding((ConstraintLayout) rootView, binding_activeContainer,
          binding_activeExpandedContainer, bannerDenverActionButton, bannerDenverContainer,
          binding_countdownContainer);
    }
    // id still holds the last lookup attempted; for example, if only countdown_container is
    // absent, the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
