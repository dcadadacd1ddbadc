/*
 * Holds the single text view of a start-list item layout: inflate builds
 * R.layout.view_solana_start_list_item and passes the root to bind, which finds the text by id and
 * keeps it beside the root.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewSolanaStartListItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrettyTextView viewSolanaStartListItemText;

  private ViewSolanaStartListItemBinding(LinearLayout rootView,
      PrettyTextView viewSolanaStartListItemText) {
    this.rootView = rootView;
    this.viewSolanaStartListItemText = viewSolanaStartListItemText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSolanaStartListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSolanaStartListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done by hand below, so the parent, when given, only supplies layout
    // parameters; attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.view_solana_start_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSolanaStartListItemBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.view_solana_start_list_item_text;
      // A view with this id that is not a PrettyTextView fails the cast with ClassCastException
      // rather than with the missing-view message.
      PrettyTextView viewSolanaStartListItemText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaStartListItemText == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ViewSolanaStartListItemBinding((LinearLayout) rootView, viewSolanaStartListItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
