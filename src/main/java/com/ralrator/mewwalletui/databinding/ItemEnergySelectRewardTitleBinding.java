/*
 * Binds the item_energy_select_reward_title layout, whose FrameLayout root holds one required
 * PrettyTextView, so callers get that view as a typed field. Both inflate overloads go through
 * bind. bind looks up the single ID and either builds the binding or throws a NullPointerException
 * carrying that ID's resource name.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemEnergySelectRewardTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView itemEnergySelectRewardTitle;

  private ItemEnergySelectRewardTitleBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView itemEnergySelectRewardTitle) {
    this.rootView = rootView;
    this.itemEnergySelectRewardTitle = itemEnergySelectRewardTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnergySelectRewardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnergySelectRewardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false for attach keeps parent's layout params on the root while still
    // returning the root itself; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_energy_select_reward_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnergySelectRewardTitleBinding bind(@NonNull View rootView) {
    // Breaks out if the view is missing; id then holds its ID.
    int id;
    missingId: {
      id = R.id.item_energy_select_reward_title;
      PrettyTextView itemEnergySelectRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemEnergySelectRewardTitle == null) {
        break missingId;
      }

      // Reached only when the title was found; the FrameLayout cast fails with ClassCastException
      // if the layout's root is another type.
      return new ItemEnergySelectRewardTitleBinding((FrameLayout) rootView, itemEnergySelectRewardTitle);
    }
    // With a single lookup, id here is always the title ID, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
