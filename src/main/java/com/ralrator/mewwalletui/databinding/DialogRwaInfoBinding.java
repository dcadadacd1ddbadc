/*
 * Binds the dialog_rwa_info layout, a ScrollView holding one MewButtonView, through androidx
 * ViewBinding. inflate builds the tree, and bind fetches the button by id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

import androidx.viewbinding.ViewBindings;

public final class DialogRwaInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MewButtonView dialogRwaInfoButton;

  private DialogRwaInfoBinding(@NonNull ScrollView rootView,
      @NonNull MewButtonView dialogRwaInfoButton) {
    this.rootView = rootView;
    this.dialogRwaInfoButton = dialogRwaInfoButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRwaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRwaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rwa_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRwaInfoBinding bind(@NonNull View rootView) {
    // With a single view to find, the check and throw sit inline rather than in a labeled block
    // with a shared exit.
    int id = R.id.dialog_rwa_info_button;
    MewButtonView dialogRwaInfoButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
    if (dialogRwaInfoButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The absent button is reported as a NullPointerException carrying the resource's full name,
      // the same form the multi-view bindings use.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ScrollView; the button itself may sit anywhere
    // beneath it.
    return new DialogRwaInfoBinding((ScrollView) rootView, dialogRwaInfoButton);
  }
}
