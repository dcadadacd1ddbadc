/*
 * Gives typed access to the fragment_main_earn layout: a ComposeView and a BlockchainSpinner under
 * a LinearLayout root. inflate builds the layout, adds it to a parent only when asked, and hands
 * the root to bind. bind finds both views by ID in order and throws, naming the first missing ID,
 * if either is absent.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.BlockchainSpinner;

public final class FragmentMainEarnBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ComposeView earnComposeView;

  public final BlockchainSpinner mainEarnBlockchain;

  private FragmentMainEarnBinding(LinearLayout rootView, ComposeView earnComposeView,
      BlockchainSpinner mainEarnBlockchain) {
    this.rootView = rootView;
    this.earnComposeView = earnComposeView;
    this.mainEarnBlockchain = mainEarnBlockchain;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentMainEarnBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainEarnBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_main_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainEarnBinding bind(View rootView) {
    int id;
    // Any null lookup breaks out of this block, leaving id set to the ID that failed.
    missingId: {
      id = R.id.earn_compose_view;
      ComposeView earnComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (earnComposeView == null) {
        break missingId;
      }

      // Runs only if earn_compose_view was found; if it was missing, this lookup is skipped and
      // the error names earn_compose_view.
      id = R.id.main_earn_blockchain;
      BlockchainSpinner mainEarnBlockchain = (BlockchainSpinner) ViewBindings.findChildViewById(rootView, id);
      if (mainEarnBlockchain == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both children are found, so a wrong root
      // type surfaces after the missing-view checks.
      return new FragmentMainEarnBinding((LinearLayout) rootView, earnComposeView,
          mainEarnBlockchain);
    }
    // Reached only through a break. getResourceName converts the failed int ID into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
