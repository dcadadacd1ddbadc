/*
 * Holds typed references to the checkbox, container, icon, title and text views of the transaction
 * warning layout. inflate adds the layout's content directly into a required parent and then binds
 * the parent itself, so the binding's root is the caller's ViewGroup. bind checks five ids in
 * order and throws a NullPointerException naming the first id it cannot find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewTransactionWarningBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container the content was inflated into, not
   * a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatCheckBox transactionWarningCheckbox;

  @NonNull
  public final LinearLayout transactionWarningContainer;

  @NonNull
  public final ImageView transactionWarningIcon;

  @NonNull
  public final PrettyTextView transactionWarningText;

  @NonNull
  public final PrettyTextView transactionWarningTitle;

  private ViewTransactionWarningBinding(@NonNull View rootView,
      @NonNull AppCompatCheckBox transactionWarningCheckbox,
      @NonNull LinearLayout transactionWarningContainer, @NonNull ImageView transactionWarningIcon,
      @NonNull PrettyTextView transactionWarningText,
      @NonNull PrettyTextView transactionWarningTitle) {
    this.rootView = rootView;
    this.transactionWarningCheckbox = transactionWarningCheckbox;
    this.transactionWarningContainer = transactionWarningContainer;
    this.transactionWarningIcon = transactionWarningIcon;
    this.transactionWarningText = transactionWarningText;
    this.transactionWarningTitle = transactionWarningTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit runtime check, since the @NonNull annotation alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent
    // immediately.
    inflater.inflate(R.layout.view_transaction_warning, parent);
    // Binds the parent rather than the inflate result, so all five lookups search the parent's
    // whole subtree.
    return bind(parent);
  }

  @NonNull
  public static ViewTransactionWarningBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block; falling through to the return means all five were
    // found.
    missingId: {
      id = R.id.transaction_warning_checkbox;
      // A view found under this id whose class differs throws ClassCastException at the cast.
      AppCompatCheckBox transactionWarningCheckbox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (transactionWarningCheckbox == null) {
        break missingId;
      }

      id = R.id.transaction_warning_container;
      LinearLayout transactionWarningContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionWarningContainer == null) {
        break missingId;
      }

      id = R.id.transaction_warning_icon;
      ImageView transactionWarningIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (transactionWarningIcon == null) {
        break missingId;
      }

      id = R.id.transaction_warning_text;
      PrettyTextView transactionWarningText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionWarningText == null) {
        break missingId;
      }

      id = R.id.transaction_warning_title;
      PrettyTextView transactionWarningTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionWarningTitle == null) {
        break missingId;
      }

      return new ViewTransactionWarningBinding(rootView, transactionWarningCheckbox,
          transactionWarningContainer, transactionWarningIcon, transactionWarningText,
          transactionWarningTitle);
    }
    // id still holds the lookup that failed, so the message names that exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
