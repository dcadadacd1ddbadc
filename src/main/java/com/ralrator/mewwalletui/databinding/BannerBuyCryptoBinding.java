/*
 * Binds the banner_buy_crypto layout, whose ConstraintLayout root contains a close image and two
 * PrettyTextView children for title and text. inflate builds the tree detached, attaches it to the
 * parent only when asked, and passes the root to bind. bind looks up the three children and either
 * returns the binding or throws, naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerBuyCryptoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bannerBuyCryptoClose;

  /**
   * Typed as the project's PrettyTextView, so the layout element for this id must be that class or
   * a subclass.
   */
  public final PrettyTextView bannerBuyCryptoText;

  public final PrettyTextView bannerBuyCryptoTitle;

  private BannerBuyCryptoBinding(ConstraintLayout rootView, ImageView bannerBuyCryptoClose,
      PrettyTextView bannerBuyCryptoText, PrettyTextView bannerBuyCryptoTitle) {
    this.rootView = rootView;
    this.bannerBuyCryptoClose = bannerBuyCryptoClose;
    this.bannerBuyCryptoText = bannerBuyCryptoText;
    this.bannerBuyCryptoTitle = bannerBuyCryptoTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerBuyCryptoBinding inflate(LayoutInflater inflater) {
    // Returns a root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static BannerBuyCryptoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false; addView below is the only attaching step, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.banner_buy_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerBuyCryptoBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order of checks is close, text, then title, and the first missing one is the one reported.
      id = R.id.banner_buy_crypto_close;
      ImageView bannerBuyCryptoClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerBuyCryptoClose == null) {
        break missingId;
      }

      id = R.id.banner_buy_crypto_text;
      PrettyTextView bannerBuyCryptoText = ViewBindings.findChildViewById(rootView, id);
      if (bannerBuyCryptoText == null) {
        break missingId;
      }

      id = R.id.banner_buy_crypto_title;
      PrettyTextView bannerBuyCryptoTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerBuyCryptoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BannerBuyCryptoBinding((ConstraintLayout) rootView, bannerBuyCryptoClose,
          bannerBuyCryptoText, bannerBuyCryptoTitle);
    }
    // For example, with close and text present but title missing, id is banner_buy_crypto_title,
    // and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
