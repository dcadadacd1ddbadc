/*
 * Binds the banner_staking_101 layout to a typed holder for two text views, an image and the
 * ConstraintLayout root. The inflate overloads create the view tree and pass the root to bind,
 * which looks up each child by id. bind either returns the holder or throws a NullPointerException
 * naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerStaking101Binding implements ViewBinding {
  /**
   * The root view handed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView newStaker101Desc;

  @NonNull
  public final ImageView newStaker101Img;

  @NonNull
  public final PrettyTextView newStaker101Title;

  /**
   * Private; bind constructs the binding only when the description, image and title were all
   * found.
   */
  private BannerStaking101Binding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView newStaker101Desc, @NonNull ImageView newStaker101Img,
      @NonNull PrettyTextView newStaker101Title) {
    this.rootView = rootView;
    this.newStaker101Desc = newStaker101Desc;
    this.newStaker101Img = newStaker101Img;
    this.newStaker101Title = newStaker101Title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerStaking101Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built standalone and gets no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerStaking101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is separate, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.banner_staking_101, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerStaking101Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Searches run in the order description, image, title, and the first null breaks out with id
    // set to it. A missing description leaves id as R.id.new_staker_101_desc, so the image and
    // title are never searched.
    missingId: {
      id = R.id.new_staker_101_desc;
      PrettyTextView newStaker101Desc = ViewBindings.findChildViewById(rootView, id);
      if (newStaker101Desc == null) {
        break missingId;
      }

      id = R.id.new_staker_101_img;
      ImageView newStaker101Img = ViewBindings.findChildViewById(rootView, id);
      if (newStaker101Img == null) {
        break missingId;
      }

      id = R.id.new_staker_101_title;
      PrettyTextView newStaker101Title = ViewBindings.findChildViewById(rootView, id);
      if (newStaker101Title == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new BannerStaking101Binding((ConstraintLayout) rootView, newStaker101Desc,
          newStaker101Img, newStaker101Title);
    }
    // The resource name of the missing id makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
