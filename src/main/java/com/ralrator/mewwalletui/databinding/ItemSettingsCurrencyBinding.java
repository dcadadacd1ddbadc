/*
 * Binds a settings currency row: an image view and two text views under a ConstraintLayout root.
 * inflate creates the row and passes its root to bind. bind finds the three views by id, in order,
 * and throws NullPointerException naming the first one absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemSettingsCurrencyBinding implements ViewBinding {
  /**
   * Returned by getRoot. No other field aliases it in this layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView settingsCurrencyChecked;

  @NonNull
  public final PrettyTextView settingsCurrencyCountry;

  @NonNull
  public final PrettyTextView settingsCurrencySymbol;

  /**
   * Private; bind calls it only once all three views are found.
   */
  private ItemSettingsCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView settingsCurrencyChecked,
      @NonNull PrettyTextView settingsCurrencyCountry,
      @NonNull PrettyTextView settingsCurrencySymbol) {
    this.rootView = rootView;
    this.settingsCurrencyChecked = settingsCurrencyChecked;
    this.settingsCurrencyCountry = settingsCurrencyCountry;
    this.settingsCurrencySymbol = settingsCurrencySymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a row that is not attached and has no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the row root, which bind needs. Manual
    // attachment follows when requested.
    View root = inflater.inflate(R.layout.item_settings_currency, parent, false);
    // Requires a non-null parent; a null parent here makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsCurrencyBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // If this view is missing, the exception names it even when the other two are missing too,
      // since it is checked first.
      id = R.id.settings_currency_checked;
      ImageView settingsCurrencyChecked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencyChecked == null) {
        break missingId;
      }

      id = R.id.settings_currency_country;
      PrettyTextView settingsCurrencyCountry = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencyCountry == null) {
        break missingId;
      }

      id = R.id.settings_currency_symbol;
      PrettyTextView settingsCurrencySymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (settingsCurrencySymbol == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemSettingsCurrencyBinding((ConstraintLayout) rootView,
          settingsCurrencyChecked, settingsCurrencyCountry, settingsCurrencySymbol);
    }
    // Example: with the image and country present but the symbol missing, id is
    // R.id.settings_currency_symbol, so the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
