/*
 * Binds the scan-address layout, rooted in a ConstraintLayout, to typed fields for six required
 * children: the gallery image and its clickable frame, the camera preview, the title, the toolbar
 * and the view finder. Callers use an inflate overload or call bind on a root that is already
 * inflated. Either way, bind resolves every child in a fixed order and passes them to the private
 * constructor, so each public field is set once and is non-null.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.core.ui.view.StaticToolbar;

import androidx.viewbinding.ViewBindings;

public final class FragmentScanAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView scanAddressGallery;

  @NonNull
  public final FrameLayout scanAddressGalleryClickable;

  @NonNull
  public final PreviewView scanAddressPreview;

  @NonNull
  public final PrettyTextView scanAddressTitle;

  @NonNull
  public final StaticToolbar scanAddressToolbar;

  @NonNull
  public final View scanAddressViewFinder;

  @NonNull
  public static FragmentScanAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout_ attributes have no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens below only when asked. In that case
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_scan_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Narrows the ViewBinding return type to the layout's actual root type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private FragmentScanAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView scanAddressGallery, @NonNull FrameLayout scanAddressGalleryClickable,
      @NonNull PreviewView scanAddressPreview, @NonNull PrettyTextView scanAddressTitle,
      @NonNull StaticToolbar scanAddressToolbar, @NonNull View scanAddressViewFinder) {
    this.rootView = rootView;
    this.scanAddressGallery = scanAddressGallery;
    this.scanAddressGalleryClickable = scanAddressGalleryClickable;
    this.scanAddressPreview = scanAddressPreview;
    this.scanAddressTitle = scanAddressTitle;
    this.scanAddressToolbar = scanAddressToolbar;
    this.scanAddressViewFinder = scanAddressViewFinder;
  }

  @NonNull
  public static FragmentScanAddressBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is declared outside the labeled block, so after any break it still names the lookup that
    // failed. For example, if the gallery is found but scan_address_gallery_clickable is not, id
    // holds that second id and the message below names it.
    missingId: {
      id = R.id.scan_address_gallery;
      // Each cast throws ClassCastException if the view with this id is of another class.
      ImageView scanAddressGallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanAddressGallery == null) {
        break missingId;
      }

      id = R.id.scan_address_gallery_clickable;
      FrameLayout scanAddressGalleryClickable = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanAddressGalleryClickable == null) {
        break missingId;
      }

      id = R.id.scan_address_preview;
      PreviewView scanAddressPreview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (scanAddressPreview == null) {
        break missingId;
      }

      id = R.id.scan_address_title;
      PrettyTextView scanAddressTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (scanAddressTitle == null) {
        break missingId;
      }

      id = R.id.scan_address_toolbar;
      StaticToolbar scanAddressToolbar = (StaticToolbar) ViewBindings.findChildViewById(rootView, id);
      if (scanAddressToolbar == null) {
        break missingId;
      }

      id = R.id.scan_address_view_finder;
      // Kept as a plain View, so no cast can fail for this child; only its absence can.
      View scanAddressViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (scanAddressViewFinder == null) {
        break missingId;
      }

      return new FragmentScanAddressBinding((ConstraintLayout) rootView, scanAddressGallery,
          scanAddressGalleryClickable, scanAddressPreview, scanAddressTitle, scanAddressToolbar,
          scanAddressViewFinder);
    }
    // getResourceName gives the name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
