/*
 * Binds one entry of the connected_sites_item layout: a background image, an icon and name, a
 * network icon and a wallet name under a LinearLayout root. inflate creates the tree from the
 * layout, and bind resolves the five child views by id and wraps them with the root. Once built,
 * the binding only hands out views; it holds no other state.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

/**
 * Fields are public and final, so callers set text and images on them directly; nothing here
 * refreshes or clears them.
 */
public final class ConnectedSitesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView connectedSitesCardBackground;

  @NonNull
  public final ImageView connectedSitesDappIcon;

  @NonNull
  public final TextView connectedSitesDappName;

  @NonNull
  public final ImageView connectedSitesNetworkIcon;

  @NonNull
  public final TextView connectedSitesWalletName;

  /**
   * Called only from bind, after every argument has been checked for null.
   */
  private ConnectedSitesItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView connectedSitesCardBackground,
      @NonNull ImageView connectedSitesDappIcon, @NonNull TextView connectedSitesDappName,
      @NonNull ImageView connectedSitesNetworkIcon, @NonNull TextView connectedSitesWalletName) {
    this.rootView = rootView;
    this.connectedSitesCardBackground = connectedSitesCardBackground;
    this.connectedSitesDappIcon = connectedSitesDappIcon;
    this.connectedSitesDappName = connectedSitesDappName;
    this.connectedSitesNetworkIcon = connectedSitesNetworkIcon;
    this.connectedSitesWalletName = connectedSitesWalletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectedSitesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and with no
    // parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectedSitesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root is never added by the inflater itself;
    // attaching, if asked for, happens only in the next step.
    View root = inflater.inflate(R.layout.connected_sites_item, parent, false);
    // parent is nullable in the signature, but a true attachToParent with a null parent makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. Lookups go background, dapp icon, dapp name, network icon,
   * then wallet name, and the first one missing in that order is the one reported.
   */
  @NonNull
  public static ConnectedSitesItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.connected_sites_card_background;
      // If a view with this id exists but is not an AppCompatImageView, the implicit cast throws
      // ClassCastException rather than the missing-view error.
      AppCompatImageView connectedSitesCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (connectedSitesCardBackground == null) {
        break missingId;
      }

      id = R.id.connected_sites_dapp_icon;
      ImageView connectedSitesDappIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectedSitesDappIcon == null) {
        break missingId;
      }

      id = R.id.connected_sites_dapp_name;
      TextView connectedSitesDappName = ViewBindings.findChildViewById(rootView, id);
      if (connectedSitesDappName == null) {
        break missingId;
      }

      id = R.id.connected_sites_network_icon;
      ImageView connectedSitesNetworkIcon = ViewBindings.findChildViewById(rootView, id);
      if (connectedSitesNetworkIcon == null) {
        break missingId;
      }

      id = R.id.connected_sites_wallet_name;
      TextView connectedSitesWalletName = ViewBindings.findChildViewById(rootView, id);
      if (connectedSitesWalletName == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new ConnectedSitesItemBinding((LinearLayout) rootView, connectedSitesCardBackground,
          connectedSitesDappIcon, connectedSitesDappName, connectedSitesNetworkIcon,
          connectedSitesWalletName);
    }
    // Example: if only connected_sites_network_icon is absent, the first three lookups pass, id
    // holds R.id.connected_sites_network_icon at the break, and its name is looked up here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
