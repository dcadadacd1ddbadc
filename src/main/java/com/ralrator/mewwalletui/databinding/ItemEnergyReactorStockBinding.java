/*
 * Binds the item_energy_reactor_stock layout's two children, an ImageView and a TextView, to final
 * fields under a LinearLayout root. The inflate overloads create the tree and pass it to bind.
 * bind looks up the image ID first and then the text ID, and builds the binding only when both are
 * found; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class ItemEnergyReactorStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemEnergyReactorStockImage;

  @NonNull
  public final TextView itemEnergyReactorStockText;

  private ItemEnergyReactorStockBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemEnergyReactorStockImage, @NonNull TextView itemEnergyReactorStockText) {
    this.rootView = rootView;
    this.itemEnergyReactorStockImage = itemEnergyReactorStockImage;
    this.itemEnergyReactorStockText = itemEnergyReactorStockText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergyReactorStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergyReactorStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is the item's own root, while parent still supplies
    // its layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_energy_reactor_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergyReactorStockBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // If the image is missing, id keeps the image ID and the text ID is never checked, even when
      // it is absent too.
      id = R.id.item_energy_reactor_stock_image;
      ImageView itemEnergyReactorStockImage = ViewBindings.findChildViewById(rootView, id);
      if (itemEnergyReactorStockImage == null) {
        break missingId;
      }

      id = R.id.item_energy_reactor_stock_text;
      TextView itemEnergyReactorStockText = ViewBindings.findChildViewById(rootView, id);
      if (itemEnergyReactorStockText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and it is checked only after both
      // lookups pass.
      return new ItemEnergyReactorStockBinding((LinearLayout) rootView, itemEnergyReactorStockImage,
          itemEnergyReactorStockText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
