/*
 * Binds the purchase-asset row, which has eight view fields besides the root. They are a card
 * button inside a frame, a plain text label, two PrettyTextViews, a token logo, a sparkline chart
 * view, and the root itself again as a container. An inflate overload inflates the row and
 * delegates to bind. bind checks seven child ids in a fixed order and returns a fully populated
 * instance or throws on the first gap. Every field is final and is non-null once construction
 * succeeds, so readers need no null checks.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;
import com.ralrator.mewwalletui.feature.market.chart.SparkLineView;

public final class ItemPurchaseAssetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as itemPurchaseAssetContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView itemPurchaseAssetButton;

  @NonNull
  public final FrameLayout itemPurchaseAssetButtonContainer;

  @NonNull
  public final TextView itemPurchaseAssetCapitalize;

  /**
   * Not looked up by id: bind casts the root into this field, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout itemPurchaseAssetContainer;

  @NonNull
  public final PrettyTextView itemPurchaseAssetFiat;

  @NonNull
  public final TokenLogoView itemPurchaseAssetImage;

  @NonNull
  public final SparkLineView itemPurchaseAssetSparkline;

  @NonNull
  public final PrettyTextView itemPurchaseAssetSymbol;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ItemPurchaseAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView itemPurchaseAssetButton,
      @NonNull FrameLayout itemPurchaseAssetButtonContainer,
      @NonNull TextView itemPurchaseAssetCapitalize,
      @NonNull ConstraintLayout itemPurchaseAssetContainer,
      @NonNull PrettyTextView itemPurchaseAssetFiat, @NonNull TokenLogoView itemPurchaseAssetImage,
      @NonNull SparkLineView itemPurchaseAssetSparkline,
      @NonNull PrettyTextView itemPurchaseAssetSymbol) {
    this.rootView = rootView;
    this.itemPurchaseAssetButton = itemPurchaseAssetButton;
    this.itemPurchaseAssetButtonContainer = itemPurchaseAssetButtonContainer;
    this.itemPurchaseAssetCapitalize = itemPurchaseAssetCapitalize;
    this.itemPurchaseAssetContainer = itemPurchaseAssetContainer;
    this.itemPurchaseAssetFiat = itemPurchaseAssetFiat;
    this.itemPurchaseAssetImage = itemPurchaseAssetImage;
    this.itemPurchaseAssetSparkline = itemPurchaseAssetSparkline;
    this.itemPurchaseAssetSymbol = itemPurchaseAssetSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseAssetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a row with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching is done by hand below, so
    // the view handed to bind is the row root and not the parent.
    View root = inflater.inflate(R.layout.item_purchase_asset, parent, false);
    // parent is marked Nullable, but this branch calls addView on it, so attachToParent true needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseAssetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Lookup order matters only for the error, because the first null in this sequence decides
      // which id the exception names. A view found with a matching id but another class fails the
      // cast with ClassCastException instead.
      id = R.id.item_purchase_asset_button;
      MaterialCardView itemPurchaseAssetButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseAssetButton == null) {
        break missingId;
      }

      id = R.id.item_purchase_asset_button_container;
      FrameLayout itemPurchaseAssetButtonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseAssetButtonContainer == null) {
        break missingId;
      }

      id = R.id.item_purchase_asset_capitalize;
      TextView itemPurchaseAssetCapitalize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseAssetCapitalize == null) {
        break missingId;
      }

      // The container is the root, taken by cast because findChildViewById skips the root itself.
      // This step sits between lookups but does not touch id, so a later failure still reports the
      // right child.
      ConstraintLayout itemPurchaseAssetContainer = (ConstraintLayout) rootView;

      id = R.id.item_purchase_asset_fiat;
      PrettyTextView itemPurchaseAssetFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseAssetFiat == null) {
        break missingId;
      }

      id = R.id.item_purchase_asset_image;
      TokenLogoView itemPurchaseAssetImage = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseAssetImage == null) {
        break missingId;
      }

      id = R.id.item_purchase_asset_sparkline;
      SparkLineView itemPurchaseAssetSparkline = (SparkLineView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseAssetSparkline == null) {
        break missingId;
      }

      id = R.id.item_purchase_asset_symbol;
      PrettyTextView itemPurchaseAssetSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemPurchaseAssetSymbol == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object as
      // itemPurchaseAssetContainer.
      return new ItemPurchaseAssetBinding((ConstraintLayout) rootView, itemPurchaseAssetButton,
          itemPurchaseAssetButtonContainer, itemPurchaseAssetCapitalize, itemPurchaseAssetContainer,
          itemPurchaseAssetFiat, itemPurchaseAssetImage, itemPurchaseAssetSparkline,
          itemPurchaseAssetSymbol);
    }
    // Example: with the button and frame present but the text label missing, id was last set to
    // R.id.item_purchase_asset_capitalize. The message therefore names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
