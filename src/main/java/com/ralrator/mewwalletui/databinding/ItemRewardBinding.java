/*
 * Wraps the item_reward layout so callers reach its chance text, reward image, name text and
 * rarity view through final fields instead of repeated lookups. Both inflate overloads end in
 * bind, which finds each child by id and passes them to the private constructor. Any binding
 * returned therefore holds a non-null reference to all four children.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.account.view.SquareImageView;
import com.ralrator.mewwalletui.feature.energy.view.EnergyNftRarityView;

public final class ItemRewardBinding implements ViewBinding {
  /**
   * Root of the inflated row, returned by getRoot; bind casts it to LinearLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemRewardChance;

  @NonNull
  public final SquareImageView itemRewardImage;

  @NonNull
  public final TextView itemRewardName;

  @NonNull
  public final EnergyNftRarityView itemRewardRarity;

  private ItemRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView itemRewardChance,
      @NonNull SquareImageView itemRewardImage, @NonNull TextView itemRewardName,
      @NonNull EnergyNftRarityView itemRewardRarity) {
    this.rootView = rootView;
    this.itemRewardChance = itemRewardChance;
    this.itemRewardImage = itemRewardImage;
    this.itemRewardName = itemRewardName;
    this.itemRewardRarity = itemRewardRarity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent supply layout parameters for the row, but it returns the
    // row itself rather than the parent; adding it afterwards keeps root pointing at the row that
    // bind needs.
    View root = inflater.inflate(R.layout.item_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, and the first null exits the labelled block with id still
    // holding that view's id; a layout lacking item_reward_image reports that id even if the name
    // or rarity views are also absent.
    missingId: {
      id = R.id.item_reward_chance;
      TextView itemRewardChance = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardChance == null) {
        break missingId;
      }

      id = R.id.item_reward_image;
      SquareImageView itemRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardImage == null) {
        break missingId;
      }

      id = R.id.item_reward_name;
      TextView itemRewardName = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardName == null) {
        break missingId;
      }

      id = R.id.item_reward_rarity;
      EnergyNftRarityView itemRewardRarity = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardRarity == null) {
        break missingId;
      }

      return new ItemRewardBinding((LinearLayout) rootView, itemRewardChance, itemRewardImage,
          itemRewardName, itemRewardRarity);
    }
    // Converts the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
