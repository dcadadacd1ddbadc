/*
 * Holds the views of a social-link card whose root is a MaterialCardView, exposing an icon, a text
 * view and the root again as the link. inflate creates the layout and passes its root to bind.
 * bind finds the icon and text by id and fails with NullPointerException naming the first one
 * absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemNftSocialBinding implements ViewBinding {
  /**
   * Same object as itemNftSocialLink, since bind fills both from the one root.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView itemNftSocialIcon;

  @NonNull
  public final MaterialCardView itemNftSocialLink;

  @NonNull
  public final PrettyTextView itemNftSocialText;

  private ItemNftSocialBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView itemNftSocialIcon, @NonNull MaterialCardView itemNftSocialLink,
      @NonNull PrettyTextView itemNftSocialText) {
    this.rootView = rootView;
    this.itemNftSocialIcon = itemNftSocialIcon;
    this.itemNftSocialLink = itemNftSocialLink;
    this.itemNftSocialText = itemNftSocialText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftSocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_nft_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftSocialBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.item_nft_social_icon;
      ImageView itemNftSocialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemNftSocialIcon == null) {
        break missingId;
      }

      // The link is the root itself, assigned by cast rather than looked up, because
      // findChildViewById only searches descendants and would never match the root's own id. No id
      // is recorded here, so this step cannot trigger the missing-view error.
      MaterialCardView itemNftSocialLink = (MaterialCardView) rootView;

      id = R.id.item_nft_social_text;
      PrettyTextView itemNftSocialText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemNftSocialText == null) {
        break missingId;
      }

      return new ItemNftSocialBinding((MaterialCardView) rootView, itemNftSocialIcon,
          itemNftSocialLink, itemNftSocialText);
    }
    // Example: if the icon is found but the text is not, id still holds R.id.item_nft_social_text
    // from its last assignment. The message then ends with that id's full package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
