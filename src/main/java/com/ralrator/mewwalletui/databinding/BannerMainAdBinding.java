/*
 * Gathers an ad banner layout's root, its icon and two plain text views into final fields that
 * only the private constructor sets. The inflate overloads create the layout and defer to bind.
 * bind resolves the children by id one after another and throws on the first absent one, naming it
 * by resource name.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class BannerMainAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mainAdBannerAdBottom;

  @NonNull
  public final AppCompatImageView mainAdBannerIcon;

  @NonNull
  public final TextView mainAdBannerText;

  private BannerMainAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mainAdBannerAdBottom, @NonNull AppCompatImageView mainAdBannerIcon,
      @NonNull TextView mainAdBannerText) {
    this.rootView = rootView;
    this.mainAdBannerAdBottom = mainAdBannerAdBottom;
    this.mainAdBannerIcon = mainAdBannerIcon;
    this.mainAdBannerText = mainAdBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMainAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false to the inflater so the parent contributes only layout
   * parameters; addView then attaches the root when requested, and it needs a non-null parent to
   * do so.
   */
  @NonNull
  public static BannerMainAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_main_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMainAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is updated ahead of every lookup. If the bottom text and icon are found but the main
      // text is not, id is R.id.main_ad_banner_text when the block exits.
      id = R.id.main_ad_banner_ad_bottom;
      TextView mainAdBannerAdBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainAdBannerAdBottom == null) {
        break missingId;
      }

      id = R.id.main_ad_banner_icon;
      AppCompatImageView mainAdBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainAdBannerIcon == null) {
        break missingId;
      }

      id = R.id.main_ad_banner_text;
      TextView mainAdBannerText = ViewBindings.findChildViewById(rootView, id);
      if (mainAdBannerText == null) {
        break missingId;
      }

      return new BannerMainAdBinding((ConstraintLayout) rootView, mainAdBannerAdBottom,
          mainAdBannerIcon, mainAdBannerText);
    }
    // Only a break reaches this point; getResourceName turns the stored numeric id into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
