/*
 * Gives typed, non-null references to the views of the fragment_main_swap layout, so fragment code
 * can reach each child without its own findViewById calls or casts. Control runs from inflate to
 * bind to the private constructor. inflate builds the view tree from the layout resource, bind
 * looks up every required child by id under the root, and the constructor stores what bind found.
 * The object keeps no state beyond these final references and does no work after construction.
 * Because bind either finds all the views or throws, every public field of an instance holds a
 * non-null view of its declared type.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.GasStationView;

public final class FragmentMainSwapBinding implements ViewBinding {
  /**
   * The root is kept private and handed out through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout so callers can use layout-specific API without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlockchainSpinner mainSwapBlockchain;

  @NonNull
  public final NestedScrollView mainSwapContainer;

  @NonNull
  public final PrettyTextView mainSwapNotAvailable;

  @NonNull
  public final MaterialCardView swapAdsBanner;

  @NonNull
  public final PrettyTextView swapAdsBannerBody;

  @NonNull
  public final ImageView swapAdsBannerLogo;

  @NonNull
  public final PrettyTextView swapAdsBannerTitle;

  @NonNull
  public final TextView swapAdsBottomLabel;

  @NonNull
  public final MaterialCardView swapBinanceButton;

  @NonNull
  public final PrettyTextView swapBinanceDescription;

  @NonNull
  public final ImageView swapBinanceIcon;

  @NonNull
  public final PrettyTextView swapBinanceTitle;

  @NonNull
  public final MaterialCardView swapBridgeAssetsButton;

  @NonNull
  public final MaterialCardView swapBridgeAssetsButtonFullWidth;

  @NonNull
  public final PrettyTextView swapBridgeAssetsDescFullWidth;

  @NonNull
  public final ImageView swapBridgeAssetsIcon;

  @NonNull
  public final ImageView swapBridgeAssetsIconFullWidth;

  @NonNull
  public final PrettyTextView swapBridgeAssetsTitleFullWidth;

  @NonNull
  public final PrettyTextView swapBuyDescription;

  @NonNull
  public final MaterialCardView swapBuyEtherButton;

  @NonNull
  public final ImageView swapBuyIcon;

  @NonNull
  public final LinearLayout swapBuyPayments;

  @NonNull
  public final PrettyTextView swapBuyTitle;

  @NonNull
  public final GasStationView swapGasStation;

  @NonNull
  public final Guideline swapGuideline;

  @NonNull
  public final ImageView swapHistory;

  @NonNull
  public final MaterialCardView swapSellButton;

  @NonNull
  public final ImageView swapSellIcon;

  @NonNull
  public final PrettyTextView swapTitle;

  @NonNull
  public final MaterialCardView swapTokensButton;

  @NonNull
  public final PrettyTextView swapTokensDescription;

  @NonNull
  public final ImageView swapTokensIcon;

  @NonNull
  public final ProgressBar swapTokensLoading;

  @NonNull
  public final PrettyTextView swapTokensTitle;

  @NonNull
  public final ConstraintLayout swapToolbar;

  private FragmentMainSwapBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlockchainSpinner mainSwapBlockchain, @NonNull NestedScrollView mainSwapContainer,
      @NonNull PrettyTextView mainSwapNotAvailable, @NonNull MaterialCardView swapAdsBanner,
      @NonNull PrettyTextView swapAdsBannerBody, @NonNull ImageView swapAdsBannerLogo,
      @NonNull PrettyTextView swapAdsBannerTitle, @NonNull TextView swapAdsBottomLabel,
      @NonNull MaterialCardView swapBinanceButton, @NonNull PrettyTextView swapBinanceDescription,
      @NonNull ImageView swapBinanceIcon, @NonNull PrettyTextView swapBinanceTitle,
      @NonNull MaterialCardView swapBridgeAssetsButton,
      @NonNull MaterialCardView swapBridgeAssetsButtonFullWidth,
      @NonNull PrettyTextView swapBridgeAssetsDescFullWidth,
      @NonNull ImageView swapBridgeAssetsIcon, @NonNull ImageView swapBridgeAssetsIconFullWidth,
      @NonNull PrettyTextView swapBridgeAssetsTitleFullWidth,
      @NonNull PrettyTextView swapBuyDescription, @NonNull MaterialCardView swapBuyEtherButton,
      @NonNull ImageView swapBuyIcon, @NonNull LinearLayout swapBuyPayments,
      @NonNull PrettyTextView swapBuyTitle, @NonNull GasStationView swapGasStation,
      @NonNull Guideline swapGuideline, @NonNull ImageView swapHistory,
      @NonNull MaterialCardView swapSellButton, @NonNull ImageView swapSellIcon,
      @NonNull PrettyTextView swapTitle, @NonNull MaterialCardView swapTokensButton,
      @NonNull PrettyTextView swapTokensDescription, @NonNull ImageView swapTokensIcon,
      @NonNull ProgressBar swapTokensLoading, @NonNull PrettyTextView swapTokensTitle,
      @NonNull ConstraintLayout swapToolbar) {
    this.rootView = rootView;
    this.mainSwapBlockchain = mainSwapBlockchain;
    this.mainSwapContainer = mainSwapContainer;
    this.mainSwapNotAvailable = mainSwapNotAvailable;
    this.swapAdsBanner = swapAdsBanner;
    this.swapAdsBannerBody = swapAdsBannerBody;
    this.swapAdsBannerLogo = swapAdsBannerLogo;
    this.swapAdsBannerTitle = swapAdsBannerTitle;
    this.swapAdsBottomLabel = swapAdsBottomLabel;
    this.swapBinanceButton = swapBinanceButton;
    this.swapBinanceDescription = swapBinanceDescription;
    this.swapBinanceIcon = swapBinanceIcon;
    this.swapBinanceTitle = swapBinanceTitle;
    this.swapBridgeAssetsButton = swapBridgeAssetsButton;
    this.swapBridgeAssetsButtonFullWidth = swapBridgeAssetsButtonFullWidth;
    this.swapBridgeAssetsDescFullWidth = swapBridgeAssetsDescFullWidth;
    this.swapBridgeAssetsIcon = swapBridgeAssetsIcon;
    this.swapBridgeAssetsIconFullWidth = swapBridgeAssetsIconFullWidth;
    this.swapBridgeAssetsTitleFullWidth = swapBridgeAssetsTitleFullWidth;
    this.swapBuyDescription = swapBuyDescription;
    this.swapBuyEtherButton = swapBuyEtherButton;
    this.swapBuyIcon = swapBuyIcon;
    this.swapBuyPayments = swapBuyPayments;
    this.swapBuyTitle = swapBuyTitle;
    this.swapGasStation = swapGasStation;
    this.swapGuideline = swapGuideline;
    this.swapHistory = swapHistory;
    this.swapSellButton = swapSellButton;
    this.swapSellIcon = swapSellIcon;
    this.swapTitle = swapTitle;
    this.swapTokensButton = swapTokensButton;
    this.swapTokensDescription = swapTokensDescription;
    this.swapTokensIcon = swapTokensIcon;
    this.swapTokensLoading = swapTokensLoading;
    this.swapTokensTitle = swapTokensTitle;
    this.swapToolbar = swapToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object that was passed to bind, now typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentMainSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams, so the
    // root's layout_ attributes from the XML are not turned into LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because it is
   * dereferenced directly to add the view.
   */
  @NonNull
  public static FragmentMainSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asks for attachment; parent
    // is passed only so it can produce LayoutParams for the root from the XML. An attaching
    // inflate would return the parent instead of the layout root, so attaching by hand below keeps
    // the view handed to bind the layout's own root.
    View root = inflater.inflate(R.layout.fragment_main_swap, parent, false);
    // Attachment happens before bind, so if bind throws for a missing view, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only ones created by inflate. Every
   * child is required: the method never returns null, and a failed lookup ends in an exception
   * instead.
   */
  @NonNull
  public static FragmentMainSwapBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labeled block lets every failed check jump straight to the error path with break, while
    // success returns from inside. id always holds the id being tried, so after a break it names
    // the view that was not found. For example, if swap_gas_station were absent, the checks
    // through swap_buy_title pass, id becomes R.id.swap_gas_station, the lookup returns null, and
    // that id is reported. The local variable missingId below does not clash with this label,
    // since Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.main_swap_blockchain;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view with this id but of another class causes a ClassCastException here, not
      // a null, and never reaches the missing-id message.
      BlockchainSpinner mainSwapBlockchain = ViewBindings.findChildViewById(rootView, id);
      if (mainSwapBlockchain == null) {
        break missingId;
      }

      id = R.id.main_swap_container;
      NestedScrollView mainSwapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainSwapContainer == null) {
        break missingId;
      }

      id = R.id.main_swap_not_available;
      PrettyTextView mainSwapNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (mainSwapNotAvailable == null) {
        break missingId;
      }

      id = R.id.swap_ads_banner;
      MaterialCardView swapAdsBanner = ViewBindings.findChildViewById(rootView, id);
      if (swapAdsBanner == null) {
        break missingId;
      }

      id = R.id.swap_ads_banner_body;
      PrettyTextView swapAdsBannerBody = ViewBindings.findChildViewById(rootView, id);
      if (swapAdsBannerBody == null) {
        break missingId;
      }

      id = R.id.swap_ads_banner_logo;
      ImageView swapAdsBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (swapAdsBannerLogo == null) {
        break missingId;
      }

      id = R.id.swap_ads_banner_title;
      PrettyTextView swapAdsBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapAdsBannerTitle == null) {
        break missingId;
      }

      id = R.id.swap_ads_bottom_label;
      TextView swapAdsBottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (swapAdsBottomLabel == null) {
        break missingId;
      }

      id = R.id.swap_binance_button;
      MaterialCardView swapBinanceButton = ViewBindings.findChildViewById(rootView, id);
      if (swapBinanceButton == null) {
        break missingId;
      }

      id = R.id.swap_binance_description;
      PrettyTextView swapBinanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (swapBinanceDescription == null) {
        break missingId;
      }

      id = R.id.swap_binance_icon;
      ImageView swapBinanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapBinanceIcon == null) {
        break missingId;
      }

      id = R.id.swap_binance_title;
      PrettyTextView swapBinanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapBinanceTitle == null) {
        break missingId;
      }

      id = R.id.swap_bridge_assets_button;
      MaterialCardView swapBridgeAssetsButton = ViewBindings.findChildViewById(rootView, id);
      if (swapBridgeAssetsButton == null) {
        break missingId;
      }

      // The full-width bridge-assets card, icon, title and description have their own ids,
      // separate from the regular bridge-assets card and icon. Both sets must exist in the layout
      // at once for bind to succeed.
      id = R.id.swap_bridge_assets_button_full_width;
      MaterialCardView swapBridgeAssetsButtonFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (swapBridgeAssetsButtonFullWidth == null) {
        break missingId;
      }

      id = R.id.swap_bridge_assets_desc_full_width;
      PrettyTextView swapBridgeAssetsDescFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (swapBridgeAssetsDescFullWidth == null) {
        break missingId;
      }

      id = R.id.swap_bridge_assets_icon;
      ImageView swapBridgeAssetsIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapBridgeAssetsIcon == null) {
        break missingId;
      }

      id = R.id.swap_bridge_assets_icon_full_width;
      ImageView swapBridgeAssetsIconFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (swapBridgeAssetsIconFullWidth == null) {
        break missingId;
      }

      id = R.id.swap_bridge_assets_title_full_width;
      PrettyTextView swapBridgeAssetsTitleFullWidth = ViewBindings.findChildViewById(rootView, id);
      if (swapBridgeAssetsTitleFullWidth == null) {
        break missingId;
      }

      id = R.id.swap_buy_description;
      PrettyTextView swapBuyDescription = ViewBindings.findChildViewById(rootView, id);
      if (swapBuyDescription == null) {
        break missingId;
      }

      id = R.id.swap_buy_ether_button;
      MaterialCardView swapBuyEtherButton = ViewBindings.findChildViewById(rootView, id);
      if (swapBuyEtherButton == null) {
        break missingId;
      }

      id = R.id.swap_buy_icon;
      ImageView swapBuyIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapBuyIcon == null) {
        break missingId;
      }

      id = R.id.swap_buy_payments;
      LinearLayout swapBuyPayments = ViewBindings.findChildViewById(rootView, id);
      if (swapBuyPayments == null) {
        break missingId;
      }

      id = R.id.swap_buy_title;
      PrettyTextView swapBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapBuyTitle == null) {
        break missingId;
      }

      id = R.id.swap_gas_station;
      GasStationView swapGasStation = ViewBindings.findChildViewById(rootView, id);
      if (swapGasStation == null) {
        break missingId;
      }

      // A Guideline is looked up like any other view, so the layout must give it this id even
      // though it only serves as a positioning reference for other constraints.
      id = R.id.swap_guideline;
      Guideline swapGuideline = ViewBindings.findChildViewById(rootView, id);
      if (swapGuideline == null) {
        break missingId;
      }

      id = R.id.swap_history;
      ImageView swapHistory = ViewBindings.findChildViewById(rootView, id);
      if (swapHistory == null) {
        break missingId;
      }

      id = R.id.swap_sell_button;
      MaterialCardView swapSellButton = ViewBindings.findChildViewById(rootView, id);
      if (swapSellButton == null) {
        break missingId;
      }

      id = R.id.swap_sell_icon;
      ImageView swapSellIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapSellIcon == null) {
        break missingId;
      }

      id = R.id.swap_title;
      PrettyTextView swapTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapTitle == null) {
        break missingId;
      }

      id = R.id.swap_tokens_button;
      MaterialCardView swapTokensButton = ViewBindings.findChildViewById(rootView, id);
      if (swapTokensButton == null) {
        break missingId;
      }

      id = R.id.swap_tokens_description;
      PrettyTextView swapTokensDescription = ViewBindings.findChildViewById(rootView, id);
      if (swapTokensDescription == null) {
        break missingId;
      }

      id = R.id.swap_tokens_icon;
      ImageView swapTokensIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapTokensIcon == null) {
        break missingId;
      }

      id = R.id.swap_tokens_loading;
      ProgressBar swapTokensLoading = ViewBindings.findChildViewById(rootView, id);
      if (swapTokensLoading == null) {
        break missingId;
      }

      id = R.id.swap_tokens_title;
      PrettyTextView swapTokensTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapTokensTitle == null) {
        break missingId;
      }

      // Only when this final lookup succeeds is every local non-null, which is what allows the
      // constructor call below.
      id = R.id.swap_toolbar;
      ConstraintLayout swapToolbar = ViewBindings.findChildViewById(rootView, id);
      if (swapToolbar == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast directly. A root of any other class
      // therefore fails with ClassCastException here, after all the child lookups have passed,
      // rather than with the missing-view message.
      return new FragmentMainSwapBinding((ConstraintLayout) rootView, mainSwapBlockchain,
          mainSwapContainer, mainSwapNotAvailable, swapAdsBanner, swapAdsBannerBody,
          swapAdsBannerLogo, swapAdsBannerTitle, swapAdsBottomLabel, swapBinanceButton,
          swapBinanceDescription, swapBinanceIcon, swapBinanceTitle, swapBridgeAssetsButton,
          swapBridgeAssetsButtonFullWidth, swapBridgeAssetsDescFullWidth, swapBridgeAssetsIcon,
          swapBridgeAssetsIconFullWidth, swapBridgeAssetsTitleFullWidth, swapBuyDescription,
          swapBuyEtherButton, swapBuyIcon, swapBuyPayments, swapBuyTitle, swapGasStation,
          swapGuideline, swapHistory, swapSellButton, swapSellIcon, swapTitle, swapTokensButton,
          swapTokensDescription, swapTokensIcon, swapTokensLoading, swapTokensTitle, swapToolbar);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, so the
    // message identifies the view by name instead of by an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown to keep the @NonNull contract: callers get a failure at
    // bind time instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
