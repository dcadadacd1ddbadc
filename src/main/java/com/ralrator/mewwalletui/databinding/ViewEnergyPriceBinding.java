/*
 * Binds the view_energy_price layout, a LinearLayout root holding an image blob and a
 * PrettyTextView value, and exposes both children as public final fields. The inflate overloads
 * create the view tree and pass its root to bind. bind looks up both children by ID and throws a
 * NullPointerException naming the first one that is absent.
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

/**
 * A view binding for the {@code view_energy_price} layout. Provides direct access to views with IDs
 * in that layout.
 */
public final class ViewEnergyPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The {@code view_energy_price_blob} view.
   */
  @NonNull
  public final ImageView viewEnergyPriceBlob;

  /**
   * The {@code view_energy_price_value} view.
   */
  @NonNull
  public final PrettyTextView viewEnergyPriceValue;

  private ViewEnergyPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewEnergyPriceBlob, @NonNull PrettyTextView viewEnergyPriceValue) {
    this.rootView = rootView;
    this.viewEnergyPriceBlob = viewEnergyPriceBlob;
    this.viewEnergyPriceValue = viewEnergyPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnergyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnergyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The root is added by hand so that bind receives the
    // inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.view_energy_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnergyPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor, leaving id set to the ID
    // that failed. For example, if the blob is found but the value is not, id is
    // view_energy_price_value when the message is built.
    missingId: {
      id = R.id.view_energy_price_blob;
      ImageView viewEnergyPriceBlob = ViewBindings.findChildViewById(rootView, id);
      if (viewEnergyPriceBlob == null) {
        break missingId;
      }

      id = R.id.view_energy_price_value;
      PrettyTextView viewEnergyPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (viewEnergyPriceValue == null) {
        break missingId;
      }

      // This is reached only when both children were found. The root is cast to LinearLayout, so a
      // root of another type throws ClassCastException.
      return new ViewEnergyPriceBinding((LinearLayout) rootView, viewEnergyPriceBlob,
          viewEnergyPriceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
