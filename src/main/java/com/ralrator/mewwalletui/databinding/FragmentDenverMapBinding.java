/*
 * Gives typed, final references to the views of the fragment_denver_map layout, so callers skip
 * repeated id lookups. Either inflate overload builds the layout and passes its root to bind. bind
 * looks up five required children by id and stores them beside the root in a new instance. If any
 * child is absent, bind throws NullPointerException naming the first missing id, so a layout
 * change that drops or renames an id fails when the screen is bound, not when the view is first
 * used.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentDenverMapBinding implements ViewBinding {
  /**
   * The layout root itself, cast to LinearLayout in bind; getRoot returns it, and it is not one of
   * the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView denverMapImage;

  @NonNull
  public final LinearLayout denverMapToolbar;

  @NonNull
  public final ImageView denverMapToolbarBack;

  @NonNull
  public final View denverMapToolbarShadow;

  @NonNull
  public final PrettyTextView denverMapToolbarTitle;

  private FragmentDenverMapBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView denverMapImage, @NonNull LinearLayout denverMapToolbar,
      @NonNull ImageView denverMapToolbarBack, @NonNull View denverMapToolbarShadow,
      @NonNull PrettyTextView denverMapToolbarTitle) {
    this.rootView = rootView;
    this.denverMapImage = denverMapImage;
    this.denverMapToolbar = denverMapToolbar;
    this.denverMapToolbarBack = denverMapToolbarBack;
    this.denverMapToolbarShadow = denverMapToolbarShadow;
    this.denverMapToolbarTitle = denverMapToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDenverMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's own layout_ attributes are not turned into
    // layout params; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDenverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout root rather than the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_denver_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDenverMapBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.denver_map_image;
      // The call's generic return type is taken from this variable, so a view with this id but
      // another class throws ClassCastException here instead of reaching the null check.
      ImageView denverMapImage = ViewBindings.findChildViewById(rootView, id);
      if (denverMapImage == null) {
        break missingId;
      }

      id = R.id.denver_map_toolbar;
      LinearLayout denverMapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (denverMapToolbar == null) {
        break missingId;
      }

      id = R.id.denver_map_toolbar_back;
      ImageView denverMapToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (denverMapToolbarBack == null) {
        break missingId;
      }

      id = R.id.denver_map_toolbar_shadow;
      View denverMapToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (denverMapToolbarShadow == null) {
        break missingId;
      }

      id = R.id.denver_map_toolbar_title;
      PrettyTextView denverMapToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (denverMapToolbarTitle == null) {
        break missingId;
      }

      return new FragmentDenverMapBinding((LinearLayout) rootView, denverMapImage, denverMapToolbar,
          denverMapToolbarBack, denverMapToolbarShadow, denverMapToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
