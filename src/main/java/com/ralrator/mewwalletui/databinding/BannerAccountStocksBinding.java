/*
 * Turns the banner_account_stocks layout into a typed holder for its seven child views and its
 * ConstraintLayout root. Callers either inflate the layout with one of the two inflate overloads
 * or pass an already inflated root to bind. Both routes end in bind, which looks up each child by
 * id in a fixed order and calls the private constructor only once all of them are found. The
 * result just keeps those references in final fields, so it reflects the view tree it was bound to
 * and does no lookups afterwards.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerAccountStocksBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. It is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bannerAccountStocksButton;

  @NonNull
  public final ImageView bannerAccountStocksClose;

  @NonNull
  public final MaterialCardView bannerAccountStocksContainer;

  @NonNull
  public final LottieAnimationView bannerAccountStocksMagician;

  @NonNull
  public final PrettyTextView bannerAccountStocksSubtitle;

  @NonNull
  public final ImageView bannerAccountStocksTail;

  @NonNull
  public final PrettyTextView bannerAccountStocksTitle;

  /**
   * Private, so bind is the single place that creates a binding, and it does so only after every
   * required child was found non-null.
   */
  private BannerAccountStocksBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bannerAccountStocksButton, @NonNull ImageView bannerAccountStocksClose,
      @NonNull MaterialCardView bannerAccountStocksContainer,
      @NonNull LottieAnimationView bannerAccountStocksMagician,
      @NonNull PrettyTextView bannerAccountStocksSubtitle,
      @NonNull ImageView bannerAccountStocksTail,
      @NonNull PrettyTextView bannerAccountStocksTitle) {
    this.rootView = rootView;
    this.bannerAccountStocksButton = bannerAccountStocksButton;
    this.bannerAccountStocksClose = bannerAccountStocksClose;
    this.bannerAccountStocksContainer = bannerAccountStocksContainer;
    this.bannerAccountStocksMagician = bannerAccountStocksMagician;
    this.bannerAccountStocksSubtitle = bannerAccountStocksSubtitle;
    this.bannerAccountStocksTail = bannerAccountStocksTail;
    this.bannerAccountStocksTitle = bannerAccountStocksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAccountStocksBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAccountStocksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is
    // deferred (false) so that the inflated root itself, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.banner_account_stocks, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAccountStocksBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id holding the
    // first id that was not found, and later views are not searched. For example, if the button is
    // found but the close view is not, id is R.id.banner_account_stocks_close when control reaches
    // the throw below.
    missingId: {
      id = R.id.banner_account_stocks_button;
      TextView bannerAccountStocksButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerAccountStocksButton == null) {
        break missingId;
      }

      id = R.id.banner_account_stocks_close;
      ImageView bannerAccountStocksClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerAccountStocksClose == null) {
        break missingId;
      }

      id = R.id.banner_account_stocks_container;
      MaterialCardView bannerAccountStocksContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAccountStocksContainer == null) {
        break missingId;
      }

      id = R.id.banner_account_stocks_magician;
      LottieAnimationView bannerAccountStocksMagician = ViewBindings.findChildViewById(rootView, id);
      if (bannerAccountStocksMagician == null) {
        break missingId;
      }

      id = R.id.banner_account_stocks_subtitle;
      PrettyTextView bannerAccountStocksSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerAccountStocksSubtitle == null) {
        break missingId;
      }

      id = R.id.banner_account_stocks_tail;
      ImageView bannerAccountStocksTail = ViewBindings.findChildViewById(rootView, id);
      if (bannerAccountStocksTail == null) {
        break missingId;
      }

      id = R.id.banner_account_stocks_title;
      PrettyTextView bannerAccountStocksTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerAccountStocksTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root whose type is not
      // ConstraintLayout.
      return new BannerAccountStocksBinding((ConstraintLayout) rootView, bannerAccountStocksButton,
          bannerAccountStocksClose, bannerAccountStocksContainer, bannerAccountStocksMagician,
          bannerAccountStocksSubtitle, bannerAccountStocksTail, bannerAccountStocksTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
