/*
 * Holds typed references to the views of the fragment_denver_scan layout, whose root is a
 * FrameLayout and which includes a CameraX PreviewView. The inflate overloads build the layout and
 * pass its root to bind. bind looks up seven children by id in a fixed order, then builds an
 * instance holding them and the root. A missing child ends binding with NullPointerException
 * naming that child's resource, so an instance is never partly filled.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentDenverScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying this id passes bind; the same holds for
   * denverScanViewFinder.
   */
  @NonNull
  public final View denverScanAnimationView;

  @NonNull
  public final ImageView denverScanCloseButton;

  @NonNull
  public final LinearLayout denverScanContainer;

  @NonNull
  public final CardView denverScanPreviewContainer;

  @NonNull
  public final PrettyTextView denverScanTitle;

  @NonNull
  public final View denverScanViewFinder;

  /**
   * CameraX preview surface; its id lacks the denver_scan_ prefix the other children use, and bind
   * requires it under exactly the name scan_preview.
   */
  @NonNull
  public final PreviewView scanPreview;

  private FragmentDenverScanBinding(@NonNull FrameLayout rootView,
      @NonNull View denverScanAnimationView, @NonNull ImageView denverScanCloseButton,
      @NonNull LinearLayout denverScanContainer, @NonNull CardView denverScanPreviewContainer,
      @NonNull PrettyTextView denverScanTitle, @NonNull View denverScanViewFinder,
      @NonNull PreviewView scanPreview) {
    this.rootView = rootView;
    this.denverScanAnimationView = denverScanAnimationView;
    this.denverScanCloseButton = denverScanCloseButton;
    this.denverScanContainer = denverScanContainer;
    this.denverScanPreviewContainer = denverScanPreviewContainer;
    this.denverScanTitle = denverScanTitle;
    this.denverScanViewFinder = denverScanViewFinder;
    this.scanPreview = scanPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDenverScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDenverScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_denver_scan, parent, false);
    // Passing attachToParent true with a null parent fails here with NullPointerException, since
    // the parent is dereferenced directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDenverScanBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. With the animation view and close button present but the
    // container absent, id stays at denver_scan_container and the message names that one, even if
    // later views are also missing.
    missingId: {
      id = R.id.denver_scan_animation_view;
      View denverScanAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (denverScanAnimationView == null) {
        break missingId;
      }

      id = R.id.denver_scan_close_button;
      ImageView denverScanCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (denverScanCloseButton == null) {
        break missingId;
      }

      id = R.id.denver_scan_container;
      LinearLayout denverScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (denverScanContainer == null) {
        break missingId;
      }

      id = R.id.denver_scan_preview_container;
      CardView denverScanPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (denverScanPreviewContainer == null) {
        break missingId;
      }

      id = R.id.denver_scan_title;
      PrettyTextView denverScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (denverScanTitle == null) {
        break missingId;
      }

      id = R.id.denver_scan_view_finder;
      View denverScanViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (denverScanViewFinder == null) {
        break missingId;
      }

      id = R.id.scan_preview;
      PreviewView scanPreview = ViewBindings.findChildViewById(rootView, id);
      if (scanPreview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, and that
      // happens only after all seven lookups have passed.
      return new FragmentDenverScanBinding((FrameLayout) rootView, denverScanAnimationView, denverScanCloseButton,
          denverScanContainer, denverScanPreviewContainer, denverScanTitle, denverScanViewFinder,
          scanPreview);
    }
    // getResourceName turns the int id into its package:type/entry name for the message; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
