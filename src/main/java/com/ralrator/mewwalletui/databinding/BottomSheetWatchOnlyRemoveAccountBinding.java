/*
 * Binds the sheet for removing a watch-only account, rooted in a LinearLayout, to typed fields for
 * its card background image, remove and cancel buttons, close image, and the account's name and
 * address text. inflate builds the tree from R.layout.bottom_sheet_watch_only_remove_account and
 * calls bind. bind looks up the six children in a fixed order and throws on the first one absent.
 * Fields are final, so a binding always refers to the tree it was built from.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetWatchOnlyRemoveAccountBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView removeWatchOnlyAccountCardBackground;

  public final MewButtonView removeWatchOnlyAccountRemoveButton;

  public final PrettyTextView watchOnlyRemoveAccountAddress;

  public final MewButtonView watchOnlyRemoveAccountCancalButton;

  public final ImageView watchOnlyRemoveAccountClose;

  public final PrettyTextView watchOnlyRemoveAccountName;

  /**
   * Stores the references without checks; only bind calls it, after all six are known to be
   * non-null.
   */
  private BottomSheetWatchOnlyRemoveAccountBinding(LinearLayout rootView,
      AppCompatImageView removeWatchOnlyAccountCardBackground,
      MewButtonView removeWatchOnlyAccountRemoveButton,
      PrettyTextView watchOnlyRemoveAccountAddress,
      MewButtonView watchOnlyRemoveAccountCancalButton,
      ImageView watchOnlyRemoveAccountClose,
      PrettyTextView watchOnlyRemoveAccountName) {
    this.rootView = rootView;
    this.removeWatchOnlyAccountCardBackground = removeWatchOnlyAccountCardBackground;
    this.removeWatchOnlyAccountRemoveButton = removeWatchOnlyAccountRemoveButton;
    this.watchOnlyRemoveAccountAddress = watchOnlyRemoveAccountAddress;
    this.watchOnlyRemoveAccountCancalButton = watchOnlyRemoveAccountCancalButton;
    this.watchOnlyRemoveAccountClose = watchOnlyRemoveAccountClose;
    this.watchOnlyRemoveAccountName = watchOnlyRemoveAccountName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and its layout_ attributes are not turned
   * into layout params.
   */
  public static BottomSheetWatchOnlyRemoveAccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false so the new root comes back instead of the parent; attachToParent true
   * requires a non-null parent, because addView is called on it.
   */
  public static BottomSheetWatchOnlyRemoveAccountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_watch_only_remove_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root, since it is cast to that type once all six
   * children are found beneath it.
   */
  public static BottomSheetWatchOnlyRemoveAccountBinding bind(View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      // Example: if both this image and the close image were missing, the error would name this
      // one, because it is checked first.
      id = R.id.remove_watch_only_account_card_background;
      // findChildViewById returns null when no descendant has the id; a view of another class
      // fails the assignment with ClassCastException instead.
      AppCompatImageView removeWatchOnlyAccountCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (removeWatchOnlyAccountCardBackground == null) {
        break missingId;
      }

      id = R.id.remove_watch_only_account_remove_button;
      MewButtonView removeWatchOnlyAccountRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (removeWatchOnlyAccountRemoveButton == null) {
        break missingId;
      }

      id = R.id.watch_only_remove_account_address;
      PrettyTextView watchOnlyRemoveAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (watchOnlyRemoveAccountAddress == null) {
        break missingId;
      }

      id = R.id.watch_only_remove_account_cancal_button;
      MewButtonView watchOnlyRemoveAccountCancalButton = ViewBindings.findChildViewById(rootView, id);
      if (watchOnlyRemoveAccountCancalButton == null) {
        break missingId;
      }

      id = R.id.watch_only_remove_account_close;
      ImageView watchOnlyRemoveAccountClose = ViewBindings.findChildViewById(rootView, id);
      if (watchOnlyRemoveAccountClose == null) {
        break missingId;
      }

      id = R.id.watch_only_remove_account_name;
      PrettyTextView watchOnlyRemoveAccountName = ViewBindings.findChildViewById(rootView, id);
      if (watchOnlyRemoveAccountName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so every argument is non-null.
      return new BottomSheetWatchOnlyRemoveAccountBinding((LinearLayout) rootView,
          removeWatchOnlyAccountCardBackground, removeWatchOnlyAccountRemoveButton,
          watchOnlyRemoveAccountAddress, watchOnlyRemoveAccountCancalButton,
          watchOnlyRemoveAccountClose, watchOnlyRemoveAccountName);
    }
    // Builds the message from the resource name of the id that caused the break; an id these
    // resources do not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
