/*
 * Gives typed access to the views of the staking surprise bottom sheet layout. Either inflate
 * method builds the layout and passes its root to bind. bind looks up nine child views by ID,
 * stops at the first one it cannot find, and only builds an instance when all nine were found. So
 * a returned binding always has every view field non-null, and a failed bind throws before any
 * object exists.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.TokenLogoView;

public final class BottomSheetStakingSurpriseBinding implements ViewBinding {
  /**
   * This is the View given to bind, cast to LinearLayout. If the layout's root is any other type,
   * bind throws ClassCastException.
   */
  private final LinearLayout rootView;

  /**
   * Each public view field is set from the lookup of the matching R.id in bind. None can be null,
   * because bind throws before reaching the constructor if any lookup returns null.
   */
  public final PrettyTextView stakingSurpriseAmount;

  public final ImageView stakingSurpriseClose;

  public final MewButtonView stakingSurpriseExplain;

  public final PrettyTextView stakingSurpriseFiat;

  public final TokenLogoView stakingSurpriseLogo;

  public final PrettyTextView stakingSurpriseSymbol;

  public final PrettyTextView stakingSurpriseText;

  public final MewButtonView stakingSurpriseUpgrade;

  public final ConstraintLayout stakingUpgradeToolbar;

  /**
   * The constructor is private so that bind is the only way to create an instance, which is what
   * guarantees that every field was checked.
   */
  private BottomSheetStakingSurpriseBinding(LinearLayout rootView,
      PrettyTextView stakingSurpriseAmount, ImageView stakingSurpriseClose,
      MewButtonView stakingSurpriseExplain, PrettyTextView stakingSurpriseFiat,
      TokenLogoView stakingSurpriseLogo, PrettyTextView stakingSurpriseSymbol,
      PrettyTextView stakingSurpriseText, MewButtonView stakingSurpriseUpgrade,
      ConstraintLayout stakingUpgradeToolbar) {
    this.rootView = rootView;
    this.stakingSurpriseAmount = stakingSurpriseAmount;
    this.stakingSurpriseClose = stakingSurpriseClose;
    this.stakingSurpriseExplain = stakingSurpriseExplain;
    this.stakingSurpriseFiat = stakingSurpriseFiat;
    this.stakingSurpriseLogo = stakingSurpriseLogo;
    this.stakingSurpriseSymbol = stakingSurpriseSymbol;
    this.stakingSurpriseText = stakingSurpriseText;
    this.stakingSurpriseUpgrade = stakingSurpriseUpgrade;
    this.stakingUpgradeToolbar = stakingUpgradeToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the view
   * stays detached.
   */
  public static BottomSheetStakingSurpriseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetStakingSurpriseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams for parent
    // without adding the view. Attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_staking_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetStakingSurpriseBinding bind(View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor, so id always names
    // the first missing view in the order checked. For example, if amount and close are found but
    // explain is not, id holds R.id.staking_surprise_explain at the break and the later six IDs
    // are never looked up.
    missingId: {
      id = R.id.staking_surprise_amount;
      // The cast relies on the layout: a view with this ID but of another type throws
      // ClassCastException rather than being reported as missing.
      PrettyTextView stakingSurpriseAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSurpriseAmount == null) {
        break missingId;
      }

      id = R.id.staking_surprise_close;
      ImageView stakingSurpriseClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSurpriseClose == null) {
        break missingId;
      }

      id = R.id.staking_surprise_explain;
      MewButtonView stakingSurpriseExplain = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSurpriseExplain == null) {
        break missingId;
      }

      id = R.id.staking_surprise_fiat;
      PrettyTextView stakingSurpriseFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSurpriseFiat == null) {
        break missingId;
      }

      id = R.id.staking_surprise_logo;
      TokenLogoView stakingSurpriseLogo = (TokenLogoView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSurpriseLogo == null) {
        break missingId;
      }

      id = R.id.staking_surprise_symbol;
      PrettyTextView stakingSurpriseSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSurpriseSymbol == null) {
        break missingId;
      }

      id = R.id.staking_surprise_text;
      PrettyTextView stakingSurpriseText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSurpriseText == null) {
        break missingId;
      }

      id = R.id.staking_surprise_upgrade;
      MewButtonView stakingSurpriseUpgrade = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (stakingSurpriseUpgrade == null) {
        break missingId;
      }

      id = R.id.staking_upgrade_toolbar;
      ConstraintLayout stakingUpgradeToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (stakingUpgradeToolbar == null) {
        break missingId;
      }

      return new BottomSheetStakingSurpriseBinding((LinearLayout) rootView, stakingSurpriseAmount,
          stakingSurpriseClose, stakingSurpriseExplain, stakingSurpriseFiat, stakingSurpriseLogo,
          stakingSurpriseSymbol, stakingSurpriseText, stakingSurpriseUpgrade, stakingUpgradeToolbar);
    }
    // getResourceName turns the int ID back into a name of the form
    // package:id/staking_surprise_explain for the message. It throws Resources.NotFoundException
    // if the resources do not contain the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
