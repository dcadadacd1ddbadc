/*
 * Binds the bottom_sheet_swap_load_trades layout to a LinearLayout root plus a
 * LottieAnimationView, a close ImageView and two PrettyTextView fields. The inflate overloads
 * create the view tree and hand it to bind. bind resolves each child by id in turn and constructs
 * the binding only once all four are present. Otherwise it throws with the resource name of the
 * first id that failed.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetSwapLoadTradesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this exact view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView swapLoadTradesAstronaut;

  @NonNull
  public final ImageView swapLoadTradesClose;

  @NonNull
  public final PrettyTextView swapLoadTradesText;

  @NonNull
  public final PrettyTextView swapLoadTradesTitle;

  /**
   * Reached only from bind, so every field it sets is non-null.
   */
  private BottomSheetSwapLoadTradesBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView swapLoadTradesAstronaut, @NonNull ImageView swapLoadTradesClose,
      @NonNull PrettyTextView swapLoadTradesText, @NonNull PrettyTextView swapLoadTradesTitle) {
    this.rootView = rootView;
    this.swapLoadTradesAstronaut = swapLoadTradesAstronaut;
    this.swapLoadTradesClose = swapLoadTradesClose;
    this.swapLoadTradesText = swapLoadTradesText;
    this.swapLoadTradesTitle = swapLoadTradesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwapLoadTradesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwapLoadTradesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the inflater from
    // returning the parent instead of the new root, so bind always receives the layout's own top
    // view.
    View root = inflater.inflate(R.layout.bottom_sheet_swap_load_trades, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwapLoadTradesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every null result jumps out of this block. The return inside is the only normal exit, so
    // code after the block is purely the failure path.
    missingId: {
      id = R.id.swap_load_trades_astronaut;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself. A root that is not a ViewGroup makes this first lookup return null.
      LottieAnimationView swapLoadTradesAstronaut = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (swapLoadTradesAstronaut == null) {
        break missingId;
      }

      id = R.id.swap_load_trades_close;
      ImageView swapLoadTradesClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapLoadTradesClose == null) {
        break missingId;
      }

      id = R.id.swap_load_trades_text;
      PrettyTextView swapLoadTradesText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapLoadTradesText == null) {
        break missingId;
      }

      id = R.id.swap_load_trades_title;
      PrettyTextView swapLoadTradesTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapLoadTradesTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's top view is some
      // other type.
      return new BottomSheetSwapLoadTradesBinding((LinearLayout) rootView, swapLoadTradesAstronaut,
          swapLoadTradesClose, swapLoadTradesText, swapLoadTradesTitle);
    }
    // For example, if swap_load_trades_text is missing, id was last set to
    // R.id.swap_load_trades_text, and that name ends up in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
