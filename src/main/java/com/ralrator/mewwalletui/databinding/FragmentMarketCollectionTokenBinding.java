/*
 * Turns the inflated fragment_market_collection_token layout into one object that holds a typed
 * reference to each ID'd view listed here, so screen code can reach them without doing its own
 * lookups. Data moves one way. inflate reads the layout resource and hands the root View to bind.
 * bind looks up each child by ID, checks it for null and casts it, and only when all are found
 * passes them to the private constructor, which stores them in final fields. A missing view stops
 * the walk at the first gap and throws, naming that ID. The three swap buttons are stored as their
 * own LayoutSwapButtonBinding objects rather than as views.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.account.view.AccountDetailsButtonView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;
import com.ralrator.mewwalletui.feature.main.view.LockableNestedScrollView;
import com.ralrator.mewwalletui.feature.market.chart.ChartTimeScaleView;
import com.ralrator.mewwalletui.feature.market.chart.PriceHistoryChartView;
import com.ralrator.mewwalletui.feature.market.chart.VolumeHistoryChartView;
import com.ralrator.mewwalletui.feature.market.view.SelectTimeIntervalView;

/**
 * Instances come only from bind, since the constructor is private; both inflate methods end by
 * calling bind. Every public field is final and annotated NonNull, and that holds because bind
 * throws before construction if any lookup returns null.
 */
public final class FragmentMarketCollectionTokenBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers reach the root through the ViewBinding
   * override rather than a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind casts the view found under R.id.mct_actions to AccountDetailsButtonView, so a view of
   * another class under that ID fails with ClassCastException rather than with the missing-view
   * error.
   */
  @NonNull
  public final AccountDetailsButtonView mctActions;

  /**
   * A ComposeView hosts Jetpack Compose content; nothing in this class sets that content, so
   * callers must do it themselves.
   */
  @NonNull
  public final ComposeView mctAvailableNetworks;

  @NonNull
  public final ImageView mctBack;

  @NonNull
  public final MaterialCardView mctBalanceAccountCard;

  @NonNull
  public final PrettyTextView mctBalanceAccountCardAddress;

  @NonNull
  public final AppCompatImageView mctBalanceAccountCardBg;

  @NonNull
  public final TokenAmountView mctBalanceAmount;

  @NonNull
  public final ConstraintLayout mctBalanceContainer;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view class the layout
   * declares under this ID.
   */
  @NonNull
  public final View mctBalanceContainerBottom;

  @NonNull
  public final PrettyTextView mctBalanceFiat;

  /**
   * A RecyclerView; this class sets no adapter or layout manager on it, so callers must supply
   * both before it shows items.
   */
  @NonNull
  public final RecyclerView mctBalanceList;

  @NonNull
  public final PrettyTextView mctBalanceTitle;

  /**
   * Holds a nested LayoutSwapButtonBinding rather than the button view: bind finds the view with
   * ID mct_button_swap_account and wraps it, so callers go through that binding's members instead
   * of a raw view.
   */
  @NonNull
  public final LayoutSwapButtonBinding mctButtonSwapAccount;

  /**
   * Same wrapping as mctButtonSwapAccount, built from the view under mct_button_swap_default; each
   * of the three swap bindings is a separate object tied to its own view.
   */
  @NonNull
  public final LayoutSwapButtonBinding mctButtonSwapDefault;

  @NonNull
  public final LayoutSwapButtonBinding mctButtonSwapMarket;

  @NonNull
  public final PrettyTextView mctChangeBig;

  @NonNull
  public final ConstraintLayout mctChartContainer;

  @NonNull
  public final MaterialCardView mctChartLabelMax;

  @NonNull
  public final PrettyTextView mctChartLabelMaxText;

  @NonNull
  public final MaterialCardView mctChartLabelMin;

  @NonNull
  public final PrettyTextView mctChartLabelMinText;

  /**
   * Typed as the platform TextView, not PrettyTextView like most text fields here, so only
   * TextView members are available through this field.
   */
  @NonNull
  public final TextView mctChartNoData;

  @NonNull
  public final View mctChartPointer;

  @NonNull
  public final FrameLayout mctChartPointerLabel;

  @NonNull
  public final PrettyTextView mctChartPointerLabelText;

  @NonNull
  public final PrettyTextView mctChartPointerTime;

  @NonNull
  public final ChartTimeScaleView mctChartTimeScale;

  @NonNull
  public final MaterialCardView mctCoingeckoButton;

  @NonNull
  public final PrettyTextView mctDescription;

  @NonNull
  public final LinearLayout mctDescriptionContainer;

  @NonNull
  public final PrettyTextView mctDescriptionShowMore;

  @NonNull
  public final PrettyTextView mctDescriptionTitle;

  @NonNull
  public final View mctDivider;

  @NonNull
  public final ImageView mctFavorites;

  /**
   * mctHide and the fields mctHideDivider, mctHideIcon, mctHideMode and mctHideText are
   * independent references found by separate IDs; this class does not link them or set any state
   * between them.
   */
  @NonNull
  public final LinearLayout mctHide;

  @NonNull
  public final View mctHideDivider;

  @NonNull
  public final ImageView mctHideIcon;

  @NonNull
  public final PrettyTextView mctHideMode;

  @NonNull
  public final PrettyTextView mctHideText;

  @NonNull
  public final SelectTimeIntervalView mctInterval;

  /**
   * mctLoading and mctPageLoading are two separate ProgressBar instances under different IDs;
   * changing the visibility of one does nothing to the other.
   */
  @NonNull
  public final ProgressBar mctLoading;

  @NonNull
  public final TokenLogoView mctLogo;

  @NonNull
  public final PrettyTextView mctMarketCapLabel;

  @NonNull
  public final PrettyTextView mctMarketCapText;

  @NonNull
  public final TextView mctName;

  @NonNull
  public final LinearLayout mctNoInfo;

  /**
   * A ConstraintLayout Guideline is a layout aid that positions siblings and is not drawn; holding
   * a reference lets code move it at runtime, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline mctOhlcCol2Start;

  @NonNull
  public final PrettyTextView mctOhlcHighLabel;

  @NonNull
  public final PrettyTextView mctOhlcHighValue;

  @NonNull
  public final PrettyTextView mctOhlcLowLabel;

  @NonNull
  public final PrettyTextView mctOhlcLowValue;

  @NonNull
  public final PrettyTextView mctOhlcOpenLabel;

  @NonNull
  public final PrettyTextView mctOhlcOpenValue;

  @NonNull
  public final Guideline mctOhlcRowsCol2;

  @NonNull
  public final PrettyTextView mctOhlcUnderlyingHeader;

  @NonNull
  public final PrettyTextView mctOhlcUnderlyingHighLabel;

  @NonNull
  public final PrettyTextView mctOhlcUnderlyingHighValue;

  @NonNull
  public final PrettyTextView mctOhlcUnderlyingLowLabel;

  @NonNull
  public final PrettyTextView mctOhlcUnderlyingLowValue;

  @NonNull
  public final PrettyTextView mctOhlcUnderlyingOpenLabel;

  @NonNull
  public final PrettyTextView mctOhlcUnderlyingOpenValue;

  @NonNull
  public final ProgressBar mctPageLoading;

  @NonNull
  public final PrettyTextView mctPriceBig;

  /**
   * mctPriceChart and mctPriceChartMarker are distinct views of the same PriceHistoryChartView
   * class, filled from different IDs; swapping them at the constructor call would still compile
   * and wire each field to the other view.
   */
  @NonNull
  public final PriceHistoryChartView mctPriceChart;

  @NonNull
  public final PriceHistoryChartView mctPriceChartMarker;

  @NonNull
  public final LinearLayout mctPriceHeader;

  /**
   * bind casts the view under mct_scroll to LockableNestedScrollView, so the layout must declare
   * that class or a subclass there, or binding fails with ClassCastException.
   */
  @NonNull
  public final LockableNestedScrollView mctScroll;

  /**
   * mctStatisticsContainer (a LinearLayout) and mctStatsContainer (a ConstraintLayout) are
   * different views of different types despite their similar names; mctUnderlyingStatsContainer is
   * a third, separate one.
   */
  @NonNull
  public final LinearLayout mctStatisticsContainer;

  @NonNull
  public final ConstraintLayout mctStatsContainer;

  @NonNull
  public final Guideline mctStatsGuideline;

  @NonNull
  public final PrettyTextView mctSupplyLabel;

  @NonNull
  public final PrettyTextView mctSupplyText;

  @NonNull
  public final TextView mctSymbol;

  @NonNull
  public final ConstraintLayout mctToolbarSmall;

  @NonNull
  public final PrettyTextView mctTotalSupplyLabel;

  @NonNull
  public final PrettyTextView mctTotalSupplyText;

  /**
   * Another ComposeView, independent of mctAvailableNetworks; its content, too, is left for
   * callers to set.
   */
  @NonNull
  public final ComposeView mctTradeHoldBanner;

  @NonNull
  public final PrettyTextView mctUnavailableRegion;

  @NonNull
  public final PrettyTextView mctUnderlyingAvgVolLabel;

  @NonNull
  public final PrettyTextView mctUnderlyingAvgVolValue;

  @NonNull
  public final PrettyTextView mctUnderlyingMarketCapLabel;

  @NonNull
  public final PrettyTextView mctUnderlyingMarketCapValue;

  @NonNull
  public final LinearLayout mctUnderlyingStatsContainer;

  @NonNull
  public final PrettyTextView mctUnderlyingVolumeLabel;

  @NonNull
  public final PrettyTextView mctUnderlyingVolumeValue;

  @NonNull
  public final VolumeHistoryChartView mctVolumeChart;

  @NonNull
  public final PrettyTextView mctVolumeLabel;

  @NonNull
  public final PrettyTextView mctVolumeText;

  /**
   * Parameters follow the field order. Because most of them share the type PrettyTextView, an
   * argument placed in the wrong slot at the call in bind still compiles but binds a field to the
   * wrong view. A new view therefore needs matching positions in the fields, in this parameter
   * list, in the assignments and at that call.
   */
  private FragmentMarketCollectionTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountDetailsButtonView mctActions, @NonNull ComposeView mctAvailableNetworks,
      @NonNull ImageView mctBack, @NonNull MaterialCardView mctBalanceAccountCard,
      @NonNull PrettyTextView mctBalanceAccountCardAddress,
      @NonNull AppCompatImageView mctBalanceAccountCardBg, @NonNull TokenAmountView mctBalanceAmount,
      @NonNull ConstraintLayout mctBalanceContainer, @NonNull View mctBalanceContainerBottom,
      @NonNull PrettyTextView mctBalanceFiat, @NonNull RecyclerView mctBalanceList,
      @NonNull PrettyTextView mctBalanceTitle, @NonNull LayoutSwapButtonBinding mctButtonSwapAccount,
      @NonNull LayoutSwapButtonBinding mctButtonSwapDefault,
      @NonNull LayoutSwapButtonBinding mctButtonSwapMarket, @NonNull PrettyTextView mctChangeBig,
      @NonNull ConstraintLayout mctChartContainer, @NonNull MaterialCardView mctChartLabelMax,
      @NonNull PrettyTextView mctChartLabelMaxText, @NonNull MaterialCardView mctChartLabelMin,
      @NonNull PrettyTextView mctChartLabelMinText, @NonNull TextView mctChartNoData,
      @NonNull View mctChartPointer, @NonNull FrameLayout mctChartPointerLabel,
      @NonNull PrettyTextView mctChartPointerLabelText, @NonNull PrettyTextView mctChartPointerTime,
      @NonNull ChartTimeScaleView mctChartTimeScale,
      @NonNull MaterialCardView mctCoingeckoButton, @NonNull PrettyTextView mctDescription,
      @NonNull LinearLayout mctDescriptionContainer,
      @NonNull PrettyTextView mctDescriptionShowMore, @NonNull PrettyTextView mctDescriptionTitle,
      @NonNull View mctDivider, @NonNull ImageView mctFavorites, @NonNull LinearLayout mctHide,
      @NonNull View mctHideDivider, @NonNull ImageView mctHideIcon,
      @NonNull PrettyTextView mctHideMode, @NonNull PrettyTextView mctHideText,
      @NonNull SelectTimeIntervalView mctInterval, @NonNull ProgressBar mctLoading,
      @NonNull TokenLogoView mctLogo, @NonNull PrettyTextView mctMarketCapLabel,
      @NonNull PrettyTextView mctMarketCapText, @NonNull TextView mctName,
      @NonNull LinearLayout mctNoInfo, @NonNull Guideline mctOhlcCol2Start,
      @NonNull PrettyTextView mctOhlcHighLabel, @NonNull PrettyTextView mctOhlcHighValue,
      @NonNull PrettyTextView mctOhlcLowLabel, @NonNull PrettyTextView mctOhlcLowValue,
      @NonNull PrettyTextView mctOhlcOpenLabel, @NonNull PrettyTextView mctOhlcOpenValue,
      @NonNull Guideline mctOhlcRowsCol2, @NonNull PrettyTextView mctOhlcUnderlyingHeader,
      @NonNull PrettyTextView mctOhlcUnderlyingHighLabel,
      @NonNull PrettyTextView mctOhlcUnderlyingHighValue,
      @NonNull PrettyTextView mctOhlcUnderlyingLowLabel,
      @NonNull PrettyTextView mctOhlcUnderlyingLowValue,
      @NonNull PrettyTextView mctOhlcUnderlyingOpenLabel,
      @NonNull PrettyTextView mctOhlcUnderlyingOpenValue, @NonNull ProgressBar mctPageLoading,
      @NonNull PrettyTextView mctPriceBig, @NonNull PriceHistoryChartView mctPriceChart,
      @NonNull PriceHistoryChartView mctPriceChartMarker, @NonNull LinearLayout mctPriceHeader,
      @NonNull LockableNestedScrollView mctScroll,
      @NonNull LinearLayout mctStatisticsContainer,
      @NonNull ConstraintLayout mctStatsContainer, @NonNull Guideline mctStatsGuideline,
      @NonNull PrettyTextView mctSupplyLabel, @NonNull PrettyTextView mctSupplyText,
      @NonNull TextView mctSymbol, @NonNull ConstraintLayout mctToolbarSmall,
      @NonNull PrettyTextView mctTotalSupplyLabel, @NonNull PrettyTextView mctTotalSupplyText,
      @NonNull ComposeView mctTradeHoldBanner, @NonNull PrettyTextView mctUnavailableRegion,
      @NonNull PrettyTextView mctUnderlyingAvgVolLabel,
      @NonNull PrettyTextView mctUnderlyingAvgVolValue,
      @NonNull PrettyTextView mctUnderlyingMarketCapLabel,
      @NonNull PrettyTextView mctUnderlyingMarketCapValue,
      @NonNull LinearLayout mctUnderlyingStatsContainer,
      @NonNull PrettyTextView mctUnderlyingVolumeLabel,
      @NonNull PrettyTextView mctUnderlyingVolumeValue,
      @NonNull VolumeHistoryChartView mctVolumeChart, @NonNull PrettyTextView mctVolumeLabel,
      @NonNull PrettyTextView mctVolumeText) {
    // Keeps the root that getRoot returns; the assignments after it copy each argument into its
    // same-named field without checks, relying on bind having already rejected nulls.
    this.rootView = rootView;
    this.mctActions = mctActions;
    this.mctAvailableNetworks = mctAvailableNetworks;
    this.mctBack = mctBack;
    this.mctBalanceAccountCard = mctBalanceAccountCard;
    this.mctBalanceAccountCardAddress = mctBalanceAccountCardAddress;
    this.mctBalanceAccountCardBg = mctBalanceAccountCardBg;
    this.mctBalanceAmount = mctBalanceAmount;
    this.mctBalanceContainer = mctBalanceContainer;
    this.mctBalanceContainerBottom = mctBalanceContainerBottom;
    this.mctBalanceFiat = mctBalanceFiat;
    this.mctBalanceList = mctBalanceList;
    this.mctBalanceTitle = mctBalanceTitle;
    // These three receive the LayoutSwapButtonBinding objects built in bind, not the views found
    // under the swap button IDs.
    this.mctButtonSwapAccount = mctButtonSwapAccount;
    this.mctButtonSwapDefault = mctButtonSwapDefault;
    this.mctButtonSwapMarket = mctButtonSwapMarket;
    this.mctChangeBig = mctChangeBig;
    this.mctChartContainer = mctChartContainer;
    this.mctChartLabelMax = mctChartLabelMax;
    this.mctChartLabelMaxText = mctChartLabelMaxText;
    this.mctChartLabelMin = mctChartLabelMin;
    this.mctChartLabelMinText = mctChartLabelMinText;
    this.mctChartNoData = mctChartNoData;
    this.mctChartPointer = mctChartPointer;
    this.mctChartPointerLabel = mctChartPointerLabel;
    this.mctChartPointerLabelText = mctChartPointerLabelText;
    this.mctChartPointerTime = mctChartPointerTime;
    this.mctChartTimeScale = mctChartTimeScale;
    this.mctCoingeckoButton = mctCoingeckoButton;
    this.mctDescription = mctDescription;
    this.mctDescriptionContainer = mctDescriptionContainer;
    this.mctDescriptionShowMore = mctDescriptionShowMore;
    this.mctDescriptionTitle = mctDescriptionTitle;
    this.mctDivider = mctDivider;
    this.mctFavorites = mctFavorites;
    this.mctHide = mctHide;
    this.mctHideDivider = mctHideDivider;
    this.mctHideIcon = mctHideIcon;
    this.mctHideMode = mctHideMode;
    this.mctHideText = mctHideText;
    this.mctInterval = mctInterval;
    this.mctLoading = mctLoading;
    this.mctLogo = mctLogo;
    this.mctMarketCapLabel = mctMarketCapLabel;
    this.mctMarketCapText = mctMarketCapText;
    this.mctName = mctName;
    this.mctNoInfo = mctNoInfo;
    this.mctOhlcCol2Start = mctOhlcCol2Start;
    this.mctOhlcHighLabel = mctOhlcHighLabel;
    this.mctOhlcHighValue = mctOhlcHighValue;
    this.mctOhlcLowLabel = mctOhlcLowLabel;
    this.mctOhlcLowValue = mctOhlcLowValue;
    this.mctOhlcOpenLabel = mctOhlcOpenLabel;
    this.mctOhlcOpenValue = mctOhlcOpenValue;
    this.mctOhlcRowsCol2 = mctOhlcRowsCol2;
    this.mctOhlcUnderlyingHeader = mctOhlcUnderlyingHeader;
    this.mctOhlcUnderlyingHighLabel = mctOhlcUnderlyingHighLabel;
    this.mctOhlcUnderlyingHighValue = mctOhlcUnderlyingHighValue;
    this.mctOhlcUnderlyingLowLabel = mctOhlcUnderlyingLowLabel;
    this.mctOhlcUnderlyingLowValue = mctOhlcUnderlyingLowValue;
    this.mctOhlcUnderlyingOpenLabel = mctOhlcUnderlyingOpenLabel;
    this.mctOhlcUnderlyingOpenValue = mctOhlcUnderlyingOpenValue;
    this.mctPageLoading = mctPageLoading;
    this.mctPriceBig = mctPriceBig;
    // The price chart and its marker arrive as adjacent arguments of one type; keep this pair in
    // the same order as the call in bind.
    this.mctPriceChart = mctPriceChart;
    this.mctPriceChartMarker = mctPriceChartMarker;
    this.mctPriceHeader = mctPriceHeader;
    this.mctScroll = mctScroll;
    this.mctStatisticsContainer = mctStatisticsContainer;
    this.mctStatsContainer = mctStatsContainer;
    this.mctStatsGuideline = mctStatsGuideline;
    this.mctSupplyLabel = mctSupplyLabel;
    this.mctSupplyText = mctSupplyText;
    this.mctSymbol = mctSymbol;
    this.mctToolbarSmall = mctToolbarSmall;
    this.mctTotalSupplyLabel = mctTotalSupplyLabel;
    this.mctTotalSupplyText = mctTotalSupplyText;
    this.mctTradeHoldBanner = mctTradeHoldBanner;
    this.mctUnavailableRegion = mctUnavailableRegion;
    this.mctUnderlyingAvgVolLabel = mctUnderlyingAvgVolLabel;
    this.mctUnderlyingAvgVolValue = mctUnderlyingAvgVolValue;
    this.mctUnderlyingMarketCapLabel = mctUnderlyingMarketCapLabel;
    this.mctUnderlyingMarketCapValue = mctUnderlyingMarketCapValue;
    this.mctUnderlyingStatsContainer = mctUnderlyingStatsContainer;
    this.mctUnderlyingVolumeLabel = mctUnderlyingVolumeLabel;
    this.mctUnderlyingVolumeValue = mctUnderlyingVolumeValue;
    this.mctVolumeChart = mctVolumeChart;
    this.mctVolumeLabel = mctVolumeLabel;
    this.mctVolumeText = mctVolumeText;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind casts the root to,
   * so callers can use ConstraintLayout members without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and its layout_ attributes get no parent
   * to produce layout params from; the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static FragmentMarketCollectionTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView on it directly.
   */
  @NonNull
  public static FragmentMarketCollectionTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot as false, even when attaching: with true, LayoutInflater returns
    // the parent instead of the layout root, and bind needs the root itself. Passing parent still
    // lets the root's layout_ attributes become layout params suited to that parent.
    View root = inflater.inflate(R.layout.fragment_market_collection_token, parent, false);
    // Attaching is done by hand after inflation, so the binding's root is the inflated layout
    // whether or not it is attached.
    if (attachToParent) {
      // With a null parent and attachToParent true, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // bind runs after addView, so if the layout lacks a required ID the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout holding all these IDs, not only one
   * produced by inflate. Lookups run in a fixed order, the same as the fields, and the first null
   * ends the search.
   */
  @NonNull
  public static FragmentMarketCollectionTokenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the failed
    // lookup; every step assigns id before searching, which is what makes the error message name
    // the right view.
    int id;
    // missingId labels a plain block, not a loop: break missingId jumps past the block to the
    // throw, and the only other exit without an exception is the return inside. Reaching the code
    // after the block therefore always means a lookup came back null. The label and the String
    // local named missingId further down share a spelling but live in separate Java namespaces.
    missingId: {
      // Example: if the layout has mct_actions but lacks mct_available_networks, id is set to that
      // second ID, its lookup returns null, the break leaves id equal to
      // R.id.mct_available_networks, and the thrown message ends with that resource's full name.
      id = R.id.mct_actions;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this ID. The cast then throws ClassCastException if the view found is of another
      // class, a failure separate from the missing-view exception at the end.
      AccountDetailsButtonView mctActions = (AccountDetailsButtonView) ViewBindings.findChildViewById(rootView, id);
      if (mctActions == null) {
        // Later lookups are skipped, so when several IDs are absent only the first one in this
        // order is reported.
        break missingId;
      }

      id = R.id.mct_available_networks;
      ComposeView mctAvailableNetworks = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (mctAvailableNetworks == null) {
        break missingId;
      }

      id = R.id.mct_back;
      ImageView mctBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mctBack == null) {
        break missingId;
      }

      id = R.id.mct_balance_account_card;
      MaterialCardView mctBalanceAccountCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mctBalanceAccountCard == null) {
        break missingId;
      }

      id = R.id.mct_balance_account_card_address;
      PrettyTextView mctBalanceAccountCardAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctBalanceAccountCardAddress == null) {
        break missingId;
      }

      id = R.id.mct_balance_account_card_bg;
      AppCompatImageView mctBalanceAccountCardBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mctBalanceAccountCardBg == null) {
        break missingId;
      }

      id = R.id.mct_balance_amount;
      TokenAmountView mctBalanceAmount = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (mctBalanceAmount == null) {
        break missingId;
      }

      id = R.id.mct_balance_container;
      ConstraintLayout mctBalanceContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctBalanceContainer == null) {
        break missingId;
      }

      id = R.id.mct_balance_container_bottom;
      // No cast is needed, since the matching field is typed View.
      View mctBalanceContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (mctBalanceContainerBottom == null) {
        break missingId;
      }

      id = R.id.mct_balance_fiat;
      PrettyTextView mctBalanceFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctBalanceFiat == null) {
        break missingId;
      }

      id = R.id.mct_balance_list;
      RecyclerView mctBalanceList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mctBalanceList == null) {
        break missingId;
      }

      id = R.id.mct_balance_title;
      PrettyTextView mctBalanceTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctBalanceTitle == null) {
        break missingId;
      }

      id = R.id.mct_button_swap_account;
      // Looked up as a plain View first, so the null check runs before the nested binding is built
      // from it.
      View mctButtonSwapAccount = ViewBindings.findChildViewById(rootView, id);
      if (mctButtonSwapAccount == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before the next ID is looked up, so
      // any exception from LayoutSwapButtonBinding.bind leaves this method before the later IDs
      // are checked.
      LayoutSwapButtonBinding binding_mctButtonSwapAccount = LayoutSwapButtonBinding.bind(mctButtonSwapAccount);

      id = R.id.mct_button_swap_default;
      View mctButtonSwapDefault = ViewBindings.findChildViewById(rootView, id);
      if (mctButtonSwapDefault == null) {
        break missingId;
      }
      // Same pattern as the account swap button: null check on the raw view, then an immediate
      // wrap into its own binding.
      LayoutSwapButtonBinding binding_mctButtonSwapDefault = LayoutSwapButtonBinding.bind(mctButtonSwapDefault);

      id = R.id.mct_button_swap_market;
      View mctButtonSwapMarket = ViewBindings.findChildViewById(rootView, id);
      if (mctButtonSwapMarket == null) {
        break missingId;
      }
      // Third and last wrapped view; only the binding_ variable, not mctButtonSwapMarket, is
      // passed on to the constructor.
      LayoutSwapButtonBinding binding_mctButtonSwapMarket = LayoutSwapButtonBinding.bind(mctButtonSwapMarket);

      id = R.id.mct_change_big;
      PrettyTextView mctChangeBig = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctChangeBig == null) {
        break missingId;
      }

      id = R.id.mct_chart_container;
      ConstraintLayout mctChartContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctChartContainer == null) {
        break missingId;
      }

      id = R.id.mct_chart_label_max;
      MaterialCardView mctChartLabelMax = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mctChartLabelMax == null) {
        break missingId;
      }

      id = R.id.mct_chart_label_max_text;
      PrettyTextView mctChartLabelMaxText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctChartLabelMaxText == null) {
        break missingId;
      }

      id = R.id.mct_chart_label_min;
      MaterialCardView mctChartLabelMin = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mctChartLabelMin == null) {
        break missingId;
      }

      id = R.id.mct_chart_label_min_text;
      PrettyTextView mctChartLabelMinText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctChartLabelMinText == null) {
        break missingId;
      }

      id = R.id.mct_chart_no_data;
      TextView mctChartNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mctChartNoData == null) {
        break missingId;
      }

      id = R.id.mct_chart_pointer;
      View mctChartPointer = ViewBindings.findChildViewById(rootView, id);
      if (mctChartPointer == null) {
        break missingId;
      }

      id = R.id.mct_chart_pointer_label;
      FrameLayout mctChartPointerLabel = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctChartPointerLabel == null) {
        break missingId;
      }

      id = R.id.mct_chart_pointer_label_text;
      PrettyTextView mctChartPointerLabelText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctChartPointerLabelText == null) {
        break missingId;
      }

      id = R.id.mct_chart_pointer_time;
      PrettyTextView mctChartPointerTime = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctChartPointerTime == null) {
        break missingId;
      }

      // ChartTimeScaleView is one of the project's view classes, so the layout entry for
      // mct_chart_time_scale must use that class or a subclass for this cast to pass.
      id = R.id.mct_chart_time_scale;
      ChartTimeScaleView mctChartTimeScale = (ChartTimeScaleView) ViewBindings.findChildViewById(rootView, id);
      if (mctChartTimeScale == null) {
        break missingId;
      }

      id = R.id.mct_coingecko_button;
      MaterialCardView mctCoingeckoButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mctCoingeckoButton == null) {
        break missingId;
      }

      id = R.id.mct_description;
      PrettyTextView mctDescription = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctDescription == null) {
        break missingId;
      }

      id = R.id.mct_description_container;
      LinearLayout mctDescriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.mct_description_show_more;
      PrettyTextView mctDescriptionShowMore = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctDescriptionShowMore == null) {
        break missingId;
      }

      id = R.id.mct_description_title;
      PrettyTextView mctDescriptionTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.mct_divider;
      View mctDivider = ViewBindings.findChildViewById(rootView, id);
      if (mctDivider == null) {
        break missingId;
      }

      id = R.id.mct_favorites;
      ImageView mctFavorites = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mctFavorites == null) {
        break missingId;
      }

      id = R.id.mct_hide;
      LinearLayout mctHide = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctHide == null) {
        break missingId;
      }

      id = R.id.mct_hide_divider;
      View mctHideDivider = ViewBindings.findChildViewById(rootView, id);
      if (mctHideDivider == null) {
        break missingId;
      }

      id = R.id.mct_hide_icon;
      ImageView mctHideIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mctHideIcon == null) {
        break missingId;
      }

      id = R.id.mct_hide_mode;
      PrettyTextView mctHideMode = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctHideMode == null) {
        break missingId;
      }

      id = R.id.mct_hide_text;
      PrettyTextView mctHideText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctHideText == null) {
        break missingId;
      }

      id = R.id.mct_interval;
      SelectTimeIntervalView mctInterval = (SelectTimeIntervalView) ViewBindings.findChildViewById(rootView, id);
      if (mctInterval == null) {
        break missingId;
      }

      id = R.id.mct_loading;
      ProgressBar mctLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mctLoading == null) {
        break missingId;
      }

      id = R.id.mct_logo;
      TokenLogoView mctLogo = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (mctLogo == null) {
        break missingId;
      }

      id = R.id.mct_market_cap_label;
      PrettyTextView mctMarketCapLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctMarketCapLabel == null) {
        break missingId;
      }

      id = R.id.mct_market_cap_text;
      PrettyTextView mctMarketCapText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctMarketCapText == null) {
        break missingId;
      }

      id = R.id.mct_name;
      TextView mctName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mctName == null) {
        break missingId;
      }

      id = R.id.mct_no_info;
      LinearLayout mctNoInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctNoInfo == null) {
        break missingId;
      }

      // Guideline is a View subclass, so it is found and null-checked like any other view even
      // though it is never drawn.
      id = R.id.mct_ohlc_col2_start;
      Guideline mctOhlcCol2Start = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcCol2Start == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_high_label;
      PrettyTextView mctOhlcHighLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcHighLabel == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_high_value;
      PrettyTextView mctOhlcHighValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcHighValue == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_low_label;
      PrettyTextView mctOhlcLowLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcLowLabel == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_low_value;
      PrettyTextView mctOhlcLowValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcLowValue == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_open_label;
      PrettyTextView mctOhlcOpenLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcOpenLabel == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_open_value;
      PrettyTextView mctOhlcOpenValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcOpenValue == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_rows_col2;
      Guideline mctOhlcRowsCol2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcRowsCol2 == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_underlying_header;
      PrettyTextView mctOhlcUnderlyingHeader = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcUnderlyingHeader == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_underlying_high_label;
      PrettyTextView mctOhlcUnderlyingHighLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcUnderlyingHighLabel == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_underlying_high_value;
      PrettyTextView mctOhlcUnderlyingHighValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcUnderlyingHighValue == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_underlying_low_label;
      PrettyTextView mctOhlcUnderlyingLowLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcUnderlyingLowLabel == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_underlying_low_value;
      PrettyTextView mctOhlcUnderlyingLowValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcUnderlyingLowValue == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_underlying_open_label;
      PrettyTextView mctOhlcUnderlyingOpenLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcUnderlyingOpenLabel == null) {
        break missingId;
      }

      id = R.id.mct_ohlc_underlying_open_value;
      PrettyTextView mctOhlcUnderlyingOpenValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctOhlcUnderlyingOpenValue == null) {
        break missingId;
      }

      id = R.id.mct_page_loading;
      ProgressBar mctPageLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mctPageLoading == null) {
        break missingId;
      }

      id = R.id.mct_price_big;
      PrettyTextView mctPriceBig = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctPriceBig == null) {
        break missingId;
      }

      id = R.id.mct_price_chart;
      PriceHistoryChartView mctPriceChart = (PriceHistoryChartView) ViewBindings.findChildViewById(rootView, id);
      if (mctPriceChart == null) {
        break missingId;
      }

      // Same class as mctPriceChart but a different ID, so it resolves to a different view.
      id = R.id.mct_price_chart_marker;
      PriceHistoryChartView mctPriceChartMarker = (PriceHistoryChartView) ViewBindings.findChildViewById(rootView, id);
      if (mctPriceChartMarker == null) {
        break missingId;
      }

      id = R.id.mct_price_header;
      LinearLayout mctPriceHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctPriceHeader == null) {
        break missingId;
      }

      id = R.id.mct_scroll;
      LockableNestedScrollView mctScroll = (LockableNestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (mctScroll == null) {
        break missingId;
      }

      id = R.id.mct_statistics_container;
      LinearLayout mctStatisticsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctStatisticsContainer == null) {
        break missingId;
      }

      id = R.id.mct_stats_container;
      ConstraintLayout mctStatsContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctStatsContainer == null) {
        break missingId;
      }

      id = R.id.mct_stats_guideline;
      Guideline mctStatsGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (mctStatsGuideline == null) {
        break missingId;
      }

      id = R.id.mct_supply_label;
      PrettyTextView mctSupplyLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctSupplyLabel == null) {
        break missingId;
      }

      id = R.id.mct_supply_text;
      PrettyTextView mctSupplyText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctSupplyText == null) {
        break missingId;
      }

      id = R.id.mct_symbol;
      TextView mctSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mctSymbol == null) {
        break missingId;
      }

      id = R.id.mct_toolbar_small;
      ConstraintLayout mctToolbarSmall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctToolbarSmall == null) {
        break missingId;
      }

      id = R.id.mct_total_supply_label;
      PrettyTextView mctTotalSupplyLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctTotalSupplyLabel == null) {
        break missingId;
      }

      id = R.id.mct_total_supply_text;
      PrettyTextView mctTotalSupplyText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctTotalSupplyText == null) {
        break missingId;
      }

      id = R.id.mct_trade_hold_banner;
      ComposeView mctTradeHoldBanner = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (mctTradeHoldBanner == null) {
        break missingId;
      }

      id = R.id.mct_unavailable_region;
      PrettyTextView mctUnavailableRegion = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctUnavailableRegion == null) {
        break missingId;
      }

      id = R.id.mct_underlying_avg_vol_label;
      PrettyTextView mctUnderlyingAvgVolLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctUnderlyingAvgVolLabel == null) {
        break missingId;
      }

      id = R.id.mct_underlying_avg_vol_value;
      PrettyTextView mctUnderlyingAvgVolValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctUnderlyingAvgVolValue == null) {
        break missingId;
      }

      id = R.id.mct_underlying_market_cap_label;
      PrettyTextView mctUnderlyingMarketCapLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctUnderlyingMarketCapLabel == null) {
        break missingId;
      }

      id = R.id.mct_underlying_market_cap_value;
      PrettyTextView mctUnderlyingMarketCapValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctUnderlyingMarketCapValue == null) {
        break missingId;
      }

      id = R.id.mct_underlying_stats_container;
      LinearLayout mctUnderlyingStatsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mctUnderlyingStatsContainer == null) {
        break missingId;
      }

      id = R.id.mct_underlying_volume_label;
      PrettyTextView mctUnderlyingVolumeLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctUnderlyingVolumeLabel == null) {
        break missingId;
      }

      id = R.id.mct_underlying_volume_value;
      PrettyTextView mctUnderlyingVolumeValue = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctUnderlyingVolumeValue == null) {
        break missingId;
      }

      id = R.id.mct_volume_chart;
      VolumeHistoryChartView mctVolumeChart = (VolumeHistoryChartView) ViewBindings.findChildViewById(rootView, id);
      if (mctVolumeChart == null) {
        break missingId;
      }

      id = R.id.mct_volume_label;
      PrettyTextView mctVolumeLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctVolumeLabel == null) {
        break missingId;
      }

      // The last lookup; getting past it means every required ID was found and cast.
      id = R.id.mct_volume_text;
      PrettyTextView mctVolumeText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (mctVolumeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type throws ClassCastException only when every child ID exists. The arguments follow the
      // constructor's parameter order, and the swap buttons pass their binding_ wrappers rather
      // than the raw views found above.
      return new FragmentMarketCollectionTokenBinding((ConstraintLayout) rootView, mctActions,
          mctAvailableNetworks, mctBack, mctBalanceAccountCard, mctBalanceAccountCardAddress,
          mctBalanceAccountCardBg, mctBalanceAmount, mctBalanceContainer, mctBalanceContainerBottom,
          mctBalanceFiat, mctBalanceList, mctBalanceTitle, binding_mctButtonSwapAccount,
          binding_mctButtonSwapDefault, binding_mctButtonSwapMarket, mctChangeBig,
          mctChartContainer, mctChartLabelMax, mctChartLabelMaxText, mctChartLabelMin,
          mctChartLabelMinText, mctChartNoData, mctChartPointer, mctChartPointerLabel,
          mctChartPointerLabelText, mctChartPointerTime, mctChartTimeScale, mctCoingeckoButton,
          mctDescription, mctDescriptionContainer, mctDescriptionShowMore, mctDescriptionTitle,
          mctDivider, mctFavorites, mctHide, mctHideDivider, mctHideIcon, mctHideMode, mctHideText,
          mctInterval, mctLoading, mctLogo, mctMarketCapLabel, mctMarketCapText, mctName, mctNoInfo,
          mctOhlcCol2Start, mctOhlcHighLabel, mctOhlcHighValue, mctOhlcLowLabel, mctOhlcLowValue,
          mctOhlcOpenLabel, mctOhlcOpenValue, mctOhlcRowsCol2, mctOhlcUnderlyingHeader,
          mctOhlcUnderlyingHighLabel, mctOhlcUnderlyingHighValue, mctOhlcUnderlyingLowLabel,
          mctOhlcUnderlyingLowValue, mctOhlcUnderlyingOpenLabel, mctOhlcUnderlyingOpenValue,
          mctPageLoading, mctPriceBig, mctPriceChart, mctPriceChartMarker, mctPriceHeader,
          mctScroll, mctStatisticsContainer, mctStatsContainer, mctStatsGuideline,
          mctSupplyLabel, mctSupplyText, mctSymbol, mctToolbarSmall, mctTotalSupplyLabel,
          mctTotalSupplyText, mctTradeHoldBanner, mctUnavailableRegion, mctUnderlyingAvgVolLabel,
          mctUnderlyingAvgVolValue, mctUnderlyingMarketCapLabel, mctUnderlyingMarketCapValue,
          mctUnderlyingStatsContainer, mctUnderlyingVolumeLabel, mctUnderlyingVolumeValue,
          mctVolumeChart, mctVolumeLabel, mctVolumeText);
    }
    // Reached only through break missingId, with id still holding the failed lookup's ID.
    // getResourceName returns the full package:type/entry name, and it throws
    // Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null is what keeps the NonNull return type and the NonNull
    // fields true; no partial binding is created, so a caller that catches this has no object to
    // fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
