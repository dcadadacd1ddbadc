/*
 * Binds the layout_paste_scan_qr_buttons layout: a LinearLayout root holding a paste card with its
 * icon and text, and a separate scan card. inflate builds the view tree and passes it to bind.
 * bind looks up the four views by id in declaration order and returns a binding only if all four
 * exist; otherwise it throws, naming the first missing id.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class LayoutPasteScanQrButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Card found by R.id.view_paste_button; its icon and text are also looked up from the root, not
   * from this card.
   */
  @NonNull
  public final MaterialCardView viewPasteButton;

  @NonNull
  public final ImageView viewPasteButtonIcon;

  @NonNull
  public final PrettyTextView viewPasteButtonText;

  @NonNull
  public final MaterialCardView viewScanQrButton;

  @NonNull
  public static LayoutPasteScanQrButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasteScanQrButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; the later addView runs only when attachToParent
    // is true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_paste_scan_qr_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutPasteScanQrButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView viewPasteButton, @NonNull ImageView viewPasteButtonIcon,
      @NonNull PrettyTextView viewPasteButtonText, @NonNull MaterialCardView viewScanQrButton) {
    this.rootView = rootView;
    this.viewPasteButton = viewPasteButton;
    this.viewPasteButtonIcon = viewPasteButtonIcon;
    this.viewPasteButtonText = viewPasteButtonText;
    this.viewScanQrButton = viewScanQrButton;
  }

  /**
   * The root must be a LinearLayout and each found view must match its cast type, or
   * ClassCastException is thrown.
   */
  @NonNull
  public static LayoutPasteScanQrButtonsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out with id still set to that lookup's id; if view_paste_button_text is
    // missing, the first two lookups succeed, the exception names that id, and later ids are never
    // checked.
    missingId: {
      id = R.id.view_paste_button;
      MaterialCardView viewPasteButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (viewPasteButton == null) {
        break missingId;
      }

      id = R.id.view_paste_button_icon;
      ImageView viewPasteButtonIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (viewPasteButtonIcon == null) {
        break missingId;
      }

      id = R.id.view_paste_button_text;
      PrettyTextView viewPasteButtonText = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (viewPasteButtonText == null) {
        break missingId;
      }

      id = R.id.view_scan_qr_button;
      MaterialCardView viewScanQrButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (viewScanQrButton == null) {
        break missingId;
      }

      return new LayoutPasteScanQrButtonsBinding((LinearLayout) rootView, viewPasteButton,
          viewPasteButtonIcon, viewPasteButtonText, viewScanQrButton);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
