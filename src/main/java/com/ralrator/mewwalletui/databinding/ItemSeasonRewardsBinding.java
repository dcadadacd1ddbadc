/*
 * Holds typed references to the views of the R.layout.item_season_rewards card, rooted at a
 * MaterialCardView. Either inflate overload creates the tree and hands it to bind. bind looks up
 * each required child in declaration order, assigns the root itself to the container field, and
 * throws a NullPointerException naming the first missing id. On success it passes every view to a
 * private constructor, so the fields are final and never null. getRoot and
 * itemSeasonRewardContainer refer to the same object.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.feature.energy.view.EnergyPriceView;

/**
 * Instances come only from bind or the inflate overloads, since the constructor is private.
 */
public final class ItemSeasonRewardsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemSeasonRewardActionTweet;

  /**
   * Declared as AppCompatImageView, so the view found under this id must be that class, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView itemSeasonRewardBackground;

  @NonNull
  public final MewButtonView itemSeasonRewardButton;

  @NonNull
  public final ImageView itemSeasonRewardChevron;

  @NonNull
  public final TextView itemSeasonRewardClaimable;

  @NonNull
  public final ImageView itemSeasonRewardClose;

  /**
   * Same object as rootView; bind assigns the root cast to MaterialCardView instead of searching
   * for a child.
   */
  @NonNull
  public final MaterialCardView itemSeasonRewardContainer;

  @NonNull
  public final TextView itemSeasonRewardExpires;

  @NonNull
  public final AppCompatImageView itemSeasonRewardForeground;

  @NonNull
  public final ImageView itemSeasonRewardIcon;

  @NonNull
  public final LinearLayout itemSeasonRewardInfo;

  /**
   * Typed as EnergyPriceView, so the view with this id must be that class for bind to succeed.
   */
  @NonNull
  public final EnergyPriceView itemSeasonRewardPrice;

  @NonNull
  public final TextView itemSeasonRewardSymbol;

  @NonNull
  public final TextView itemSeasonRewardText;

  @NonNull
  public final TextView itemSeasonRewardTitle;

  /**
   * Stores references only; bind has checked every argument for null before calling.
   */
  private ItemSeasonRewardsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemSeasonRewardActionTweet,
      @NonNull AppCompatImageView itemSeasonRewardBackground,
      @NonNull MewButtonView itemSeasonRewardButton, @NonNull ImageView itemSeasonRewardChevron,
      @NonNull TextView itemSeasonRewardClaimable, @NonNull ImageView itemSeasonRewardClose,
      @NonNull MaterialCardView itemSeasonRewardContainer,
      @NonNull TextView itemSeasonRewardExpires,
      @NonNull AppCompatImageView itemSeasonRewardForeground, @NonNull ImageView itemSeasonRewardIcon,
      @NonNull LinearLayout itemSeasonRewardInfo,
      @NonNull EnergyPriceView itemSeasonRewardPrice, @NonNull TextView itemSeasonRewardSymbol,
      @NonNull TextView itemSeasonRewardText, @NonNull TextView itemSeasonRewardTitle) {
    this.rootView = rootView;
    this.itemSeasonRewardActionTweet = itemSeasonRewardActionTweet;
    this.itemSeasonRewardBackground = itemSeasonRewardBackground;
    this.itemSeasonRewardButton = itemSeasonRewardButton;
    this.itemSeasonRewardChevron = itemSeasonRewardChevron;
    this.itemSeasonRewardClaimable = itemSeasonRewardClaimable;
    this.itemSeasonRewardClose = itemSeasonRewardClose;
    this.itemSeasonRewardContainer = itemSeasonRewardContainer;
    this.itemSeasonRewardExpires = itemSeasonRewardExpires;
    this.itemSeasonRewardForeground = itemSeasonRewardForeground;
    this.itemSeasonRewardIcon = itemSeasonRewardIcon;
    this.itemSeasonRewardInfo = itemSeasonRewardInfo;
    this.itemSeasonRewardPrice = itemSeasonRewardPrice;
    this.itemSeasonRewardSymbol = itemSeasonRewardSymbol;
    this.itemSeasonRewardText = itemSeasonRewardText;
    this.itemSeasonRewardTitle = itemSeasonRewardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the card gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemSeasonRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so inflate returns the card itself; when
   * attachToParent is true the card is added afterwards, and parent must then be non-null.
   */
  @NonNull
  public static ItemSeasonRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_season_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeasonRewardsBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a break the message names the
    // view that was absent.
    int id;
    // Only a break leaves this block without returning, and that leads straight to the exception
    // below.
    missingId: {
      id = R.id.item_season_reward_action_tweet;
      ImageView itemSeasonRewardActionTweet = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardActionTweet == null) {
        break missingId;
      }

      id = R.id.item_season_reward_background;
      AppCompatImageView itemSeasonRewardBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardBackground == null) {
        break missingId;
      }

      id = R.id.item_season_reward_button;
      MewButtonView itemSeasonRewardButton = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardButton == null) {
        break missingId;
      }

      id = R.id.item_season_reward_chevron;
      ImageView itemSeasonRewardChevron = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardChevron == null) {
        break missingId;
      }

      id = R.id.item_season_reward_claimable;
      TextView itemSeasonRewardClaimable = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardClaimable == null) {
        break missingId;
      }

      id = R.id.item_season_reward_close;
      ImageView itemSeasonRewardClose = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardClose == null) {
        break missingId;
      }

      // No lookup for the container: the root is cast directly and id keeps the value from the
      // previous step. A root of another type fails here with ClassCastException, before the
      // remaining lookups run.
      MaterialCardView itemSeasonRewardContainer = (MaterialCardView) rootView;

      id = R.id.item_season_reward_expires;
      TextView itemSeasonRewardExpires = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardExpires == null) {
        break missingId;
      }

      id = R.id.item_season_reward_foreground;
      AppCompatImageView itemSeasonRewardForeground = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardForeground == null) {
        break missingId;
      }

      id = R.id.item_season_reward_icon;
      ImageView itemSeasonRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardIcon == null) {
        break missingId;
      }

      id = R.id.item_season_reward_info;
      LinearLayout itemSeasonRewardInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardInfo == null) {
        break missingId;
      }

      id = R.id.item_season_reward_price;
      EnergyPriceView itemSeasonRewardPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardPrice == null) {
        break missingId;
      }

      id = R.id.item_season_reward_symbol;
      TextView itemSeasonRewardSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardSymbol == null) {
        break missingId;
      }

      id = R.id.item_season_reward_text;
      TextView itemSeasonRewardText = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardText == null) {
        break missingId;
      }

      id = R.id.item_season_reward_title;
      TextView itemSeasonRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSeasonRewardTitle == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null; rootView and itemSeasonRewardContainer
      // receive the same reference.
      return new ItemSeasonRewardsBinding((MaterialCardView) rootView, itemSeasonRewardActionTweet,
          itemSeasonRewardBackground, itemSeasonRewardButton, itemSeasonRewardChevron,
          itemSeasonRewardClaimable, itemSeasonRewardClose, itemSeasonRewardContainer,
          itemSeasonRewardExpires, itemSeasonRewardForeground, itemSeasonRewardIcon,
          itemSeasonRewardInfo, itemSeasonRewardPrice, itemSeasonRewardSymbol, itemSeasonRewardText,
          itemSeasonRewardTitle);
    }
    // getResourceName converts the int id into its package-qualified name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so a layout missing any listed id fails on
    // its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
