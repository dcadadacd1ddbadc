/*
 * Holds typed references to the views of the manage-accounts list item, whose root is a
 * FrameLayout. Both inflate overloads build the layout and pass its root to bind. bind looks up
 * each child id in turn, casts it to its declared type and hands all of them to the private
 * constructor. A missing id ends the lookup with a NullPointerException that names that id. Every
 * field is final and set once, so a binding keeps pointing at the view tree it was built from.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemManageAccountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView manageAccountsAddress;

  @NonNull
  public final PrettyTextView manageAccountsBalance;

  @NonNull
  public final AppCompatImageView manageAccountsCardBackground;

  @NonNull
  public final FrameLayout manageAccountsDrag;

  @NonNull
  public final PrettyTextView manageAccountsHidden;

  @NonNull
  public final PrettyTextView manageAccountsIndex;

  @NonNull
  public final LinearLayout manageAccountsInfo;

  /**
   * Not looked up by id: bind passes the root view itself here, so this field and getRoot return
   * the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout manageAccountsItem;

  @NonNull
  public final PrettyTextView manageAccountsName;

  @NonNull
  public final PrettyTextView manageAccountsNumber;

  @NonNull
  public final ImageView manageAccountsReorder;

  @NonNull
  public final PrettyTextView manageAccountsSymbol;

  /**
   * Private, so instances come only from bind, which has already rejected every null argument
   * before calling this.
   */
  private ItemManageAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView manageAccountsAddress, @NonNull PrettyTextView manageAccountsBalance,
      @NonNull AppCompatImageView manageAccountsCardBackground,
      @NonNull FrameLayout manageAccountsDrag, @NonNull PrettyTextView manageAccountsHidden,
      @NonNull PrettyTextView manageAccountsIndex, @NonNull LinearLayout manageAccountsInfo,
      @NonNull FrameLayout manageAccountsItem, @NonNull PrettyTextView manageAccountsName,
      @NonNull PrettyTextView manageAccountsNumber, @NonNull ImageView manageAccountsReorder,
      @NonNull PrettyTextView manageAccountsSymbol) {
    this.rootView = rootView;
    this.manageAccountsAddress = manageAccountsAddress;
    this.manageAccountsBalance = manageAccountsBalance;
    this.manageAccountsCardBackground = manageAccountsCardBackground;
    this.manageAccountsDrag = manageAccountsDrag;
    this.manageAccountsHidden = manageAccountsHidden;
    this.manageAccountsIndex = manageAccountsIndex;
    this.manageAccountsInfo = manageAccountsInfo;
    this.manageAccountsItem = manageAccountsItem;
    this.manageAccountsName = manageAccountsName;
    this.manageAccountsNumber = manageAccountsNumber;
    this.manageAccountsReorder = manageAccountsReorder;
    this.manageAccountsSymbol = manageAccountsSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params are not resolved against any container and the
   * returned view is not attached.
   */
  @NonNull
  public static ItemManageAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls
   * parent.addView on it.
   */
  @NonNull
  public static ItemManageAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item's own FrameLayout rather
    // than the parent; parent, if given, only supplies layout params, and any attaching happens in
    // the step below.
    View root = inflater.inflate(R.layout.item_manage_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView or a found view has a different class than declared, and
   * NullPointerException naming the first id not found under rootView.
   */
  @NonNull
  public static ItemManageAccountsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are checked in field-name order. For example, if the address is found but
      // manage_accounts_balance is not, id still holds the balance id when the break runs, so the
      // error names manage_accounts_balance and the later ids are never checked.
      id = R.id.manage_accounts_address;
      PrettyTextView manageAccountsAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsAddress == null) {
        break missingId;
      }

      id = R.id.manage_accounts_balance;
      PrettyTextView manageAccountsBalance = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsBalance == null) {
        break missingId;
      }

      id = R.id.manage_accounts_card_background;
      AppCompatImageView manageAccountsCardBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsCardBackground == null) {
        break missingId;
      }

      id = R.id.manage_accounts_drag;
      FrameLayout manageAccountsDrag = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsDrag == null) {
        break missingId;
      }

      id = R.id.manage_accounts_hidden;
      PrettyTextView manageAccountsHidden = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsHidden == null) {
        break missingId;
      }

      id = R.id.manage_accounts_index;
      PrettyTextView manageAccountsIndex = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsIndex == null) {
        break missingId;
      }

      id = R.id.manage_accounts_info;
      LinearLayout manageAccountsInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsInfo == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of another type fails here with
      // ClassCastException even if later ids would also be missing.
      FrameLayout manageAccountsItem = (FrameLayout) rootView;

      id = R.id.manage_accounts_name;
      PrettyTextView manageAccountsName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsName == null) {
        break missingId;
      }

      id = R.id.manage_accounts_number;
      PrettyTextView manageAccountsNumber = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsNumber == null) {
        break missingId;
      }

      id = R.id.manage_accounts_reorder;
      ImageView manageAccountsReorder = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsReorder == null) {
        break missingId;
      }

      id = R.id.manage_accounts_symbol;
      PrettyTextView manageAccountsSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsSymbol == null) {
        break missingId;
      }

      return new ItemManageAccountsBinding((FrameLayout) rootView, manageAccountsAddress,
          manageAccountsBalance, manageAccountsCardBackground, manageAccountsDrag,
          manageAccountsHidden, manageAccountsIndex, manageAccountsInfo, manageAccountsItem,
          manageAccountsName, manageAccountsNumber, manageAccountsReorder, manageAccountsSymbol);
    }
    // getResourceName turns the int id into its package:id/entry form, for example one ending in
    // id/manage_accounts_drag, so the message shows a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
