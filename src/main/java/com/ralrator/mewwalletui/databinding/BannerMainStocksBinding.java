/*
 * Binds the banner_main_stocks layout: a ConstraintLayout root, two images and two PrettyTextView
 * labels. The inflate overloads read the layout and give the root to bind, which finds each child
 * by id and either builds the holder or throws for the first id it cannot find.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerMainStocksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView stocksImg;

  @NonNull
  public final PrettyTextView subtitle;

  @NonNull
  public final PrettyTextView title;

  private BannerMainStocksBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView stocksImg, @NonNull PrettyTextView subtitle,
      @NonNull PrettyTextView title) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.stocksImg = stocksImg;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMainStocksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMainStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the new root; addView below does the
    // attaching only when requested.
    View root = inflater.inflate(R.layout.banner_main_stocks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMainStocksBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    // Checks run in the order close button, image, subtitle, title. If only the title is absent,
    // id ends at R.id.title when the break fires.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.stocks_img;
      ImageView stocksImg = ViewBindings.findChildViewById(rootView, id);
      if (stocksImg == null) {
        break missingId;
      }

      // The plain ids subtitle and title are searched only under this root, so views with the same
      // ids elsewhere in the window are not picked up.
      id = R.id.subtitle;
      PrettyTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      PrettyTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BannerMainStocksBinding((ConstraintLayout) rootView, closeBtn, stocksImg, subtitle,
          title);
    }
    // The numeric id is turned into its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
