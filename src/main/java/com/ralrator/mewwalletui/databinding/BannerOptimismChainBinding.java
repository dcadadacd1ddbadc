/*
 * Holds a chain banner's root, a close image and two text views in final fields set once by the
 * private constructor, using the layout ids as they stand. Inflating leads into bind. bind looks
 * up each id in turn and either returns the full binding or throws, naming the first id not found.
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

public final class BannerOptimismChainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerArbitrumClose;

  @NonNull
  public final PrettyTextView bannerArbitrumText;

  @NonNull
  public final PrettyTextView bannerArbitrumTitle;

  private BannerOptimismChainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerArbitrumClose, @NonNull PrettyTextView bannerArbitrumText,
      @NonNull PrettyTextView bannerArbitrumTitle) {
    this.rootView = rootView;
    this.bannerArbitrumClose = bannerArbitrumClose;
    this.bannerArbitrumText = bannerArbitrumText;
    this.bannerArbitrumTitle = bannerArbitrumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerOptimismChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent only shapes layout parameters, then attaches via addView on
   * request; a null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static BannerOptimismChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_optimism_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerOptimismChainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id always holds the id currently being looked up. With the close image present but no text
      // view, the walk stops with id equal to R.id.banner_arbitrum_text.
      id = R.id.banner_arbitrum_close;
      ImageView bannerArbitrumClose = ViewBindings.findChildViewById(rootView, id);
      if (bannerArbitrumClose == null) {
        break missingId;
      }

      id = R.id.banner_arbitrum_text;
      PrettyTextView bannerArbitrumText = ViewBindings.findChildViewById(rootView, id);
      if (bannerArbitrumText == null) {
        break missingId;
      }

      id = R.id.banner_arbitrum_title;
      PrettyTextView bannerArbitrumTitle = ViewBindings.findChildViewById(rootView, id);
      if (bannerArbitrumTitle == null) {
        break missingId;
      }

      return new BannerOptimismChainBinding((ConstraintLayout) rootView, bannerArbitrumClose,
          bannerArbitrumText, bannerArbitrumTitle);
    }
    // Converts the stored id into its resource name so the exception states which view the layout
    // lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
