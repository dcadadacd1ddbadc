/*
 * Gives typed access to the fragment_ticket_code_scan layout, whose root is a FrameLayout, through
 * seven child views including a CameraX PreviewView. The inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and throws an exception
 * naming the first absent one. Otherwise it returns an object whose final fields hold the views
 * found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentTicketCodeScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView scanPreview;

  /**
   * Declared only as View, so bind accepts any view type at this id, and callers need a cast for
   * anything beyond the View API; the same holds for ticketCodeScanViewFinder.
   */
  @NonNull
  public final View ticketCodeScanAnimationView;

  @NonNull
  public final ImageView ticketCodeScanCloseButton;

  @NonNull
  public final LinearLayout ticketCodeScanContainer;

  @NonNull
  public final FrameLayout ticketCodeScanPreviewContainer;

  @NonNull
  public final PrettyTextView ticketCodeScanTitle;

  @NonNull
  public final View ticketCodeScanViewFinder;

  /**
   * Private; bind is the only caller and has already ensured every argument is non-null.
   */
  private FragmentTicketCodeScanBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewView scanPreview, @NonNull View ticketCodeScanAnimationView,
      @NonNull ImageView ticketCodeScanCloseButton, @NonNull LinearLayout ticketCodeScanContainer,
      @NonNull FrameLayout ticketCodeScanPreviewContainer,
      @NonNull PrettyTextView ticketCodeScanTitle, @NonNull View ticketCodeScanViewFinder) {
    this.rootView = rootView;
    this.scanPreview = scanPreview;
    this.ticketCodeScanAnimationView = ticketCodeScanAnimationView;
    this.ticketCodeScanCloseButton = ticketCodeScanCloseButton;
    this.ticketCodeScanContainer = ticketCodeScanContainer;
    this.ticketCodeScanPreviewContainer = ticketCodeScanPreviewContainer;
    this.ticketCodeScanTitle = ticketCodeScanTitle;
    this.ticketCodeScanViewFinder = ticketCodeScanViewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout params from the XML are not applied and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params here, and attaching is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_ticket_code_scan, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketCodeScanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the shared exception code after this block; the return inside is
    // reached only when all seven views exist.
    missingId: {
      // Because of this order, a missing scan_preview is reported even if later views are also
      // absent.
      id = R.id.scan_preview;
      PreviewView scanPreview = ViewBindings.findChildViewById(rootView, id);
      if (scanPreview == null) {
        break missingId;
      }

      id = R.id.ticket_code_scan_animation_view;
      View ticketCodeScanAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeScanAnimationView == null) {
        break missingId;
      }

      id = R.id.ticket_code_scan_close_button;
      ImageView ticketCodeScanCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeScanCloseButton == null) {
        break missingId;
      }

      id = R.id.ticket_code_scan_container;
      LinearLayout ticketCodeScanContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeScanContainer == null) {
        break missingId;
      }

      id = R.id.ticket_code_scan_preview_container;
      FrameLayout ticketCodeScanPreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeScanPreviewContainer == null) {
        break missingId;
      }

      id = R.id.ticket_code_scan_title;
      PrettyTextView ticketCodeScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeScanTitle == null) {
        break missingId;
      }

      id = R.id.ticket_code_scan_view_finder;
      View ticketCodeScanViewFinder = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeScanViewFinder == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type raises ClassCastException here rather
      // than the missing-view message.
      return new FragmentTicketCodeScanBinding((FrameLayout) rootView, scanPreview,
          ticketCodeScanAnimationView, ticketCodeScanCloseButton, ticketCodeScanContainer,
          ticketCodeScanPreviewContainer, ticketCodeScanTitle, ticketCodeScanViewFinder);
    }
    // id holds the id from the failed lookup, and getResourceName converts it to the full name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
