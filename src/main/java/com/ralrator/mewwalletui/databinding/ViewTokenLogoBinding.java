/*
 * Binds the token-logo layout: a FrameLayout root with an ImageView icon and a PrettyTextView
 * text. The container field is not looked up by id; it is the root view itself, so
 * tokenLogoContainer and getRoot return the same object. inflate produces the root and hands it to
 * bind, which requires both children and throws naming the first one it cannot find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import androidx.viewbinding.ViewBindings;

public final class ViewTokenLogoBinding implements ViewBinding {
  /**
   * Same object as tokenLogoContainer once bind has run, since both come from the one root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout tokenLogoContainer;

  @NonNull
  public final ImageView tokenLogoIcon;

  @NonNull
  public final PrettyTextView tokenLogoText;

  /**
   * Called only from bind, after both child lookups have succeeded.
   */
  private ViewTokenLogoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout tokenLogoContainer, @NonNull ImageView tokenLogoIcon,
      @NonNull PrettyTextView tokenLogoText) {
    this.rootView = rootView;
    this.tokenLogoContainer = tokenLogoContainer;
    this.tokenLogoIcon = tokenLogoIcon;
    this.tokenLogoText = tokenLogoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the root's layout params unresolved.
   */
  @NonNull
  public static ViewTokenLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation rather than by the inflater, so attachToParent
   * true needs a non-null parent.
   */
  @NonNull
  public static ViewTokenLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.view_token_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only two ids are looked up; the container needs none. Up to three casts can throw
   * ClassCastException instead of the missing-view exception: the root to FrameLayout, and each
   * child to its declared type.
   */
  @NonNull
  public static ViewTokenLogoBinding bind(@NonNull android.view.View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root that is not a FrameLayout throws
      // ClassCastException here and never reaches the missing-id message.
      FrameLayout tokenLogoContainer = (FrameLayout) rootView;

      id = R.id.token_logo_icon;
      ImageView tokenLogoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tokenLogoIcon == null) {
        break missingId;
      }

      id = R.id.token_logo_text;
      PrettyTextView tokenLogoText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (tokenLogoText == null) {
        break missingId;
      }

      return new ViewTokenLogoBinding((FrameLayout) rootView, tokenLogoContainer, tokenLogoIcon,
          tokenLogoText);
    }
    // id is token_logo_icon if the first lookup failed and token_logo_text if only the second did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
