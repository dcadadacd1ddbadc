/*
 * Loads the MEW connect password dialog layout and holds its single EditText for the password
 * entry. inflate builds the view and optionally adds it to a parent, then bind looks up the field
 * by id. If the field is missing, bind throws a NullPointerException naming the id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class DialogMewConnectPasswordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EditText mewConnectPasswordDialogText;

  private DialogMewConnectPasswordBinding(LinearLayout rootView,
      EditText mewConnectPasswordDialogText) {
    this.rootView = rootView;
    this.mewConnectPasswordDialogText = mewConnectPasswordDialogText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogMewConnectPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogMewConnectPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // As in the other overload, inflation never attaches; a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_mew_connect_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogMewConnectPasswordBinding bind(View rootView) {
    // With only one required view, a plain null check is enough instead of a labeled block.
    int id = R.id.mew_connect_password_dialog_text;
    EditText mewConnectPasswordDialogText = ViewBindings.findChildViewById(rootView, id);
    if (mewConnectPasswordDialogText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout, else ClassCastException.
    return new DialogMewConnectPasswordBinding((LinearLayout) rootView, mewConnectPasswordDialogText
        );
  }
}
