/*
 * Binds the token-amount layout: a ConstraintLayout root holding a primary amount and symbol, a
 * TokenLogoView, a small icon, and a second amount and symbol inside their own LinearLayout.
 * inflate builds the view tree and hands its root to bind, and bind can also be called on a root
 * inflated elsewhere. All seven child lookups must succeed, or bind throws with the name of the
 * first missing id and creates no binding.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import androidx.viewbinding.ViewBindings;

public final class ViewTokenAmountBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose return type is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView viewTokenAmount;

  @NonNull
  public final TokenLogoView viewTokenImage;

  @NonNull
  public final PrettyTextView viewTokenSecondAmount;

  @NonNull
  public final LinearLayout viewTokenSecondContainer;

  @NonNull
  public final PrettyTextView viewTokenSecondSymbol;

  @NonNull
  public final ImageView viewTokenSmallIcon;

  @NonNull
  public final PrettyTextView viewTokenSymbol;

  /**
   * Only bind calls this, after it has checked every view for null.
   */
  private ViewTokenAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView viewTokenAmount, @NonNull TokenLogoView viewTokenImage,
      @NonNull PrettyTextView viewTokenSecondAmount,
      @NonNull LinearLayout viewTokenSecondContainer,
      @NonNull PrettyTextView viewTokenSecondSymbol, @NonNull ImageView viewTokenSmallIcon,
      @NonNull PrettyTextView viewTokenSymbol) {
    this.rootView = rootView;
    this.viewTokenAmount = viewTokenAmount;
    this.viewTokenImage = viewTokenImage;
    this.viewTokenSecondAmount = viewTokenSecondAmount;
    this.viewTokenSecondContainer = viewTokenSecondContainer;
    this.viewTokenSecondSymbol = viewTokenSecondSymbol;
    this.viewTokenSmallIcon = viewTokenSmallIcon;
    this.viewTokenSymbol = viewTokenSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the caller owns placing
   * the root in a hierarchy.
   */
  @NonNull
  public static ViewTokenAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attach false lets the root's layout params match that
   * container. The explicit addView then does the attach, so parent must not be null when
   * attachToParent is true.
   */
  @NonNull
  public static ViewTokenAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_token_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in field order, and each cast assumes the layout declares that exact
   * type, so a type mismatch throws ClassCastException at that lookup. The root cast to
   * ConstraintLayout is applied only once every lookup has passed.
   */
  @NonNull
  public static ViewTokenAmountBinding bind(@NonNull android.view.View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.view_token_amount;
      PrettyTextView viewTokenAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenAmount == null) {
        break missingId;
      }

      id = R.id.view_token_image;
      TokenLogoView viewTokenImage = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenImage == null) {
        break missingId;
      }

      id = R.id.view_token_second_amount;
      PrettyTextView viewTokenSecondAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenSecondAmount == null) {
        break missingId;
      }

      id = R.id.view_token_second_container;
      LinearLayout viewTokenSecondContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenSecondContainer == null) {
        break missingId;
      }

      id = R.id.view_token_second_symbol;
      PrettyTextView viewTokenSecondSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenSecondSymbol == null) {
        break missingId;
      }

      id = R.id.view_token_small_icon;
      ImageView viewTokenSmallIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenSmallIcon == null) {
        break missingId;
      }

      id = R.id.view_token_symbol;
      PrettyTextView viewTokenSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTokenSymbol == null) {
        break missingId;
      }

      return new ViewTokenAmountBinding((ConstraintLayout) rootView, viewTokenAmount, viewTokenImage,
          viewTokenSecondAmount, viewTokenSecondContainer, viewTokenSecondSymbol,
          viewTokenSmallIcon, viewTokenSymbol);
    }
    // id still holds the failed lookup. For example, if only view_token_small_icon is absent, the
    // five lookups before it pass, the sixth breaks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
