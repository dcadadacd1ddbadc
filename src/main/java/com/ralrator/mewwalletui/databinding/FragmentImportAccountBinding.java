/*
 * Gives typed, non-null access to the views of the fragment_import_account layout. The inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required view by id
 * in a fixed order. It then either builds the holder through the private constructor or throws on
 * the first id it cannot find. A holder therefore exists only with every field filled, and its
 * fields point at the live views in the inflated tree, so changes made through them show on
 * screen.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.send.view.CopyPasteEditText;

public final class FragmentImportAccountBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * ConstraintLayout, so the layout's top element has to be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MewButtonView importAccountButton;

  @NonNull
  public final LinearLayout importAccountButtonContainer;

  /**
   * The lookup in bind assigns the found view to this declared type. A view with id
   * import_account_edit of any other class therefore fails there with ClassCastException, not with
   * the missing-view exception.
   */
  @NonNull
  public final CopyPasteEditText importAccountEdit;

  @NonNull
  public final PrettyTextView importAccountError;

  @NonNull
  public final PrettyTextView importAccountHeading;

  @NonNull
  public final PrettyTextView importAccountPaste;

  @NonNull
  public final FrameLayout importAccountScanContainer;

  @NonNull
  public final ScrollView importAccountScroll;

  /**
   * Typed as the framework Switch, so the view with id import_account_switch in the layout has to
   * be that class or a subclass of it.
   */
  @NonNull
  public final Switch importAccountSwitch;

  @NonNull
  public final Toolbar importAccountToolbar;

  @NonNull
  public final View importAccountToolbarShadow;

  /**
   * Private, so instances come only from bind or from the inflate overloads that call it. Each
   * argument is stored as given in a final field and never reassigned.
   */
  private FragmentImportAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MewButtonView importAccountButton,
      @NonNull LinearLayout importAccountButtonContainer,
      @NonNull CopyPasteEditText importAccountEdit, @NonNull PrettyTextView importAccountError,
      @NonNull PrettyTextView importAccountHeading, @NonNull PrettyTextView importAccountPaste,
      @NonNull FrameLayout importAccountScanContainer, @NonNull ScrollView importAccountScroll,
      @NonNull Switch importAccountSwitch, @NonNull Toolbar importAccountToolbar,
      @NonNull View importAccountToolbarShadow) {
    this.rootView = rootView;
    this.importAccountButton = importAccountButton;
    this.importAccountButtonContainer = importAccountButtonContainer;
    this.importAccountEdit = importAccountEdit;
    this.importAccountError = importAccountError;
    this.importAccountHeading = importAccountHeading;
    this.importAccountPaste = importAccountPaste;
    this.importAccountScanContainer = importAccountScanContainer;
    this.importAccountScroll = importAccountScroll;
    this.importAccountSwitch = importAccountSwitch;
    this.importAccountToolbar = importAccountToolbar;
    this.importAccountToolbarShadow = importAccountToolbarShadow;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get the root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With no container, the inflater cannot build layout
   * params for the root from its layout attributes.
   */
  @NonNull
  public static FragmentImportAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImportAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attachToRoot false lets the inflater make root layout
    // params that suit parent, and the attach itself is left to addView below. When attachToParent
    // is true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_import_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentImportAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still naming the view that was not
    // found. Only the first missing view in this order is reported: if both import_account_edit
    // and import_account_toolbar are absent, the message names import_account_edit.
    missingId: {
      id = R.id.import_account_button;
      MewButtonView importAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (importAccountButton == null) {
        break missingId;
      }

      id = R.id.import_account_button_container;
      LinearLayout importAccountButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (importAccountButtonContainer == null) {
        break missingId;
      }

      id = R.id.import_account_edit;
      CopyPasteEditText importAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (importAccountEdit == null) {
        break missingId;
      }

      id = R.id.import_account_error;
      PrettyTextView importAccountError = ViewBindings.findChildViewById(rootView, id);
      if (importAccountError == null) {
        break missingId;
      }

      id = R.id.import_account_heading;
      PrettyTextView importAccountHeading = ViewBindings.findChildViewById(rootView, id);
      if (importAccountHeading == null) {
        break missingId;
      }

      id = R.id.import_account_paste;
      PrettyTextView importAccountPaste = ViewBindings.findChildViewById(rootView, id);
      if (importAccountPaste == null) {
        break missingId;
      }

      id = R.id.import_account_scan_container;
      FrameLayout importAccountScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (importAccountScanContainer == null) {
        break missingId;
      }

      id = R.id.import_account_scroll;
      ScrollView importAccountScroll = ViewBindings.findChildViewById(rootView, id);
      if (importAccountScroll == null) {
        break missingId;
      }

      id = R.id.import_account_switch;
      Switch importAccountSwitch = ViewBindings.findChildViewById(rootView, id);
      if (importAccountSwitch == null) {
        break missingId;
      }

      id = R.id.import_account_toolbar;
      Toolbar importAccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (importAccountToolbar == null) {
        break missingId;
      }

      id = R.id.import_account_toolbar_shadow;
      View importAccountToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (importAccountToolbarShadow == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast is checked only here, so a
      // root of another type passes every lookup and then fails with ClassCastException.
      return new FragmentImportAccountBinding((ConstraintLayout) rootView, importAccountButton,
          importAccountButtonContainer, importAccountEdit, importAccountError, importAccountHeading,
          importAccountPaste, importAccountScanContainer, importAccountScroll, importAccountSwitch,
          importAccountToolbar, importAccountToolbarShadow);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
