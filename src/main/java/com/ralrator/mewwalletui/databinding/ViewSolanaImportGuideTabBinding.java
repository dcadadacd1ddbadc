/*
 * Binds the view_solana_import_guide_tab layout, a LinearLayout root with a single icon image.
 * Inflation ends in bind, which returns the binding if the icon is found under the root and
 * otherwise throws with the icon's resource name.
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

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class ViewSolanaImportGuideTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView viewSolanaImportGuideTabIcon;

  private ViewSolanaImportGuideTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView viewSolanaImportGuideTabIcon) {
    this.rootView = rootView;
    this.viewSolanaImportGuideTabIcon = viewSolanaImportGuideTabIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolanaImportGuideTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSolanaImportGuideTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the layout params. Attaching happens through addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.view_solana_import_guide_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolanaImportGuideTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is not found.
    int id;
    missingId: {
      // There is only one required child, so any exception thrown here names
      // view_solana_import_guide_tab_icon.
      id = R.id.view_solana_import_guide_tab_icon;
      ImageView viewSolanaImportGuideTabIcon =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewSolanaImportGuideTabIcon == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewSolanaImportGuideTabBinding((LinearLayout) rootView,
          viewSolanaImportGuideTabIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
