/*
 * Connects the thirteen child views of the item_main_wallet_transactions layout to typed fields,
 * so callers reach them without repeated lookups. A caller either inflates the layout through one
 * of the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by its ID, stops at the first one that is absent and
 * throws. Otherwise it hands every view to the private constructor, which stores them in final
 * fields for the life of the binding.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.NftLogoView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemMainWalletTransactionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to ConstraintLayout, so a root of
   * another type fails in bind with a ClassCastException before this field is set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once by the constructor and is never null, because bind
   * refuses to build the binding when any of these views is missing.
   */
  @NonNull
  public final ImageView mainWalletTransactionsAvatar;

  @NonNull
  public final FrameLayout mainWalletTransactionsAvatarBackground;

  @NonNull
  public final PrettyTextView mainWalletTransactionsBalance;

  @NonNull
  public final CardView mainWalletTransactionsCard;

  @NonNull
  public final AppCompatImageView mainWalletTransactionsCardBackground;

  @NonNull
  public final PrettyTextView mainWalletTransactionsFiat;

  @NonNull
  public final TokenLogoView mainWalletTransactionsLogo;

  @NonNull
  public final PrettyTextView mainWalletTransactionsNetwork;

  @NonNull
  public final NftLogoView mainWalletTransactionsNft;

  @NonNull
  public final ProgressBar mainWalletTransactionsProgress;

  @NonNull
  public final PrettyTextView mainWalletTransactionsState;

  @NonNull
  public final PrettyTextView mainWalletTransactionsSymbol;

  @NonNull
  public final PrettyTextView mainWalletTransactionsTime;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private ItemMainWalletTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mainWalletTransactionsAvatar,
      @NonNull FrameLayout mainWalletTransactionsAvatarBackground,
      @NonNull PrettyTextView mainWalletTransactionsBalance, @NonNull CardView mainWalletTransactionsCard,
      @NonNull AppCompatImageView mainWalletTransactionsCardBackground,
      @NonNull PrettyTextView mainWalletTransactionsFiat,
      @NonNull TokenLogoView mainWalletTransactionsLogo,
      @NonNull PrettyTextView mainWalletTransactionsNetwork,
      @NonNull NftLogoView mainWalletTransactionsNft, @NonNull ProgressBar mainWalletTransactionsProgress,
      @NonNull PrettyTextView mainWalletTransactionsState,
      @NonNull PrettyTextView mainWalletTransactionsSymbol,
      @NonNull PrettyTextView mainWalletTransactionsTime) {
    this.rootView = rootView;
    this.mainWalletTransactionsAvatar = mainWalletTransactionsAvatar;
    this.mainWalletTransactionsAvatarBackground = mainWalletTransactionsAvatarBackground;
    this.mainWalletTransactionsBalance = mainWalletTransactionsBalance;
    this.mainWalletTransactionsCard = mainWalletTransactionsCard;
    this.mainWalletTransactionsCardBackground = mainWalletTransactionsCardBackground;
    this.mainWalletTransactionsFiat = mainWalletTransactionsFiat;
    this.mainWalletTransactionsLogo = mainWalletTransactionsLogo;
    this.mainWalletTransactionsNetwork = mainWalletTransactionsNetwork;
    this.mainWalletTransactionsNft = mainWalletTransactionsNft;
    this.mainWalletTransactionsProgress = mainWalletTransactionsProgress;
    this.mainWalletTransactionsState = mainWalletTransactionsState;
    this.mainWalletTransactionsSymbol = mainWalletTransactionsSymbol;
    this.mainWalletTransactionsTime = mainWalletTransactionsTime;
  }

  /**
   * Returns the same root view that was passed to bind, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent the inflater has nothing to build
   * layout params for the root from, so the root's layout_ attributes are not applied until it is
   * added to a parent.
   */
  @NonNull
  public static ItemMainWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so it can create fitting layout params for the
    // root. Attaching is always false here and done by hand below, so bind receives the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_main_wallet_transactions, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout and finds each child by ID among its descendants.
   * It returns a binding, or throws if any required view is absent.
   */
  @NonNull
  public static ItemMainWalletTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while id
    // still holds the ID that was not found. The label and the local String declared after the
    // block share a name but live in separate namespaces.
    missingId: {
      // id is set before every lookup so that, on a break, it names exactly the view that was
      // missing. Lookups run in this fixed order, so only the first missing view is reported even
      // if several are absent.
      id = R.id.main_wallet_transactions_avatar;
      ImageView mainWalletTransactionsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsAvatar == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_avatar_background;
      FrameLayout mainWalletTransactionsAvatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsAvatarBackground == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_balance;
      PrettyTextView mainWalletTransactionsBalance = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsBalance == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_card;
      CardView mainWalletTransactionsCard = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsCard == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_card_background;
      AppCompatImageView mainWalletTransactionsCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsCardBackground == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_fiat;
      PrettyTextView mainWalletTransactionsFiat = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsFiat == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_logo;
      TokenLogoView mainWalletTransactionsLogo = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsLogo == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_network;
      PrettyTextView mainWalletTransactionsNetwork = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsNetwork == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_nft;
      NftLogoView mainWalletTransactionsNft = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsNft == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_progress;
      ProgressBar mainWalletTransactionsProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsProgress == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_state;
      PrettyTextView mainWalletTransactionsState = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsState == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_symbol;
      PrettyTextView mainWalletTransactionsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsSymbol == null) {
        break missingId;
      }

      id = R.id.main_wallet_transactions_time;
      PrettyTextView mainWalletTransactionsTime = ViewBindings.findChildViewById(rootView, id);
      if (mainWalletTransactionsTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast assumes the layout's root
      // element is a ConstraintLayout.
      return new ItemMainWalletTransactionsBinding((ConstraintLayout) rootView,
          mainWalletTransactionsAvatar, mainWalletTransactionsAvatarBackground,
          mainWalletTransactionsBalance, mainWalletTransactionsCard,
          mainWalletTransactionsCardBackground, mainWalletTransactionsFiat,
          mainWalletTransactionsLogo, mainWalletTransactionsNetwork, mainWalletTransactionsNft,
          mainWalletTransactionsProgress, mainWalletTransactionsState, mainWalletTransactionsSymbol,
          mainWalletTransactionsTime);
    }
    // Turns the numeric ID into its full resource name, of the form
    // package:id/main_wallet_transactions_time for a missing time view, which reads better in a
    // crash log than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block and a layout that lacks a view fails at
    // once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
