/*
 * Gives typed access to the views of the item_energy_reactor layout, whose root is a
 * MaterialCardView holding one image view. The inflate overloads build the view tree and pass its
 * root to bind, which finds the image by ID and wraps it with the root.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;

public final class ItemEnergyReactorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemEnergyReactor;

  private ItemEnergyReactorBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemEnergyReactor) {
    this.rootView = rootView;
    this.itemEnergyReactor = itemEnergyReactor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyReactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyReactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root take layout params from it without
    // adding it there. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_energy_reactor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyReactorBinding bind(@NonNull View rootView) {
    int id;
    // If the image is absent, control leaves this block with id still set and reaches the
    // exception below.
    missingId: {
      id = R.id.item_energy_reactor;
      ImageView itemEnergyReactor = ViewBindings.findChildViewById(rootView, id);
      if (itemEnergyReactor == null) {
        break missingId;
      }

      return new ItemEnergyReactorBinding((MaterialCardView) rootView, itemEnergyReactor);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
