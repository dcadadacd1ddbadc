/*
 * Holds typed references to the seven child widgets of the view_toolbar_market_item layout, whose
 * root is a ConstraintLayout kept only as rootView. The inflate overloads inflate the layout
 * detached, optionally attach it, and then call bind. bind looks each child up by id in a fixed
 * order and builds the binding only when every lookup succeeds. On the first missing child it
 * throws a NullPointerException carrying that child's resource name, so it never returns a partly
 * filled binding.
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
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class ViewToolbarMarketItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so only generic View methods are reachable on it without a cast.
   */
  @NonNull
  public final View capitalizeTransparent;

  @NonNull
  public final PrettyTextView toolbarMarketItemChange;

  @NonNull
  public final ImageView toolbarMarketItemChangeIcon;

  @NonNull
  public final PrettyTextView toolbarMarketItemChangeTerm;

  @NonNull
  public final TokenLogoView toolbarMarketItemLogo;

  @NonNull
  public final PrettyTextView toolbarMarketItemName;

  @NonNull
  public final PrettyTextView toolbarMarketItemPrice;

  private ViewToolbarMarketItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View capitalizeTransparent, @NonNull PrettyTextView toolbarMarketItemChange,
      @NonNull ImageView toolbarMarketItemChangeIcon,
      @NonNull PrettyTextView toolbarMarketItemChangeTerm,
      @NonNull TokenLogoView toolbarMarketItemLogo, @NonNull PrettyTextView toolbarMarketItemName,
      @NonNull PrettyTextView toolbarMarketItemPrice) {
    this.rootView = rootView;
    this.capitalizeTransparent = capitalizeTransparent;
    this.toolbarMarketItemChange = toolbarMarketItemChange;
    this.toolbarMarketItemChangeIcon = toolbarMarketItemChangeIcon;
    this.toolbarMarketItemChangeTerm = toolbarMarketItemChangeTerm;
    this.toolbarMarketItemLogo = toolbarMarketItemLogo;
    this.toolbarMarketItemName = toolbarMarketItemName;
    this.toolbarMarketItemPrice = toolbarMarketItemPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarMarketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root's layout_ attributes have no parent to
    // resolve against and the caller must supply layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarMarketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent, while the call still returns the root rather than the parent.
    View root = inflater.inflate(R.layout.view_toolbar_market_item, parent, false);
    // addView is called on parent directly, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarMarketItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is set before each search, so a failure here reports R.id.capitalize_transparent in the
      // exception message.
      id = R.id.capitalize_transparent;
      View capitalizeTransparent = ViewBindings.findChildViewById(rootView, id);
      if (capitalizeTransparent == null) {
        break missingId;
      }

      id = R.id.toolbar_market_item_change;
      PrettyTextView toolbarMarketItemChange = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarketItemChange == null) {
        break missingId;
      }

      id = R.id.toolbar_market_item_change_icon;
      ImageView toolbarMarketItemChangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarketItemChangeIcon == null) {
        break missingId;
      }

      id = R.id.toolbar_market_item_change_term;
      PrettyTextView toolbarMarketItemChangeTerm = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarketItemChangeTerm == null) {
        break missingId;
      }

      id = R.id.toolbar_market_item_logo;
      TokenLogoView toolbarMarketItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarketItemLogo == null) {
        break missingId;
      }

      id = R.id.toolbar_market_item_name;
      PrettyTextView toolbarMarketItemName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarketItemName == null) {
        break missingId;
      }

      // Passing this last check means all seven lookups returned non-null views.
      id = R.id.toolbar_market_item_price;
      PrettyTextView toolbarMarketItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMarketItemPrice == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a root that is not a
      // ConstraintLayout but holds all seven children throws ClassCastException instead of the
      // missing-id error.
      return new ViewToolbarMarketItemBinding((ConstraintLayout) rootView, capitalizeTransparent,
          toolbarMarketItemChange, toolbarMarketItemChangeIcon, toolbarMarketItemChangeTerm,
          toolbarMarketItemLogo, toolbarMarketItemName, toolbarMarketItemPrice);
    }
    // id still holds the value set just before the failed check, because each assignment directly
    // precedes its lookup and null test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
