/*
 * Gives typed access to the views of the item_education_center_safety_tip layout. Either inflate
 * overload builds the view tree and passes its root to bind, which finds the answer text view by
 * ID and keeps it, with the root FrameLayout, in final fields. The root is kept twice, as rootView
 * and as the container.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemEducationCenterSafetyTipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView educationCenterSafetyTipAnswer;

  @NonNull
  public final FrameLayout educationCenterSafetyTipContainer;

  private ItemEducationCenterSafetyTipBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView educationCenterSafetyTipAnswer,
      @NonNull FrameLayout educationCenterSafetyTipContainer) {
    this.rootView = rootView;
    this.educationCenterSafetyTipAnswer = educationCenterSafetyTipAnswer;
    this.educationCenterSafetyTipContainer = educationCenterSafetyTipContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEducationCenterSafetyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEducationCenterSafetyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching happens
    // separately below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_education_center_safety_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEducationCenterSafetyTipBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id holding the ID that was not found.
    missingId: {
      id = R.id.education_center_safety_tip_answer;
      PrettyTextView educationCenterSafetyTipAnswer = ViewBindings.findChildViewById(rootView, id);
      if (educationCenterSafetyTipAnswer == null) {
        break missingId;
      }

      // The root is also the container, so both fields refer to the same view. A root that is not
      // a FrameLayout makes this cast throw.
      FrameLayout educationCenterSafetyTipContainer = (FrameLayout) rootView;

      return new ItemEducationCenterSafetyTipBinding((FrameLayout) rootView,
          educationCenterSafetyTipAnswer, educationCenterSafetyTipContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
