/*
 * Binds the FAQ section layout: a LinearLayout root with a section title and a container for the
 * question rows. The inflate overloads build the layout and pass it to bind, which looks up both
 * ids in order. A missing id is reported by name in a NullPointerException; otherwise bind returns
 * a binding with both views in final fields.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMarketCollectionFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root, so it is a separate LinearLayout from rootView even though both
   * share a class.
   */
  @NonNull
  public final LinearLayout faqItemsContainer;

  @NonNull
  public final TextView faqSectionTitle;

  private ItemMarketCollectionFaqBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout faqItemsContainer, @NonNull TextView faqSectionTitle) {
    this.rootView = rootView;
    this.faqItemsContainer = faqItemsContainer;
    this.faqSectionTitle = faqSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketCollectionFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketCollectionFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the section root; parent must be non-null if
    // attachToParent is true, because of the addView call.
    View root = inflater.inflate(R.layout.item_market_collection_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketCollectionFaqBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked before the title, so when both are absent the error names faq_items_container.
      id = R.id.faq_items_container;
      LinearLayout faqItemsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (faqItemsContainer == null) {
        break missingId;
      }

      id = R.id.faq_section_title;
      TextView faqSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faqSectionTitle == null) {
        break missingId;
      }

      // Cast after both lookups, so a root that is not a LinearLayout throws ClassCastException
      // rather than a missing-id error.
      return new ItemMarketCollectionFaqBinding((LinearLayout) rootView, faqItemsContainer, faqSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
