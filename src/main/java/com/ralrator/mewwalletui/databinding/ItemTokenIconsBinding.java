/*
 * Binds the item_token_icons layout: a RelativeLayout root holding four token logo views and a
 * count text. Both inflate overloads inflate the root detached, attach it by hand when asked, and
 * call bind. bind checks the count text first and then logos 1 to 4, stopping at the first absent
 * id and throwing with that id's resource name. On success the binding holds all five children
 * together with the root.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemTokenIconsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrettyTextView tokenIconsCountInfo;

  /**
   * The four logos are separate fields with ids ending in _1 to _4 and no array, so code that
   * walks them must name each one.
   */
  @NonNull
  public final TokenLogoView tokenIconsLogo1;

  @NonNull
  public final TokenLogoView tokenIconsLogo2;

  @NonNull
  public final TokenLogoView tokenIconsLogo3;

  @NonNull
  public final TokenLogoView tokenIconsLogo4;

  private ItemTokenIconsBinding(@NonNull RelativeLayout rootView,
      @NonNull PrettyTextView tokenIconsCountInfo, @NonNull TokenLogoView tokenIconsLogo1,
      @NonNull TokenLogoView tokenIconsLogo2, @NonNull TokenLogoView tokenIconsLogo3,
      @NonNull TokenLogoView tokenIconsLogo4) {
    this.rootView = rootView;
    this.tokenIconsCountInfo = tokenIconsCountInfo;
    this.tokenIconsLogo1 = tokenIconsLogo1;
    this.tokenIconsLogo2 = tokenIconsLogo2;
    this.tokenIconsLogo3 = tokenIconsLogo3;
    this.tokenIconsLogo4 = tokenIconsLogo4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTokenIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTokenIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the detached root; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_token_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTokenIconsBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    // The count text is checked before the logos, and the logos in number order, so with logo_2
    // and logo_3 both absent the message names logo_2.
    missingId: {
      id = R.id.token_icons_count_info;
      PrettyTextView tokenIconsCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tokenIconsCountInfo == null) {
        break missingId;
      }

      id = R.id.token_icons_logo_1;
      TokenLogoView tokenIconsLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (tokenIconsLogo1 == null) {
        break missingId;
      }

      id = R.id.token_icons_logo_2;
      TokenLogoView tokenIconsLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (tokenIconsLogo2 == null) {
        break missingId;
      }

      id = R.id.token_icons_logo_3;
      TokenLogoView tokenIconsLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (tokenIconsLogo3 == null) {
        break missingId;
      }

      id = R.id.token_icons_logo_4;
      TokenLogoView tokenIconsLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (tokenIconsLogo4 == null) {
        break missingId;
      }

      // The root cast comes after all five lookups and throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ItemTokenIconsBinding((RelativeLayout) rootView, tokenIconsCountInfo,
          tokenIconsLogo1, tokenIconsLogo2, tokenIconsLogo3, tokenIconsLogo4);
    }
    // getResourceName turns the int id left by the failed lookup into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
