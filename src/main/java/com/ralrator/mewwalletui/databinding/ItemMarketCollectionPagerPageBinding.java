/*
 * Holds typed references to the title, subtitle and tokens container of the
 * R.layout.item_market_collection_pager_page layout, whose root is a CardView. The inflate
 * overloads build the tree and pass it to bind, which resolves the children in order. If one is
 * missing, bind throws a NullPointerException naming the first absent id. Otherwise it builds an
 * immutable binding whose getRoot returns that card.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class ItemMarketCollectionPagerPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView pagerPageSubtitle;

  @NonNull
  public final TextView pagerPageTitle;

  /**
   * bind only requires that a FrameLayout with this id exists somewhere below the card, not what
   * it contains.
   */
  @NonNull
  public final FrameLayout pagerPageTokensContainer;

  private ItemMarketCollectionPagerPageBinding(@NonNull CardView rootView,
      @NonNull TextView pagerPageSubtitle, @NonNull TextView pagerPageTitle,
      @NonNull FrameLayout pagerPageTokensContainer) {
    this.rootView = rootView;
    this.pagerPageSubtitle = pagerPageSubtitle;
    this.pagerPageTitle = pagerPageTitle;
    this.pagerPageTokensContainer = pagerPageTokensContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketCollectionPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketCollectionPagerPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_collection_pager_page, parent, false);
    // parent must be non-null when attachToParent is true; the inflater is told not to attach, so
    // root stays the card itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketCollectionPagerPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_page_subtitle;
      TextView pagerPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pagerPageSubtitle == null) {
        break missingId;
      }

      id = R.id.pager_page_title;
      TextView pagerPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pagerPageTitle == null) {
        break missingId;
      }

      id = R.id.pager_page_tokens_container;
      FrameLayout pagerPageTokensContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerPageTokensContainer == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups pass, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-id error.
      return new ItemMarketCollectionPagerPageBinding((CardView) rootView, pagerPageSubtitle,
          pagerPageTitle, pagerPageTokensContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
