/*
 * Wraps the banner_dapp_search_scam layout in a typed holder for two AppCompatImageView children,
 * two PrettyTextView children and the ConstraintLayout root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up the four children by id in order, then either
 * builds the holder or throws a NullPointerException naming the first id it could not find. The
 * holder only keeps these references for the caller and does no further lookup.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerDappSearchScamBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout. getRoot returns it so the caller can
   * place the whole banner.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView dappScamSearchBannerAlertIcon;

  @NonNull
  public final AppCompatImageView dappScamSearchBannerClose;

  @NonNull
  public final PrettyTextView dappScamSearchBannerText;

  @NonNull
  public final PrettyTextView dappScamSearchBannerTitle;

  /**
   * Private; bind calls it once every child lookup has returned non-null.
   */
  private BannerDappSearchScamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView dappScamSearchBannerAlertIcon,
      @NonNull AppCompatImageView dappScamSearchBannerClose,
      @NonNull PrettyTextView dappScamSearchBannerText,
      @NonNull PrettyTextView dappScamSearchBannerTitle) {
    this.rootView = rootView;
    this.dappScamSearchBannerAlertIcon = dappScamSearchBannerAlertIcon;
    this.dappScamSearchBannerClose = dappScamSearchBannerClose;
    this.dappScamSearchBannerText = dappScamSearchBannerText;
    this.dappScamSearchBannerTitle = dappScamSearchBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDappSearchScamBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated standalone, with no container LayoutParams, and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerDappSearchScamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching is done below, so with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.banner_dapp_search_scam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDappSearchScamBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If the alert icon is found but the close view is not, id is
    // left as R.id.dapp_scam_search_banner_close, and the text and title are never searched.
    missingId: {
      id = R.id.dapp_scam_search_banner_alert_icon;
      AppCompatImageView dappScamSearchBannerAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (dappScamSearchBannerAlertIcon == null) {
        break missingId;
      }

      id = R.id.dapp_scam_search_banner_close;
      AppCompatImageView dappScamSearchBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (dappScamSearchBannerClose == null) {
        break missingId;
      }

      id = R.id.dapp_scam_search_banner_text;
      PrettyTextView dappScamSearchBannerText = ViewBindings.findChildViewById(rootView, id);
      if (dappScamSearchBannerText == null) {
        break missingId;
      }

      id = R.id.dapp_scam_search_banner_title;
      PrettyTextView dappScamSearchBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (dappScamSearchBannerTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a ConstraintLayout.
      return new BannerDappSearchScamBinding((ConstraintLayout) rootView,
          dappScamSearchBannerAlertIcon, dappScamSearchBannerClose, dappScamSearchBannerText,
          dappScamSearchBannerTitle);
    }
    // The numeric id is converted to its resource name so the exception message says which layout
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
