/*
 * Wraps the item_select_tokens layout, exposing its logo, name and symbol views plus the container
 * row as final fields. bind treats the root itself as the container and looks up the other three
 * children by id. Any lookup that finds nothing raises an exception naming that id. Both inflate
 * overloads route through bind, so a returned binding never holds a null child.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ItemSelectTokensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind uses the root itself as the container instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout selectTokensContainer;

  @NonNull
  public final TokenLogoView selectTokensImage;

  @NonNull
  public final PrettyTextView selectTokensName;

  @NonNull
  public final PrettyTextView selectTokensSymbol;

  private ItemSelectTokensBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectTokensContainer, @NonNull TokenLogoView selectTokensImage,
      @NonNull PrettyTextView selectTokensName, @NonNull PrettyTextView selectTokensSymbol) {
    this.rootView = rootView;
    this.selectTokensContainer = selectTokensContainer;
    this.selectTokensImage = selectTokensImage;
    this.selectTokensName = selectTokensName;
    this.selectTokensSymbol = selectTokensSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTokensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters while still returning
    // the row rather than the parent; the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_select_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTokensBinding bind(@NonNull View rootView) {
    int id;
    // The container needs no lookup and cannot be missing, but the cast throws ClassCastException
    // if the root is not a LinearLayout.
    missingId: {
      LinearLayout selectTokensContainer = (LinearLayout) rootView;

      // Only the image, name and symbol lookups can leave the block, and the first null among them
      // decides which id the exception reports.
      id = R.id.select_tokens_image;
      TokenLogoView selectTokensImage = ViewBindings.findChildViewById(rootView, id);
      if (selectTokensImage == null) {
        break missingId;
      }

      id = R.id.select_tokens_name;
      PrettyTextView selectTokensName = ViewBindings.findChildViewById(rootView, id);
      if (selectTokensName == null) {
        break missingId;
      }

      id = R.id.select_tokens_symbol;
      PrettyTextView selectTokensSymbol = ViewBindings.findChildViewById(rootView, id);
      if (selectTokensSymbol == null) {
        break missingId;
      }

      return new ItemSelectTokensBinding((LinearLayout) rootView, selectTokensContainer,
          selectTokensImage, selectTokensName, selectTokensSymbol);
    }
    // Resolves the failing id to its resource name, in package:type/entry form, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
