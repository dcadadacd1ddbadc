/*
 * Binds one inflated fragment_market_item layout to typed references. inflate expands the layout
 * and passes its root to bind. bind looks up each required child by resource id, stops at the
 * first one it cannot find, and otherwise hands them all to the private constructor. The resulting
 * object keeps the root FrameLayout, one final field per child view, and a nested
 * LayoutSwapButtonBinding for the swap button. Callers either use inflate or call bind on a view
 * they inflated from that layout themselves. No instance exists with a null child, because the
 * constructor is reached only after every lookup has succeeded.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.account.view.AccountDetailsButtonView;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;
import com.ralrator.mewwalletui.feature.exchange.view.ToolbarMarketItem;
import com.ralrator.mewwalletui.feature.main.view.LockableNestedScrollView;
import com.ralrator.mewwalletui.feature.market.chart.ChartTimeScaleView;
import com.ralrator.mewwalletui.feature.market.chart.PriceHistoryChartView;
import com.ralrator.mewwalletui.feature.market.chart.VolumeHistoryChartView;
import com.ralrator.mewwalletui.feature.market.view.SelectTimeIntervalView;

/**
 * Holds references only and does not own the views' lifecycle. A holder stays usable as long as
 * the caller keeps the view tree it was bound to. Binding the same root twice yields two holders
 * that point at the same view objects, since lookups find existing views and create none.
 */
public final class FragmentMarketItemBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and typed FrameLayout because bind casts the root to that
   * class; getRoot is the only way callers reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the child found under the id whose snake_case name matches the field;
   * for example, capitalizeChartLabelMax comes from R.id.capitalize_chart_label_max. The declared
   * type is what bind assigns the lookup result to. A view of another class under that id
   * therefore fails bind with a ClassCastException instead of reaching this field.
   */
  @NonNull
  public final MaterialCardView capitalizeChartLabelMax;

  @NonNull
  public final PrettyTextView capitalizeChartLabelMaxText;

  @NonNull
  public final MaterialCardView capitalizeChartLabelMin;

  @NonNull
  public final PrettyTextView capitalizeChartLabelMinText;

  /**
   * Declared as plain View, so a view of any class under capitalize_chart_pointer satisfies the
   * lookup; the same holds for marketItemSeparator, marketItemToolbarBorder and
   * marketItemToolbarShadow.
   */
  @NonNull
  public final View capitalizeChartPointer;

  @NonNull
  public final FrameLayout capitalizeChartPointerLabel;

  @NonNull
  public final PrettyTextView capitalizeChartPointerLabelText;

  @NonNull
  public final PrettyTextView capitalizeChartPointerTime;

  @NonNull
  public final ChartTimeScaleView capitalizeChartTimeScale;

  @NonNull
  public final ConstraintLayout capitalizeContainer;

  /**
   * A Guideline is a ConstraintLayout helper, yet it carries an id here and is found and required
   * exactly like the visible views.
   */
  @NonNull
  public final Guideline capitalizeContainerGuideline;

  @NonNull
  public final PrettyTextView capitalizeMarketCap;

  @NonNull
  public final PrettyTextView capitalizeMarketCapText;

  @NonNull
  public final PriceHistoryChartView capitalizePriceChart;

  @NonNull
  public final ConstraintLayout capitalizePriceChartContainer;

  /**
   * Shares its type with capitalizePriceChart but comes from a separate id,
   * capitalize_price_chart_marker. The two fields therefore hold two distinct view objects, and
   * each one must be present for bind to succeed.
   */
  @NonNull
  public final PriceHistoryChartView capitalizePriceChartMarker;

  @NonNull
  public final PrettyTextView capitalizeSupply;

  @NonNull
  public final PrettyTextView capitalizeSupplyText;

  @NonNull
  public final PrettyTextView capitalizeTotalSupply;

  @NonNull
  public final PrettyTextView capitalizeTotalSupplyText;

  @NonNull
  public final PrettyTextView capitalizeVolume;

  @NonNull
  public final VolumeHistoryChartView capitalizeVolumeChart;

  @NonNull
  public final PrettyTextView capitalizeVolumeText;

  @NonNull
  public final AccountDetailsButtonView marketItemActions;

  @NonNull
  public final TokenAmountView marketItemBalanceAmount;

  @NonNull
  public final ConstraintLayout marketItemBalanceContainer;

  @NonNull
  public final PrettyTextView marketItemBalanceFiat;

  @NonNull
  public final PrettyTextView marketItemBalanceTitle;

  /**
   * Unlike every other field, this holds a binding rather than a view. bind finds
   * market_item_button_swap as a View and wraps it with LayoutSwapButtonBinding.bind, so the swap
   * button's inner views are reached through that nested object.
   */
  @NonNull
  public final LayoutSwapButtonBinding marketItemButtonSwap;

  @NonNull
  public final ImageView marketItemClose;

  /**
   * Typed as CardView, while the chart min and max labels are MaterialCardView, a CardView
   * subclass. This lookup accepts any CardView subclass under market_item_container, because only
   * assignability to the declared type is checked.
   */
  @NonNull
  public final CardView marketItemContainer;

  @NonNull
  public final FrameLayout marketItemContractButton;

  @NonNull
  public final ImageView marketItemContractIcon;

  @NonNull
  public final PrettyTextView marketItemContractText;

  @NonNull
  public final PrettyTextView marketItemDescription;

  @NonNull
  public final LinearLayout marketItemDescriptionContainer;

  @NonNull
  public final PrettyTextView marketItemEmpty;

  @NonNull
  public final ImageView marketItemFavorites;

  @NonNull
  public final FrameLayout marketItemHide;

  @NonNull
  public final ImageView marketItemHideIcon;

  @NonNull
  public final PrettyTextView marketItemHideText;

  @NonNull
  public final SelectTimeIntervalView marketItemInterval;

  @NonNull
  public final ProgressBar marketItemLoading;

  @NonNull
  public final TokenLogoView marketItemLogo;

  @NonNull
  public final PrettyTextView marketItemMoreInfo;

  @NonNull
  public final PrettyTextView marketItemName;

  @NonNull
  public final LinearLayout marketItemNoInfo;

  @NonNull
  public final LockableNestedScrollView marketItemScroll;

  @NonNull
  public final View marketItemSeparator;

  @NonNull
  public final PrettyTextView marketItemSymbol;

  @NonNull
  public final ToolbarMarketItem marketItemToolbar;

  @NonNull
  public final View marketItemToolbarBorder;

  @NonNull
  public final View marketItemToolbarShadow;

  @NonNull
  public final ConstraintLayout marketItemToolbarSmall;

  /**
   * Private, so bind is the only way to build an instance. It takes its arguments in the same
   * order as the fields are declared and stores them without checks, relying on bind to have
   * rejected every null lookup already.
   */
  private FragmentMarketItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView capitalizeChartLabelMax,
      @NonNull PrettyTextView capitalizeChartLabelMaxText,
      @NonNull MaterialCardView capitalizeChartLabelMin,
      @NonNull PrettyTextView capitalizeChartLabelMinText, @NonNull View capitalizeChartPointer,
      @NonNull FrameLayout capitalizeChartPointerLabel,
      @NonNull PrettyTextView capitalizeChartPointerLabelText,
      @NonNull PrettyTextView capitalizeChartPointerTime,
      @NonNull ChartTimeScaleView capitalizeChartTimeScale,
      @NonNull ConstraintLayout capitalizeContainer,
      @NonNull Guideline capitalizeContainerGuideline,
      @NonNull PrettyTextView capitalizeMarketCap,
      @NonNull PrettyTextView capitalizeMarketCapText,
      @NonNull PriceHistoryChartView capitalizePriceChart,
      @NonNull ConstraintLayout capitalizePriceChartContainer,
      @NonNull PriceHistoryChartView capitalizePriceChartMarker,
      @NonNull PrettyTextView capitalizeSupply, @NonNull PrettyTextView capitalizeSupplyText,
      @NonNull PrettyTextView capitalizeTotalSupply,
      @NonNull PrettyTextView capitalizeTotalSupplyText,
      @NonNull PrettyTextView capitalizeVolume,
      @NonNull VolumeHistoryChartView capitalizeVolumeChart,
      @NonNull PrettyTextView capitalizeVolumeText,
      @NonNull AccountDetailsButtonView marketItemActions,
      @NonNull TokenAmountView marketItemBalanceAmount,
      @NonNull ConstraintLayout marketItemBalanceContainer,
      @NonNull PrettyTextView marketItemBalanceFiat,
      @NonNull PrettyTextView marketItemBalanceTitle,
      @NonNull LayoutSwapButtonBinding marketItemButtonSwap, @NonNull ImageView marketItemClose,
      @NonNull CardView marketItemContainer,
      @NonNull FrameLayout marketItemContractButton, @NonNull ImageView marketItemContractIcon,
      @NonNull PrettyTextView marketItemContractText,
      @NonNull PrettyTextView marketItemDescription,
      @NonNull LinearLayout marketItemDescriptionContainer,
      @NonNull PrettyTextView marketItemEmpty, @NonNull ImageView marketItemFavorites,
      @NonNull FrameLayout marketItemHide, @NonNull ImageView marketItemHideIcon,
      @NonNull PrettyTextView marketItemHideText,
      @NonNull SelectTimeIntervalView marketItemInterval, @NonNull ProgressBar marketItemLoading,
      @NonNull TokenLogoView marketItemLogo, @NonNull PrettyTextView marketItemMoreInfo,
      @NonNull PrettyTextView marketItemName, @NonNull LinearLayout marketItemNoInfo,
      @NonNull LockableNestedScrollView marketItemScroll, @NonNull View marketItemSeparator,
      @NonNull PrettyTextView marketItemSymbol, @NonNull ToolbarMarketItem marketItemToolbar,
      @NonNull View marketItemToolbarBorder, @NonNull View marketItemToolbarShadow,
      @NonNull ConstraintLayout marketItemToolbarSmall) {
    // Plain assignments in declaration order. Adding a view means a new field, parameter,
    // assignment and lookup in bind, kept in step, because the long positional argument list in
    // bind must match this parameter order exactly.
    this.rootView = rootView;
    this.capitalizeChartLabelMax = capitalizeChartLabelMax;
    this.capitalizeChartLabelMaxText = capitalizeChartLabelMaxText;
    this.capitalizeChartLabelMin = capitalizeChartLabelMin;
    this.capitalizeChartLabelMinText = capitalizeChartLabelMinText;
    this.capitalizeChartPointer = capitalizeChartPointer;
    this.capitalizeChartPointerLabel = capitalizeChartPointerLabel;
    this.capitalizeChartPointerLabelText = capitalizeChartPointerLabelText;
    this.capitalizeChartPointerTime = capitalizeChartPointerTime;
    this.capitalizeChartTimeScale = capitalizeChartTimeScale;
    this.capitalizeContainer = capitalizeContainer;
    this.capitalizeContainerGuideline = capitalizeContainerGuideline;
    this.capitalizeMarketCap = capitalizeMarketCap;
    this.capitalizeMarketCapText = capitalizeMarketCapText;
    this.capitalizePriceChart = capitalizePriceChart;
    this.capitalizePriceChartContainer = capitalizePriceChartContainer;
    this.capitalizePriceChartMarker = capitalizePriceChartMarker;
    this.capitalizeSupply = capitalizeSupply;
    this.capitalizeSupplyText = capitalizeSupplyText;
    this.capitalizeTotalSupply = capitalizeTotalSupply;
    this.capitalizeTotalSupplyText = capitalizeTotalSupplyText;
    this.capitalizeVolume = capitalizeVolume;
    this.capitalizeVolumeChart = capitalizeVolumeChart;
    this.capitalizeVolumeText = capitalizeVolumeText;
    this.marketItemActions = marketItemActions;
    this.marketItemBalanceAmount = marketItemBalanceAmount;
    this.marketItemBalanceContainer = marketItemBalanceContainer;
    this.marketItemBalanceFiat = marketItemBalanceFiat;
    this.marketItemBalanceTitle = marketItemBalanceTitle;
    this.marketItemButtonSwap = marketItemButtonSwap;
    this.marketItemClose = marketItemClose;
    this.marketItemContainer = marketItemContainer;
    this.marketItemContractButton = marketItemContractButton;
    this.marketItemContractIcon = marketItemContractIcon;
    this.marketItemContractText = marketItemContractText;
    this.marketItemDescription = marketItemDescription;
    this.marketItemDescriptionContainer = marketItemDescriptionContainer;
    this.marketItemEmpty = marketItemEmpty;
    this.marketItemFavorites = marketItemFavorites;
    this.marketItemHide = marketItemHide;
    this.marketItemHideIcon = marketItemHideIcon;
    this.marketItemHideText = marketItemHideText;
    this.marketItemInterval = marketItemInterval;
    this.marketItemLoading = marketItemLoading;
    this.marketItemLogo = marketItemLogo;
    this.marketItemMoreInfo = marketItemMoreInfo;
    this.marketItemName = marketItemName;
    this.marketItemNoInfo = marketItemNoInfo;
    this.marketItemScroll = marketItemScroll;
    this.marketItemSeparator = marketItemSeparator;
    this.marketItemSymbol = marketItemSymbol;
    this.marketItemToolbar = marketItemToolbar;
    this.marketItemToolbarBorder = marketItemToolbarBorder;
    this.marketItemToolbarShadow = marketItemToolbarShadow;
    this.marketItemToolbarSmall = marketItemToolbarSmall;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, the class bind cast the
   * root to, so callers can use FrameLayout methods without a cast of their own.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. Because the parent is null, the layout's root gets
   * no layout parameters generated for a container, and the caller must add getRoot to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates fragment_market_item and binds it. A parent lets the root receive layout parameters
   * suited to that container. When attachToParent is true the parent must be non-null, because
   * addView is then called on it directly.
   */
  @NonNull
  public static FragmentMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false so that LayoutInflater returns the layout's own root.
    // Passing true would make it return parent instead, and bind would then search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_market_item, parent, false);
    // Attachment happens here, after inflation, by adding the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required view surfaces here as the NullPointerException thrown by bind. When
    // attachToParent was true, the root has already been added to parent at that point.
    return bind(root);
  }

  /**
   * Accepts any root inflated from fragment_market_item, whether through inflate or by the
   * caller's own inflation. The binding refers to that tree's existing views and creates none of
   * its own.
   */
  @NonNull
  public static FragmentMarketItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below with a single
    // break. A successful run never leaves the block normally, because it returns from inside it.
    missingId: {
      id = R.id.capitalize_chart_label_max;
      // findChildViewById is generic, so each assignment casts to the declared local type. A view
      // of a different class under the id throws ClassCastException here rather than being
      // reported as missing. Lookups run in alphabetical id order, with every capitalize id before
      // every market_item id, and that order decides which id is reported. For example, if both
      // market_item_close and market_item_logo were absent, only market_item_close would appear in
      // the message.
      MaterialCardView capitalizeChartLabelMax = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeChartLabelMax == null) {
        break missingId;
      }

      id = R.id.capitalize_chart_label_max_text;
      PrettyTextView capitalizeChartLabelMaxText = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeChartLabelMaxText == null) {
        break missingId;
      }

      id = R.id.capitalize_chart_label_min;
      MaterialCardView capitalizeChartLabelMin = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeChartLabelMin == null) {
        break missingId;
      }

      id = R.id.capitalize_chart_label_min_text;
      PrettyTextView capitalizeChartLabelMinText = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeChartLabelMinText == null) {
        break missingId;
      }

      id = R.id.capitalize_chart_pointer;
      View capitalizeChartPointer = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeChartPointer == null) {
        break missingId;
      }

      id = R.id.capitalize_chart_pointer_label;
      FrameLayout capitalizeChartPointerLabel = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeChartPointerLabel == null) {
        break missingId;
      }

      id = R.id.capitalize_chart_pointer_label_text;
      PrettyTextView capitalizeChartPointerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeChartPointerLabelText == null) {
        break missingId;
      }

      id = R.id.capitalize_chart_pointer_time;
      PrettyTextView capitalizeChartPointerTime = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeChartPointerTime == null) {
        break missingId;
      }

      id = R.id.capitalize_chart_time_scale;
      ChartTimeScaleView capitalizeChartTimeScale = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeChartTimeScale == null) {
        break missingId;
      }

      id = R.id.capitalize_container;
      ConstraintLayout capitalizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeContainer == null) {
        break missingId;
      }

      id = R.id.capitalize_container_guideline;
      Guideline capitalizeContainerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeContainerGuideline == null) {
        break missingId;
      }

      id = R.id.capitalize_market_cap;
      PrettyTextView capitalizeMarketCap = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeMarketCap == null) {
        break missingId;
      }

      id = R.id.capitalize_market_cap_text;
      PrettyTextView capitalizeMarketCapText = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeMarketCapText == null) {
        break missingId;
      }

      id = R.id.capitalize_price_chart;
      PriceHistoryChartView capitalizePriceChart = ViewBindings.findChildViewById(rootView, id);
      if (capitalizePriceChart == null) {
        break missingId;
      }

      id = R.id.capitalize_price_chart_container;
      ConstraintLayout capitalizePriceChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (capitalizePriceChartContainer == null) {
        break missingId;
      }

      id = R.id.capitalize_price_chart_marker;
      PriceHistoryChartView capitalizePriceChartMarker = ViewBindings.findChildViewById(rootView, id);
      if (capitalizePriceChartMarker == null) {
        break missingId;
      }

      id = R.id.capitalize_supply;
      PrettyTextView capitalizeSupply = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeSupply == null) {
        break missingId;
      }

      id = R.id.capitalize_supply_text;
      PrettyTextView capitalizeSupplyText = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeSupplyText == null) {
        break missingId;
      }

      id = R.id.capitalize_total_supply;
      PrettyTextView capitalizeTotalSupply = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeTotalSupply == null) {
        break missingId;
      }

      id = R.id.capitalize_total_supply_text;
      PrettyTextView capitalizeTotalSupplyText = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeTotalSupplyText == null) {
        break missingId;
      }

      id = R.id.capitalize_volume;
      PrettyTextView capitalizeVolume = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeVolume == null) {
        break missingId;
      }

      id = R.id.capitalize_volume_chart;
      VolumeHistoryChartView capitalizeVolumeChart = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeVolumeChart == null) {
        break missingId;
      }

      id = R.id.capitalize_volume_text;
      PrettyTextView capitalizeVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeVolumeText == null) {
        break missingId;
      }

      // From here the lookups move from the capitalize ids to the market_item ids. Only the order
      // of checks separates the two groups, so a missing view in either group ends in the same
      // exception with its own id.
      id = R.id.market_item_actions;
      AccountDetailsButtonView marketItemActions = ViewBindings.findChildViewById(rootView, id);
      if (marketItemActions == null) {
        break missingId;
      }

      id = R.id.market_item_balance_amount;
      TokenAmountView marketItemBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (marketItemBalanceAmount == null) {
        break missingId;
      }

      id = R.id.market_item_balance_container;
      ConstraintLayout marketItemBalanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketItemBalanceContainer == null) {
        break missingId;
      }

      id = R.id.market_item_balance_fiat;
      PrettyTextView marketItemBalanceFiat = ViewBindings.findChildViewById(rootView, id);
      if (marketItemBalanceFiat == null) {
        break missingId;
      }

      id = R.id.market_item_balance_title;
      PrettyTextView marketItemBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketItemBalanceTitle == null) {
        break missingId;
      }

      id = R.id.market_item_button_swap;
      // Looked up as a plain View because only the nested binding built from it is kept, not this
      // reference.
      View marketItemButtonSwap = ViewBindings.findChildViewById(rootView, id);
      if (marketItemButtonSwap == null) {
        break missingId;
      }
      // The nested binding is created at once, before the remaining lookups, and only after
      // market_item_button_swap was found. Whatever it requires of the swap button's children is
      // decided by LayoutSwapButtonBinding.bind, not by the null test above.
      LayoutSwapButtonBinding binding_marketItemButtonSwap = LayoutSwapButtonBinding.bind(marketItemButtonSwap);

      id = R.id.market_item_close;
      ImageView marketItemClose = ViewBindings.findChildViewById(rootView, id);
      if (marketItemClose == null) {
        break missingId;
      }

      id = R.id.market_item_container;
      CardView marketItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketItemContainer == null) {
        break missingId;
      }

      id = R.id.market_item_contract_button;
      FrameLayout marketItemContractButton = ViewBindings.findChildViewById(rootView, id);
      if (marketItemContractButton == null) {
        break missingId;
      }

      id = R.id.market_item_contract_icon;
      ImageView marketItemContractIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketItemContractIcon == null) {
        break missingId;
      }

      id = R.id.market_item_contract_text;
      PrettyTextView marketItemContractText = ViewBindings.findChildViewById(rootView, id);
      if (marketItemContractText == null) {
        break missingId;
      }

      id = R.id.market_item_description;
      PrettyTextView marketItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketItemDescription == null) {
        break missingId;
      }

      id = R.id.market_item_description_container;
      LinearLayout marketItemDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketItemDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.market_item_empty;
      PrettyTextView marketItemEmpty = ViewBindings.findChildViewById(rootView, id);
      if (marketItemEmpty == null) {
        break missingId;
      }

      id = R.id.market_item_favorites;
      ImageView marketItemFavorites = ViewBindings.findChildViewById(rootView, id);
      if (marketItemFavorites == null) {
        break missingId;
      }

      id = R.id.market_item_hide;
      FrameLayout marketItemHide = ViewBindings.findChildViewById(rootView, id);
      if (marketItemHide == null) {
        break missingId;
      }

      id = R.id.market_item_hide_icon;
      ImageView marketItemHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketItemHideIcon == null) {
        break missingId;
      }

      id = R.id.market_item_hide_text;
      PrettyTextView marketItemHideText = ViewBindings.findChildViewById(rootView, id);
      if (marketItemHideText == null) {
        break missingId;
      }

      id = R.id.market_item_interval;
      SelectTimeIntervalView marketItemInterval = ViewBindings.findChildViewById(rootView, id);
      if (marketItemInterval == null) {
        break missingId;
      }

      id = R.id.market_item_loading;
      ProgressBar marketItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (marketItemLoading == null) {
        break missingId;
      }

      id = R.id.market_item_logo;
      TokenLogoView marketItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (marketItemLogo == null) {
        break missingId;
      }

      id = R.id.market_item_more_info;
      PrettyTextView marketItemMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketItemMoreInfo == null) {
        break missingId;
      }

      id = R.id.market_item_name;
      PrettyTextView marketItemName = ViewBindings.findChildViewById(rootView, id);
      if (marketItemName == null) {
        break missingId;
      }

      id = R.id.market_item_no_info;
      LinearLayout marketItemNoInfo = ViewBindings.findChildViewById(rootView, id);
      if (marketItemNoInfo == null) {
        break missingId;
      }

      id = R.id.market_item_scroll;
      // The scroll container is required like any leaf view. A layout variant that lacks it cannot
      // be bound, even if every other id is present.
      LockableNestedScrollView marketItemScroll = ViewBindings.findChildViewById(rootView, id);
      if (marketItemScroll == null) {
        break missingId;
      }

      id = R.id.market_item_separator;
      View marketItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (marketItemSeparator == null) {
        break missingId;
      }

      id = R.id.market_item_symbol;
      PrettyTextView marketItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (marketItemSymbol == null) {
        break missingId;
      }

      id = R.id.market_item_toolbar;
      ToolbarMarketItem marketItemToolbar = ViewBindings.findChildViewById(rootView, id);
      if (marketItemToolbar == null) {
        break missingId;
      }

      id = R.id.market_item_toolbar_border;
      View marketItemToolbarBorder = ViewBindings.findChildViewById(rootView, id);
      if (marketItemToolbarBorder == null) {
        break missingId;
      }

      id = R.id.market_item_toolbar_shadow;
      View marketItemToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (marketItemToolbarShadow == null) {
        break missingId;
      }

      id = R.id.market_item_toolbar_small;
      // Last lookup. Passing this test means each id checked above resolved to a non-null view of
      // its declared type.
      ConstraintLayout marketItemToolbarSmall = ViewBindings.findChildViewById(rootView, id);
      if (marketItemToolbarSmall == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that carries every id but is not a
      // FrameLayout therefore fails at this point with ClassCastException, not with the
      // missing-view error.
      return new FragmentMarketItemBinding((FrameLayout) rootView, capitalizeChartLabelMax,
          capitalizeChartLabelMaxText, capitalizeChartLabelMin, capitalizeChartLabelMinText,
          capitalizeChartPointer, capitalizeChartPointerLabel, capitalizeChartPointerLabelText,
          capitalizeChartPointerTime, capitalizeChartTimeScale, capitalizeContainer,
          capitalizeContainerGuideline, capitalizeMarketCap, capitalizeMarketCapText,
          capitalizePriceChart, capitalizePriceChartContainer, capitalizePriceChartMarker,
          capitalizeSupply, capitalizeSupplyText, capitalizeTotalSupply, capitalizeTotalSupplyText,
          capitalizeVolume, capitalizeVolumeChart, capitalizeVolumeText, marketItemActions,
          marketItemBalanceAmount, marketItemBalanceContainer, marketItemBalanceFiat,
          marketItemBalanceTitle, binding_marketItemButtonSwap, marketItemClose,
          marketItemContainer, marketItemContractButton, marketItemContractIcon,
          marketItemContractText, marketItemDescription, marketItemDescriptionContainer,
          marketItemEmpty, marketItemFavorites, marketItemHide, marketItemHideIcon,
          marketItemHideText, marketItemInterval, marketItemLoading, marketItemLogo,
          marketItemMoreInfo, marketItemName, marketItemNoInfo, marketItemScroll,
          marketItemSeparator, marketItemSymbol, marketItemToolbar, marketItemToolbarBorder,
          marketItemToolbarShadow, marketItemToolbarSmall);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing
    // market_item_close is reported as "com.ralrator.mewwalletui:id/market_item_close".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id holding the first missing view's resource id. The
    // method throws rather than returning null, so callers never receive a partly filled binding.
    // getResourceName would throw Resources.NotFoundException for an unknown id, but every id
    // checked above comes from R.id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
