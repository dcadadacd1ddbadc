/*
 * Binds the scan layout, rooted in a ConstraintLayout, to typed fields for thirteen required
 * children. These are the camera preview with its card and view finder, the scan animation view,
 * the title, close button and container, the active-connections text and logo row, a sessions
 * card, a button logo and title, and a how-to-connect button. bind resolves each child by id in
 * the order the fields are declared and builds the binding only once all are found, so every
 * public field is non-null. The inflate overloads inflate the layout and then call bind.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentScanBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView activeConnections;

  @NonNull
  public final LinearLayout activeConnectionsLogoContainer;

  @NonNull
  public final ImageView btnLogo;

  @NonNull
  public final CardView btnSessions;

  @NonNull
  public final PrettyTextView btnTitle;

  @NonNull
  public final MewButtonView howToConnect;

  @NonNull
  public final View scanAnimationView;

  @NonNull
  public final ImageView scanCloseButton;

  @NonNull
  public final LinearLayout scanContainer;

  @NonNull
  public final PreviewView scanPreview;

  @NonNull
  public final CardView scanPreviewContainer;

  @NonNull
  public final PrettyTextView scanTitle;

  @NonNull
  public final View scanViewFinder;

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root stays detached, and its layout_
    // attributes get no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout root itself rather than the
    // parent. The addView below is the only attach step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to create an instance, which keeps every field checked as
   * non-null.
   */
  private FragmentScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView activeConnections,
      @NonNull LinearLayout activeConnectionsLogoContainer, @NonNull ImageView btnLogo,
      @NonNull CardView btnSessions, @NonNull PrettyTextView btnTitle,
      @NonNull MewButtonView howToConnect, @NonNull View scanAnimationView,
      @NonNull ImageView scanCloseButton, @NonNull LinearLayout scanContainer,
      @NonNull PreviewView scanPreview, @NonNull CardView scanPreviewContainer,
      @NonNull PrettyTextView scanTitle, @NonNull View scanViewFinder) {
    this.rootView = rootView;
    this.activeConnections = activeConnections;
    this.activeConnectionsLogoContainer = activeConnectionsLogoContainer;
    this.btnLogo = btnLogo;
    this.btnSessions = btnSessions;
    this.btnTitle = btnTitle;
    this.howToConnect = howToConnect;
    this.scanAnimationView = scanAnimationView;
    this.scanCloseButton = scanCloseButton;
    this.scanContainer = scanContainer;
    this.scanPreview = scanPreview;
    this.scanPreviewContainer = scanPreviewContainer;
    this.scanTitle = scanTitle;
    this.scanViewFinder = scanViewFinder;
  }

  @NonNull
  public static FragmentScanBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Every lookup writes id before searching, so a break leaves id naming exactly that child.
    // With thirteen lookups in order, a layout lacking both btn_logo and scan_title reports only
    // btn_logo, the earlier of the two.
    missingId: {
      id = R.id.active_connections;
      // Casts throw ClassCastException, not the NullPointerException below, when a view with this
      // id has another class.
      PrettyTextView activeConnections = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (activeConnections == null) {
        break missingId;
      }

      id = R.id.active_connections_logo_container;
      LinearLayout activeConnectionsLogoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeConnectionsLogoContainer == null) {
        break missingId;
      }

      id = R.id.btn_logo;
      ImageView btnLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLogo == null) {
        break missingId;
      }

      id = R.id.btn_sessions;
      CardView btnSessions = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (btnSessions == null) {
        break missingId;
      }

      id = R.id.btn_title;
      PrettyTextView btnTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.how_to_connect;
      MewButtonView howToConnect = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (howToConnect == null) {
        break missingId;
      }

      id = R.id.scan_animation_view;
      // View-typed children such as this one and scan_view_finder need no cast, so only an absent
      // id can fail them.
      View scanAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (scanAnimationView == null) {
        break missingId;
      }

      id = R.id.scan_close_button;
      ImageView scanCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (scanCloseButton == null) {
        break missingId;
      }

      id = R.id.scan_container;
      LinearLayout scanContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (scanContainer == null) {
        break missingId;
      }

      id = R.id.scan_preview;
      PreviewView scanPreview = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (scanPreview == null) {
        break missingId;
      }

      id = R.id.scan_preview_container;
      CardView scanPreviewContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (scanPreviewContainer == null) {
        break missingId;
      }

      id = R.id.scan_title;
      PrettyTextView scanTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (scanTitle == null) {
        break missingId;
      }

      id = R.id.scan_view_finder;
      View scanViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (scanViewFinder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout, even after
      // all lookups have succeeded.
      return new FragmentScanBinding((ConstraintLayout) rootView, activeConnections,
          activeConnectionsLogoContainer, btnLogo, btnSessions, btnTitle, howToConnect,
          scanAnimationView, scanCloseButton, scanContainer, scanPreview, scanPreviewContainer,
          scanTitle, scanViewFinder);
    }
    // Reached only through a break, so id here is always one of the thirteen lookups that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
