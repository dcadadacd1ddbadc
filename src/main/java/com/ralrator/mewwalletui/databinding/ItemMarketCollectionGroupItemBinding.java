/*
 * Binds the item_market_collection_group_item layout, a ConstraintLayout row with a token logo, a
 * chain badge image, name, symbol and change texts, and a price container plus a price value text.
 * Both inflate overloads end in bind. bind finds each of the seven child views by id in turn and
 * throws on the first one absent, so every public view field of a returned binding is non-null.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.FadeTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemMarketCollectionGroupItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts
   * the root to that type after all lookups succeed.
   */
  private final ConstraintLayout rootView;

  public final ImageView collectionGroupItemChainBadge;

  public final TextView collectionGroupItemChange;

  public final TokenLogoView collectionGroupItemIcon;

  public final FadeTextView collectionGroupItemName;

  /**
   * The price container and the price value text below are looked up by separate ids, so bind
   * needs both ids present in the layout.
   */
  public final LinearLayout collectionGroupItemPrice;

  public final TextView collectionGroupItemPriceValue;

  public final TextView collectionGroupItemSymbol;

  private ItemMarketCollectionGroupItemBinding(ConstraintLayout rootView,
      ImageView collectionGroupItemChainBadge, TextView collectionGroupItemChange,
      TokenLogoView collectionGroupItemIcon, FadeTextView collectionGroupItemName,
      LinearLayout collectionGroupItemPrice, TextView collectionGroupItemPriceValue,
      TextView collectionGroupItemSymbol) {
    this.rootView = rootView;
    this.collectionGroupItemChainBadge = collectionGroupItemChainBadge;
    this.collectionGroupItemChange = collectionGroupItemChange;
    this.collectionGroupItemIcon = collectionGroupItemIcon;
    this.collectionGroupItemName = collectionGroupItemName;
    this.collectionGroupItemPrice = collectionGroupItemPrice;
    this.collectionGroupItemPriceValue = collectionGroupItemPriceValue;
    this.collectionGroupItemSymbol = collectionGroupItemSymbol;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMarketCollectionGroupItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMarketCollectionGroupItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Attaching is a
    // separate addView step, so the inflater returns the inflated root itself rather than the
    // parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.item_market_collection_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMarketCollectionGroupItemBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the missing id. For example, if
    // the badge, change and icon are found but the name is not, id is
    // R.id.collection_group_item_name and the price and symbol views are never searched.
    missingId: {
      id = R.id.collection_group_item_chain_badge;
      ImageView collectionGroupItemChainBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupItemChainBadge == null) {
        break missingId;
      }

      id = R.id.collection_group_item_change;
      TextView collectionGroupItemChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupItemChange == null) {
        break missingId;
      }

      id = R.id.collection_group_item_icon;
      TokenLogoView collectionGroupItemIcon = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupItemIcon == null) {
        break missingId;
      }

      id = R.id.collection_group_item_name;
      FadeTextView collectionGroupItemName = (FadeTextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupItemName == null) {
        break missingId;
      }

      id = R.id.collection_group_item_price;
      LinearLayout collectionGroupItemPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupItemPrice == null) {
        break missingId;
      }

      id = R.id.collection_group_item_price_value;
      TextView collectionGroupItemPriceValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupItemPriceValue == null) {
        break missingId;
      }

      id = R.id.collection_group_item_symbol;
      TextView collectionGroupItemSymbol = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectionGroupItemSymbol == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes, so a root of another
      // type that has all its children present fails here with a ClassCastException.
      return new ItemMarketCollectionGroupItemBinding((ConstraintLayout) rootView,
          collectionGroupItemChainBadge, collectionGroupItemChange, collectionGroupItemIcon,
          collectionGroupItemName, collectionGroupItemPrice, collectionGroupItemPriceValue,
          collectionGroupItemSymbol);
    }
    // Builds the message from the resource entry name of the missing id, formatted with the
    // default locale, and reports it as a NullPointerException.
    String missingId = String.format(java.util.Locale.getDefault(), "Missing required view with ID: %s", rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
