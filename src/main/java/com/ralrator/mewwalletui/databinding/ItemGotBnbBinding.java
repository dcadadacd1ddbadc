/*
 * Binds the views of the item_got_bnb layout. inflate builds the view tree and hands its root to
 * bind, which looks up three required children in a fixed order and returns them wrapped with the
 * root. If any child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming that view's resource. The view fields are final, so callers read the
 * amount, fiat and selector views straight from the binding for its whole life.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemGotBnbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView itemGotBnbAmount;

  @NonNull
  public final PrettyTextView itemGotBnbFiat;

  @NonNull
  public final ConstraintLayout itemGotBnbSelector;

  private ItemGotBnbBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView itemGotBnbAmount, @NonNull PrettyTextView itemGotBnbFiat,
      @NonNull ConstraintLayout itemGotBnbSelector) {
    this.rootView = rootView;
    this.itemGotBnbAmount = itemGotBnbAmount;
    this.itemGotBnbFiat = itemGotBnbFiat;
    this.itemGotBnbSelector = itemGotBnbSelector;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGotBnbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGotBnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it is attached below only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_got_bnb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGotBnbBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order amount, fiat, selector. If both amount and fiat are missing, the
      // exception names the amount id, because the first failure exits the block.
      id = R.id.item_got_bnb_amount;
      PrettyTextView itemGotBnbAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemGotBnbAmount == null) {
        break missingId;
      }

      id = R.id.item_got_bnb_fiat;
      PrettyTextView itemGotBnbFiat = ViewBindings.findChildViewById(rootView, id);
      if (itemGotBnbFiat == null) {
        break missingId;
      }

      id = R.id.item_got_bnb_selector;
      ConstraintLayout itemGotBnbSelector = ViewBindings.findChildViewById(rootView, id);
      if (itemGotBnbSelector == null) {
        break missingId;
      }

      // All three children were found at this point, and the root must be a FrameLayout for the
      // cast to succeed.
      return new ItemGotBnbBinding((FrameLayout) rootView, itemGotBnbAmount, itemGotBnbFiat,
          itemGotBnbSelector);
    }
    // id holds the value from the last assignment before the break. For example, if only the
    // selector is missing, this gives the name of item_got_bnb_selector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
