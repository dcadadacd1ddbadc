/*
 * Ties the bottom_sheet_energy_reactor_rewards layout to typed fields: inflate builds the view
 * tree and hands it to bind, which looks up each required child by id and either returns an
 * instance holding all of them or throws. The fields are final and set only by the private
 * constructor, so callers reach the close icon, divider, rewards list, scroll container, season
 * block with its name and end labels, and toolbar without repeated lookups. getRoot returns the
 * LinearLayout at the top of the tree, which is what a host attaches or shows.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetEnergyReactorRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView reactorRewardsClose;

  @NonNull
  public final View reactorRewardsDivider;

  @NonNull
  public final RecyclerView reactorRewardsList;

  @NonNull
  public final NestedScrollView reactorRewardsScroll;

  @NonNull
  public final LinearLayout reactorRewardsSeason;

  @NonNull
  public final PrettyTextView reactorRewardsSeasonEnd;

  @NonNull
  public final PrettyTextView reactorRewardsSeasonName;

  @NonNull
  public final LinearLayout reactorRewardsToolbar;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private BottomSheetEnergyReactorRewardsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView reactorRewardsClose, @NonNull View reactorRewardsDivider,
      @NonNull RecyclerView reactorRewardsList, @NonNull NestedScrollView reactorRewardsScroll,
      @NonNull LinearLayout reactorRewardsSeason, @NonNull PrettyTextView reactorRewardsSeasonEnd,
      @NonNull PrettyTextView reactorRewardsSeasonName,
      @NonNull LinearLayout reactorRewardsToolbar) {
    this.rootView = rootView;
    this.reactorRewardsClose = reactorRewardsClose;
    this.reactorRewardsDivider = reactorRewardsDivider;
    this.reactorRewardsList = reactorRewardsList;
    this.reactorRewardsScroll = reactorRewardsScroll;
    this.reactorRewardsSeason = reactorRewardsSeason;
    this.reactorRewardsSeasonEnd = reactorRewardsSeasonEnd;
    this.reactorRewardsSeasonName = reactorRewardsSeasonName;
    this.reactorRewardsToolbar = reactorRewardsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetEnergyReactorRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a parent and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnergyReactorRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes become LayoutParams
    // for that parent type; attaching is done by hand below because inflating with attach set
    // would return the parent, not the layout's own root that bind needs.
    View root = inflater.inflate(R.layout.bottom_sheet_energy_reactor_rewards, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnergyReactorRewardsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // id is updated before each lookup so that on a miss it names the view that was absent, not
      // one found earlier.
      id = R.id.reactor_rewards_close;
      ImageView reactorRewardsClose = ViewBindings.findChildViewById(rootView, id);
      if (reactorRewardsClose == null) {
        break missingId;
      }

      id = R.id.reactor_rewards_divider;
      View reactorRewardsDivider = ViewBindings.findChildViewById(rootView, id);
      if (reactorRewardsDivider == null) {
        break missingId;
      }

      id = R.id.reactor_rewards_list;
      RecyclerView reactorRewardsList = ViewBindings.findChildViewById(rootView, id);
      if (reactorRewardsList == null) {
        break missingId;
      }

      id = R.id.reactor_rewards_scroll;
      NestedScrollView reactorRewardsScroll = ViewBindings.findChildViewById(rootView, id);
      if (reactorRewardsScroll == null) {
        break missingId;
      }

      id = R.id.reactor_rewards_season;
      LinearLayout reactorRewardsSeason = ViewBindings.findChildViewById(rootView, id);
      if (reactorRewardsSeason == null) {
        break missingId;
      }

      id = R.id.reactor_rewards_season_end;
      PrettyTextView reactorRewardsSeasonEnd = ViewBindings.findChildViewById(rootView, id);
      if (reactorRewardsSeasonEnd == null) {
        break missingId;
      }

      id = R.id.reactor_rewards_season_name;
      PrettyTextView reactorRewardsSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (reactorRewardsSeasonName == null) {
        break missingId;
      }

      id = R.id.reactor_rewards_toolbar;
      LinearLayout reactorRewardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (reactorRewardsToolbar == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; a root of another type fails here with
      // ClassCastException even though every child was found.
      return new BottomSheetEnergyReactorRewardsBinding((LinearLayout) rootView, reactorRewardsClose,
          reactorRewardsDivider, reactorRewardsList, reactorRewardsScroll, reactorRewardsSeason,
          reactorRewardsSeasonEnd, reactorRewardsSeasonName, reactorRewardsToolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing close icon yields a
    // message ending in id/reactor_rewards_close; only the first missing view is reported even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
