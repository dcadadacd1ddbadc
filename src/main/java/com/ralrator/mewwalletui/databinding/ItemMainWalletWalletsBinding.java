/*
 * Holds typed references to the views of the R.layout.item_main_wallet_wallets layout so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child by id and throws a NullPointerException naming the
 * first one that is absent; otherwise it hands every view to the private constructor. The result
 * is immutable: each field is final and set once, and getRoot returns the same root that bind
 * received. Callers that already hold an inflated view can call bind directly.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.WalletChartView;

/**
 * Final with a private constructor, so instances exist only through bind or the inflate overloads
 * that delegate to it.
 */
public final class ItemMainWalletWalletsBinding implements ViewBinding {
  /**
   * Root of the item; bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with a ClassCastException before a binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout mainWalletOpenReceive;

  @NonNull
  public final PrettyTextView mainWalletWalletsAddress;

  @NonNull
  public final PrettyTextView mainWalletWalletsBalance;

  @NonNull
  public final ImageView mainWalletWalletsCardBackground;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here instead of
   * searching its children.
   */
  @NonNull
  public final ConstraintLayout mainWalletWalletsContentContainer;

  @NonNull
  public final ImageView mainWalletWalletsError;

  @NonNull
  public final PrettyTextView mainWalletWalletsFiat;

  @NonNull
  public final WalletChartView mainWalletWalletsGraph;

  @NonNull
  public final PrettyTextView mainWalletWalletsName;

  @NonNull
  public final ImageView mainWalletWalletsReceive;

  @NonNull
  public final FrameLayout mainWalletWalletsReceiveContainer;

  @NonNull
  public final ImageView mainWalletWalletsSend;

  @NonNull
  public final FrameLayout mainWalletWalletsSendContainer;

  @NonNull
  public final PrettyTextView mainWalletWalletsSymbol;

  @NonNull
  public final PrettyTextView mainWalletWalletsTokensCount;

  @NonNull
  public final PrettyTextView mainWalletWalletsTokensLabel;

  @NonNull
  public final PrettyTextView mainWalletWalletsUsdSymbol;

  @NonNull
  public final LinearLayout mainWalletWalletsWatchOnly;

  @NonNull
  public final PrettyTextView mainWalletsNo;

  @NonNull
  public final ImageView solanaCardIcon;

  /**
   * Only stores references; bind has already checked every argument for null, so the NonNull
   * annotations hold for each field.
   */
  private ItemMainWalletWalletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout mainWalletOpenReceive,
      @NonNull PrettyTextView mainWalletWalletsAddress,
      @NonNull PrettyTextView mainWalletWalletsBalance,
      @NonNull ImageView mainWalletWalletsCardBackground,
      @NonNull ConstraintLayout mainWalletWalletsContentContainer,
      @NonNull ImageView mainWalletWalletsError, @NonNull PrettyTextView mainWalletWalletsFiat,
      @NonNull WalletChartView mainWalletWalletsGraph,
      @NonNull PrettyTextView mainWalletWalletsName, @NonNull ImageView mainWalletWalletsReceive,
      @NonNull FrameLayout mainWalletWalletsReceiveContainer,
      @NonNull ImageView mainWalletWalletsSend,
      @NonNull FrameLayout mainWalletWalletsSendContainer,
      @NonNull PrettyTextView mainWalletWalletsSymbol,
      @NonNull PrettyTextView mainWalletWalletsTokensCount,
      @NonNull PrettyTextView mainWalletWalletsTokensLabel,
      @NonNull PrettyTextView mainWalletWalletsUsdSymbol,
      @NonNull LinearLayout mainWalletWalletsWatchOnly, @NonNull PrettyTextView mainWalletsNo,
      @NonNull ImageView solanaCardIcon) {
    this.rootView = rootView;
    this.mainWalletOpenReceive = mainWalletOpenReceive;
    this.mainWalletWalletsAddress = mainWalletWalletsAddress;
    this.mainWalletWalletsBalance = mainWalletWalletsBalance;
    this.mainWalletWalletsCardBackground = mainWalletWalletsCardBackground;
    this.mainWalletWalletsContentContainer = mainWalletWalletsContentContainer;
    this.mainWalletWalletsError = mainWalletWalletsError;
    this.mainWalletWalletsFiat = mainWalletWalletsFiat;
    this.mainWalletWalletsGraph = mainWalletWalletsGraph;
    this.mainWalletWalletsName = mainWalletWalletsName;
    this.mainWalletWalletsReceive = mainWalletWalletsReceive;
    this.mainWalletWalletsReceiveContainer = mainWalletWalletsReceiveContainer;
    this.mainWalletWalletsSend = mainWalletWalletsSend;
    this.mainWalletWalletsSendContainer = mainWalletWalletsSendContainer;
    this.mainWalletWalletsSymbol = mainWalletWalletsSymbol;
    this.mainWalletWalletsTokensCount = mainWalletWalletsTokensCount;
    this.mainWalletWalletsTokensLabel = mainWalletWalletsTokensLabel;
    this.mainWalletWalletsUsdSymbol = mainWalletWalletsUsdSymbol;
    this.mainWalletWalletsWatchOnly = mainWalletWalletsWatchOnly;
    this.mainWalletsNo = mainWalletsNo;
    this.solanaCardIcon = solanaCardIcon;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the root passed to bind,
   * which is the view to place in a parent or list.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached; same as inflate(inflater, null, false).
   */
  @NonNull
  public static ItemMainWalletWalletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater but always with attachToRoot false, so parent can supply
   * layout parameters while attachment is handled separately below.
   */
  @NonNull
  public static ItemMainWalletWalletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_wallet_wallets, parent, false);
    // Attaching by hand keeps root as the item's own view; LayoutInflater would return the parent
    // instead if asked to attach. parent must be non-null whenever attachToParent is true, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemMainWalletWalletsBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, after a break, it still identifies the view that was
    // not found.
    int id;
    // Completing the block always returns; control reaches the throw below only through break
    // missingId.
    missingId: {
      id = R.id.main_wallet_open_receive;
      // ViewBindings.findChildViewById searches below the root and returns null when no view
      // carries the id; its generic result is cast to the declared type, so a view of the wrong
      // class fails with ClassCastException.
      LinearLayout mainWalletOpenReceive = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletOpenReceive == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_address;
      PrettyTextView mainWalletWalletsAddress = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsAddress == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_balance;
      PrettyTextView mainWalletWalletsBalance = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsBalance == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_card_background;
      ImageView mainWalletWalletsCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsCardBackground == null) {
        break missingId;
      }

      // The content container is the root view itself, so it is cast rather than looked up and id
      // keeps its previous value; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout mainWalletWalletsContentContainer = (ConstraintLayout) rootView;

      id = R.id.main_wallet_wallets_error;
      ImageView mainWalletWalletsError = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsError == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_fiat;
      PrettyTextView mainWalletWalletsFiat = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsFiat == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_graph;
      WalletChartView mainWalletWalletsGraph = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsGraph == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_name;
      PrettyTextView mainWalletWalletsName = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsName == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_receive;
      ImageView mainWalletWalletsReceive = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsReceive == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_receive_container;
      FrameLayout mainWalletWalletsReceiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsReceiveContainer == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_send;
      ImageView mainWalletWalletsSend = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsSend == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_send_container;
      FrameLayout mainWalletWalletsSendContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsSendContainer == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_symbol;
      PrettyTextView mainWalletWalletsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsSymbol == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_tokens_count;
      PrettyTextView mainWalletWalletsTokensCount = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsTokensCount == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_tokens_label;
      PrettyTextView mainWalletWalletsTokensLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsTokensLabel == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_usd_symbol;
      PrettyTextView mainWalletWalletsUsdSymbol = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsUsdSymbol == null) {
        break missingId;
      }

      id = R.id.main_wallet_wallets_watch_only;
      LinearLayout mainWalletWalletsWatchOnly = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletWalletsWatchOnly == null) {
        break missingId;
      }

      id = R.id.main_wallets_no;
      PrettyTextView mainWalletsNo = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletsNo == null) {
        break missingId;
      }

      id = R.id.solana_card_icon;
      ImageView solanaCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (solanaCardIcon == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root reference is passed twice, once
      // as rootView and once as the content container.
      return new ItemMainWalletWalletsBinding((ConstraintLayout) rootView, mainWalletOpenReceive,
          mainWalletWalletsAddress, mainWalletWalletsBalance, mainWalletWalletsCardBackground,
          mainWalletWalletsContentContainer, mainWalletWalletsError, mainWalletWalletsFiat,
          mainWalletWalletsGraph, mainWalletWalletsName, mainWalletWalletsReceive,
          mainWalletWalletsReceiveContainer, mainWalletWalletsSend, mainWalletWalletsSendContainer,
          mainWalletWalletsSymbol, mainWalletWalletsTokensCount, mainWalletWalletsTokensLabel,
          mainWalletWalletsUsdSymbol, mainWalletWalletsWatchOnly, mainWalletsNo, solanaCardIcon);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
