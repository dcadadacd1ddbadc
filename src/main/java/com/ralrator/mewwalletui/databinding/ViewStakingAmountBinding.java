/*
 * Binds the staking-amount layout, pairing a TokenLogoView with a text view: inflate builds
 * R.layout.view_staking_amount and hands the root to bind, which finds both by id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ViewStakingAmountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TokenLogoView viewStakingAmountImage;

  public final PrettyTextView viewStakingAmountText;

  private ViewStakingAmountBinding(LinearLayout rootView, TokenLogoView viewStakingAmountImage,
      PrettyTextView viewStakingAmountText) {
    this.rootView = rootView;
    this.viewStakingAmountImage = viewStakingAmountImage;
    this.viewStakingAmountText = viewStakingAmountText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that inflates without a parent, so the root is left detached and has no
   * parent layout parameters.
   */
  public static ViewStakingAmountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStakingAmountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false here keeps the returned view the inflated root, which bind needs; the optional
    // attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_staking_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStakingAmountBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // The image is looked up before the text, so if both are missing, the image's id is the one
    // reported.
    missingId: {
      id = R.id.view_staking_amount_image;
      TokenLogoView viewStakingAmountImage = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (viewStakingAmountImage == null) {
        break missingId;
      }

      id = R.id.view_staking_amount_text;
      PrettyTextView viewStakingAmountText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewStakingAmountText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and a different root type throws ClassCastException.
      return new ViewStakingAmountBinding((LinearLayout) rootView, viewStakingAmountImage,
          viewStakingAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
