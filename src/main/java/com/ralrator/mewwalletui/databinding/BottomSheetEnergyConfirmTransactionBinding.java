/*
 * Maps the bottom_sheet_energy_confirm_transaction layout onto twenty-six typed child references
 * plus its LinearLayout root. inflate builds the tree from that layout and always hands the root
 * to bind. bind resolves every id with findChildViewById in the same order the fields are
 * declared, stopping at the first absent one. Only when all twenty-six lookups succeed does it
 * call the private constructor, so an instance never holds a null view. Otherwise it throws with
 * the resource name of the missing view, and callers read the views directly through the public
 * final fields.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.energy.view.MintAddressView;
import com.ralrator.mewwalletui.feature.exchange.view.FeeView;
import com.ralrator.mewwalletui.feature.exchange.view.NotEnoughToSwapView;

public final class BottomSheetEnergyConfirmTransactionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's top-level element
   * must be that class or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MintAddressView energyConfirmAddress;

  /**
   * One of five LinearLayout children (the address, nft, provider and rwa containers and the
   * toolbar); all of them are separate from the LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout energyConfirmAddressContainer;

  /**
   * Typed AppCompatImageView rather than the plain ImageView used for the close and icon views, so
   * the child found for this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatImageView energyConfirmAddressSelector;

  @NonNull
  public final PrettyTextView energyConfirmAmount;

  @NonNull
  public final MewButtonView energyConfirmButton;

  @NonNull
  public final ImageView energyConfirmClose;

  /**
   * Same MewButtonView type as energyConfirmButton; the two are told apart only by their ids,
   * energy_confirm_button and energy_confirm_decline.
   */
  @NonNull
  public final MewButtonView energyConfirmDecline;

  /**
   * bind only requires this PrettyTextView to exist, so its visibility and text are left as the
   * layout defines them until a caller changes them.
   */
  @NonNull
  public final PrettyTextView energyConfirmError;

  @NonNull
  public final FeeView energyConfirmFee;

  @NonNull
  public final NotEnoughToSwapView energyConfirmFeeNotEnough;

  @NonNull
  public final PrettyTextView energyConfirmFiat;

  /**
   * The ImageView fields are close, networkIcon and nftIcon; each must resolve to an ImageView or
   * subclass under its own id.
   */
  @NonNull
  public final ImageView energyConfirmNetworkIcon;

  @NonNull
  public final PrettyTextView energyConfirmNetworkName;

  @NonNull
  public final LinearLayout energyConfirmNftContainer;

  @NonNull
  public final ImageView energyConfirmNftIcon;

  @NonNull
  public final PrettyTextView energyConfirmNftName;

  /**
   * The only ConstraintLayout among the children; a different class under
   * energy_confirm_price_container makes bind fail with ClassCastException at its assignment.
   */
  @NonNull
  public final ConstraintLayout energyConfirmPriceContainer;

  @NonNull
  public final PrettyTextView energyConfirmProvider;

  @NonNull
  public final LinearLayout energyConfirmProviderContainer;

  @NonNull
  public final LinearLayout energyConfirmRwaContainer;

  /**
   * Two TokenLogoView fields exist, this one and energyConfirmToken; each is bound by its own id
   * and nothing else distinguishes them.
   */
  @NonNull
  public final TokenLogoView energyConfirmRwaIcon;

  @NonNull
  public final PrettyTextView energyConfirmRwaName;

  @NonNull
  public final PrettyTextView energyConfirmRwaSymbol;

  @NonNull
  public final PrettyTextView energyConfirmSymbol;

  @NonNull
  public final TokenLogoView energyConfirmToken;

  /**
   * Typed LinearLayout like the four container fields; it is the last id bind checks before
   * building the instance.
   */
  @NonNull
  public final LinearLayout energyConfirmToolbar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all
   * twenty-six lookups returned non-null; swapping two same-typed arguments, such as two of the
   * nine PrettyTextView ones, compiles but binds the wrong views.
   */
  private BottomSheetEnergyConfirmTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull MintAddressView energyConfirmAddress,
      @NonNull LinearLayout energyConfirmAddressContainer,
      @NonNull AppCompatImageView energyConfirmAddressSelector,
      @NonNull PrettyTextView energyConfirmAmount, @NonNull MewButtonView energyConfirmButton,
      @NonNull ImageView energyConfirmClose, @NonNull MewButtonView energyConfirmDecline,
      @NonNull PrettyTextView energyConfirmError, @NonNull FeeView energyConfirmFee,
      @NonNull NotEnoughToSwapView energyConfirmFeeNotEnough,
      @NonNull PrettyTextView energyConfirmFiat, @NonNull ImageView energyConfirmNetworkIcon,
      @NonNull PrettyTextView energyConfirmNetworkName,
      @NonNull LinearLayout energyConfirmNftContainer, @NonNull ImageView energyConfirmNftIcon,
      @NonNull PrettyTextView energyConfirmNftName,
      @NonNull ConstraintLayout energyConfirmPriceContainer,
      @NonNull PrettyTextView energyConfirmProvider,
      @NonNull LinearLayout energyConfirmProviderContainer,
      @NonNull LinearLayout energyConfirmRwaContainer, @NonNull TokenLogoView energyConfirmRwaIcon,
      @NonNull PrettyTextView energyConfirmRwaName,
      @NonNull PrettyTextView energyConfirmRwaSymbol, @NonNull PrettyTextView energyConfirmSymbol,
      @NonNull TokenLogoView energyConfirmToken, @NonNull LinearLayout energyConfirmToolbar) {
    this.rootView = rootView;
    this.energyConfirmAddress = energyConfirmAddress;
    this.energyConfirmAddressContainer = energyConfirmAddressContainer;
    this.energyConfirmAddressSelector = energyConfirmAddressSelector;
    this.energyConfirmAmount = energyConfirmAmount;
    this.energyConfirmButton = energyConfirmButton;
    this.energyConfirmClose = energyConfirmClose;
    this.energyConfirmDecline = energyConfirmDecline;
    this.energyConfirmError = energyConfirmError;
    this.energyConfirmFee = energyConfirmFee;
    this.energyConfirmFeeNotEnough = energyConfirmFeeNotEnough;
    this.energyConfirmFiat = energyConfirmFiat;
    this.energyConfirmNetworkIcon = energyConfirmNetworkIcon;
    this.energyConfirmNetworkName = energyConfirmNetworkName;
    this.energyConfirmNftContainer = energyConfirmNftContainer;
    this.energyConfirmNftIcon = energyConfirmNftIcon;
    this.energyConfirmNftName = energyConfirmNftName;
    this.energyConfirmPriceContainer = energyConfirmPriceContainer;
    this.energyConfirmProvider = energyConfirmProvider;
    this.energyConfirmProviderContainer = energyConfirmProviderContainer;
    this.energyConfirmRwaContainer = energyConfirmRwaContainer;
    this.energyConfirmRwaIcon = energyConfirmRwaIcon;
    this.energyConfirmRwaName = energyConfirmRwaName;
    this.energyConfirmRwaSymbol = energyConfirmRwaSymbol;
    this.energyConfirmSymbol = energyConfirmSymbol;
    this.energyConfirmToken = energyConfirmToken;
    this.energyConfirmToolbar = energyConfirmToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance bind received, so it is the view a caller attaches or
    // shows.
    return rootView;
  }

  @NonNull
  public static BottomSheetEnergyConfirmTransactionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and stays detached until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetEnergyConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so parent only contributes layout params, then attaches with
    // addView; when attachToParent is true, parent must be non-null for that call.
    View root = inflater.inflate(R.layout.bottom_sheet_energy_confirm_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetEnergyConfirmTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup so that a break leaves id pointing at the view that was
    // not found; a child found but of the wrong class throws ClassCastException at its assignment
    // instead of reaching the break.
    missingId: {
      id = R.id.energy_confirm_address;
      MintAddressView energyConfirmAddress = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmAddress == null) {
        break missingId;
      }

      id = R.id.energy_confirm_address_container;
      LinearLayout energyConfirmAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmAddressContainer == null) {
        break missingId;
      }

      id = R.id.energy_confirm_address_selector;
      AppCompatImageView energyConfirmAddressSelector = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmAddressSelector == null) {
        break missingId;
      }

      id = R.id.energy_confirm_amount;
      PrettyTextView energyConfirmAmount = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmAmount == null) {
        break missingId;
      }

      id = R.id.energy_confirm_button;
      MewButtonView energyConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmButton == null) {
        break missingId;
      }

      id = R.id.energy_confirm_close;
      ImageView energyConfirmClose = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmClose == null) {
        break missingId;
      }

      id = R.id.energy_confirm_decline;
      MewButtonView energyConfirmDecline = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmDecline == null) {
        break missingId;
      }

      id = R.id.energy_confirm_error;
      PrettyTextView energyConfirmError = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmError == null) {
        break missingId;
      }

      id = R.id.energy_confirm_fee;
      // Checked in field order: with energy_confirm_fee and energy_confirm_fee_not_enough both
      // absent, the break happens here and the exception names energy_confirm_fee, never the later
      // id.
      FeeView energyConfirmFee = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmFee == null) {
        break missingId;
      }

      id = R.id.energy_confirm_fee_not_enough;
      NotEnoughToSwapView energyConfirmFeeNotEnough = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmFeeNotEnough == null) {
        break missingId;
      }

      id = R.id.energy_confirm_fiat;
      PrettyTextView energyConfirmFiat = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmFiat == null) {
        break missingId;
      }

      id = R.id.energy_confirm_network_icon;
      ImageView energyConfirmNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmNetworkIcon == null) {
        break missingId;
      }

      id = R.id.energy_confirm_network_name;
      PrettyTextView energyConfirmNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmNetworkName == null) {
        break missingId;
      }

      id = R.id.energy_confirm_nft_container;
      LinearLayout energyConfirmNftContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmNftContainer == null) {
        break missingId;
      }

      id = R.id.energy_confirm_nft_icon;
      ImageView energyConfirmNftIcon = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmNftIcon == null) {
        break missingId;
      }

      id = R.id.energy_confirm_nft_name;
      PrettyTextView energyConfirmNftName = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmNftName == null) {
        break missingId;
      }

      id = R.id.energy_confirm_price_container;
      ConstraintLayout energyConfirmPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmPriceContainer == null) {
        break missingId;
      }

      id = R.id.energy_confirm_provider;
      PrettyTextView energyConfirmProvider = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmProvider == null) {
        break missingId;
      }

      id = R.id.energy_confirm_provider_container;
      LinearLayout energyConfirmProviderContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmProviderContainer == null) {
        break missingId;
      }

      // The rwa group (container, icon, name, symbol) is resolved in four consecutive steps; a
      // missing container stops bind before the icon, name or symbol are looked up.
      id = R.id.energy_confirm_rwa_container;
      LinearLayout energyConfirmRwaContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmRwaContainer == null) {
        break missingId;
      }

      id = R.id.energy_confirm_rwa_icon;
      TokenLogoView energyConfirmRwaIcon = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmRwaIcon == null) {
        break missingId;
      }

      id = R.id.energy_confirm_rwa_name;
      PrettyTextView energyConfirmRwaName = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmRwaName == null) {
        break missingId;
      }

      id = R.id.energy_confirm_rwa_symbol;
      PrettyTextView energyConfirmRwaSymbol = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmRwaSymbol == null) {
        break missingId;
      }

      id = R.id.energy_confirm_symbol;
      PrettyTextView energyConfirmSymbol = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmSymbol == null) {
        break missingId;
      }

      id = R.id.energy_confirm_token;
      TokenLogoView energyConfirmToken = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmToken == null) {
        break missingId;
      }

      // Last lookup; passing it means all twenty-six children exist, so the constructor call below
      // receives no nulls.
      id = R.id.energy_confirm_toolbar;
      LinearLayout energyConfirmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (energyConfirmToolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every child is found, so a wrong root class
      // surfaces as ClassCastException only for an otherwise complete layout.
      return new BottomSheetEnergyConfirmTransactionBinding((LinearLayout) rootView,
          energyConfirmAddress, energyConfirmAddressContainer, energyConfirmAddressSelector,
          energyConfirmAmount, energyConfirmButton, energyConfirmClose, energyConfirmDecline,
          energyConfirmError, energyConfirmFee, energyConfirmFeeNotEnough, energyConfirmFiat,
          energyConfirmNetworkIcon, energyConfirmNetworkName, energyConfirmNftContainer,
          energyConfirmNftIcon, energyConfirmNftName, energyConfirmPriceContainer,
          energyConfirmProvider, energyConfirmProviderContainer, energyConfirmRwaContainer,
          energyConfirmRwaIcon, energyConfirmRwaName, energyConfirmRwaSymbol,
          energyConfirmSymbol, energyConfirmToken, energyConfirmToolbar);
    }
    // Reached only by a break; getResourceName maps the saved int id to its full resource name, so
    // the message is the fixed prefix followed by that name, for example one ending in
    // energy_confirm_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
