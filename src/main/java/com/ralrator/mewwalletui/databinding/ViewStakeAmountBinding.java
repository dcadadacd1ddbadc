/*
 * Binds the stake-amount layout to typed view references. inflate loads the layout without
 * attaching it, adds it to the parent only when asked, then hands off to bind. bind looks up each
 * required child by id and wraps the arrow child in its own nested binding. bind fails fast with a
 * NullPointerException naming the first missing id, so a layout that drops or renames a child
 * fails at bind time rather than at first use.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ViewStakeAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TokenLogoView viewStakeAmountImage;

  @NonNull
  public final PrettyTextView viewStakeAmountSymbol;

  @NonNull
  public final PrettyTextView viewStakeAmountText;

  /**
   * Holds a nested binding rather than a plain view, because this child is bound through
   * ArrowUpDownBinding.bind.
   */
  @NonNull
  public final ArrowUpDownBinding viewStakeAmountUpDown;

  private ViewStakeAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TokenLogoView viewStakeAmountImage, @NonNull PrettyTextView viewStakeAmountSymbol,
      @NonNull PrettyTextView viewStakeAmountText,
      @NonNull ArrowUpDownBinding viewStakeAmountUpDown) {
    this.rootView = rootView;
    this.viewStakeAmountImage = viewStakeAmountImage;
    this.viewStakeAmountSymbol = viewStakeAmountSymbol;
    this.viewStakeAmountText = viewStakeAmountText;
    this.viewStakeAmountUpDown = viewStakeAmountUpDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStakeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the inflated root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStakeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the view by hand, so with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_stake_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStakeAmountBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when the labeled block is left early it
    // names the child that was not found.
    int id;
    missingId: {
      id = R.id.view_stake_amount_image;
      TokenLogoView viewStakeAmountImage = ViewBindings.findChildViewById(rootView, id);
      if (viewStakeAmountImage == null) {
        break missingId;
      }

      id = R.id.view_stake_amount_symbol;
      PrettyTextView viewStakeAmountSymbol = ViewBindings.findChildViewById(rootView, id);
      if (viewStakeAmountSymbol == null) {
        break missingId;
      }

      id = R.id.view_stake_amount_text;
      PrettyTextView viewStakeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (viewStakeAmountText == null) {
        break missingId;
      }

      id = R.id.view_stake_amount_up_down;
      View viewStakeAmountUpDown = ViewBindings.findChildViewById(rootView, id);
      if (viewStakeAmountUpDown == null) {
        break missingId;
      }
      ArrowUpDownBinding binding_viewStakeAmountUpDown = ArrowUpDownBinding.bind(viewStakeAmountUpDown);

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewStakeAmountBinding((LinearLayout) rootView, viewStakeAmountImage,
          viewStakeAmountSymbol, viewStakeAmountText, binding_viewStakeAmountUpDown);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
