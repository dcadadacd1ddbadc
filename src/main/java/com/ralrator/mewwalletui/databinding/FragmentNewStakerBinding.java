/*
 * Binds the fragment_new_staker layout to typed fields: a LinearLayout root holding three image
 * views, each paired with a PrettyTextView title. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up the six children by id in a fixed order, and returns a
 * binding only when all six are found.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentNewStakerBinding implements ViewBinding {
  /**
   * Returned by getRoot; the six public fields are children found inside this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView point1;

  @NonNull
  public final PrettyTextView point1Title;

  @NonNull
  public final ImageView point2;

  @NonNull
  public final PrettyTextView point2Title;

  @NonNull
  public final ImageView point3;

  @NonNull
  public final PrettyTextView point3Title;

  /**
   * Only bind calls this, and only after every child lookup has returned non-null.
   */
  private FragmentNewStakerBinding(@NonNull LinearLayout rootView, @NonNull ImageView point1,
      @NonNull PrettyTextView point1Title, @NonNull ImageView point2,
      @NonNull PrettyTextView point2Title, @NonNull ImageView point3,
      @NonNull PrettyTextView point3Title) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point1Title = point1Title;
    this.point2 = point2;
    this.point2Title = point2Title;
    this.point3 = point3;
    this.point3Title = point3Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewStakerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewStakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_staker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewStakerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // id always holds the most recently tried id, so after a break it names the missing child; for
    // example, if point_2 is absent, the message names point_2, not point_1.
    missingId: {
      id = R.id.point_1;
      ImageView point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point_1_title;
      PrettyTextView point1Title = ViewBindings.findChildViewById(rootView, id);
      if (point1Title == null) {
        break missingId;
      }

      id = R.id.point_2;
      ImageView point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point_2_title;
      PrettyTextView point2Title = ViewBindings.findChildViewById(rootView, id);
      if (point2Title == null) {
        break missingId;
      }

      id = R.id.point_3;
      ImageView point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point_3_title;
      PrettyTextView point3Title = ViewBindings.findChildViewById(rootView, id);
      if (point3Title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view given to bind is not a LinearLayout.
      return new FragmentNewStakerBinding((LinearLayout) rootView, point1, point1Title, point2,
          point2Title, point3, point3Title);
    }
    // getResourceName gives the full resource name, so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
