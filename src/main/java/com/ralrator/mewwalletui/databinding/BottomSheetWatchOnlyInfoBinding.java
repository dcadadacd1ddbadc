/*
 * Binds the watch-only info bottom sheet, rooted in a LinearLayout, to typed fields for its button
 * and its close image. inflate builds the tree from R.layout.bottom_sheet_watch_only_info and
 * passes it to bind, which finds both children by id or throws naming the first one absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetWatchOnlyInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MewButtonView watchOnlyInfoButton;

  public final ImageView watchOnlyInfoClose;

  private BottomSheetWatchOnlyInfoBinding(LinearLayout rootView,
      MewButtonView watchOnlyInfoButton, ImageView watchOnlyInfoClose) {
    this.rootView = rootView;
    this.watchOnlyInfoButton = watchOnlyInfoButton;
    this.watchOnlyInfoClose = watchOnlyInfoClose;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetWatchOnlyInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetWatchOnlyInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards returns the new root, not the parent, while the
    // parent still shapes the root's layout params; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_watch_only_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetWatchOnlyInfoBinding bind(View rootView) {
    // Each lookup leaves the block on the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.watch_only_info_button;
      MewButtonView watchOnlyInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (watchOnlyInfoButton == null) {
        break missingId;
      }

      id = R.id.watch_only_info_close;
      ImageView watchOnlyInfoClose = ViewBindings.findChildViewById(rootView, id);
      if (watchOnlyInfoClose == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast throws ClassCastException if rootView is not a
      // LinearLayout.
      return new BottomSheetWatchOnlyInfoBinding((LinearLayout) rootView, watchOnlyInfoButton,
          watchOnlyInfoClose);
    }
    // Only reached through a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
