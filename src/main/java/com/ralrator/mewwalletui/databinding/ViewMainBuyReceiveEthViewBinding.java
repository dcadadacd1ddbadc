/*
 * Binds the view_main_buy_receive_eth_view layout to seven typed child views under a
 * ConstraintLayout root: two cards, their icons, two text views and a Lottie animation. Both
 * inflate overloads inflate the layout without attaching it and then hand the root to bind. bind
 * looks up every child and throws as soon as one is absent, so any binding it returns has all
 * seven fields filled.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once.
 */
public final class ViewMainBuyReceiveEthViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView mainWalletAstronautComics;

  @NonNull
  public final MaterialCardView viewMainBuyEth;

  @NonNull
  public final ImageView viewMainBuyEthIcon;

  @NonNull
  public final PrettyTextView viewMainBuyEthText;

  @NonNull
  public final LottieAnimationView viewMainBuyReceiveEthAstronaut;

  @NonNull
  public final MaterialCardView viewMainReceiveEth;

  @NonNull
  public final ImageView viewMainReceiveEthIcon;

  private ViewMainBuyReceiveEthViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView mainWalletAstronautComics,
      @NonNull MaterialCardView viewMainBuyEth, @NonNull ImageView viewMainBuyEthIcon,
      @NonNull PrettyTextView viewMainBuyEthText,
      @NonNull LottieAnimationView viewMainBuyReceiveEthAstronaut,
      @NonNull MaterialCardView viewMainReceiveEth, @NonNull ImageView viewMainReceiveEthIcon) {
    this.rootView = rootView;
    this.mainWalletAstronautComics = mainWalletAstronautComics;
    this.viewMainBuyEth = viewMainBuyEth;
    this.viewMainBuyEthIcon = viewMainBuyEthIcon;
    this.viewMainBuyEthText = viewMainBuyEthText;
    this.viewMainBuyReceiveEthAstronaut = viewMainBuyReceiveEthAstronaut;
    this.viewMainReceiveEth = viewMainReceiveEth;
    this.viewMainReceiveEthIcon = viewMainReceiveEthIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainBuyReceiveEthViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated from any container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainBuyReceiveEthViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, and the root is then added by hand with
    // addView. In that case parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.view_main_buy_receive_eth_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainBuyReceiveEthViewBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // The checks run in this order: comics text, buy card, buy icon, buy text, astronaut, receive
    // card, receive icon. For example, if both icons are missing, the buy icon is reported and the
    // lookups after it never run.
    missingId: {
      id = R.id.main_wallet_astronaut_comics;
      PrettyTextView mainWalletAstronautComics = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletAstronautComics == null) {
        break missingId;
      }

      id = R.id.view_main_buy_eth;
      MaterialCardView viewMainBuyEth = ViewBindings.findChildViewById(rootView, id);
      if (viewMainBuyEth == null) {
        break missingId;
      }

      id = R.id.view_main_buy_eth_icon;
      ImageView viewMainBuyEthIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMainBuyEthIcon == null) {
        break missingId;
      }

      id = R.id.view_main_buy_eth_text;
      PrettyTextView viewMainBuyEthText = ViewBindings.findChildViewById(rootView, id);
      if (viewMainBuyEthText == null) {
        break missingId;
      }

      id = R.id.view_main_buy_receive_eth_astronaut;
      LottieAnimationView viewMainBuyReceiveEthAstronaut = ViewBindings.findChildViewById(rootView, id);
      if (viewMainBuyReceiveEthAstronaut == null) {
        break missingId;
      }

      id = R.id.view_main_receive_eth;
      MaterialCardView viewMainReceiveEth = ViewBindings.findChildViewById(rootView, id);
      if (viewMainReceiveEth == null) {
        break missingId;
      }

      id = R.id.view_main_receive_eth_icon;
      ImageView viewMainReceiveEthIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewMainReceiveEthIcon == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ViewMainBuyReceiveEthViewBinding((ConstraintLayout) rootView,
          mainWalletAstronautComics, viewMainBuyEth, viewMainBuyEthIcon, viewMainBuyEthText,
          viewMainBuyReceiveEthAstronaut, viewMainReceiveEth, viewMainReceiveEthIcon);
    }
    // getResourceName turns the numeric id into its resource name for the message. Throwing here
    // means no partly filled binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
