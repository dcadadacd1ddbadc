/*
 * Holds typed references to the fourteen identified views of the fragment_swap_details layout,
 * plus its FrameLayout root, so callers can reach them without repeated lookups. Both inflate
 * overloads turn the layout resource into a view tree and end in bind. bind walks the tree once,
 * checks every required ID in a fixed order, and only then calls the private constructor. If the
 * layout lacks any of these IDs, bind throws a NullPointerException that names the first absent
 * one, so no instance with a null field can exist. The binding keeps no state beyond these final
 * references.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.AssetAmountView;
import com.ralrator.mewwalletui.feature.exchange.view.SimpleToolbar;
import com.ralrator.mewwalletui.feature.exchange.view.SwapDetailsDepositView;
import com.ralrator.mewwalletui.feature.exchange.view.SwapStatusView;

public final class FragmentSwapDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface expects.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView swapDetailsEtherscan;

  @NonNull
  public final ImageView swapDetailsEtherscanIcon;

  @NonNull
  public final PrettyTextView swapDetailsEtherscanText;

  /**
   * swapDetailsFrom and swapDetailsTo share the SwapDetailsDepositView type, and the two
   * AssetAmountView fields also share a type, so only their IDs tell each pair apart. Swapping two
   * lookups in bind would still compile and would cross the references.
   */
  @NonNull
  public final SwapDetailsDepositView swapDetailsFrom;

  @NonNull
  public final PrettyTextView swapDetailsOrder;

  @NonNull
  public final PrettyTextView swapDetailsProvider;

  @NonNull
  public final AppCompatImageView swapDetailsProviderLogo;

  @NonNull
  public final ScrollView swapDetailsScroll;

  @NonNull
  public final SwapStatusView swapDetailsStatus;

  @NonNull
  public final LinearLayout swapDetailsStatusContainer;

  @NonNull
  public final SwapDetailsDepositView swapDetailsTo;

  @NonNull
  public final AssetAmountView swapDetailsTokenGet;

  @NonNull
  public final AssetAmountView swapDetailsTokenSwap;

  @NonNull
  public final SimpleToolbar swapDetailsToolbar;

  /**
   * Private, so instances come only from bind after every argument has been checked for null.
   */
  private FragmentSwapDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView swapDetailsEtherscan, @NonNull ImageView swapDetailsEtherscanIcon,
      @NonNull PrettyTextView swapDetailsEtherscanText,
      @NonNull SwapDetailsDepositView swapDetailsFrom, @NonNull PrettyTextView swapDetailsOrder,
      @NonNull PrettyTextView swapDetailsProvider,
      @NonNull AppCompatImageView swapDetailsProviderLogo, @NonNull ScrollView swapDetailsScroll,
      @NonNull SwapStatusView swapDetailsStatus,
      @NonNull LinearLayout swapDetailsStatusContainer,
      @NonNull SwapDetailsDepositView swapDetailsTo, @NonNull AssetAmountView swapDetailsTokenGet,
      @NonNull AssetAmountView swapDetailsTokenSwap, @NonNull SimpleToolbar swapDetailsToolbar) {
    this.rootView = rootView;
    this.swapDetailsEtherscan = swapDetailsEtherscan;
    this.swapDetailsEtherscanIcon = swapDetailsEtherscanIcon;
    this.swapDetailsEtherscanText = swapDetailsEtherscanText;
    this.swapDetailsFrom = swapDetailsFrom;
    this.swapDetailsOrder = swapDetailsOrder;
    this.swapDetailsProvider = swapDetailsProvider;
    this.swapDetailsProviderLogo = swapDetailsProviderLogo;
    this.swapDetailsScroll = swapDetailsScroll;
    this.swapDetailsStatus = swapDetailsStatus;
    this.swapDetailsStatusContainer = swapDetailsStatusContainer;
    this.swapDetailsTo = swapDetailsTo;
    this.swapDetailsTokenGet = swapDetailsTokenGet;
    this.swapDetailsTokenSwap = swapDetailsTokenSwap;
    this.swapDetailsToolbar = swapDetailsToolbar;
  }

  /**
   * Returns the same object bind received as rootView, which was cast to FrameLayout at
   * construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters declared on the root are not
   * resolved against any container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static FragmentSwapDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to LayoutInflater only so it can build layout parameters for the root.
   * Attachment there is always false, and addView runs afterwards, so the tree is complete before
   * bind either way. parent must be non-null whenever attachToParent is true, since addView is
   * then called on it directly.
   */
  @NonNull
  public static FragmentSwapDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swap_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in declaration order and casts it to its field
   * type. A view with the right ID but a different class fails with ClassCastException rather than
   * the missing-view error. rootView itself must be a FrameLayout for the final cast.
   */
  @NonNull
  public static FragmentSwapDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw
    // below. id is set before each lookup, so at the break it still holds the ID that was not
    // found. For example, if the order text is absent, the break comes right after id becomes
    // R.id.swap_details_order, and the four views already found are dropped.
    missingId: {
      id = R.id.swap_details_etherscan;
      MaterialCardView swapDetailsEtherscan = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsEtherscan == null) {
        break missingId;
      }

      id = R.id.swap_details_etherscan_icon;
      ImageView swapDetailsEtherscanIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsEtherscanIcon == null) {
        break missingId;
      }

      id = R.id.swap_details_etherscan_text;
      PrettyTextView swapDetailsEtherscanText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsEtherscanText == null) {
        break missingId;
      }

      id = R.id.swap_details_from;
      SwapDetailsDepositView swapDetailsFrom = (SwapDetailsDepositView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsFrom == null) {
        break missingId;
      }

      id = R.id.swap_details_order;
      PrettyTextView swapDetailsOrder = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsOrder == null) {
        break missingId;
      }

      id = R.id.swap_details_provider;
      PrettyTextView swapDetailsProvider = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsProvider == null) {
        break missingId;
      }

      id = R.id.swap_details_provider_logo;
      AppCompatImageView swapDetailsProviderLogo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsProviderLogo == null) {
        break missingId;
      }

      id = R.id.swap_details_scroll;
      ScrollView swapDetailsScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsScroll == null) {
        break missingId;
      }

      id = R.id.swap_details_status;
      SwapStatusView swapDetailsStatus = (SwapStatusView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsStatus == null) {
        break missingId;
      }

      id = R.id.swap_details_status_container;
      LinearLayout swapDetailsStatusContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsStatusContainer == null) {
        break missingId;
      }

      id = R.id.swap_details_to;
      SwapDetailsDepositView swapDetailsTo = (SwapDetailsDepositView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsTo == null) {
        break missingId;
      }

      id = R.id.swap_details_token_get;
      AssetAmountView swapDetailsTokenGet = (AssetAmountView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsTokenGet == null) {
        break missingId;
      }

      id = R.id.swap_details_token_swap;
      AssetAmountView swapDetailsTokenSwap = (AssetAmountView) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsTokenSwap == null) {
        break missingId;
      }

      id = R.id.swap_details_toolbar;
      SimpleToolbar swapDetailsToolbar = (SimpleToolbar) ViewBindings.findChildViewById(rootView, id);
      if (swapDetailsToolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new FragmentSwapDetailsBinding((FrameLayout) rootView, swapDetailsEtherscan,
          swapDetailsEtherscanIcon, swapDetailsEtherscanText, swapDetailsFrom, swapDetailsOrder,
          swapDetailsProvider, swapDetailsProviderLogo, swapDetailsScroll, swapDetailsStatus,
          swapDetailsStatusContainer, swapDetailsTo, swapDetailsTokenGet, swapDetailsTokenSwap,
          swapDetailsToolbar);
    }
    // getResourceName turns the numeric ID into its full resource name of the form
    // package:id/entry, so the message names the layout ID instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
