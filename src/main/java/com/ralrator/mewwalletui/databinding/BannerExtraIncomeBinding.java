/*
 * Looks up a banner layout's root and its three required children, a close image and two text
 * views, and keeps them in final fields that the private constructor sets once. Both inflate
 * overloads end in bind. bind finds each child by id in a fixed order, then either builds the
 * binding or throws an exception naming the first id it could not find.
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

public final class BannerExtraIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView extraIncomeBannerClose;

  @NonNull
  public final PrettyTextView extraIncomeBannerText;

  @NonNull
  public final PrettyTextView extraIncomeBannerTitle;

  private BannerExtraIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView extraIncomeBannerClose,
      @NonNull PrettyTextView extraIncomeBannerText, @NonNull PrettyTextView extraIncomeBannerTitle) {
    this.rootView = rootView;
    this.extraIncomeBannerClose = extraIncomeBannerClose;
    this.extraIncomeBannerText = extraIncomeBannerText;
    this.extraIncomeBannerTitle = extraIncomeBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerExtraIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters,
   * then adds the root itself when asked. parent must be non-null when attachToParent is true, or
   * addView throws.
   */
  @NonNull
  public static BannerExtraIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_extra_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerExtraIncomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the view that was missing. For
      // example, if the close image is found but the text is not, id stays
      // R.id.extra_income_banner_text and the title is never looked up.
      id = R.id.extra_income_banner_close;
      AppCompatImageView extraIncomeBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (extraIncomeBannerClose == null) {
        break missingId;
      }

      id = R.id.extra_income_banner_text;
      PrettyTextView extraIncomeBannerText = ViewBindings.findChildViewById(rootView, id);
      if (extraIncomeBannerText == null) {
        break missingId;
      }

      id = R.id.extra_income_banner_title;
      PrettyTextView extraIncomeBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (extraIncomeBannerTitle == null) {
        break missingId;
      }

      // The cast runs only after all three children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new BannerExtraIncomeBinding((ConstraintLayout) rootView, extraIncomeBannerClose,
          extraIncomeBannerText, extraIncomeBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
