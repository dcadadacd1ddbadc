/*
 * Binds the views of the fragment_energy_synthesis layout to typed final fields, so callers reach
 * each view without repeated lookups. Either inflate overload builds the view tree from that
 * layout and hands it to bind. bind can also take a tree inflated elsewhere: it looks up every
 * required child ID in a fixed order and passes the found views to the private constructor. If any
 * ID is absent, no binding is built and bind throws a NullPointerException naming that ID. The
 * object keeps no state beyond these view references and the root.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.account.view.SquareImageView;
import com.ralrator.mewwalletui.feature.energy.view.EnergyNftRarityView;
import com.ralrator.mewwalletui.feature.energy.view.EnergyReactorProgressView;

/**
 * Implements ViewBinding, so getRoot hands out the top view of the layout. All view fields are
 * final and set once, so a binding stays tied to the tree it was bound from; a new tree needs a
 * new call to bind or inflate.
 */
public final class FragmentEnergySynthesisBinding implements ViewBinding {
  /**
   * Top FrameLayout of the layout; bind casts the passed root to this type, so the layout's root
   * element must be a FrameLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field below is a required child whose type is the one bind declares for its local.
   * findChildViewById returns a generic type, so a view whose class does not match that type fails
   * with ClassCastException at its lookup in bind, not with the missing-view exception.
   */
  @NonNull
  public final TextView energySynthesisAmount;

  @NonNull
  public final MewButtonView energySynthesisClaim;

  @NonNull
  public final LinearLayout energySynthesisEnergyContainer;

  @NonNull
  public final MewButtonView energySynthesisEnergyOk;

  @NonNull
  public final TextView energySynthesisEnergyTitle;

  @NonNull
  public final MewButtonView energySynthesisLater;

  @NonNull
  public final SquareImageView energySynthesisNft;

  @NonNull
  public final MaterialCardView energySynthesisNftBox;

  @NonNull
  public final ConstraintLayout energySynthesisNftContainer;

  @NonNull
  public final AppCompatImageView energySynthesisNftMute;

  @NonNull
  public final TextView energySynthesisNftName;

  @NonNull
  public final TextView energySynthesisNftNote;

  @NonNull
  public final EnergyNftRarityView energySynthesisNftRarity;

  @NonNull
  public final TextView energySynthesisNftTitle;

  /**
   * This and the two other PlayerView fields are separate views; the binding only holds them and
   * sets up no player on any of them.
   */
  @NonNull
  public final PlayerView energySynthesisNftVideo;

  @NonNull
  public final EnergyReactorProgressView energySynthesisProgress;

  @NonNull
  public final LinearLayout energySynthesisRwaCenter;

  @NonNull
  public final MewButtonView energySynthesisRwaClaim;

  @NonNull
  public final ConstraintLayout energySynthesisRwaContainer;

  @NonNull
  public final PrettyTextView energySynthesisRwaEnergy;

  @NonNull
  public final SquareImageView energySynthesisRwaIcon;

  @NonNull
  public final MewButtonView energySynthesisRwaLater;

  @NonNull
  public final TextView energySynthesisRwaMarket;

  @NonNull
  public final TextView energySynthesisRwaName;

  @NonNull
  public final LinearLayout energySynthesisRwaNameContainer;

  @NonNull
  public final TextView energySynthesisRwaNote;

  @NonNull
  public final FrameLayout energySynthesisRwaPlayer;

  /**
   * Declared as plain View, so callers get only View methods on it and must cast for anything more
   * specific.
   */
  @NonNull
  public final View energySynthesisRwaSpace;

  @NonNull
  public final TextView energySynthesisRwaSubtitle;

  @NonNull
  public final LinearLayout energySynthesisRwaSurprise;

  @NonNull
  public final TextView energySynthesisRwaSymbol;

  @NonNull
  public final TextView energySynthesisRwaTitle;

  @NonNull
  public final Space energySynthesisRwaTitleSpace;

  @NonNull
  public final PlayerView energySynthesisRwaVideo;

  @NonNull
  public final PlayerView energySynthesisVideo;

  @NonNull
  public final ConstraintLayout energySynthesisVideoContainer;

  private FragmentEnergySynthesisBinding(@NonNull FrameLayout rootView,
      @NonNull TextView energySynthesisAmount, @NonNull MewButtonView energySynthesisClaim,
      @NonNull LinearLayout energySynthesisEnergyContainer,
      @NonNull MewButtonView energySynthesisEnergyOk, @NonNull TextView energySynthesisEnergyTitle,
      @NonNull MewButtonView energySynthesisLater, @NonNull SquareImageView energySynthesisNft,
      @NonNull MaterialCardView energySynthesisNftBox,
      @NonNull ConstraintLayout energySynthesisNftContainer,
      @NonNull AppCompatImageView energySynthesisNftMute, @NonNull TextView energySynthesisNftName,
      @NonNull TextView energySynthesisNftNote,
      @NonNull EnergyNftRarityView energySynthesisNftRarity,
      @NonNull TextView energySynthesisNftTitle, @NonNull PlayerView energySynthesisNftVideo,
      @NonNull EnergyReactorProgressView energySynthesisProgress,
      @NonNull LinearLayout energySynthesisRwaCenter,
      @NonNull MewButtonView energySynthesisRwaClaim,
      @NonNull ConstraintLayout energySynthesisRwaContainer,
      @NonNull PrettyTextView energySynthesisRwaEnergy, @NonNull SquareImageView energySynthesisRwaIcon,
      @NonNull MewButtonView energySynthesisRwaLater, @NonNull TextView energySynthesisRwaMarket,
      @NonNull TextView energySynthesisRwaName,
      @NonNull LinearLayout energySynthesisRwaNameContainer,
      @NonNull TextView energySynthesisRwaNote, @NonNull FrameLayout energySynthesisRwaPlayer,
      @NonNull View energySynthesisRwaSpace, @NonNull TextView energySynthesisRwaSubtitle,
      @NonNull LinearLayout energySynthesisRwaSurprise, @NonNull TextView energySynthesisRwaSymbol,
      @NonNull TextView energySynthesisRwaTitle, @NonNull Space energySynthesisRwaTitleSpace,
      @NonNull PlayerView energySynthesisRwaVideo, @NonNull PlayerView energySynthesisVideo,
      @NonNull ConstraintLayout energySynthesisVideoContainer) {
    // Plain assignments with no checks; validity rests on bind having found each view first.
    this.rootView = rootView;
    this.energySynthesisAmount = energySynthesisAmount;
    this.energySynthesisClaim = energySynthesisClaim;
    this.energySynthesisEnergyContainer = energySynthesisEnergyContainer;
    this.energySynthesisEnergyOk = energySynthesisEnergyOk;
    this.energySynthesisEnergyTitle = energySynthesisEnergyTitle;
    this.energySynthesisLater = energySynthesisLater;
    this.energySynthesisNft = energySynthesisNft;
    this.energySynthesisNftBox = energySynthesisNftBox;
    this.energySynthesisNftContainer = energySynthesisNftContainer;
    this.energySynthesisNftMute = energySynthesisNftMute;
    this.energySynthesisNftName = energySynthesisNftName;
    this.energySynthesisNftNote = energySynthesisNftNote;
    this.energySynthesisNftRarity = energySynthesisNftRarity;
    this.energySynthesisNftTitle = energySynthesisNftTitle;
    this.energySynthesisNftVideo = energySynthesisNftVideo;
    this.energySynthesisProgress = energySynthesisProgress;
    this.energySynthesisRwaCenter = energySynthesisRwaCenter;
    this.energySynthesisRwaClaim = energySynthesisRwaClaim;
    this.energySynthesisRwaContainer = energySynthesisRwaContainer;
    this.energySynthesisRwaEnergy = energySynthesisRwaEnergy;
    this.energySynthesisRwaIcon = energySynthesisRwaIcon;
    this.energySynthesisRwaLater = energySynthesisRwaLater;
    this.energySynthesisRwaMarket = energySynthesisRwaMarket;
    this.energySynthesisRwaName = energySynthesisRwaName;
    this.energySynthesisRwaNameContainer = energySynthesisRwaNameContainer;
    this.energySynthesisRwaNote = energySynthesisRwaNote;
    this.energySynthesisRwaPlayer = energySynthesisRwaPlayer;
    this.energySynthesisRwaSpace = energySynthesisRwaSpace;
    this.energySynthesisRwaSubtitle = energySynthesisRwaSubtitle;
    this.energySynthesisRwaSurprise = energySynthesisRwaSurprise;
    this.energySynthesisRwaSymbol = energySynthesisRwaSymbol;
    this.energySynthesisRwaTitle = energySynthesisRwaTitle;
    this.energySynthesisRwaTitleSpace = energySynthesisRwaTitleSpace;
    this.energySynthesisRwaVideo = energySynthesisRwaVideo;
    this.energySynthesisVideo = energySynthesisVideo;
    this.energySynthesisVideoContainer = energySynthesisVideoContainer;
  }

  /**
   * Returns the FrameLayout given to bind, typed narrower than ViewBinding's View return so
   * callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergySynthesisBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach. The root then gets no layout params from a parent,
    // and the caller must add it to a container for it to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergySynthesisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the value kept is the
    // layout's own root rather than parent. parent is still passed so the root gets layout params
    // built for parent's type, which keeps its layout_ attributes.
    View root = inflater.inflate(R.layout.fragment_energy_synthesis, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the root is added as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an ID is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Looks up all 36 child IDs in field order, each only after the previous one was found, and
   * builds the binding only when none is null. The labeled block lets one shared throw at the end
   * serve every lookup instead of a throw per view.
   */
  @NonNull
  public static FragmentEnergySynthesisBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's ID.
    int id;
    // The block ends in a return, so control can leave it only through a break; the code after it
    // therefore runs only when a view is missing.
    missingId: {
      id = R.id.energy_synthesis_amount;
      TextView energySynthesisAmount = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisAmount == null) {
        break missingId;
      }

      // Example: if energy_synthesis_amount is found but energy_synthesis_claim is not, id was
      // just set to R.id.energy_synthesis_claim when the break fires, so the message names that
      // ID. Later IDs are never looked up, so only the first missing view is reported even when
      // several are absent.
      id = R.id.energy_synthesis_claim;
      MewButtonView energySynthesisClaim = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisClaim == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_energy_container;
      LinearLayout energySynthesisEnergyContainer = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisEnergyContainer == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_energy_ok;
      MewButtonView energySynthesisEnergyOk = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisEnergyOk == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_energy_title;
      TextView energySynthesisEnergyTitle = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisEnergyTitle == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_later;
      MewButtonView energySynthesisLater = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisLater == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_nft;
      SquareImageView energySynthesisNft = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisNft == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_nft_box;
      MaterialCardView energySynthesisNftBox = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisNftBox == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_nft_container;
      ConstraintLayout energySynthesisNftContainer = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisNftContainer == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_nft_mute;
      AppCompatImageView energySynthesisNftMute = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisNftMute == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_nft_name;
      TextView energySynthesisNftName = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisNftName == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_nft_note;
      TextView energySynthesisNftNote = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisNftNote == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_nft_rarity;
      EnergyNftRarityView energySynthesisNftRarity = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisNftRarity == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_nft_title;
      TextView energySynthesisNftTitle = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisNftTitle == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_nft_video;
      PlayerView energySynthesisNftVideo = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisNftVideo == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_progress;
      EnergyReactorProgressView energySynthesisProgress = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisProgress == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_center;
      LinearLayout energySynthesisRwaCenter = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaCenter == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_claim;
      MewButtonView energySynthesisRwaClaim = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaClaim == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_container;
      ConstraintLayout energySynthesisRwaContainer = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaContainer == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_energy;
      PrettyTextView energySynthesisRwaEnergy = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaEnergy == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_icon;
      SquareImageView energySynthesisRwaIcon = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaIcon == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_later;
      MewButtonView energySynthesisRwaLater = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaLater == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_market;
      TextView energySynthesisRwaMarket = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaMarket == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_name;
      TextView energySynthesisRwaName = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaName == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_name_container;
      LinearLayout energySynthesisRwaNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaNameContainer == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_note;
      TextView energySynthesisRwaNote = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaNote == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_player;
      FrameLayout energySynthesisRwaPlayer = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaPlayer == null) {
        break missingId;
      }

      // Looked up as plain View to match its field, so a view of any class with this ID passes the
      // lookup.
      id = R.id.energy_synthesis_rwa_space;
      View energySynthesisRwaSpace = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaSpace == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_subtitle;
      TextView energySynthesisRwaSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaSubtitle == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_surprise;
      LinearLayout energySynthesisRwaSurprise = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaSurprise == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_symbol;
      TextView energySynthesisRwaSymbol = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaSymbol == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_title;
      TextView energySynthesisRwaTitle = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaTitle == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_title_space;
      Space energySynthesisRwaTitleSpace = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaTitleSpace == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_rwa_video;
      PlayerView energySynthesisRwaVideo = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisRwaVideo == null) {
        break missingId;
      }

      id = R.id.energy_synthesis_video;
      PlayerView energySynthesisVideo = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisVideo == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, control falls through to the return. Adding a view means a
      // new lookup step here plus a constructor parameter and an argument in matching positions.
      id = R.id.energy_synthesis_video_container;
      ConstraintLayout energySynthesisVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (energySynthesisVideoContainer == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup has passed, so a root of another type is
      // detected last, as a ClassCastException rather than the missing-view exception.
      return new FragmentEnergySynthesisBinding((FrameLayout) rootView, energySynthesisAmount,
          energySynthesisClaim, energySynthesisEnergyContainer, energySynthesisEnergyOk,
          energySynthesisEnergyTitle, energySynthesisLater, energySynthesisNft, energySynthesisNftBox,
          energySynthesisNftContainer, energySynthesisNftMute, energySynthesisNftName,
          energySynthesisNftNote, energySynthesisNftRarity, energySynthesisNftTitle,
          energySynthesisNftVideo, energySynthesisProgress, energySynthesisRwaCenter,
          energySynthesisRwaClaim, energySynthesisRwaContainer, energySynthesisRwaEnergy,
          energySynthesisRwaIcon, energySynthesisRwaLater, energySynthesisRwaMarket, energySynthesisRwaName,
          energySynthesisRwaNameContainer, energySynthesisRwaNote, energySynthesisRwaPlayer,
          energySynthesisRwaSpace, energySynthesisRwaSubtitle, energySynthesisRwaSurprise,
          energySynthesisRwaSymbol, energySynthesisRwaTitle, energySynthesisRwaTitleSpace,
          energySynthesisRwaVideo, energySynthesisVideo, energySynthesisVideoContainer);
    }
    // Reached only via break. getResourceName turns the integer ID into its full resource name
    // (package, type and entry) for the message, and throws Resources.NotFoundException if
    // rootView's resources do not contain the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The type is NullPointerException; the message prefix plus the resource name is what
    // identifies which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
