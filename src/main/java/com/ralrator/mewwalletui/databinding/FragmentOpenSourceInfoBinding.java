/*
 * Inflates the open-source information layout, whose root is a LinearLayout, and binds four
 * required children into final fields: two text views, a ScrollView and an appcompat Toolbar. Each
 * inflate overload delegates to bind. bind looks the ids up in field order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentOpenSourceInfoBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different top view type throws a
   * ClassCastException there.
   */
  private final LinearLayout rootView;

  public final PrettyTextView openSourceInfoBusinessLogic;

  public final ScrollView openSourceInfoScroll;

  public final Toolbar openSourceInfoToolbar;

  public final PrettyTextView openSourceInfoWalletKit;

  private FragmentOpenSourceInfoBinding(LinearLayout rootView,
      PrettyTextView openSourceInfoBusinessLogic, ScrollView openSourceInfoScroll,
      Toolbar openSourceInfoToolbar, PrettyTextView openSourceInfoWalletKit) {
    this.rootView = rootView;
    this.openSourceInfoBusinessLogic = openSourceInfoBusinessLogic;
    this.openSourceInfoScroll = openSourceInfoScroll;
    this.openSourceInfoToolbar = openSourceInfoToolbar;
    this.openSourceInfoWalletKit = openSourceInfoWalletKit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentOpenSourceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentOpenSourceInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when asked, and a
    // null parent with attachToParent true then throws.
    View root = inflater.inflate(R.layout.fragment_open_source_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentOpenSourceInfoBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // If both text views are missing, only open_source_info_business_logic is reported, because it
    // is looked up first.
    missingId: {
      id = R.id.open_source_info_business_logic;
      PrettyTextView openSourceInfoBusinessLogic = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (openSourceInfoBusinessLogic == null) {
        break missingId;
      }

      id = R.id.open_source_info_scroll;
      ScrollView openSourceInfoScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (openSourceInfoScroll == null) {
        break missingId;
      }

      id = R.id.open_source_info_toolbar;
      // The cast targets androidx.appcompat's Toolbar, so a framework android.widget.Toolbar
      // carrying this id fails with a ClassCastException.
      Toolbar openSourceInfoToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (openSourceInfoToolbar == null) {
        break missingId;
      }

      id = R.id.open_source_info_wallet_kit;
      PrettyTextView openSourceInfoWalletKit = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (openSourceInfoWalletKit == null) {
        break missingId;
      }

      // Only reached when all four lookups are non-null, so every field of the new holder is set.
      return new FragmentOpenSourceInfoBinding((LinearLayout) rootView, openSourceInfoBusinessLogic,
          openSourceInfoScroll, openSourceInfoToolbar, openSourceInfoWalletKit);
    }
    // Turns the failed id back into its resource name, such as
    // com.ralrator.mewwalletui:id/open_source_info_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
