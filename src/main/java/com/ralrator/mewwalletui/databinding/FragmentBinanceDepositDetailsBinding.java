/*
 * Binds the deposit-details layout. inflate builds the view tree from the layout resource, may add
 * it to a parent, and then hands it to bind. bind finds each of the ten required children by ID
 * and wraps them in one holder with final fields. Because the constructor is private, every
 * instance comes from bind and holds all ten views. Otherwise bind throws NullPointerException
 * naming the missing resource. getRoot returns the inflated root for the caller to display.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.feature.exchange.view.DepositAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.SimpleToolbar;
import com.ralrator.mewwalletui.feature.exchange.view.TokenAmountView;

import androidx.viewbinding.ViewBindings;

public final class FragmentBinanceDepositDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView depositDetailsBscscan;

  @NonNull
  public final ImageView depositDetailsBscscanLaunch;

  @NonNull
  public final CardView depositDetailsEtherscan;

  @NonNull
  public final ImageView depositDetailsEtherscanLaunch;

  @NonNull
  public final DepositAddressView depositDetailsFrom;

  @NonNull
  public final TokenAmountView depositDetailsFromToken;

  @NonNull
  public final LinearLayout depositDetailsStatusContainer;

  @NonNull
  public final DepositAddressView depositDetailsTo;

  @NonNull
  public final TokenAmountView depositDetailsToToken;

  @NonNull
  public final SimpleToolbar depositDetailsToolbar;

  /**
   * Private, so bind is the only way to build one; bind passes each child only after checking it
   * is non-null, which is what backs the NonNull annotations on the fields.
   */
  private FragmentBinanceDepositDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull CardView depositDetailsBscscan, @NonNull ImageView depositDetailsBscscanLaunch,
      @NonNull CardView depositDetailsEtherscan, @NonNull ImageView depositDetailsEtherscanLaunch,
      @NonNull DepositAddressView depositDetailsFrom,
      @NonNull TokenAmountView depositDetailsFromToken,
      @NonNull LinearLayout depositDetailsStatusContainer,
      @NonNull DepositAddressView depositDetailsTo,
      @NonNull TokenAmountView depositDetailsToToken, @NonNull SimpleToolbar depositDetailsToolbar) {
    this.rootView = rootView;
    this.depositDetailsBscscan = depositDetailsBscscan;
    this.depositDetailsBscscanLaunch = depositDetailsBscscanLaunch;
    this.depositDetailsEtherscan = depositDetailsEtherscan;
    this.depositDetailsEtherscanLaunch = depositDetailsEtherscanLaunch;
    this.depositDetailsFrom = depositDetailsFrom;
    this.depositDetailsFromToken = depositDetailsFromToken;
    this.depositDetailsStatusContainer = depositDetailsStatusContainer;
    this.depositDetailsTo = depositDetailsTo;
    this.depositDetailsToToken = depositDetailsToToken;
    this.depositDetailsToolbar = depositDetailsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinanceDepositDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes have no container
    // to build LayoutParams from; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinanceDepositDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build LayoutParams from it; false keeps the
    // inflater from attaching, so attaching happens below, when asked, before bind runs.
    View root = inflater.inflate(R.layout.fragment_binance_deposit_details, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView, so the
    // two must be set together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinanceDepositDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break leaves this labeled block and skips its return, with id still holding the ID that
    // failed. For example, if deposit_details_from is absent, the four lookups before it succeed,
    // id becomes R.id.deposit_details_from, and the message names that resource.
    missingId: {
      id = R.id.deposit_details_bscscan;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when nothing matches; the cast throws ClassCastException if the view found has another
      // type.
      CardView depositDetailsBscscan = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsBscscan == null) {
        break missingId;
      }

      id = R.id.deposit_details_bscscan_launch;
      ImageView depositDetailsBscscanLaunch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsBscscanLaunch == null) {
        break missingId;
      }

      id = R.id.deposit_details_etherscan;
      CardView depositDetailsEtherscan = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsEtherscan == null) {
        break missingId;
      }

      id = R.id.deposit_details_etherscan_launch;
      ImageView depositDetailsEtherscanLaunch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsEtherscanLaunch == null) {
        break missingId;
      }

      id = R.id.deposit_details_from;
      DepositAddressView depositDetailsFrom = (DepositAddressView) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsFrom == null) {
        break missingId;
      }

      id = R.id.deposit_details_from_token;
      TokenAmountView depositDetailsFromToken = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsFromToken == null) {
        break missingId;
      }

      id = R.id.deposit_details_status_container;
      LinearLayout depositDetailsStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsStatusContainer == null) {
        break missingId;
      }

      id = R.id.deposit_details_to;
      DepositAddressView depositDetailsTo = (DepositAddressView) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsTo == null) {
        break missingId;
      }

      id = R.id.deposit_details_to_token;
      TokenAmountView depositDetailsToToken = (TokenAmountView) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsToToken == null) {
        break missingId;
      }

      id = R.id.deposit_details_toolbar;
      SimpleToolbar depositDetailsToolbar = (SimpleToolbar) ViewBindings.findChildViewById(rootView, id);
      if (depositDetailsToolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the layout's root to be
      // a FrameLayout.
      return new FragmentBinanceDepositDetailsBinding((FrameLayout) rootView, depositDetailsBscscan,
          depositDetailsBscscanLaunch, depositDetailsEtherscan, depositDetailsEtherscanLaunch,
          depositDetailsFrom, depositDetailsFromToken, depositDetailsStatusContainer,
          depositDetailsTo, depositDetailsToToken, depositDetailsToolbar);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the number is not a resource ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
