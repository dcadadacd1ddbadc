/*
 * Binds the account-details layout, rooted at a ConstraintLayout, to fifteen child references.
 * These are a nested ConstraintLayout, three text views, an AppBarLayout, a TabLayout with a
 * ViewPager2, three ImageViews, two MaterialCardViews, a plain View and a custom
 * AccountDetailsButtonView. The fifteenth is a ViewToolbarBlockchainBinding for an included
 * toolbar. Both inflate overloads inflate R.layout.fragment_account_details and pass the root to
 * bind. bind resolves each child in a fixed order and hands the toolbar's root to the nested
 * binding partway through. An instance exists only when every lookup succeeded.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.account.view.AccountDetailsButtonView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind with every reference already
 * resolved.
 */
public final class FragmentAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountDetailsAccount;

  @NonNull
  public final AccountDetailsButtonView accountDetailsActions;

  @NonNull
  public final PrettyTextView accountDetailsAddress;

  @NonNull
  public final AppBarLayout accountDetailsAppbar;

  @NonNull
  public final AppCompatTextView accountDetailsBalance;

  @NonNull
  public final ImageView accountDetailsLogo;

  @NonNull
  public final PrettyTextView accountDetailsName;

  /**
   * Kept as a plain View, so nothing here depends on its concrete class.
   */
  @NonNull
  public final View accountDetailsObscure;

  @NonNull
  public final MaterialCardView accountDetailsReceive;

  @NonNull
  public final ImageView accountDetailsReceiveIcon;

  @NonNull
  public final ViewPager2 accountDetailsStatusPager;

  @NonNull
  public final TabLayout accountDetailsStatusTabLayout;

  /**
   * Unlike the other fields, this holds a binding for the included toolbar layout, not a view. The
   * toolbar's root view is reached through its getRoot.
   */
  @NonNull
  public final ViewToolbarBlockchainBinding accountDetailsToolbar;

  @NonNull
  public final MaterialCardView accountDetailsWatchOnly;

  @NonNull
  public final ImageView accountDetailsWatchOnlyIcon;

  private FragmentAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountDetailsAccount,
      @NonNull AccountDetailsButtonView accountDetailsActions,
      @NonNull PrettyTextView accountDetailsAddress,
      @NonNull AppBarLayout accountDetailsAppbar,
      @NonNull AppCompatTextView accountDetailsBalance, @NonNull ImageView accountDetailsLogo,
      @NonNull PrettyTextView accountDetailsName, @NonNull View accountDetailsObscure,
      @NonNull MaterialCardView accountDetailsReceive,
      @NonNull ImageView accountDetailsReceiveIcon,
      @NonNull ViewPager2 accountDetailsStatusPager,
      @NonNull TabLayout accountDetailsStatusTabLayout,
      @NonNull ViewToolbarBlockchainBinding accountDetailsToolbar,
      @NonNull MaterialCardView accountDetailsWatchOnly,
      @NonNull ImageView accountDetailsWatchOnlyIcon) {
    this.rootView = rootView;
    this.accountDetailsAccount = accountDetailsAccount;
    this.accountDetailsActions = accountDetailsActions;
    this.accountDetailsAddress = accountDetailsAddress;
    this.accountDetailsAppbar = accountDetailsAppbar;
    this.accountDetailsBalance = accountDetailsBalance;
    this.accountDetailsLogo = accountDetailsLogo;
    this.accountDetailsName = accountDetailsName;
    this.accountDetailsObscure = accountDetailsObscure;
    this.accountDetailsReceive = accountDetailsReceive;
    this.accountDetailsReceiveIcon = accountDetailsReceiveIcon;
    this.accountDetailsStatusPager = accountDetailsStatusPager;
    this.accountDetailsStatusTabLayout = accountDetailsStatusTabLayout;
    this.accountDetailsToolbar = accountDetailsToolbar;
    this.accountDetailsWatchOnly = accountDetailsWatchOnly;
    this.accountDetailsWatchOnlyIcon = accountDetailsWatchOnlyIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent only shapes the root's layout params here.
    View root = inflater.inflate(R.layout.fragment_account_details, parent, false);
    // The root is attached only on request and only after inflation, so both overloads reach bind
    // with the same kind of root. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before every lookup, so at a break it names the failing view. For example, if
    // the app bar is missing, the first three lookups succeed and id holds
    // R.id.account_details_appbar.
    missingId: {
      id = R.id.account_details_account;
      ConstraintLayout accountDetailsAccount = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsAccount == null) {
        break missingId;
      }

      id = R.id.account_details_actions;
      AccountDetailsButtonView accountDetailsActions = (AccountDetailsButtonView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsActions == null) {
        break missingId;
      }

      id = R.id.account_details_address;
      PrettyTextView accountDetailsAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsAddress == null) {
        break missingId;
      }

      id = R.id.account_details_appbar;
      AppBarLayout accountDetailsAppbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsAppbar == null) {
        break missingId;
      }

      id = R.id.account_details_balance;
      AppCompatTextView accountDetailsBalance = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsBalance == null) {
        break missingId;
      }

      id = R.id.account_details_logo;
      ImageView accountDetailsLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsLogo == null) {
        break missingId;
      }

      id = R.id.account_details_name;
      PrettyTextView accountDetailsName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsName == null) {
        break missingId;
      }

      id = R.id.account_details_obscure;
      // No cast is needed, so only absence can stop the search here.
      View accountDetailsObscure = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsObscure == null) {
        break missingId;
      }

      id = R.id.account_details_receive;
      MaterialCardView accountDetailsReceive = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsReceive == null) {
        break missingId;
      }

      id = R.id.account_details_receive_icon;
      ImageView accountDetailsReceiveIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsReceiveIcon == null) {
        break missingId;
      }

      id = R.id.account_details_status_pager;
      ViewPager2 accountDetailsStatusPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsStatusPager == null) {
        break missingId;
      }

      id = R.id.account_details_status_tab_layout;
      TabLayout accountDetailsStatusTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsStatusTabLayout == null) {
        break missingId;
      }

      id = R.id.account_details_toolbar;
      // The included layout's root is fetched as a plain View under the include's ID. Only its
      // presence is checked at this level.
      View accountDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the watch-only lookups. Anything it throws propagates straight
      // out of this method, bypassing the missingId handling below.
      ViewToolbarBlockchainBinding binding_accountDetailsToolbar = ViewToolbarBlockchainBinding.bind(accountDetailsToolbar);

      id = R.id.account_details_watch_only;
      MaterialCardView accountDetailsWatchOnly = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsWatchOnly == null) {
        break missingId;
      }

      id = R.id.account_details_watch_only_icon;
      ImageView accountDetailsWatchOnlyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsWatchOnlyIcon == null) {
        break missingId;
      }

      // The toolbar argument is the nested binding, not the raw view. The root cast to
      // ConstraintLayout throws ClassCastException for any other root type.
      return new FragmentAccountDetailsBinding((ConstraintLayout) rootView, accountDetailsAccount,
          accountDetailsActions, accountDetailsAddress, accountDetailsAppbar,
          accountDetailsBalance, accountDetailsLogo, accountDetailsName, accountDetailsObscure,
          accountDetailsReceive, accountDetailsReceiveIcon, accountDetailsStatusPager,
          accountDetailsStatusTabLayout, binding_accountDetailsToolbar, accountDetailsWatchOnly,
          accountDetailsWatchOnlyIcon);
    }
    // Reached only by a break, since success returns inside the labeled block. The numeric id
    // becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the first missing view's name.
    // Later views are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
