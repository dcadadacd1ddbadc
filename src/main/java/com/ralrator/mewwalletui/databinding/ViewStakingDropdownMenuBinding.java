/*
 * Binds the staking dropdown menu layout, whose two text entries, explorer and withdraw, are found
 * by id in bind and kept beside the LinearLayout root; inflate builds
 * R.layout.view_staking_dropdown_menu and delegates to bind.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewStakingDropdownMenuBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final PrettyTextView stakingDropdownMenuExplorer;

  public final PrettyTextView stakingDropdownMenuWithdraw;

  private ViewStakingDropdownMenuBinding(LinearLayout rootView,
      PrettyTextView stakingDropdownMenuExplorer, PrettyTextView stakingDropdownMenuWithdraw) {
    this.rootView = rootView;
    this.stakingDropdownMenuExplorer = stakingDropdownMenuExplorer;
    this.stakingDropdownMenuWithdraw = stakingDropdownMenuWithdraw;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewStakingDropdownMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewStakingDropdownMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below so that the inflater still returns the inflated root for
    // bind; with attachToParent true, the parent must not be null.
    View root = inflater.inflate(R.layout.view_staking_dropdown_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewStakingDropdownMenuBinding bind(View rootView) {
    // The id of each lookup is kept so that a missing view can be named in the exception.
    int id;
    // Lookups go explorer then withdraw; a null from either breaks to the throw, which turns
    // whichever id was last assigned into a resource name for the message.
    missingId: {
      id = R.id.staking_dropdown_menu_explorer;
      PrettyTextView stakingDropdownMenuExplorer = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingDropdownMenuExplorer == null) {
        break missingId;
      }

      id = R.id.staking_dropdown_menu_withdraw;
      // A view with this id that is not a PrettyTextView fails the cast with ClassCastException,
      // not with the missing-view message.
      PrettyTextView stakingDropdownMenuWithdraw = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingDropdownMenuWithdraw == null) {
        break missingId;
      }

      return new ViewStakingDropdownMenuBinding((LinearLayout) rootView,
          stakingDropdownMenuExplorer, stakingDropdownMenuWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
