/*
 * Binds the banner_button_ad layout: a ConstraintLayout root holding a close image, an icon, and
 * title and text views. inflate creates the tree, adds it to a parent only on request, and
 * delegates to bind. bind finds each child by id and builds the binding only when all four are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class BannerButtonAdBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the inflated root to ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * The close view is typed as AppCompatImageView while the icon is a plain ImageView. The layout
   * element for each id must match its declared type, or the generic lookup result fails the cast
   * on assignment.
   */
  public final AppCompatImageView buttonAdBannerClose;

  public final ImageView buttonAdBannerIcon;

  public final TextView buttonAdBannerText;

  public final TextView buttonAdBannerTitle;

  private BannerButtonAdBinding(ConstraintLayout rootView, AppCompatImageView buttonAdBannerClose,
      ImageView buttonAdBannerIcon, TextView buttonAdBannerText, TextView buttonAdBannerTitle) {
    this.rootView = rootView;
    this.buttonAdBannerClose = buttonAdBannerClose;
    this.buttonAdBannerIcon = buttonAdBannerIcon;
    this.buttonAdBannerText = buttonAdBannerText;
    this.buttonAdBannerTitle = buttonAdBannerTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerButtonAdBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the banner root comes back detached.
    return inflate(inflater, null, false);
  }

  public static BannerButtonAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the banner root. addView then
    // attaches it only when asked, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.banner_button_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerButtonAdBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This view is checked first, so a layout missing both the close view and the title reports
      // only the close view's id.
      id = R.id.button_ad_banner_close;
      AppCompatImageView buttonAdBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdBannerClose == null) {
        break missingId;
      }

      id = R.id.button_ad_banner_icon;
      ImageView buttonAdBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdBannerIcon == null) {
        break missingId;
      }

      id = R.id.button_ad_banner_text;
      TextView buttonAdBannerText = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdBannerText == null) {
        break missingId;
      }

      id = R.id.button_ad_banner_title;
      TextView buttonAdBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdBannerTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new BannerButtonAdBinding((ConstraintLayout) rootView, buttonAdBannerClose,
          buttonAdBannerIcon, buttonAdBannerText, buttonAdBannerTitle);
    }
    // Resolves the failing id to its resource name for the message. The NullPointerException
    // signals a layout that lacks a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
