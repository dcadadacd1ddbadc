/*
 * Gives typed access to the add account layout: a close image, a card layout, heading and
 * description texts, an edit field and a button. inflate creates the layout and passes its root to
 * bind, which resolves six required children in order before building the binding around a
 * FrameLayout root. bind throws a NullPointerException naming the first id it cannot find, so a
 * half-filled binding never exists.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentAddAccountBinding implements ViewBinding {
  /**
   * The root cast from the view given to bind, returned unchanged by getRoot.
   */
  private final FrameLayout rootView;

  public final MewButtonView addAccountButton;

  public final ConstraintLayout addAccountCard;

  public final PrettyTextView addAccountDescription;

  /**
   * Typed as AppCompatEditText, so the view with this id must be that class or a subclass for the
   * cast in bind to pass.
   */
  public final AppCompatEditText addAccountEdit;

  public final PrettyTextView addAccountHeading;

  public final ImageView addAccountToolbarClose;

  private FragmentAddAccountBinding(FrameLayout rootView, MewButtonView addAccountButton,
      ConstraintLayout addAccountCard, PrettyTextView addAccountDescription,
      AppCompatEditText addAccountEdit, PrettyTextView addAccountHeading,
      ImageView addAccountToolbarClose) {
    this.rootView = rootView;
    this.addAccountButton = addAccountButton;
    this.addAccountCard = addAccountCard;
    this.addAccountDescription = addAccountDescription;
    this.addAccountEdit = addAccountEdit;
    this.addAccountHeading = addAccountHeading;
    this.addAccountToolbarClose = addAccountToolbarClose;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAddAccountBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams and the view
    // is left detached.
    return inflate(inflater, null, false);
  }

  public static FragmentAddAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent, which bind relies
    // on.
    View root = inflater.inflate(R.layout.fragment_add_account, parent, false);
    if (attachToParent) {
      // Adding here needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAddAccountBinding bind(View rootView) {
    // The id being looked up is kept so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_account_button;
      MewButtonView addAccountButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (addAccountButton == null) {
        // Leaving the block jumps past the constructor to the error path, with id still set to
        // this lookup.
        break missingId;
      }

      id = R.id.add_account_card;
      ConstraintLayout addAccountCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (addAccountCard == null) {
        break missingId;
      }

      id = R.id.add_account_description;
      PrettyTextView addAccountDescription = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (addAccountDescription == null) {
        break missingId;
      }

      id = R.id.add_account_edit;
      AppCompatEditText addAccountEdit = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (addAccountEdit == null) {
        break missingId;
      }

      id = R.id.add_account_heading;
      PrettyTextView addAccountHeading = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (addAccountHeading == null) {
        break missingId;
      }

      id = R.id.add_account_toolbar_close;
      ImageView addAccountToolbarClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addAccountToolbarClose == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type; any other root type throws
      // ClassCastException.
      return new FragmentAddAccountBinding((FrameLayout) rootView, addAccountButton, addAccountCard,
          addAccountDescription, addAccountEdit, addAccountHeading, addAccountToolbarClose);
    }
    // getResourceName gives the package-qualified name, e.g. package:id/add_account_edit when only
    // the edit field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
