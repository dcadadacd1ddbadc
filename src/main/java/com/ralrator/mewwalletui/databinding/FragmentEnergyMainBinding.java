/*
 * Wraps one inflated instance of the fragment_energy_main layout and exposes its required child
 * views as typed, final references, so callers skip repeated lookups and casts. Both inflate
 * overloads end in bind. bind resolves every child by its resource id in a fixed order and only
 * then calls the private constructor, so an instance exists only when all 24 children were found.
 * If any lookup fails, bind stops at that id and throws with the id's resource name instead of
 * returning a partly filled object. The references cannot change once built, and the binding holds
 * no other state.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentEnergyMainBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView energyMainBalance;

  @NonNull
  public final AppCompatImageView energyMainClose;

  @NonNull
  public final MewButtonView energyMainCollect;

  @NonNull
  public final RecyclerView energyMainMyRewards;

  @NonNull
  public final PrettyTextView energyMainMyRewardsTitle;

  @NonNull
  public final ConstraintLayout energyMainRemindCollect;

  @NonNull
  public final Switch energyMainRemindCollectSwitch;

  @NonNull
  public final ConstraintLayout energyMainReminderScreen;

  @NonNull
  public final Switch energyMainReminderScreenSwitch;

  @NonNull
  public final NestedScrollView energyMainScroll;

  @NonNull
  public final LinearLayout energyMainSeasonContainer;

  @NonNull
  public final PrettyTextView energyMainSeasonEnd;

  @NonNull
  public final PrettyTextView energyMainSeasonEnded;

  @NonNull
  public final PrettyTextView energyMainSeasonKeepCollecting;

  @NonNull
  public final PrettyTextView energyMainSeasonName;

  @NonNull
  public final PrettyTextView energyMainSeasonNext;

  @NonNull
  public final LinearLayout energyMainSeasonNoContainer;

  @NonNull
  public final RecyclerView energyMainSeasonRewards;

  @NonNull
  public final LinearLayout energyMainSeasonRewardsName;

  @NonNull
  public final PrettyTextView energyMainSeasonRewardsTitle;

  @NonNull
  public final MewButtonView energyMainShare;

  @NonNull
  public final LinearLayout energyMainToolbar;

  @NonNull
  public final PlayerView energyMainVideo;

  /**
   * Unlike the other fields, its id lacks the energy_main prefix, yet it is still required; its
   * lookup runs last, so its absence is reported only when the 23 lookups before it have all
   * succeeded.
   */
  @NonNull
  public final ImageView stakingFeeIcon;

  /**
   * Private, so instances come only from bind, which passes non-null views in field order; the
   * constructor only stores them and does no checks of its own.
   */
  private FragmentEnergyMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView energyMainBalance, @NonNull AppCompatImageView energyMainClose,
      @NonNull MewButtonView energyMainCollect, @NonNull RecyclerView energyMainMyRewards,
      @NonNull PrettyTextView energyMainMyRewardsTitle,
      @NonNull ConstraintLayout energyMainRemindCollect, @NonNull Switch energyMainRemindCollectSwitch,
      @NonNull ConstraintLayout energyMainReminderScreen,
      @NonNull Switch energyMainReminderScreenSwitch, @NonNull NestedScrollView energyMainScroll,
      @NonNull LinearLayout energyMainSeasonContainer, @NonNull PrettyTextView energyMainSeasonEnd,
      @NonNull PrettyTextView energyMainSeasonEnded,
      @NonNull PrettyTextView energyMainSeasonKeepCollecting,
      @NonNull PrettyTextView energyMainSeasonName, @NonNull PrettyTextView energyMainSeasonNext,
      @NonNull LinearLayout energyMainSeasonNoContainer,
      @NonNull RecyclerView energyMainSeasonRewards,
      @NonNull LinearLayout energyMainSeasonRewardsName,
      @NonNull PrettyTextView energyMainSeasonRewardsTitle, @NonNull MewButtonView energyMainShare,
      @NonNull LinearLayout energyMainToolbar, @NonNull PlayerView energyMainVideo,
      @NonNull ImageView stakingFeeIcon) {
    this.rootView = rootView;
    this.energyMainBalance = energyMainBalance;
    this.energyMainClose = energyMainClose;
    this.energyMainCollect = energyMainCollect;
    this.energyMainMyRewards = energyMainMyRewards;
    this.energyMainMyRewardsTitle = energyMainMyRewardsTitle;
    this.energyMainRemindCollect = energyMainRemindCollect;
    this.energyMainRemindCollectSwitch = energyMainRemindCollectSwitch;
    this.energyMainReminderScreen = energyMainReminderScreen;
    this.energyMainReminderScreenSwitch = energyMainReminderScreenSwitch;
    this.energyMainScroll = energyMainScroll;
    this.energyMainSeasonContainer = energyMainSeasonContainer;
    this.energyMainSeasonEnd = energyMainSeasonEnd;
    this.energyMainSeasonEnded = energyMainSeasonEnded;
    this.energyMainSeasonKeepCollecting = energyMainSeasonKeepCollecting;
    this.energyMainSeasonName = energyMainSeasonName;
    this.energyMainSeasonNext = energyMainSeasonNext;
    this.energyMainSeasonNoContainer = energyMainSeasonNoContainer;
    this.energyMainSeasonRewards = energyMainSeasonRewards;
    this.energyMainSeasonRewardsName = energyMainSeasonRewardsName;
    this.energyMainSeasonRewardsTitle = energyMainSeasonRewardsTitle;
    this.energyMainShare = energyMainShare;
    this.energyMainToolbar = energyMainToolbar;
    this.energyMainVideo = energyMainVideo;
    this.stakingFeeIcon = stakingFeeIcon;
  }

  /**
   * Returns the stored root rather than looking anything up, so each call yields the same
   * ConstraintLayout object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters from a container are not
   * applied to the root.
   */
  @NonNull
  public static FragmentEnergyMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
   * because it is dereferenced to add the root.
   */
  @NonNull
  public static FragmentEnergyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, so inflate returns the layout's own root
    // instead of parent; a non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_energy_main, parent, false);
    // The root is added here, after inflation and before bind runs, so it stays attached to parent
    // even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds any view whose children carry all 24 ids; each lookup searches below rootView rather
   * than matching rootView itself, and the first absent id ends the search.
   */
  @NonNull
  public static FragmentEnergyMainBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when control breaks out of the block below it names the view that
    // was not found.
    int id;
    // Every successful path returns from inside this labeled block, so reaching the code after it
    // means some lookup gave null.
    missingId: {
      // Lookups run in this order, and only the first miss is reported; e.g. if only
      // energy_main_scroll were absent, the nine lookups before it succeed, id then holds
      // R.id.energy_main_scroll, and the exception names that resource.
      id = R.id.energy_main_balance;
      // findChildViewById returns an unchecked generic type, so a view with this id but of another
      // class fails at this assignment with ClassCastException rather than being treated as
      // missing.
      PrettyTextView energyMainBalance = ViewBindings.findChildViewById(rootView, id);
      if (energyMainBalance == null) {
        break missingId;
      }

      id = R.id.energy_main_close;
      AppCompatImageView energyMainClose = ViewBindings.findChildViewById(rootView, id);
      if (energyMainClose == null) {
        break missingId;
      }

      id = R.id.energy_main_collect;
      MewButtonView energyMainCollect = ViewBindings.findChildViewById(rootView, id);
      if (energyMainCollect == null) {
        break missingId;
      }

      id = R.id.energy_main_my_rewards;
      RecyclerView energyMainMyRewards = ViewBindings.findChildViewById(rootView, id);
      if (energyMainMyRewards == null) {
        break missingId;
      }

      id = R.id.energy_main_my_rewards_title;
      PrettyTextView energyMainMyRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyMainMyRewardsTitle == null) {
        break missingId;
      }

      id = R.id.energy_main_remind_collect;
      ConstraintLayout energyMainRemindCollect = ViewBindings.findChildViewById(rootView, id);
      if (energyMainRemindCollect == null) {
        break missingId;
      }

      id = R.id.energy_main_remind_collect_switch;
      Switch energyMainRemindCollectSwitch = ViewBindings.findChildViewById(rootView, id);
      if (energyMainRemindCollectSwitch == null) {
        break missingId;
      }

      id = R.id.energy_main_reminder_screen;
      ConstraintLayout energyMainReminderScreen = ViewBindings.findChildViewById(rootView, id);
      if (energyMainReminderScreen == null) {
        break missingId;
      }

      id = R.id.energy_main_reminder_screen_switch;
      Switch energyMainReminderScreenSwitch = ViewBindings.findChildViewById(rootView, id);
      if (energyMainReminderScreenSwitch == null) {
        break missingId;
      }

      id = R.id.energy_main_scroll;
      NestedScrollView energyMainScroll = ViewBindings.findChildViewById(rootView, id);
      if (energyMainScroll == null) {
        break missingId;
      }

      id = R.id.energy_main_season_container;
      LinearLayout energyMainSeasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonContainer == null) {
        break missingId;
      }

      id = R.id.energy_main_season_end;
      PrettyTextView energyMainSeasonEnd = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonEnd == null) {
        break missingId;
      }

      id = R.id.energy_main_season_ended;
      PrettyTextView energyMainSeasonEnded = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonEnded == null) {
        break missingId;
      }

      id = R.id.energy_main_season_keep_collecting;
      PrettyTextView energyMainSeasonKeepCollecting = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonKeepCollecting == null) {
        break missingId;
      }

      id = R.id.energy_main_season_name;
      PrettyTextView energyMainSeasonName = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonName == null) {
        break missingId;
      }

      id = R.id.energy_main_season_next;
      PrettyTextView energyMainSeasonNext = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonNext == null) {
        break missingId;
      }

      id = R.id.energy_main_season_no_container;
      LinearLayout energyMainSeasonNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonNoContainer == null) {
        break missingId;
      }

      id = R.id.energy_main_season_rewards;
      RecyclerView energyMainSeasonRewards = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonRewards == null) {
        break missingId;
      }

      id = R.id.energy_main_season_rewards_name;
      LinearLayout energyMainSeasonRewardsName = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonRewardsName == null) {
        break missingId;
      }

      id = R.id.energy_main_season_rewards_title;
      PrettyTextView energyMainSeasonRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyMainSeasonRewardsTitle == null) {
        break missingId;
      }

      id = R.id.energy_main_share;
      MewButtonView energyMainShare = ViewBindings.findChildViewById(rootView, id);
      if (energyMainShare == null) {
        break missingId;
      }

      id = R.id.energy_main_toolbar;
      LinearLayout energyMainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (energyMainToolbar == null) {
        break missingId;
      }

      id = R.id.energy_main_video;
      PlayerView energyMainVideo = ViewBindings.findChildViewById(rootView, id);
      if (energyMainVideo == null) {
        break missingId;
      }

      id = R.id.staking_fee_icon;
      ImageView stakingFeeIcon = ViewBindings.findChildViewById(rootView, id);
      if (stakingFeeIcon == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root cast happens here, last, so a missing
      // child is reported before a wrong root type.
      return new FragmentEnergyMainBinding((ConstraintLayout) rootView, energyMainBalance,
          energyMainClose, energyMainCollect, energyMainMyRewards, energyMainMyRewardsTitle,
          energyMainRemindCollect, energyMainRemindCollectSwitch, energyMainReminderScreen,
          energyMainReminderScreenSwitch, energyMainScroll, energyMainSeasonContainer,
          energyMainSeasonEnd, energyMainSeasonEnded, energyMainSeasonKeepCollecting,
          energyMainSeasonName, energyMainSeasonNext, energyMainSeasonNoContainer,
          energyMainSeasonRewards, energyMainSeasonRewardsName, energyMainSeasonRewardsTitle,
          energyMainShare, energyMainToolbar, energyMainVideo, stakingFeeIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException for a missing view; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
