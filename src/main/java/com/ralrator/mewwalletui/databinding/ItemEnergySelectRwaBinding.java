/*
 * Gives typed access to the four child views of one item layout. inflate builds the view tree from
 * the layout resource and hands its root to bind, which finds each required child by ID and keeps
 * it in a final field; bind can also be called on a view inflated elsewhere. Any child not found
 * makes bind throw, so a returned instance never holds a null view.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemEnergySelectRwaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemEnergySelectRwaIcon;

  @NonNull
  public final PrettyTextView itemEnergySelectRwaName;

  @NonNull
  public final ImageView itemEnergySelectRwaSelected;

  @NonNull
  public final PrettyTextView itemEnergySelectRwaSymbol;

  /**
   * Private so that instances come only from bind, after all four lookups have succeeded.
   */
  private ItemEnergySelectRwaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemEnergySelectRwaIcon, @NonNull PrettyTextView itemEnergySelectRwaName,
      @NonNull ImageView itemEnergySelectRwaSelected,
      @NonNull PrettyTextView itemEnergySelectRwaSymbol) {
    this.rootView = rootView;
    this.itemEnergySelectRwaIcon = itemEnergySelectRwaIcon;
    this.itemEnergySelectRwaName = itemEnergySelectRwaName;
    this.itemEnergySelectRwaSelected = itemEnergySelectRwaSelected;
    this.itemEnergySelectRwaSymbol = itemEnergySelectRwaSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergySelectRwaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes have no container to resolve against, and
    // the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergySelectRwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: parent, when given, only lends layout params.
    // Attaching is done by addView below, so bind receives the item root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_energy_select_rwa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergySelectRwaBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it still knows which ID was being
    // looked up when a child was not found.
    int id;
    missingId: {
      id = R.id.item_energy_select_rwa_icon;
      ImageView itemEnergySelectRwaIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEnergySelectRwaIcon == null) {
        break missingId;
      }

      id = R.id.item_energy_select_rwa_name;
      PrettyTextView itemEnergySelectRwaName = ViewBindings.findChildViewById(rootView, id);
      if (itemEnergySelectRwaName == null) {
        break missingId;
      }

      id = R.id.item_energy_select_rwa_selected;
      ImageView itemEnergySelectRwaSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemEnergySelectRwaSelected == null) {
        break missingId;
      }

      id = R.id.item_energy_select_rwa_symbol;
      PrettyTextView itemEnergySelectRwaSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemEnergySelectRwaSymbol == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding a view of another
      // type throws ClassCastException here.
      return new ItemEnergySelectRwaBinding((ConstraintLayout) rootView, itemEnergySelectRwaIcon,
          itemEnergySelectRwaName, itemEnergySelectRwaSelected, itemEnergySelectRwaSymbol);
    }
    // getResourceName turns the int ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
