/*
 * Binds the layout_swap_button layout, a LinearLayout root holding an icon and a label. bind
 * reuses the root itself as accountDetailsButtonSwap, then looks up the icon and the label by id.
 * It throws, naming the first id it cannot find. inflate builds the layout and delegates to bind.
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

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class LayoutSwapButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; it is not found by id, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout accountDetailsButtonSwap;

  @NonNull
  public final ImageView accountDetailsButtonSwapIcon;

  @NonNull
  public final PrettyTextView accountDetailsButtonSwapLabel;

  @NonNull
  public static LayoutSwapButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwapButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout parameters only; addView below runs when attachToParent is
    // true and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_swap_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutSwapButtonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout accountDetailsButtonSwap,
      @NonNull ImageView accountDetailsButtonSwapIcon,
      @NonNull PrettyTextView accountDetailsButtonSwapLabel) {
    this.rootView = rootView;
    this.accountDetailsButtonSwap = accountDetailsButtonSwap;
    this.accountDetailsButtonSwapIcon = accountDetailsButtonSwapIcon;
    this.accountDetailsButtonSwapLabel = accountDetailsButtonSwapLabel;
  }

  @NonNull
  public static LayoutSwapButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any lookup; no
      // id is set yet, and this step cannot break to the failure path.
      LinearLayout accountDetailsButtonSwap = (LinearLayout) rootView;

      // From here on, id is set before each lookup, so a break reports the id that just failed;
      // the icon is checked before the label.
      id = R.id.account_details_button_swap_icon;
      ImageView accountDetailsButtonSwapIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsButtonSwapIcon == null) {
        break missingId;
      }

      id = R.id.account_details_button_swap_label;
      PrettyTextView accountDetailsButtonSwapLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsButtonSwapLabel == null) {
        break missingId;
      }

      return new LayoutSwapButtonBinding((LinearLayout) rootView, accountDetailsButtonSwap,
          accountDetailsButtonSwapIcon, accountDetailsButtonSwapLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
