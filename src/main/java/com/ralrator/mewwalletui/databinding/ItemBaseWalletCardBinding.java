/*
 * Binds the item_base_wallet_card layout: a ConstraintLayout root and ten required children,
 * namely six PrettyTextView fields, an ImageView, a FrameLayout container, a CardNoteView and a
 * BlockchainProtocolView. inflate builds the tree from the layout resource and hands it to bind.
 * bind resolves each id under the root in sequence and builds the binding only if every one is
 * found. The object holds no other state, and its final fields stay pointed at the views of the
 * tree it was built from.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.binance.view.BlockchainProtocolView;
import com.ralrator.mewwalletui.feature.earn.view.CardNoteView;

public final class ItemBaseWalletCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object bind received, cast to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final PrettyTextView baseWalletAddress;

  public final PrettyTextView baseWalletBalance;

  public final PrettyTextView baseWalletBalanceSymbol;

  public final ImageView baseWalletCardBackground;

  public final FrameLayout baseWalletInputContainer;

  public final PrettyTextView baseWalletName;

  public final CardNoteView baseWalletNote;

  public final BlockchainProtocolView baseWalletProtocol;

  public final PrettyTextView baseWalletTokens;

  public final PrettyTextView baseWalletTokensLabel;

  /**
   * Private constructor; bind is its only caller and passes views it has checked for null.
   */
  private ItemBaseWalletCardBinding(ConstraintLayout rootView,
      PrettyTextView baseWalletAddress, PrettyTextView baseWalletBalance,
      PrettyTextView baseWalletBalanceSymbol,
      ImageView baseWalletCardBackground, FrameLayout baseWalletInputContainer,
      PrettyTextView baseWalletName, CardNoteView baseWalletNote,
      BlockchainProtocolView baseWalletProtocol,
      PrettyTextView baseWalletTokens,
      PrettyTextView baseWalletTokensLabel) {
    this.rootView = rootView;
    this.baseWalletAddress = baseWalletAddress;
    this.baseWalletBalance = baseWalletBalance;
    this.baseWalletBalanceSymbol = baseWalletBalanceSymbol;
    this.baseWalletCardBackground = baseWalletCardBackground;
    this.baseWalletInputContainer = baseWalletInputContainer;
    this.baseWalletName = baseWalletName;
    this.baseWalletNote = baseWalletNote;
    this.baseWalletProtocol = baseWalletProtocol;
    this.baseWalletTokens = baseWalletTokens;
    this.baseWalletTokensLabel = baseWalletTokensLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBaseWalletCardBinding inflate(LayoutInflater inflater) {
    // Passes a null parent, so the inflater cannot build layout params for the root and its
    // layout_ attributes are not applied until some container supplies params.
    return inflate(inflater, null, false);
  }

  public static ItemBaseWalletCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does it when attachToParent
    // is true, and throws NullPointerException if parent is null then.
    View root = inflater.inflate(R.layout.item_base_wallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBaseWalletCardBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view is reported by name below.
    int id;
    missingId: {
      // If several ids are missing, only the first in this sequence is reported; for example, a
      // missing balance view is reported even when the note view is also missing, because the
      // block is left before the note lookup.
      id = R.id.base_wallet_address;
      PrettyTextView baseWalletAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletAddress == null) {
        break missingId;
      }

      id = R.id.base_wallet_balance;
      PrettyTextView baseWalletBalance = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletBalance == null) {
        break missingId;
      }

      id = R.id.base_wallet_balance_symbol;
      PrettyTextView baseWalletBalanceSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletBalanceSymbol == null) {
        break missingId;
      }

      id = R.id.base_wallet_card_background;
      ImageView baseWalletCardBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletCardBackground == null) {
        break missingId;
      }

      id = R.id.base_wallet_input_container;
      // The container is taken as a FrameLayout; a different view class under this id makes the
      // cast throw ClassCastException.
      FrameLayout baseWalletInputContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletInputContainer == null) {
        break missingId;
      }

      id = R.id.base_wallet_name;
      PrettyTextView baseWalletName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletName == null) {
        break missingId;
      }

      id = R.id.base_wallet_note;
      CardNoteView baseWalletNote = (CardNoteView) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletNote == null) {
        break missingId;
      }

      id = R.id.base_wallet_protocol;
      BlockchainProtocolView baseWalletProtocol = (BlockchainProtocolView) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletProtocol == null) {
        break missingId;
      }

      id = R.id.base_wallet_tokens;
      PrettyTextView baseWalletTokens = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletTokens == null) {
        break missingId;
      }

      id = R.id.base_wallet_tokens_label;
      PrettyTextView baseWalletTokensLabel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (baseWalletTokensLabel == null) {
        break missingId;
      }

      // Six of the arguments share the PrettyTextView type, so their order must match the
      // constructor's parameters; a swapped pair would compile and bind the wrong view to a field.
      return new ItemBaseWalletCardBinding((ConstraintLayout) rootView, baseWalletAddress,
          baseWalletBalance, baseWalletBalanceSymbol, baseWalletCardBackground,
          baseWalletInputContainer, baseWalletName, baseWalletNote, baseWalletProtocol,
          baseWalletTokens, baseWalletTokensLabel);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message;
    // for example, a missing tokens label yields a name ending in base_wallet_tokens_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
