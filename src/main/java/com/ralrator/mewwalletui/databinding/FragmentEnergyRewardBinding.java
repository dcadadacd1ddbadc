/*
 * Wraps one inflated fragment_energy_reward layout and exposes its root plus six required children
 * as typed, final references. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, and always finish in bind. bind looks up each child by id and throws, naming
 * the first one not found, so it never returns a partial binding.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class FragmentEnergyRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes it from the root cast, not from a child
   * lookup, so changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout energyReward;

  @NonNull
  public final TextView energyRewardAmount;

  @NonNull
  public final MewButtonView energyRewardButton;

  @NonNull
  public final TextView energyRewardComebackText;

  @NonNull
  public final ConstraintLayout energyRewardExplode;

  @NonNull
  public final TextView energyRewardTitle;

  @NonNull
  public final PlayerView energyRewardVideo;

  private FragmentEnergyRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout energyReward, @NonNull TextView energyRewardAmount,
      @NonNull MewButtonView energyRewardButton, @NonNull TextView energyRewardComebackText,
      @NonNull ConstraintLayout energyRewardExplode, @NonNull TextView energyRewardTitle,
      @NonNull PlayerView energyRewardVideo) {
    this.rootView = rootView;
    this.energyReward = energyReward;
    this.energyRewardAmount = energyRewardAmount;
    this.energyRewardButton = energyRewardButton;
    this.energyRewardComebackText = energyRewardComebackText;
    this.energyRewardExplode = energyRewardExplode;
    this.energyRewardTitle = energyRewardTitle;
    this.energyRewardVideo = energyRewardVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root is returned and added by hand below; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_energy_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyRewardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Done before any id is set and without a null check; a root that is not a ConstraintLayout
      // throws ClassCastException here, before any child lookup runs.
      ConstraintLayout energyReward = (ConstraintLayout) rootView;

      // Each child is searched for below the root; e.g. if energy_reward_explode alone is missing,
      // three lookups succeed and the fourth breaks out with id holding
      // R.id.energy_reward_explode.
      id = R.id.energy_reward_amount;
      TextView energyRewardAmount = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardAmount == null) {
        break missingId;
      }

      id = R.id.energy_reward_button;
      MewButtonView energyRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardButton == null) {
        break missingId;
      }

      id = R.id.energy_reward_comeback_text;
      TextView energyRewardComebackText = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardComebackText == null) {
        break missingId;
      }

      id = R.id.energy_reward_explode;
      ConstraintLayout energyRewardExplode = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardExplode == null) {
        break missingId;
      }

      id = R.id.energy_reward_title;
      TextView energyRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardTitle == null) {
        break missingId;
      }

      id = R.id.energy_reward_video;
      PlayerView energyRewardVideo = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardVideo == null) {
        break missingId;
      }

      return new FragmentEnergyRewardBinding((ConstraintLayout) rootView, energyReward,
          energyRewardAmount, energyRewardButton, energyRewardComebackText, energyRewardExplode,
          energyRewardTitle, energyRewardVideo);
    }
    // Reached only through a break, with id holding the missing view's id; its resource name
    // becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
