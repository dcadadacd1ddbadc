/*
 * Binds the view_whats_new_season_11 layout, a MaterialCardView root holding one MewButtonView, to
 * a typed field. Both inflate overloads inflate without attaching and call bind, which finds the
 * button by id or throws.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class ViewWhatsNewSeason11Binding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MewButtonView viewWhatsNewSeason11Button;

  private ViewWhatsNewSeason11Binding(@NonNull MaterialCardView rootView,
      @NonNull MewButtonView viewWhatsNewSeason11Button) {
    this.rootView = rootView;
    this.viewWhatsNewSeason11Button = viewWhatsNewSeason11Button;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWhatsNewSeason11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWhatsNewSeason11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which then requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.view_whats_new_season_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWhatsNewSeason11Binding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    // If the single lookup fails, id is left set to view_whats_new_season_11_button, so the
    // message names that id.
    missingId: {
      id = R.id.view_whats_new_season_11_button;
      MewButtonView viewWhatsNewSeason11Button = ViewBindings.findChildViewById(rootView, id);
      if (viewWhatsNewSeason11Button == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView.
      return new ViewWhatsNewSeason11Binding((MaterialCardView) rootView,
          viewWhatsNewSeason11Button);
    }
    // Resolves the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
