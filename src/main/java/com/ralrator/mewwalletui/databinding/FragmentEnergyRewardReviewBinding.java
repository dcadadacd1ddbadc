/*
 * Binds the fragment_energy_reward_review layout to six typed view fields. That is one more than
 * the not-available binding: a help timer TextView, looked up between the help button and the OK
 * button. inflate creates the view tree and passes its root to bind. bind resolves each view by
 * id, builds the binding only when all are present, and otherwise throws with the name of the
 * first missing id. The root must be a ConstraintLayout, and getRoot returns it unchanged.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.feature.energy.view.GradientFadeFrameLayout;

public final class FragmentEnergyRewardReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GradientFadeFrameLayout energyRewardReviewBottom;

  @NonNull
  public final TextView energyRewardReviewHelpButton;

  /**
   * The only field the not-available binding lacks. A layout without this view cannot be bound by
   * this class even if every other view exists.
   */
  @NonNull
  public final TextView energyRewardReviewHelpTimer;

  @NonNull
  public final MewButtonView energyRewardReviewOk;

  @NonNull
  public final TextView energyRewardReviewText;

  @NonNull
  public final TextView energyRewardReviewTitle;

  /**
   * Private, so every instance comes from bind with all six views already checked for null.
   */
  private FragmentEnergyRewardReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientFadeFrameLayout energyRewardReviewBottom,
      @NonNull TextView energyRewardReviewHelpButton, @NonNull TextView energyRewardReviewHelpTimer,
      @NonNull MewButtonView energyRewardReviewOk, @NonNull TextView energyRewardReviewText,
      @NonNull TextView energyRewardReviewTitle) {
    this.rootView = rootView;
    this.energyRewardReviewBottom = energyRewardReviewBottom;
    this.energyRewardReviewHelpButton = energyRewardReviewHelpButton;
    this.energyRewardReviewHelpTimer = energyRewardReviewHelpTimer;
    this.energyRewardReviewOk = energyRewardReviewOk;
    this.energyRewardReviewText = energyRewardReviewText;
    this.energyRewardReviewTitle = energyRewardReviewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnergyRewardReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyRewardReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root, while a
    // non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.fragment_energy_reward_review, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and throws NullPointerException if parent is null while
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyRewardReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id before searching, so a break leaves id on the first missing view.
    // For example, if the help timer is absent, the bottom area and help button are found, then
    // the break fires, and the error names energy_reward_review_help_timer.
    missingId: {
      id = R.id.energy_reward_review_bottom;
      GradientFadeFrameLayout energyRewardReviewBottom = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardReviewBottom == null) {
        break missingId;
      }

      id = R.id.energy_reward_review_help_button;
      TextView energyRewardReviewHelpButton = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardReviewHelpButton == null) {
        break missingId;
      }

      // Required here, so a layout meant for the not-available screen, which has no such view,
      // fails at this check.
      id = R.id.energy_reward_review_help_timer;
      TextView energyRewardReviewHelpTimer = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardReviewHelpTimer == null) {
        break missingId;
      }

      id = R.id.energy_reward_review_ok;
      MewButtonView energyRewardReviewOk = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardReviewOk == null) {
        break missingId;
      }

      id = R.id.energy_reward_review_text;
      TextView energyRewardReviewText = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardReviewText == null) {
        break missingId;
      }

      id = R.id.energy_reward_review_title;
      TextView energyRewardReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyRewardReviewTitle == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new FragmentEnergyRewardReviewBinding((ConstraintLayout) rootView,
          energyRewardReviewBottom, energyRewardReviewHelpButton, energyRewardReviewHelpTimer,
          energyRewardReviewOk, energyRewardReviewText, energyRewardReviewTitle);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no handler, and a layout missing a view fails here rather than
    // through a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
