/*
 * Gives typed access to the views of one card-shaped item layout, among them four ConstraintLayout
 * containers and several buttons and text views. inflate builds the view tree from the layout
 * resource and passes its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind looks up nineteen children by ID in a fixed order and throws on the first one not found, so
 * every field of a returned instance is non-null. The root card is exposed twice, through getRoot
 * and through itemCreateWalletCard, and both refer to the same view.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemMainCreateWalletBinding implements ViewBinding {
  /**
   * Same object as itemCreateWalletCard; both are set from the one view passed to bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MewButtonView itemCreateWalletAddButton;

  @NonNull
  public final ConstraintLayout itemCreateWalletAddContainer;

  @NonNull
  public final PrettyTextView itemCreateWalletAddDescription;

  @NonNull
  public final MewButtonView itemCreateWalletAddSolButton;

  @NonNull
  public final ConstraintLayout itemCreateWalletAddSolContainer;

  @NonNull
  public final PrettyTextView itemCreateWalletAddSolDescription;

  @NonNull
  public final PrettyTextView itemCreateWalletAddSolTitle;

  @NonNull
  public final PrettyTextView itemCreateWalletAddTitle;

  @NonNull
  public final MewButtonView itemCreateWalletAddWatchOnly;

  /**
   * Not a child of the root but the root itself, cast in bind rather than looked up by ID.
   */
  @NonNull
  public final MaterialCardView itemCreateWalletCard;

  @NonNull
  public final ConstraintLayout itemCreateWalletFreshContainer;

  @NonNull
  public final MewButtonView itemCreateWalletFreshCreate;

  @NonNull
  public final MewButtonView itemCreateWalletFreshRestore;

  @NonNull
  public final PrettyTextView itemCreateWalletFreshTitle;

  @NonNull
  public final MewButtonView itemCreateWalletRestoreSol;

  @NonNull
  public final MewButtonView itemCreateWalletWatchOnlyButton;

  @NonNull
  public final ConstraintLayout itemCreateWalletWatchOnlyContainer;

  @NonNull
  public final MewButtonView itemCreateWalletWatchOnlyCreate;

  @NonNull
  public final PrettyTextView itemCreateWalletWatchOnlyDescription;

  @NonNull
  public final PrettyTextView itemCreateWalletWatchOnlyTitle;

  /**
   * Private so that only bind builds instances, and only after every lookup has succeeded. The
   * argument order here must match the call at the end of bind, since many arguments share a type
   * and a swap would still compile.
   */
  private ItemMainCreateWalletBinding(@NonNull MaterialCardView rootView,
      @NonNull MewButtonView itemCreateWalletAddButton,
      @NonNull ConstraintLayout itemCreateWalletAddContainer,
      @NonNull PrettyTextView itemCreateWalletAddDescription,
      @NonNull MewButtonView itemCreateWalletAddSolButton,
      @NonNull ConstraintLayout itemCreateWalletAddSolContainer,
      @NonNull PrettyTextView itemCreateWalletAddSolDescription,
      @NonNull PrettyTextView itemCreateWalletAddSolTitle,
      @NonNull PrettyTextView itemCreateWalletAddTitle,
      @NonNull MewButtonView itemCreateWalletAddWatchOnly,
      @NonNull MaterialCardView itemCreateWalletCard,
      @NonNull ConstraintLayout itemCreateWalletFreshContainer,
      @NonNull MewButtonView itemCreateWalletFreshCreate,
      @NonNull MewButtonView itemCreateWalletFreshRestore,
      @NonNull PrettyTextView itemCreateWalletFreshTitle,
      @NonNull MewButtonView itemCreateWalletRestoreSol,
      @NonNull MewButtonView itemCreateWalletWatchOnlyButton,
      @NonNull ConstraintLayout itemCreateWalletWatchOnlyContainer,
      @NonNull MewButtonView itemCreateWalletWatchOnlyCreate,
      @NonNull PrettyTextView itemCreateWalletWatchOnlyDescription,
      @NonNull PrettyTextView itemCreateWalletWatchOnlyTitle) {
    this.rootView = rootView;
    this.itemCreateWalletAddButton = itemCreateWalletAddButton;
    this.itemCreateWalletAddContainer = itemCreateWalletAddContainer;
    this.itemCreateWalletAddDescription = itemCreateWalletAddDescription;
    this.itemCreateWalletAddSolButton = itemCreateWalletAddSolButton;
    this.itemCreateWalletAddSolContainer = itemCreateWalletAddSolContainer;
    this.itemCreateWalletAddSolDescription = itemCreateWalletAddSolDescription;
    this.itemCreateWalletAddSolTitle = itemCreateWalletAddSolTitle;
    this.itemCreateWalletAddTitle = itemCreateWalletAddTitle;
    this.itemCreateWalletAddWatchOnly = itemCreateWalletAddWatchOnly;
    this.itemCreateWalletCard = itemCreateWalletCard;
    this.itemCreateWalletFreshContainer = itemCreateWalletFreshContainer;
    this.itemCreateWalletFreshCreate = itemCreateWalletFreshCreate;
    this.itemCreateWalletFreshRestore = itemCreateWalletFreshRestore;
    this.itemCreateWalletFreshTitle = itemCreateWalletFreshTitle;
    this.itemCreateWalletRestoreSol = itemCreateWalletRestoreSol;
    this.itemCreateWalletWatchOnlyButton = itemCreateWalletWatchOnlyButton;
    this.itemCreateWalletWatchOnlyContainer = itemCreateWalletWatchOnlyContainer;
    this.itemCreateWalletWatchOnlyCreate = itemCreateWalletWatchOnlyCreate;
    this.itemCreateWalletWatchOnlyDescription = itemCreateWalletWatchOnlyDescription;
    this.itemCreateWalletWatchOnlyTitle = itemCreateWalletWatchOnlyTitle;
  }

  /**
   * Returns the card that was passed to bind, the top of the whole item view tree.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes are not resolved against any container, and the
    // view is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attaching it would return the parent
    // instead of the item root. parent therefore only lends layout params, and bind always gets
    // the card itself.
    View root = inflater.inflate(R.layout.item_main_create_wallet, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also pass a parent, since addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainCreateWalletBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when the block is left early it still names the view
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below. Only when all
    // nineteen lookups find a view does control reach the return.
    missingId: {
      // Lookups run in alphabetical order of ID name. If several views are absent, the message
      // names the first missing one in that order, not in layout order.
      id = R.id.item_create_wallet_add_button;
      MewButtonView itemCreateWalletAddButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletAddButton == null) {
        break missingId;
      }

      // Each result is typed by its variable. If a view with this ID exists but is of another
      // class, the assignment throws ClassCastException instead of the missing-view error.
      id = R.id.item_create_wallet_add_container;
      ConstraintLayout itemCreateWalletAddContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletAddContainer == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_add_description;
      PrettyTextView itemCreateWalletAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletAddDescription == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_add_sol_button;
      MewButtonView itemCreateWalletAddSolButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletAddSolButton == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_add_sol_container;
      ConstraintLayout itemCreateWalletAddSolContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletAddSolContainer == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_add_sol_description;
      PrettyTextView itemCreateWalletAddSolDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletAddSolDescription == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_add_sol_title;
      PrettyTextView itemCreateWalletAddSolTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletAddSolTitle == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_add_title;
      PrettyTextView itemCreateWalletAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletAddTitle == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_add_watch_only;
      MewButtonView itemCreateWalletAddWatchOnly = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletAddWatchOnly == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, not the root, so the card that is the
      // root is taken by cast. This step cannot end the lookup chain, but a root that is not a
      // MaterialCardView throws ClassCastException.
      MaterialCardView itemCreateWalletCard = (MaterialCardView) rootView;

      id = R.id.item_create_wallet_fresh_container;
      ConstraintLayout itemCreateWalletFreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletFreshContainer == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_fresh_create;
      MewButtonView itemCreateWalletFreshCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletFreshCreate == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_fresh_restore;
      MewButtonView itemCreateWalletFreshRestore = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletFreshRestore == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_fresh_title;
      PrettyTextView itemCreateWalletFreshTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletFreshTitle == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_restore_sol;
      MewButtonView itemCreateWalletRestoreSol = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletRestoreSol == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_watch_only_button;
      MewButtonView itemCreateWalletWatchOnlyButton = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletWatchOnlyButton == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_watch_only_container;
      ConstraintLayout itemCreateWalletWatchOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletWatchOnlyContainer == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_watch_only_create;
      MewButtonView itemCreateWalletWatchOnlyCreate = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletWatchOnlyCreate == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_watch_only_description;
      PrettyTextView itemCreateWalletWatchOnlyDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletWatchOnlyDescription == null) {
        break missingId;
      }

      id = R.id.item_create_wallet_watch_only_title;
      PrettyTextView itemCreateWalletWatchOnlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemCreateWalletWatchOnlyTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the first argument and itemCreateWalletCard
      // are the same object.
      return new ItemMainCreateWalletBinding((MaterialCardView) rootView, itemCreateWalletAddButton,
          itemCreateWalletAddContainer, itemCreateWalletAddDescription, itemCreateWalletAddSolButton,
          itemCreateWalletAddSolContainer, itemCreateWalletAddSolDescription,
          itemCreateWalletAddSolTitle, itemCreateWalletAddTitle, itemCreateWalletAddWatchOnly,
          itemCreateWalletCard, itemCreateWalletFreshContainer, itemCreateWalletFreshCreate,
          itemCreateWalletFreshRestore, itemCreateWalletFreshTitle, itemCreateWalletRestoreSol,
          itemCreateWalletWatchOnlyButton, itemCreateWalletWatchOnlyContainer,
          itemCreateWalletWatchOnlyCreate, itemCreateWalletWatchOnlyDescription,
          itemCreateWalletWatchOnlyTitle);
    }
    // id still holds the ID whose lookup returned null. getResourceName renders it in
    // package:type/name form, and the failure surfaces as a NullPointerException carrying that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
