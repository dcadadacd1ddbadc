/*
 * Binds the bottom_sheet_active_sessions layout to a typed holder for a close image, a
 * RecyclerView and the LinearLayout root. Both inflate overloads end in bind, which looks up the
 * two children by id and throws a NullPointerException naming the first one missing.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;

public final class BottomSheetActiveSessionsBinding implements ViewBinding {
  /**
   * The LinearLayout root handed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectedSitesClose;

  @NonNull
  public final RecyclerView connectedSitesList;

  /**
   * Private, so a binding exists only after bind found both children.
   */
  private BottomSheetActiveSessionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectedSitesClose, @NonNull RecyclerView connectedSitesList) {
    this.rootView = rootView;
    this.connectedSitesClose = connectedSitesClose;
    this.connectedSitesList = connectedSitesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActiveSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActiveSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_active_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActiveSessionsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // If the close icon is absent, id stays R.id.connected_sites_close and the list is not
    // searched. If the icon is found but the list is absent, id is R.id.connected_sites_list.
    missingId: {
      id = R.id.connected_sites_close;
      ImageView connectedSitesClose = ViewBindings.findChildViewById(rootView, id);
      if (connectedSitesClose == null) {
        break missingId;
      }

      id = R.id.connected_sites_list;
      RecyclerView connectedSitesList = ViewBindings.findChildViewById(rootView, id);
      if (connectedSitesList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetActiveSessionsBinding((LinearLayout) rootView, connectedSitesClose,
          connectedSitesList);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
