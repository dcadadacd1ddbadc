/*
 * Gives typed access to the views of the fragment_main layout. The inflate methods inflate that
 * layout and pass its root to bind. bind looks up each required child by resource ID in a fixed
 * order, then passes them all to the private constructor together with the root cast to
 * CoordinatorLayout. One absent ID stops the lookup and raises a NullPointerException that names
 * that ID, so an instance exists only when every child was found. All view references are final
 * and set once, so a binding mirrors one inflated hierarchy and has to be rebuilt if the views are
 * inflated again.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.AccessRestrictedView;
import com.ralrator.mewwalletui.feature.main.view.ContactSupportBanner;
import com.ralrator.mewwalletui.feature.main.view.EnergyBanner;
import com.ralrator.mewwalletui.feature.main.view.EnergySeasonBanner;
import com.ralrator.mewwalletui.feature.main.view.EnkryptBanner;
import com.ralrator.mewwalletui.feature.main.view.ExtraIncomeBanner;
import com.ralrator.mewwalletui.feature.main.view.GetBetterBanner;
import com.ralrator.mewwalletui.feature.main.view.GuidesBanner;
import com.ralrator.mewwalletui.feature.main.view.MainAdBanner;
import com.ralrator.mewwalletui.feature.main.view.MainBuyReceiveEthView;
import com.ralrator.mewwalletui.feature.main.view.MainTradeBuyTabs;
import com.ralrator.mewwalletui.feature.main.view.SpaceXBanner;
import com.ralrator.mewwalletui.feature.main.view.SpindlBanner;
import com.ralrator.mewwalletui.feature.main.view.SwappingView;
import com.ralrator.mewwalletui.feature.main.view.wallet.MainToolbar;
import com.ralrator.mewwalletui.feature.main.view.wallet.WalletPagerView;
import com.ralrator.mewwalletui.feature.solana.view.SolanaMainBanner;
import com.ralrator.mewwalletui.feature.solana.view.SolanaMainTabs;
import com.ralrator.mewwalletui.feature.solana.view.SolanaToMewBanner;
import com.ralrator.mewwalletui.feature.stocks.MainStocksBanner;

/**
 * A view binding class for the layout {@code fragment_main}.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete
   * CoordinatorLayout type; bind gets that type by casting the root it is given.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field below, this is final and assigned only by the constructor, and
   * bind never passes null, so callers may use these fields without null checks for as long as the
   * binding lives.
   */
  @NonNull
  public final PrettyTextView mainToolbarTitle;

  @NonNull
  public final AccessRestrictedView mainWalletAccessRestricted;

  @NonNull
  public final MainAdBanner mainWalletAdBanner;

  @NonNull
  public final AppBarLayout mainWalletAppBar;

  @NonNull
  public final PrettyTextView mainWalletBackupNow;

  @NonNull
  public final LinearLayout mainWalletBackupWindow;

  @NonNull
  public final MainBuyReceiveEthView mainWalletBuyWindow;

  @NonNull
  public final LinearLayout mainWalletEducationCenter;

  @NonNull
  public final ImageView mainWalletEducationCenterIcon;

  /**
   * Declared as plain View, so only View methods such as setVisibility are available on it without
   * a cast; the same holds for the other separator fields and for the obscure field.
   */
  @NonNull
  public final View mainWalletEducationCenterSeparator;

  @NonNull
  public final EnergyBanner mainWalletEnergyBanner;

  @NonNull
  public final EnergySeasonBanner mainWalletEnergySeasonBanner;

  @NonNull
  public final EnkryptBanner mainWalletEnkryptBanner;

  @NonNull
  public final ExtraIncomeBanner mainWalletExtraIncomeBanner;

  @NonNull
  public final LinearLayout mainWalletFloatContentContainer;

  @NonNull
  public final GetBetterBanner mainWalletGetBetterBanner;

  @NonNull
  public final CardView mainWalletGuide;

  @NonNull
  public final ImageView mainWalletGuideClose;

  @NonNull
  public final GuidesBanner mainWalletGuidesBanner;

  @NonNull
  public final PrettyTextView mainWalletInfoButton;

  @NonNull
  public final LinearLayout mainWalletInfoContainer;

  @NonNull
  public final LinearLayout mainWalletMoreThingsAdvanced;

  @NonNull
  public final LinearLayout mainWalletMoreThingsSettings;

  @NonNull
  public final View mainWalletMoreThingsSettingsSeparator;

  @NonNull
  public final PrettyTextView mainWalletMoreThingsSupportUnread;

  @NonNull
  public final View mainWalletObscure;

  @NonNull
  public final PrettyTextView mainWalletRecentTransaction;

  @NonNull
  public final LinearLayout mainWalletSayThanks;

  @NonNull
  public final View mainWalletSayThanksSeparator;

  @NonNull
  public final NestedScrollView mainWalletScroll;

  @NonNull
  public final LinearLayout mainWalletScrollableContent;

  /**
   * This field and the next share one view class but have separate IDs, so each is a distinct view
   * in the layout and both must be present for bind to succeed.
   */
  @NonNull
  public final SolanaToMewBanner mainWalletSolanaMoveBannerBottom;

  @NonNull
  public final SolanaToMewBanner mainWalletSolanaMoveBannerTop;

  /**
   * Same pattern as the two banners above: one class, two IDs, both required.
   */
  @NonNull
  public final SolanaMainTabs mainWalletSolanaTabsBottom;

  @NonNull
  public final SolanaMainTabs mainWalletSolanaTabsTop;

  @NonNull
  public final SolanaMainBanner mainWalletSolanaTryBanner;

  @NonNull
  public final SpaceXBanner mainWalletSpacexBanner;

  @NonNull
  public final SpindlBanner mainWalletSpindlBanner;

  @NonNull
  public final MainStocksBanner mainWalletStocksBanner;

  @NonNull
  public final ContactSupportBanner mainWalletSupportBanner;

  @NonNull
  public final SwappingView mainWalletSwapping;

  /**
   * The binding registers no refresh listener on this layout; any listener and the refreshing
   * state are handled by the code that holds the binding.
   */
  @NonNull
  public final SwipeRefreshLayout mainWalletSwipeRefresh;

  @NonNull
  public final MainToolbar mainWalletToolbar;

  @NonNull
  public final PrettyTextView mainWalletTotalBalance;

  @NonNull
  public final ConstraintLayout mainWalletTotalContainer;

  @NonNull
  public final PrettyTextView mainWalletTotalTitle;

  @NonNull
  public final MainTradeBuyTabs mainWalletTradeBuyTabs;

  @NonNull
  public final LinearLayout mainWalletTransactionWindow;

  /**
   * This binding attaches no adapter or layout manager to this list, so whatever it shows depends
   * on the code that holds the binding.
   */
  @NonNull
  public final RecyclerView mainWalletTransactions;

  @NonNull
  public final WalletPagerView mainWalletWalletsPager;

  /**
   * Private, so bind is the only way to build an instance. The parameters come in the same order
   * as the fields and as the lookups in bind, and a call that swapped two arguments of the same
   * type, such as two PrettyTextView views, would still compile.
   */
  private FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull PrettyTextView mainToolbarTitle,
      @NonNull AccessRestrictedView mainWalletAccessRestricted,
      @NonNull MainAdBanner mainWalletAdBanner, @NonNull AppBarLayout mainWalletAppBar,
      @NonNull PrettyTextView mainWalletBackupNow, @NonNull LinearLayout mainWalletBackupWindow,
      @NonNull MainBuyReceiveEthView mainWalletBuyWindow,
      @NonNull LinearLayout mainWalletEducationCenter,
      @NonNull ImageView mainWalletEducationCenterIcon,
      @NonNull View mainWalletEducationCenterSeparator,
      @NonNull EnergyBanner mainWalletEnergyBanner,
      @NonNull EnergySeasonBanner mainWalletEnergySeasonBanner,
      @NonNull EnkryptBanner mainWalletEnkryptBanner,
      @NonNull ExtraIncomeBanner mainWalletExtraIncomeBanner,
      @NonNull LinearLayout mainWalletFloatContentContainer,
      @NonNull GetBetterBanner mainWalletGetBetterBanner, @NonNull CardView mainWalletGuide,
      @NonNull ImageView mainWalletGuideClose, @NonNull GuidesBanner mainWalletGuidesBanner,
      @NonNull PrettyTextView mainWalletInfoButton, @NonNull LinearLayout mainWalletInfoContainer,
      @NonNull LinearLayout mainWalletMoreThingsAdvanced,
      @NonNull LinearLayout mainWalletMoreThingsSettings,
      @NonNull View mainWalletMoreThingsSettingsSeparator,
      @NonNull PrettyTextView mainWalletMoreThingsSupportUnread, @NonNull View mainWalletObscure,
      @NonNull PrettyTextView mainWalletRecentTransaction,
      @NonNull LinearLayout mainWalletSayThanks, @NonNull View mainWalletSayThanksSeparator,
      @NonNull NestedScrollView mainWalletScroll,
      @NonNull LinearLayout mainWalletScrollableContent,
      @NonNull SolanaToMewBanner mainWalletSolanaMoveBannerBottom,
      @NonNull SolanaToMewBanner mainWalletSolanaMoveBannerTop,
      @NonNull SolanaMainTabs mainWalletSolanaTabsBottom,
      @NonNull SolanaMainTabs mainWalletSolanaTabsTop,
      @NonNull SolanaMainBanner mainWalletSolanaTryBanner,
      @NonNull SpaceXBanner mainWalletSpacexBanner,
      @NonNull SpindlBanner mainWalletSpindlBanner,
      @NonNull MainStocksBanner mainWalletStocksBanner,
      @NonNull ContactSupportBanner mainWalletSupportBanner,
      @NonNull SwappingView mainWalletSwapping,
      @NonNull SwipeRefreshLayout mainWalletSwipeRefresh, @NonNull MainToolbar mainWalletToolbar,
      @NonNull PrettyTextView mainWalletTotalBalance,
      @NonNull ConstraintLayout mainWalletTotalContainer,
      @NonNull PrettyTextView mainWalletTotalTitle, @NonNull MainTradeBuyTabs mainWalletTradeBuyTabs,
      @NonNull LinearLayout mainWalletTransactionWindow,
      @NonNull RecyclerView mainWalletTransactions,
      @NonNull WalletPagerView mainWalletWalletsPager) {
    // Each parameter is stored by reference without any check; the NonNull promise on the fields
    // rests on bind having rejected every null lookup before this call.
    this.rootView = rootView;
    this.mainToolbarTitle = mainToolbarTitle;
    this.mainWalletAccessRestricted = mainWalletAccessRestricted;
    this.mainWalletAdBanner = mainWalletAdBanner;
    this.mainWalletAppBar = mainWalletAppBar;
    this.mainWalletBackupNow = mainWalletBackupNow;
    this.mainWalletBackupWindow = mainWalletBackupWindow;
    this.mainWalletBuyWindow = mainWalletBuyWindow;
    this.mainWalletEducationCenter = mainWalletEducationCenter;
    this.mainWalletEducationCenterIcon = mainWalletEducationCenterIcon;
    this.mainWalletEducationCenterSeparator = mainWalletEducationCenterSeparator;
    this.mainWalletEnergyBanner = mainWalletEnergyBanner;
    this.mainWalletEnergySeasonBanner = mainWalletEnergySeasonBanner;
    this.mainWalletEnkryptBanner = mainWalletEnkryptBanner;
    this.mainWalletExtraIncomeBanner = mainWalletExtraIncomeBanner;
    this.mainWalletFloatContentContainer = mainWalletFloatContentContainer;
    this.mainWalletGetBetterBanner = mainWalletGetBetterBanner;
    this.mainWalletGuide = mainWalletGuide;
    this.mainWalletGuideClose = mainWalletGuideClose;
    this.mainWalletGuidesBanner = mainWalletGuidesBanner;
    this.mainWalletInfoButton = mainWalletInfoButton;
    this.mainWalletInfoContainer = mainWalletInfoContainer;
    this.mainWalletMoreThingsAdvanced = mainWalletMoreThingsAdvanced;
    this.mainWalletMoreThingsSettings = mainWalletMoreThingsSettings;
    this.mainWalletMoreThingsSettingsSeparator = mainWalletMoreThingsSettingsSeparator;
    this.mainWalletMoreThingsSupportUnread = mainWalletMoreThingsSupportUnread;
    this.mainWalletObscure = mainWalletObscure;
    this.mainWalletRecentTransaction = mainWalletRecentTransaction;
    this.mainWalletSayThanks = mainWalletSayThanks;
    this.mainWalletSayThanksSeparator = mainWalletSayThanksSeparator;
    this.mainWalletScroll = mainWalletScroll;
    this.mainWalletScrollableContent = mainWalletScrollableContent;
    this.mainWalletSolanaMoveBannerBottom = mainWalletSolanaMoveBannerBottom;
    this.mainWalletSolanaMoveBannerTop = mainWalletSolanaMoveBannerTop;
    this.mainWalletSolanaTabsBottom = mainWalletSolanaTabsBottom;
    this.mainWalletSolanaTabsTop = mainWalletSolanaTabsTop;
    this.mainWalletSolanaTryBanner = mainWalletSolanaTryBanner;
    this.mainWalletSpacexBanner = mainWalletSpacexBanner;
    this.mainWalletSpindlBanner = mainWalletSpindlBanner;
    this.mainWalletStocksBanner = mainWalletStocksBanner;
    this.mainWalletSupportBanner = mainWalletSupportBanner;
    this.mainWalletSwapping = mainWalletSwapping;
    this.mainWalletSwipeRefresh = mainWalletSwipeRefresh;
    this.mainWalletToolbar = mainWalletToolbar;
    this.mainWalletTotalBalance = mainWalletTotalBalance;
    this.mainWalletTotalContainer = mainWalletTotalContainer;
    this.mainWalletTotalTitle = mainWalletTotalTitle;
    this.mainWalletTradeBuyTabs = mainWalletTradeBuyTabs;
    this.mainWalletTransactionWindow = mainWalletTransactionWindow;
    this.mainWalletTransactions = mainWalletTransactions;
    this.mainWalletWalletsPager = mainWalletWalletsPager;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, which Java allows for overriding
   * methods, so callers get a CoordinatorLayout without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. With a null parent the inflater has
   * nothing to build layout params from, so the root element's layout_ attributes are not turned
   * into layout params until the caller adds the view somewhere.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the root gets layout params that suit it, and the attach is done in the next
    // step.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // A non-null parent is required whenever attachToParent is true; with a null parent this
    // branch calls addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when attaching, the root is already a child of
    // parent by the time its views are checked.
    return bind(root);
  }

  /**
   * Can wrap a root that was inflated elsewhere and does not inflate anything itself. If the root
   * is not a CoordinatorLayout it fails with ClassCastException, but only after all child lookups
   * have succeeded.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after the block can still read the ID of the
    // lookup that failed; each step overwrites it before searching.
    int id;
    // Every failed check leaves this block with break, which skips the return and falls through to
    // the throw below; the return at the end of the block is the only successful exit.
    missingId: {
      id = R.id.main_toolbar_title;
      // findChildViewById searches under rootView by ID, and its result type is inferred from this
      // assignment. A view that has this ID but an unrelated class fails here with
      // ClassCastException instead of taking the missing-ID path.
      PrettyTextView mainToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbarTitle == null) {
        break missingId;
      }

      id = R.id.main_wallet_access_restricted;
      AccessRestrictedView mainWalletAccessRestricted = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletAccessRestricted == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first miss, so the error names only the
      // earliest absent ID. For example, if both this ad banner and the toolbar were absent, the
      // message would name main_wallet_ad_banner, because it is checked well before
      // main_wallet_toolbar.
      id = R.id.main_wallet_ad_banner;
      MainAdBanner mainWalletAdBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletAdBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_app_bar;
      AppBarLayout mainWalletAppBar = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletAppBar == null) {
        break missingId;
      }

      id = R.id.main_wallet_backup_now;
      PrettyTextView mainWalletBackupNow = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBackupNow == null) {
        break missingId;
      }

      // A LinearLayout container is checked just like a leaf view. Only its own ID matters here,
      // and any views inside it are checked separately when they have IDs of their own.
      id = R.id.main_wallet_backup_window;
      LinearLayout mainWalletBackupWindow = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBackupWindow == null) {
        break missingId;
      }

      id = R.id.main_wallet_buy_window;
      MainBuyReceiveEthView mainWalletBuyWindow = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletBuyWindow == null) {
        break missingId;
      }

      id = R.id.main_wallet_education_center;
      LinearLayout mainWalletEducationCenter = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletEducationCenter == null) {
        break missingId;
      }

      id = R.id.main_wallet_education_center_icon;
      ImageView mainWalletEducationCenterIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletEducationCenterIcon == null) {
        break missingId;
      }

      id = R.id.main_wallet_education_center_separator;
      View mainWalletEducationCenterSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletEducationCenterSeparator == null) {
        break missingId;
      }

      id = R.id.main_wallet_energy_banner;
      EnergyBanner mainWalletEnergyBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletEnergyBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_energy_season_banner;
      EnergySeasonBanner mainWalletEnergySeasonBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletEnergySeasonBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_enkrypt_banner;
      EnkryptBanner mainWalletEnkryptBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletEnkryptBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_extra_income_banner;
      ExtraIncomeBanner mainWalletExtraIncomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletExtraIncomeBanner == null) {
        break missingId;
      }

      // The search is not limited to direct children of rootView; views nested at any depth under
      // it are found by their own IDs.
      id = R.id.main_wallet_float_content_container;
      LinearLayout mainWalletFloatContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletFloatContentContainer == null) {
        break missingId;
      }

      id = R.id.main_wallet_get_better_banner;
      GetBetterBanner mainWalletGetBetterBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletGetBetterBanner == null) {
        break missingId;
      }

      // If two views under the root shared this ID, the search would return the first one it
      // reached, and only that view would be bound to this field.
      id = R.id.main_wallet_guide;
      CardView mainWalletGuide = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletGuide == null) {
        break missingId;
      }

      id = R.id.main_wallet_guide_close;
      ImageView mainWalletGuideClose = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletGuideClose == null) {
        break missingId;
      }

      id = R.id.main_wallet_guides_banner;
      GuidesBanner mainWalletGuidesBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletGuidesBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_info_button;
      PrettyTextView mainWalletInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletInfoButton == null) {
        break missingId;
      }

      id = R.id.main_wallet_info_container;
      LinearLayout mainWalletInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletInfoContainer == null) {
        break missingId;
      }

      id = R.id.main_wallet_more_things_advanced;
      LinearLayout mainWalletMoreThingsAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletMoreThingsAdvanced == null) {
        break missingId;
      }

      id = R.id.main_wallet_more_things_settings;
      LinearLayout mainWalletMoreThingsSettings = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletMoreThingsSettings == null) {
        break missingId;
      }

      id = R.id.main_wallet_more_things_settings_separator;
      View mainWalletMoreThingsSettingsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletMoreThingsSettingsSeparator == null) {
        break missingId;
      }

      id = R.id.main_wallet_more_things_support_unread;
      PrettyTextView mainWalletMoreThingsSupportUnread = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletMoreThingsSupportUnread == null) {
        break missingId;
      }

      // Only presence is checked, not visibility, so a view declared gone in the layout still
      // passes this check.
      id = R.id.main_wallet_obscure;
      View mainWalletObscure = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletObscure == null) {
        break missingId;
      }

      id = R.id.main_wallet_recent_transaction;
      PrettyTextView mainWalletRecentTransaction = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletRecentTransaction == null) {
        break missingId;
      }

      id = R.id.main_wallet_say_thanks;
      LinearLayout mainWalletSayThanks = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSayThanks == null) {
        break missingId;
      }

      id = R.id.main_wallet_say_thanks_separator;
      View mainWalletSayThanksSeparator = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSayThanksSeparator == null) {
        break missingId;
      }

      id = R.id.main_wallet_scroll;
      NestedScrollView mainWalletScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletScroll == null) {
        break missingId;
      }

      id = R.id.main_wallet_scrollable_content;
      LinearLayout mainWalletScrollableContent = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletScrollableContent == null) {
        break missingId;
      }

      // The lookups follow the alphabetical order of the ID names, so the bottom variant is
      // checked before the top one. This order decides which ID is reported when several are
      // absent.
      id = R.id.main_wallet_solana_move_banner_bottom;
      SolanaToMewBanner mainWalletSolanaMoveBannerBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSolanaMoveBannerBottom == null) {
        break missingId;
      }

      id = R.id.main_wallet_solana_move_banner_top;
      SolanaToMewBanner mainWalletSolanaMoveBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSolanaMoveBannerTop == null) {
        break missingId;
      }

      id = R.id.main_wallet_solana_tabs_bottom;
      SolanaMainTabs mainWalletSolanaTabsBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSolanaTabsBottom == null) {
        break missingId;
      }

      id = R.id.main_wallet_solana_tabs_top;
      SolanaMainTabs mainWalletSolanaTabsTop = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSolanaTabsTop == null) {
        break missingId;
      }

      id = R.id.main_wallet_solana_try_banner;
      SolanaMainBanner mainWalletSolanaTryBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSolanaTryBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_spacex_banner;
      SpaceXBanner mainWalletSpacexBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSpacexBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_spindl_banner;
      SpindlBanner mainWalletSpindlBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSpindlBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_stocks_banner;
      MainStocksBanner mainWalletStocksBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletStocksBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_support_banner;
      ContactSupportBanner mainWalletSupportBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSupportBanner == null) {
        break missingId;
      }

      id = R.id.main_wallet_swapping;
      SwappingView mainWalletSwapping = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSwapping == null) {
        break missingId;
      }

      // No listener, adapter or text is set anywhere in this method, so the returned binding holds
      // its views exactly as they were inflated.
      id = R.id.main_wallet_swipe_refresh;
      SwipeRefreshLayout mainWalletSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.main_wallet_toolbar;
      MainToolbar mainWalletToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletToolbar == null) {
        break missingId;
      }

      id = R.id.main_wallet_total_balance;
      PrettyTextView mainWalletTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTotalBalance == null) {
        break missingId;
      }

      // The binding does not record which view sits inside which; it only needs each ID to be
      // found somewhere under the root.
      id = R.id.main_wallet_total_container;
      ConstraintLayout mainWalletTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTotalContainer == null) {
        break missingId;
      }

      id = R.id.main_wallet_total_title;
      PrettyTextView mainWalletTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTotalTitle == null) {
        break missingId;
      }

      id = R.id.main_wallet_trade_buy_tabs;
      MainTradeBuyTabs mainWalletTradeBuyTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTradeBuyTabs == null) {
        break missingId;
      }

      id = R.id.main_wallet_transaction_window;
      LinearLayout mainWalletTransactionWindow = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionWindow == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions;
      RecyclerView mainWalletTransactions = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactions == null) {
        break missingId;
      }

      // Last required lookup: once it succeeds, every local view variable in the block is
      // non-null, so the constructor call below cannot receive null.
      id = R.id.main_wallet_wallets_pager;
      WalletPagerView mainWalletWalletsPager = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsPager == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup has passed, so a root of another type shows
      // up as ClassCastException rather than as the missing-ID error.
      return new FragmentMainBinding((CoordinatorLayout) rootView, mainToolbarTitle,
          mainWalletAccessRestricted, mainWalletAdBanner, mainWalletAppBar, mainWalletBackupNow,
          mainWalletBackupWindow, mainWalletBuyWindow, mainWalletEducationCenter,
          mainWalletEducationCenterIcon, mainWalletEducationCenterSeparator, mainWalletEnergyBanner,
          mainWalletEnergySeasonBanner, mainWalletEnkryptBanner, mainWalletExtraIncomeBanner,
          mainWalletFloatContentContainer, mainWalletGetBetterBanner, mainWalletGuide,
          mainWalletGuideClose, mainWalletGuidesBanner, mainWalletInfoButton,
          mainWalletInfoContainer, mainWalletMoreThingsAdvanced, mainWalletMoreThingsSettings,
          mainWalletMoreThingsSettingsSeparator, mainWalletMoreThingsSupportUnread,
          mainWalletObscure, mainWalletRecentTransaction, mainWalletSayThanks,
          mainWalletSayThanksSeparator, mainWalletScroll, mainWalletScrollableContent,
          mainWalletSolanaMoveBannerBottom, mainWalletSolanaMoveBannerTop, mainWalletSolanaTabsBottom,
          mainWalletSolanaTabsTop, mainWalletSolanaTryBanner, mainWalletSpacexBanner,
          mainWalletSpindlBanner, mainWalletStocksBanner, mainWalletSupportBanner,
          mainWalletSwapping, mainWalletSwipeRefresh, mainWalletToolbar, mainWalletTotalBalance,
          mainWalletTotalContainer, mainWalletTotalTitle, mainWalletTradeBuyTabs,
          mainWalletTransactionWindow, mainWalletTransactions, mainWalletWalletsPager);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName gives
    // the full package:type/entry form, for example
    // com.ralrator.mewwalletui:id/main_wallet_toolbar, which identifies the absent layout view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the failure even though nothing was dereferenced. With the
    // example above, the message reads Missing required view with ID:
    // com.ralrator.mewwalletui:id/main_wallet_toolbar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
