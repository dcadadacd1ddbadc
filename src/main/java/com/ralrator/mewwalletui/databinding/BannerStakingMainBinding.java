/*
 * Binds the banner_staking_main layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind. bind looks up the close icon, text and title by ID
 * and stores them with the root in a holder whose fields are final. Callers either inflate a fresh
 * tree or call bind on one they already have, and getRoot returns the view to attach or show.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BannerStakingMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView stakingMainBannerClose;

  @NonNull
  public final PrettyTextView stakingMainBannerText;

  @NonNull
  public final PrettyTextView stakingMainBannerTitle;

  private BannerStakingMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView stakingMainBannerClose,
      @NonNull PrettyTextView stakingMainBannerText,
      @NonNull PrettyTextView stakingMainBannerTitle) {
    this.rootView = rootView;
    this.stakingMainBannerClose = stakingMainBannerClose;
    this.stakingMainBannerText = stakingMainBannerText;
    this.stakingMainBannerTitle = stakingMainBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerStakingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerStakingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. Attaching is done explicitly below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.banner_staking_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerStakingMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each one sets id before searching, so a break leaves id
    // holding the first ID that was not found. For example, if the close icon exists but the text
    // view is absent, the error names staking_main_banner_text.
    missingId: {
      id = R.id.staking_main_banner_close;
      AppCompatImageView stakingMainBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (stakingMainBannerClose == null) {
        break missingId;
      }

      id = R.id.staking_main_banner_text;
      PrettyTextView stakingMainBannerText = ViewBindings.findChildViewById(rootView, id);
      if (stakingMainBannerText == null) {
        break missingId;
      }

      id = R.id.staking_main_banner_title;
      PrettyTextView stakingMainBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (stakingMainBannerTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // when all three children were found.
      return new BannerStakingMainBinding((ConstraintLayout) rootView, stakingMainBannerClose,
          stakingMainBannerText, stakingMainBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
