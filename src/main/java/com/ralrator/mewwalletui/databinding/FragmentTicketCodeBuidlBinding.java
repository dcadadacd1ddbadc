/*
 * Gives typed access to the fragment_ticket_code_buidl layout: its root plus fifteen view
 * references. Both inflate overloads produce the root view and delegate to bind. bind looks up
 * fourteen children by id in a fixed order, stops at the first that is absent and throws an
 * exception naming it, and otherwise builds the object. ticketCodeContainer is not searched for.
 * bind casts it from the root itself, so that field and getRoot return the same object. All
 * references are final and set once in the private constructor.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentTicketCodeBuidlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ticketCodeBack;

  @NonNull
  public final PrettyTextView ticketCodeBodyMessageBottom;

  @NonNull
  public final PrettyTextView ticketCodeBodyMessageTop;

  @NonNull
  public final PrettyTextView ticketCodeBodyTitle;

  @NonNull
  public final ImageView ticketCodeBuidlLogo;

  @NonNull
  public final MewButtonView ticketCodeClaim;

  /**
   * Holds the same object as rootView, because bind assigns it from the root rather than looking
   * it up by id.
   */
  @NonNull
  public final ConstraintLayout ticketCodeContainer;

  /**
   * Typed as a plain EditText, so reading or changing the entered text goes through the standard
   * EditText API.
   */
  @NonNull
  public final EditText ticketCodeEt;

  @NonNull
  public final PrettyTextView ticketCodeFooter;

  @NonNull
  public final LinearLayout ticketCodeKeyboardButtonsContainer;

  @NonNull
  public final PrettyTextView ticketCodePasteButton;

  /**
   * Declared with the same LinearLayout type bind uses in its lookup, so callers get only
   * LinearLayout's API here without a cast.
   */
  @NonNull
  public final LinearLayout ticketCodeScanButton;

  @NonNull
  public final ScrollView ticketCodeScrollView;

  @NonNull
  public final PrettyTextView ticketCodeTitle;

  @NonNull
  public final FrameLayout ticketCodeToolbar;

  /**
   * Private; it only stores the references and relies on bind to have checked each one. The root
   * arrives twice, as rootView and as ticketCodeContainer.
   */
  private FragmentTicketCodeBuidlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ticketCodeBack, @NonNull PrettyTextView ticketCodeBodyMessageBottom,
      @NonNull PrettyTextView ticketCodeBodyMessageTop, @NonNull PrettyTextView ticketCodeBodyTitle,
      @NonNull ImageView ticketCodeBuidlLogo, @NonNull MewButtonView ticketCodeClaim,
      @NonNull ConstraintLayout ticketCodeContainer, @NonNull EditText ticketCodeEt,
      @NonNull PrettyTextView ticketCodeFooter,
      @NonNull LinearLayout ticketCodeKeyboardButtonsContainer,
      @NonNull PrettyTextView ticketCodePasteButton, @NonNull LinearLayout ticketCodeScanButton,
      @NonNull ScrollView ticketCodeScrollView, @NonNull PrettyTextView ticketCodeTitle,
      @NonNull FrameLayout ticketCodeToolbar) {
    this.rootView = rootView;
    this.ticketCodeBack = ticketCodeBack;
    this.ticketCodeBodyMessageBottom = ticketCodeBodyMessageBottom;
    this.ticketCodeBodyMessageTop = ticketCodeBodyMessageTop;
    this.ticketCodeBodyTitle = ticketCodeBodyTitle;
    this.ticketCodeBuidlLogo = ticketCodeBuidlLogo;
    this.ticketCodeClaim = ticketCodeClaim;
    this.ticketCodeContainer = ticketCodeContainer;
    this.ticketCodeEt = ticketCodeEt;
    this.ticketCodeFooter = ticketCodeFooter;
    this.ticketCodeKeyboardButtonsContainer = ticketCodeKeyboardButtonsContainer;
    this.ticketCodePasteButton = ticketCodePasteButton;
    this.ticketCodeScanButton = ticketCodeScanButton;
    this.ticketCodeScrollView = ticketCodeScrollView;
    this.ticketCodeTitle = ticketCodeTitle;
    this.ticketCodeToolbar = ticketCodeToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketCodeBuidlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means root layout params from the XML are not applied and nothing is attached;
    // the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketCodeBuidlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView call below
    // attaches the view instead, and parent only provides layout params at this point.
    View root = inflater.inflate(R.layout.fragment_ticket_code_buidl, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in the parent before bind runs, so a missing-view exception leaves it
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragmentTicketCodeBuidlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the shared exception code; falling
    // through to the return means all fourteen lookups succeeded.
    missingId: {
      // The order here decides which view is reported. For example, if ticket_code_et and
      // ticket_code_footer are both absent, the break happens at ticket_code_et, and only that
      // name reaches the message.
      id = R.id.ticket_code_back;
      ImageView ticketCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeBack == null) {
        break missingId;
      }

      id = R.id.ticket_code_body_message_bottom;
      PrettyTextView ticketCodeBodyMessageBottom = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeBodyMessageBottom == null) {
        break missingId;
      }

      id = R.id.ticket_code_body_message_top;
      PrettyTextView ticketCodeBodyMessageTop = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeBodyMessageTop == null) {
        break missingId;
      }

      id = R.id.ticket_code_body_title;
      PrettyTextView ticketCodeBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeBodyTitle == null) {
        break missingId;
      }

      id = R.id.ticket_code_buidl_logo;
      ImageView ticketCodeBuidlLogo = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeBuidlLogo == null) {
        break missingId;
      }

      id = R.id.ticket_code_claim;
      MewButtonView ticketCodeClaim = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeClaim == null) {
        break missingId;
      }

      // No id is assigned or checked for the container because it is the root itself. This cast
      // throws ClassCastException if the root is not a ConstraintLayout, and it does so before the
      // remaining lookups run.
      ConstraintLayout ticketCodeContainer = (ConstraintLayout) rootView;

      id = R.id.ticket_code_et;
      EditText ticketCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeEt == null) {
        break missingId;
      }

      id = R.id.ticket_code_footer;
      PrettyTextView ticketCodeFooter = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeFooter == null) {
        break missingId;
      }

      id = R.id.ticket_code_keyboard_buttons_container;
      LinearLayout ticketCodeKeyboardButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeKeyboardButtonsContainer == null) {
        break missingId;
      }

      id = R.id.ticket_code_paste_button;
      PrettyTextView ticketCodePasteButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodePasteButton == null) {
        break missingId;
      }

      id = R.id.ticket_code_scan_button;
      LinearLayout ticketCodeScanButton = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeScanButton == null) {
        break missingId;
      }

      id = R.id.ticket_code_scroll_view;
      ScrollView ticketCodeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeScrollView == null) {
        break missingId;
      }

      id = R.id.ticket_code_title;
      PrettyTextView ticketCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeTitle == null) {
        break missingId;
      }

      id = R.id.ticket_code_toolbar;
      FrameLayout ticketCodeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ticketCodeToolbar == null) {
        break missingId;
      }

      // The second cast of rootView fills the rootView field, so both it and ticketCodeContainer
      // refer to one object.
      return new FragmentTicketCodeBuidlBinding((ConstraintLayout) rootView, ticketCodeBack,
          ticketCodeBodyMessageBottom, ticketCodeBodyMessageTop, ticketCodeBodyTitle,
          ticketCodeBuidlLogo, ticketCodeClaim, ticketCodeContainer, ticketCodeEt, ticketCodeFooter,
          ticketCodeKeyboardButtonsContainer, ticketCodePasteButton, ticketCodeScanButton,
          ticketCodeScrollView, ticketCodeTitle, ticketCodeToolbar);
    }
    // id still holds the id whose lookup failed; getResourceName turns that into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
