/*
 * Gives typed access to the views of the fragment_energy_reactor layout, so callers do not look
 * each view up by id themselves. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each of the fifteen required child views by id and hands them all to the
 * private constructor; it can also be called on a view that was inflated elsewhere. Every field is
 * set once and is non-null, because bind throws instead of building a binding when any view is
 * absent. getRoot returns the FrameLayout that bind was given.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.feature.energy.view.EnergyReactorProgressView;
import com.ralrator.mewwalletui.feature.energy.view.ReactorCoolingView;
import com.ralrator.mewwalletui.feature.energy.view.StocksRewardEndedView;

public final class FragmentEnergyReactorBinding implements ViewBinding {
  /**
   * Root of the inflated layout. The cast in bind means a binding exists only when that root is a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field below is assigned only in the constructor. Since bind refuses to build
   * a binding with a missing view, callers can use these fields without null checks.
   */
  @NonNull
  public final AppCompatImageView energyReactorClose;

  @NonNull
  public final MewButtonView energyReactorConvert;

  @NonNull
  public final ReactorCoolingView energyReactorCooling;

  @NonNull
  public final TextView energyReactorDescription;

  @NonNull
  public final LottieAnimationView energyReactorLottie;

  @NonNull
  public final RecyclerView energyReactorNfts;

  @NonNull
  public final TextView energyReactorNftsTitle;

  @NonNull
  public final EnergyReactorProgressView energyReactorProgress;

  @NonNull
  public final MaterialCardView energyReactorRewards;

  @NonNull
  public final NestedScrollView energyReactorScroll;

  @NonNull
  public final RecyclerView energyReactorStocks;

  @NonNull
  public final StocksRewardEndedView energyReactorStocksEnded;

  @NonNull
  public final TextView energyReactorStocksTitle;

  @NonNull
  public final TextView energyReactorTitle;

  @NonNull
  public final LinearLayout energyReactorToolbar;

  /**
   * Private, so bind is the only way to create a binding. It runs no checks of its own and relies
   * on bind having resolved every view first.
   */
  private FragmentEnergyReactorBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView energyReactorClose, @NonNull MewButtonView energyReactorConvert,
      @NonNull ReactorCoolingView energyReactorCooling, @NonNull TextView energyReactorDescription,
      @NonNull LottieAnimationView energyReactorLottie, @NonNull RecyclerView energyReactorNfts,
      @NonNull TextView energyReactorNftsTitle,
      @NonNull EnergyReactorProgressView energyReactorProgress,
      @NonNull MaterialCardView energyReactorRewards, @NonNull NestedScrollView energyReactorScroll,
      @NonNull RecyclerView energyReactorStocks,
      @NonNull StocksRewardEndedView energyReactorStocksEnded,
      @NonNull TextView energyReactorStocksTitle, @NonNull TextView energyReactorTitle,
      @NonNull LinearLayout energyReactorToolbar) {
    this.rootView = rootView;
    this.energyReactorClose = energyReactorClose;
    this.energyReactorConvert = energyReactorConvert;
    this.energyReactorCooling = energyReactorCooling;
    this.energyReactorDescription = energyReactorDescription;
    this.energyReactorLottie = energyReactorLottie;
    this.energyReactorNfts = energyReactorNfts;
    this.energyReactorNftsTitle = energyReactorNftsTitle;
    this.energyReactorProgress = energyReactorProgress;
    this.energyReactorRewards = energyReactorRewards;
    this.energyReactorScroll = energyReactorScroll;
    this.energyReactorStocks = energyReactorStocks;
    this.energyReactorStocksEnded = energyReactorStocksEnded;
    this.energyReactorStocksTitle = energyReactorStocksTitle;
    this.energyReactorTitle = energyReactorTitle;
    this.energyReactorToolbar = energyReactorToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view bind received, typed as FrameLayout instead of the plain View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentEnergyReactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container. Use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyReactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout root
    // itself rather than the parent. A non-null parent is still used to build layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.fragment_energy_reactor, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    // Delegates the lookups to bind, so a layout missing any required view fails here as well.
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyReactorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block is the single exit for failures, because each lookup stores its id before
    // searching. For example, if both the close icon and the toolbar are absent, the first check
    // breaks, and the error names energy_reactor_close rather than the toolbar.
    missingId: {
      id = R.id.energy_reactor_close;
      // findChildViewById returns null instead of throwing when the id is not found under
      // rootView, which is why every lookup is followed by a null check.
      AppCompatImageView energyReactorClose = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorClose == null) {
        break missingId;
      }

      id = R.id.energy_reactor_convert;
      MewButtonView energyReactorConvert = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorConvert == null) {
        break missingId;
      }

      id = R.id.energy_reactor_cooling;
      ReactorCoolingView energyReactorCooling = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorCooling == null) {
        break missingId;
      }

      id = R.id.energy_reactor_description;
      TextView energyReactorDescription = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorDescription == null) {
        break missingId;
      }

      id = R.id.energy_reactor_lottie;
      LottieAnimationView energyReactorLottie = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorLottie == null) {
        break missingId;
      }

      id = R.id.energy_reactor_nfts;
      RecyclerView energyReactorNfts = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorNfts == null) {
        break missingId;
      }

      id = R.id.energy_reactor_nfts_title;
      TextView energyReactorNftsTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorNftsTitle == null) {
        break missingId;
      }

      id = R.id.energy_reactor_progress;
      EnergyReactorProgressView energyReactorProgress = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorProgress == null) {
        break missingId;
      }

      id = R.id.energy_reactor_rewards;
      MaterialCardView energyReactorRewards = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorRewards == null) {
        break missingId;
      }

      id = R.id.energy_reactor_scroll;
      NestedScrollView energyReactorScroll = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorScroll == null) {
        break missingId;
      }

      id = R.id.energy_reactor_stocks;
      RecyclerView energyReactorStocks = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorStocks == null) {
        break missingId;
      }

      id = R.id.energy_reactor_stocks_ended;
      StocksRewardEndedView energyReactorStocksEnded = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorStocksEnded == null) {
        break missingId;
      }

      id = R.id.energy_reactor_stocks_title;
      TextView energyReactorStocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorStocksTitle == null) {
        break missingId;
      }

      id = R.id.energy_reactor_title;
      TextView energyReactorTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorTitle == null) {
        break missingId;
      }

      id = R.id.energy_reactor_toolbar;
      LinearLayout energyReactorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (energyReactorToolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if
      // bind was called on a root that is not a FrameLayout.
      return new FragmentEnergyReactorBinding((FrameLayout) rootView, energyReactorClose,
          energyReactorConvert, energyReactorCooling, energyReactorDescription, energyReactorLottie,
          energyReactorNfts, energyReactorNftsTitle, energyReactorProgress, energyReactorRewards,
          energyReactorScroll, energyReactorStocks, energyReactorStocksEnded,
          energyReactorStocksTitle, energyReactorTitle, energyReactorToolbar);
    }
    // Converts the numeric id into its full resource name of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked exception, so callers need no handler. A layout that lacks one of these
    // ids fails at bind time instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
