/*
 * Binds the fragment_energy_reward_not_available layout, whose root must be a ConstraintLayout, to
 * five typed view fields. The inflate overloads build the view tree and pass its root to bind.
 * bind resolves each child by id in a fixed order, throws if any is absent, and otherwise hands
 * them to the private constructor, so every field is non-null for any binding that exists.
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

public final class FragmentEnergyRewardNotAvailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the same view ids as the review screen's binding, which looks up these five names plus a
   * help timer. Code can therefore reach the bottom area, help button, OK button, text and title
   * under the same field names with either binding.
   */
  @NonNull
  public final GradientFadeFrameLayout energyRewardReviewBottom;

  @NonNull
  public final TextView energyRewardReviewHelpButton;

  @NonNull
  public final MewButtonView energyRewardReviewOk;

  @NonNull
  public final TextView energyRewardReviewText;

  @NonNull
  public final TextView energyRewardReviewTitle;

  /**
   * Private, so bind is the only way to create a binding, and it stores the views without checking
   * them again.
   */
  private FragmentEnergyRewardNotAvailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull GradientFadeFrameLayout energyRewardReviewBottom,
      @NonNull TextView energyRewardReviewHelpButton, @NonNull MewButtonView energyRewardReviewOk,
      @NonNull TextView energyRewardReviewText, @NonNull TextView energyRewardReviewTitle) {
    this.rootView = rootView;
    this.energyRewardReviewBottom = energyRewardReviewBottom;
    this.energyRewardReviewHelpButton = energyRewardReviewHelpButton;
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
  public static FragmentEnergyRewardNotAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnergyRewardNotAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root. Attaching, if requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_energy_reward_not_available, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnergyRewardNotAvailableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break reports the right view. For example, if
    // only the text view is missing, the first three lookups succeed and the error names
    // energy_reward_review_text.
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

      // Reached only after all five views were found. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentEnergyRewardNotAvailableBinding((ConstraintLayout) rootView,
          energyRewardReviewBottom, energyRewardReviewHelpButton, energyRewardReviewOk,
          energyRewardReviewText, energyRewardReviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so a mismatched layout is
    // reported by view name instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
