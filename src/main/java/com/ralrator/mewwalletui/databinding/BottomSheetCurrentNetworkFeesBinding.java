/*
 * Wraps the fee bottom sheet layout in one object that holds a typed reference to each of its
 * twenty-one named child views, along with the LinearLayout root. Either inflate overload turns
 * the layout resource into a view tree and passes it to bind. bind looks up every id in a fixed
 * order. If all are found, it builds the holder through the private constructor; otherwise it
 * throws on the first id it cannot find. Callers then read the public final fields, which never
 * change after construction, and use getRoot to place the sheet on screen.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.CurrentFeeView;
import com.ralrator.mewwalletui.core.ui.view.GasPriceView;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class BottomSheetCurrentNetworkFeesBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. A layout whose top element is another type
   * throws ClassCastException in bind, after all the child lookups have already passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every field below, this is set once from a lookup that bind has already checked for null,
   * which is what the NonNull annotation relies on.
   */
  @NonNull
  public final CurrentFeeView currentNetworkFeeEconomy;

  @NonNull
  public final CurrentFeeView currentNetworkFeeHigher;

  @NonNull
  public final CurrentFeeView currentNetworkFeeHighest;

  @NonNull
  public final CurrentFeeView currentNetworkFeeRecommended;

  /**
   * A MewButtonView, not a plain Button, so callers must use that view's own API.
   */
  @NonNull
  public final MewButtonView currentNetworkFeesBuyEtherButton;

  @NonNull
  public final ImageView currentNetworkFeesClose;

  /**
   * A ConstraintLayout that is bound as a whole. Its children, if any, are reached through the
   * separate determined icon and text fields rather than through this one.
   */
  @NonNull
  public final ConstraintLayout currentNetworkFeesDeterminedButton;

  @NonNull
  public final LinearLayout currentNetworkFeesDeterminedContainer;

  @NonNull
  public final ImageView currentNetworkFeesDeterminedIcon;

  @NonNull
  public final PrettyTextView currentNetworkFeesDeterminedText;

  @NonNull
  public final PrettyTextView currentNetworkFeesEthPrice;

  @NonNull
  public final PrettyTextView currentNetworkFeesFeeDescription;

  @NonNull
  public final PrettyTextView currentNetworkFeesGas;

  @NonNull
  public final ImageView currentNetworkFeesGasIcon;

  @NonNull
  public final PrettyTextView currentNetworkFeesGwei;

  @NonNull
  public final PrettyTextView currentNetworkFeesQuestion;

  /**
   * The send eth, send tokens and swap tokens rows are three fields of the same GasPriceView type,
   * told apart only by id.
   */
  @NonNull
  public final GasPriceView currentNetworkFeesSendEth;

  @NonNull
  public final GasPriceView currentNetworkFeesSendTokens;

  @NonNull
  public final GasPriceView currentNetworkFeesSwapTokens;

  @NonNull
  public final PrettyTextView currentNetworkFeesTitle;

  @NonNull
  public final ImageView currentNetworkFeesTokenLogo;

  /**
   * Only stores references and does no checks, so every argument must already be non-null; bind
   * ensures this before calling it. Many parameters share a type, four CurrentFeeView and several
   * PrettyTextView, so swapping two here or in bind would still compile but wire the wrong view to
   * a field.
   */
  private BottomSheetCurrentNetworkFeesBinding(@NonNull LinearLayout rootView,
      @NonNull CurrentFeeView currentNetworkFeeEconomy,
      @NonNull CurrentFeeView currentNetworkFeeHigher,
      @NonNull CurrentFeeView currentNetworkFeeHighest,
      @NonNull CurrentFeeView currentNetworkFeeRecommended,
      @NonNull MewButtonView currentNetworkFeesBuyEtherButton,
      @NonNull ImageView currentNetworkFeesClose,
      @NonNull ConstraintLayout currentNetworkFeesDeterminedButton,
      @NonNull LinearLayout currentNetworkFeesDeterminedContainer,
      @NonNull ImageView currentNetworkFeesDeterminedIcon,
      @NonNull PrettyTextView currentNetworkFeesDeterminedText,
      @NonNull PrettyTextView currentNetworkFeesEthPrice,
      @NonNull PrettyTextView currentNetworkFeesFeeDescription,
      @NonNull PrettyTextView currentNetworkFeesGas, @NonNull ImageView currentNetworkFeesGasIcon,
      @NonNull PrettyTextView currentNetworkFeesGwei,
      @NonNull PrettyTextView currentNetworkFeesQuestion,
      @NonNull GasPriceView currentNetworkFeesSendEth,
      @NonNull GasPriceView currentNetworkFeesSendTokens,
      @NonNull GasPriceView currentNetworkFeesSwapTokens,
      @NonNull PrettyTextView currentNetworkFeesTitle,
      @NonNull ImageView currentNetworkFeesTokenLogo) {
    this.rootView = rootView;
    this.currentNetworkFeeEconomy = currentNetworkFeeEconomy;
    this.currentNetworkFeeHigher = currentNetworkFeeHigher;
    this.currentNetworkFeeHighest = currentNetworkFeeHighest;
    this.currentNetworkFeeRecommended = currentNetworkFeeRecommended;
    this.currentNetworkFeesBuyEtherButton = currentNetworkFeesBuyEtherButton;
    this.currentNetworkFeesClose = currentNetworkFeesClose;
    this.currentNetworkFeesDeterminedButton = currentNetworkFeesDeterminedButton;
    this.currentNetworkFeesDeterminedContainer = currentNetworkFeesDeterminedContainer;
    this.currentNetworkFeesDeterminedIcon = currentNetworkFeesDeterminedIcon;
    this.currentNetworkFeesDeterminedText = currentNetworkFeesDeterminedText;
    this.currentNetworkFeesEthPrice = currentNetworkFeesEthPrice;
    this.currentNetworkFeesFeeDescription = currentNetworkFeesFeeDescription;
    this.currentNetworkFeesGas = currentNetworkFeesGas;
    this.currentNetworkFeesGasIcon = currentNetworkFeesGasIcon;
    this.currentNetworkFeesGwei = currentNetworkFeesGwei;
    this.currentNetworkFeesQuestion = currentNetworkFeesQuestion;
    this.currentNetworkFeesSendEth = currentNetworkFeesSendEth;
    this.currentNetworkFeesSendTokens = currentNetworkFeesSendTokens;
    this.currentNetworkFeesSwapTokens = currentNetworkFeesSwapTokens;
    this.currentNetworkFeesTitle = currentNetworkFeesTitle;
    this.currentNetworkFeesTokenLogo = currentNetworkFeesTokenLogo;
  }

  /**
   * Returns the very view that was passed to bind, with its type narrowed to LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static BottomSheetCurrentNetworkFeesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCurrentNetworkFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The inflater is always told not to
    // attach, so the returned view is the layout's own root rather than the parent, and that root
    // is what bind expects.
    View root = inflater.inflate(R.layout.bottom_sheet_current_network_fees, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If an id is missing, bind throws here, after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as it contains every id below.
   */
  @NonNull
  public static BottomSheetCurrentNetworkFeesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id it was searching
    // for, which skips construction. Reaching the return means all twenty-one views were found.
    // Example: if both close and title are missing, id holds the close id on exit, because close
    // is checked first in this order.
    missingId: {
      id = R.id.current_network_fee_economy;
      CurrentFeeView currentNetworkFeeEconomy = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeeEconomy == null) {
        break missingId;
      }

      id = R.id.current_network_fee_higher;
      CurrentFeeView currentNetworkFeeHigher = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeeHigher == null) {
        break missingId;
      }

      id = R.id.current_network_fee_highest;
      CurrentFeeView currentNetworkFeeHighest = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeeHighest == null) {
        break missingId;
      }

      id = R.id.current_network_fee_recommended;
      CurrentFeeView currentNetworkFeeRecommended = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeeRecommended == null) {
        break missingId;
      }

      id = R.id.current_network_fees_buy_ether_button;
      MewButtonView currentNetworkFeesBuyEtherButton = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesBuyEtherButton == null) {
        break missingId;
      }

      id = R.id.current_network_fees_close;
      ImageView currentNetworkFeesClose = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesClose == null) {
        break missingId;
      }

      id = R.id.current_network_fees_determined_button;
      ConstraintLayout currentNetworkFeesDeterminedButton = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesDeterminedButton == null) {
        break missingId;
      }

      id = R.id.current_network_fees_determined_container;
      LinearLayout currentNetworkFeesDeterminedContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesDeterminedContainer == null) {
        break missingId;
      }

      id = R.id.current_network_fees_determined_icon;
      ImageView currentNetworkFeesDeterminedIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesDeterminedIcon == null) {
        break missingId;
      }

      id = R.id.current_network_fees_determined_text;
      PrettyTextView currentNetworkFeesDeterminedText = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesDeterminedText == null) {
        break missingId;
      }

      id = R.id.current_network_fees_eth_price;
      PrettyTextView currentNetworkFeesEthPrice = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesEthPrice == null) {
        break missingId;
      }

      id = R.id.current_network_fees_fee_description;
      PrettyTextView currentNetworkFeesFeeDescription = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesFeeDescription == null) {
        break missingId;
      }

      id = R.id.current_network_fees_gas;
      PrettyTextView currentNetworkFeesGas = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesGas == null) {
        break missingId;
      }

      id = R.id.current_network_fees_gas_icon;
      ImageView currentNetworkFeesGasIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesGasIcon == null) {
        break missingId;
      }

      id = R.id.current_network_fees_gwei;
      PrettyTextView currentNetworkFeesGwei = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesGwei == null) {
        break missingId;
      }

      id = R.id.current_network_fees_question;
      PrettyTextView currentNetworkFeesQuestion = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesQuestion == null) {
        break missingId;
      }

      id = R.id.current_network_fees_send_eth;
      GasPriceView currentNetworkFeesSendEth = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesSendEth == null) {
        break missingId;
      }

      id = R.id.current_network_fees_send_tokens;
      GasPriceView currentNetworkFeesSendTokens = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesSendTokens == null) {
        break missingId;
      }

      id = R.id.current_network_fees_swap_tokens;
      GasPriceView currentNetworkFeesSwapTokens = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesSwapTokens == null) {
        break missingId;
      }

      id = R.id.current_network_fees_title;
      PrettyTextView currentNetworkFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesTitle == null) {
        break missingId;
      }

      id = R.id.current_network_fees_token_logo;
      ImageView currentNetworkFeesTokenLogo = ViewBindings.findChildViewById(rootView, id);
      if (currentNetworkFeesTokenLogo == null) {
        break missingId;
      }

      // The root's own type is checked only here, once every child lookup has succeeded.
      return new BottomSheetCurrentNetworkFeesBinding((LinearLayout) rootView,
          currentNetworkFeeEconomy, currentNetworkFeeHigher, currentNetworkFeeHighest,
          currentNetworkFeeRecommended, currentNetworkFeesBuyEtherButton, currentNetworkFeesClose,
          currentNetworkFeesDeterminedButton, currentNetworkFeesDeterminedContainer,
          currentNetworkFeesDeterminedIcon, currentNetworkFeesDeterminedText,
          currentNetworkFeesEthPrice, currentNetworkFeesFeeDescription, currentNetworkFeesGas,
          currentNetworkFeesGasIcon, currentNetworkFeesGwei, currentNetworkFeesQuestion,
          currentNetworkFeesSendEth, currentNetworkFeesSendTokens, currentNetworkFeesSwapTokens,
          currentNetworkFeesTitle, currentNetworkFeesTokenLogo);
    }
    // Reached only through a break, so id is always the missing view's id. getResourceName turns
    // that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means no instance ever exists with a null field that later code could
    // trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
