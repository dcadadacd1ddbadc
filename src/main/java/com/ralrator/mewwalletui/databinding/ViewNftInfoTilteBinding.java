/*
 * Binds the view_nft_info_tilte layout, a ConstraintLayout root holding a chevron image and a
 * title text, to typed fields. The inflate overloads build the tree and pass its root to bind.
 * bind finds both children by ID and throws with the resource name of the first one missing; only
 * then does the private constructor store them.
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

public final class ViewNftInfoTilteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView viewNftInfoChevron;

  @NonNull
  public final PrettyTextView viewNftInfoTitle;

  private ViewNftInfoTilteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView viewNftInfoChevron, @NonNull PrettyTextView viewNftInfoTitle) {
    this.rootView = rootView;
    this.viewNftInfoChevron = viewNftInfoChevron;
    this.viewNftInfoTitle = viewNftInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNftInfoTilteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root to parent itself when asked, so
   * bind receives the layout root rather than the parent. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ViewNftInfoTilteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_nft_info_tilte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNftInfoTilteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, and the chevron is checked before the title, so the message
    // thrown below names whichever of the two was missing first.
    missingId: {
      id = R.id.view_nft_info_chevron;
      ImageView viewNftInfoChevron = ViewBindings.findChildViewById(rootView, id);
      if (viewNftInfoChevron == null) {
        break missingId;
      }

      id = R.id.view_nft_info_title;
      PrettyTextView viewNftInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewNftInfoTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a ConstraintLayout root.
      return new ViewNftInfoTilteBinding((ConstraintLayout) rootView, viewNftInfoChevron,
          viewNftInfoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
