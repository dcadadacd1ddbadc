/*
 * Binds the dialog_memo layout to typed fields using androidx ViewBinding: add and cancel text
 * views and an EditText for the memo. inflate builds the view tree and passes its root to bind,
 * which resolves the three children in order and fails on the first one the layout lacks.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class DialogMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView memoDialogAdd;

  @NonNull
  public final PrettyTextView memoDialogCancel;

  @NonNull
  public final EditText memoDialogText;

  private DialogMemoBinding(@NonNull LinearLayout rootView, @NonNull PrettyTextView memoDialogAdd,
      @NonNull PrettyTextView memoDialogCancel, @NonNull EditText memoDialogText) {
    this.rootView = rootView;
    this.memoDialogAdd = memoDialogAdd;
    this.memoDialogCancel = memoDialogCancel;
    this.memoDialogText = memoDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemoBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one shared exit: break skips the constructor
    // call and drops to the code after the block. Example: if memo_dialog_cancel is absent, id
    // still holds R.id.memo_dialog_cancel, memo_dialog_text is never searched, and the exception
    // names the cancel view.
    missingId: {
      id = R.id.memo_dialog_add;
      PrettyTextView memoDialogAdd = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (memoDialogAdd == null) {
        break missingId;
      }

      id = R.id.memo_dialog_cancel;
      PrettyTextView memoDialogCancel = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (memoDialogCancel == null) {
        break missingId;
      }

      id = R.id.memo_dialog_text;
      EditText memoDialogText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (memoDialogText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogMemoBinding((LinearLayout) rootView, memoDialogAdd, memoDialogCancel,
          memoDialogText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
