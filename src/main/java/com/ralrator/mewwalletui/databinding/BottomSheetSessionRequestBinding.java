/*
 * Binds the bottom_sheet_session_request layout, a ConstraintLayout root holding thirteen
 * looked-up children, into fourteen public view fields. All entry points end in bind, which
 * resolves the thirteen children by ID in a fixed order and uses the root itself as the fourteenth
 * field, dialogSessionRequestContainer. A missing child stops the lookups at once and raises a
 * NullPointerException naming its ID, so callers get either a fully populated binding or an
 * exception.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

public final class BottomSheetSessionRequestBinding implements ViewBinding {
  /**
   * The same object is also exposed as dialogSessionRequestContainer; getRoot returns it typed as
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final PrettyTextView accountAddress;

  public final AppCompatImageView accountImg;

  public final CardView accountImgCardContainer;

  public final PrettyTextView accountName;

  public final MewButtonView connectButton;

  public final MewButtonView declineButton;

  /**
   * The root view under another name, not a separate child, so changes made through it also affect
   * the view returned by getRoot.
   */
  public final ConstraintLayout dialogSessionRequestContainer;

  public final PrettyTextView message;

  public final FrameLayout messageContainer;

  public final CardView peerLogoCard;

  public final ImageView peerLogoImg;

  public final PrettyTextView peerTitle;

  public final PrettyTextView peerUrl;

  public final CardView selectedAccountBtn;

  /**
   * Receives the bound root twice, once as rootView and once as dialogSessionRequestContainer,
   * both cast from the same view in bind.
   */
  private BottomSheetSessionRequestBinding(ConstraintLayout rootView,
      PrettyTextView accountAddress, AppCompatImageView accountImg,
      CardView accountImgCardContainer, PrettyTextView accountName,
      MewButtonView connectButton, MewButtonView declineButton,
      ConstraintLayout dialogSessionRequestContainer, PrettyTextView message,
      FrameLayout messageContainer, CardView peerLogoCard,
      ImageView peerLogoImg, PrettyTextView peerTitle,
      PrettyTextView peerUrl, CardView selectedAccountBtn) {
    this.rootView = rootView;
    this.accountAddress = accountAddress;
    this.accountImg = accountImg;
    this.accountImgCardContainer = accountImgCardContainer;
    this.accountName = accountName;
    this.connectButton = connectButton;
    this.declineButton = declineButton;
    this.dialogSessionRequestContainer = dialogSessionRequestContainer;
    this.message = message;
    this.messageContainer = messageContainer;
    this.peerLogoCard = peerLogoCard;
    this.peerLogoImg = peerLogoImg;
    this.peerTitle = peerTitle;
    this.peerUrl = peerUrl;
    this.selectedAccountBtn = selectedAccountBtn;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without layout params derived from a
   * container.
   */
  public static BottomSheetSessionRequestBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSessionRequestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the inflated layout root; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_session_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSessionRequestBinding bind(View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Thirteen lookups, each with its own check. Their order decides which ID is reported when
    // several views are absent.
    missingId: {
      id = R.id.account_address;
      PrettyTextView accountAddress = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountAddress == null) {
        break missingId;
      }

      id = R.id.account_img;
      // This one is an AppCompatImageView while peerLogoImg is a plain ImageView. Each cast must
      // match the class in the layout, or bind throws ClassCastException instead of the
      // missing-view error.
      AppCompatImageView accountImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (accountImg == null) {
        break missingId;
      }

      id = R.id.account_img_card_container;
      CardView accountImgCardContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (accountImgCardContainer == null) {
        break missingId;
      }

      id = R.id.account_name;
      PrettyTextView accountName = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.connect_button;
      MewButtonView connectButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (connectButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      MewButtonView declineButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // Taken from the root with no lookup or null check, so it never takes the missing-view path.
      // A root that is not a ConstraintLayout fails here with ClassCastException before message
      // and the later views are checked.
      ConstraintLayout dialogSessionRequestContainer = (ConstraintLayout) rootView;

      id = R.id.message;
      PrettyTextView message = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      FrameLayout messageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.peer_logo_card;
      CardView peerLogoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (peerLogoCard == null) {
        break missingId;
      }

      id = R.id.peer_logo_img;
      ImageView peerLogoImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (peerLogoImg == null) {
        break missingId;
      }

      id = R.id.peer_title;
      PrettyTextView peerTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (peerTitle == null) {
        break missingId;
      }

      id = R.id.peer_url;
      PrettyTextView peerUrl = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (peerUrl == null) {
        break missingId;
      }

      id = R.id.selected_account_btn;
      CardView selectedAccountBtn = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (selectedAccountBtn == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same view already cast for
      // dialogSessionRequestContainer, so this cast succeeds whenever that one did.
      return new BottomSheetSessionRequestBinding((ConstraintLayout) rootView, accountAddress,
          accountImg, accountImgCardContainer, accountName, connectButton, declineButton,
          dialogSessionRequestContainer, message, messageContainer, peerLogoCard, peerLogoImg,
          peerTitle, peerUrl, selectedAccountBtn);
    }
    // Example: if peer_url is missing, the ten lookups before it have passed, and the message
    // reads "Missing required view with ID: <package>:id/peer_url".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
