/*
 * Loads the MEW connect import dialog layout and holds typed references to its cancel text, OK
 * button and title. Either inflate overload builds the view tree and hands it to bind, which looks
 * up each child by id. bind fails with a NullPointerException naming the first id it cannot find.
 * The layout root must be a ScrollView because bind casts it.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class DialogMewConnectImportBinding implements ViewBinding {
  private final ScrollView rootView;

  public final PrettyTextView mewconnectImportCancel;

  public final MewButtonView mewconnectImportOk;

  public final PrettyTextView mewconnectImportTitle;

  private DialogMewConnectImportBinding(ScrollView rootView,
      PrettyTextView mewconnectImportCancel, MewButtonView mewconnectImportOk,
      PrettyTextView mewconnectImportTitle) {
    this.rootView = rootView;
    this.mewconnectImportCancel = mewconnectImportCancel;
    this.mewconnectImportOk = mewconnectImportOk;
    this.mewconnectImportTitle = mewconnectImportTitle;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static DialogMewConnectImportBinding inflate(LayoutInflater inflater) {
    // A null parent with attachToParent false inflates the view detached, with no parent layout
    // params applied.
    return inflate(inflater, null, false);
  }

  public static DialogMewConnectImportBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root is never attached during inflation, so the returned root is always the inflated
    // view; when attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_mew_connect_import, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMewConnectImportBinding bind(View rootView) {
    // On a missing view, id still holds the id that failed and is reported below.
    int id;
    // Lookups run in the order cancel, OK, title, and the first null leaves the block, so only
    // that id appears in the error even if later views are also absent.
    missingId: {
      id = R.id.mewconnect_import_cancel;
      PrettyTextView mewconnectImportCancel = ViewBindings.findChildViewById(rootView, id);
      if (mewconnectImportCancel == null) {
        break missingId;
      }

      id = R.id.mewconnect_import_ok;
      MewButtonView mewconnectImportOk = ViewBindings.findChildViewById(rootView, id);
      if (mewconnectImportOk == null) {
        break missingId;
      }

      id = R.id.mewconnect_import_title;
      PrettyTextView mewconnectImportTitle = ViewBindings.findChildViewById(rootView, id);
      if (mewconnectImportTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new DialogMewConnectImportBinding((ScrollView) rootView, mewconnectImportCancel,
          mewconnectImportOk, mewconnectImportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
