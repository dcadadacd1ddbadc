/*
 * Binds the choose-recipient layout, a FrameLayout root with fifteen required children. They
 * include five PrettyTextViews, a RecyclerView, a CopyPasteEditText, two toolbars and the views
 * imageView2 and linearLayout. inflate builds the tree from the layout resource, may add it to a
 * parent, and passes it to bind. bind finds each child by ID in a fixed order. The child under
 * choose_recepient_toolbar goes to ViewToolbarBlockchainBinding.bind, so its field holds a nested
 * binding rather than a view. The first absent child raises NullPointerException naming its ID;
 * otherwise the private constructor stores everything.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.send.view.CopyPasteEditText;

import androidx.viewbinding.ViewBindings;

public final class FragmentChooseRecepientBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot, typed as FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView chooseRecepientButton;

  @NonNull
  public final ConstraintLayout chooseRecepientContainer;

  @NonNull
  public final LinearLayout chooseRecepientEditText;

  @NonNull
  public final PrettyTextView chooseRecepientError;

  @NonNull
  public final PrettyTextView chooseRecepientPaste;

  @NonNull
  public final RecyclerView chooseRecepientRecentList;

  @NonNull
  public final PrettyTextView chooseRecepientRecentTitle;

  @NonNull
  public final PrettyTextView chooseRecepientScan;

  @NonNull
  public final FrameLayout chooseRecepientScanContainer;

  @NonNull
  public final View chooseRecepientSeparator;

  @NonNull
  public final CopyPasteEditText chooseRecepientText;

  /**
   * Holds the nested binding made from the view found under choose_recepient_toolbar, not that
   * view itself.
   */
  @NonNull
  public final ViewToolbarBlockchainBinding chooseRecepientToolbar;

  @NonNull
  public final Toolbar chooseRecepientToolbarSimple;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private: built only by bind, after each of the fifteen lookups returned non-null and the
   * nested toolbar binding was created.
   */
  private FragmentChooseRecepientBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView chooseRecepientButton,
      @NonNull ConstraintLayout chooseRecepientContainer,
      @NonNull LinearLayout chooseRecepientEditText,
      @NonNull PrettyTextView chooseRecepientError, @NonNull PrettyTextView chooseRecepientPaste,
      @NonNull RecyclerView chooseRecepientRecentList,
      @NonNull PrettyTextView chooseRecepientRecentTitle, @NonNull PrettyTextView chooseRecepientScan,
      @NonNull FrameLayout chooseRecepientScanContainer, @NonNull View chooseRecepientSeparator,
      @NonNull CopyPasteEditText chooseRecepientText,
      @NonNull ViewToolbarBlockchainBinding chooseRecepientToolbar,
      @NonNull Toolbar chooseRecepientToolbarSimple, @NonNull ImageView imageView2,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.chooseRecepientButton = chooseRecepientButton;
    this.chooseRecepientContainer = chooseRecepientContainer;
    this.chooseRecepientEditText = chooseRecepientEditText;
    this.chooseRecepientError = chooseRecepientError;
    this.chooseRecepientPaste = chooseRecepientPaste;
    this.chooseRecepientRecentList = chooseRecepientRecentList;
    this.chooseRecepientRecentTitle = chooseRecepientRecentTitle;
    this.chooseRecepientScan = chooseRecepientScan;
    this.chooseRecepientScanContainer = chooseRecepientScanContainer;
    this.chooseRecepientSeparator = chooseRecepientSeparator;
    this.chooseRecepientText = chooseRecepientText;
    this.chooseRecepientToolbar = chooseRecepientToolbar;
    this.chooseRecepientToolbarSimple = chooseRecepientToolbarSimple;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseRecepientBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseRecepientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies LayoutParams; attaching
    // happens below when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_choose_recepient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseRecepientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break skips the return with id left at the failing ID; e.g. if choose_recepient_scan is
    // missing, seven lookups succeed, the eighth breaks, and the message names
    // choose_recepient_scan.
    missingId: {
      id = R.id.choose_recepient_button;
      PrettyTextView chooseRecepientButton = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientButton == null) {
        break missingId;
      }

      id = R.id.choose_recepient_container;
      ConstraintLayout chooseRecepientContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientContainer == null) {
        break missingId;
      }

      id = R.id.choose_recepient_edit_text;
      // Cast to LinearLayout under the edit_text ID; the CopyPasteEditText is looked up separately
      // under choose_recepient_text.
      LinearLayout chooseRecepientEditText = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientEditText == null) {
        break missingId;
      }

      id = R.id.choose_recepient_error;
      PrettyTextView chooseRecepientError = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientError == null) {
        break missingId;
      }

      id = R.id.choose_recepient_paste;
      PrettyTextView chooseRecepientPaste = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientPaste == null) {
        break missingId;
      }

      id = R.id.choose_recepient_recent_list;
      RecyclerView chooseRecepientRecentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientRecentList == null) {
        break missingId;
      }

      id = R.id.choose_recepient_recent_title;
      PrettyTextView chooseRecepientRecentTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientRecentTitle == null) {
        break missingId;
      }

      id = R.id.choose_recepient_scan;
      PrettyTextView chooseRecepientScan = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientScan == null) {
        break missingId;
      }

      id = R.id.choose_recepient_scan_container;
      FrameLayout chooseRecepientScanContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientScanContainer == null) {
        break missingId;
      }

      id = R.id.choose_recepient_separator;
      // Uncast lookup: any view type under this ID is accepted, so only absence fails.
      View chooseRecepientSeparator = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientSeparator == null) {
        break missingId;
      }

      id = R.id.choose_recepient_text;
      CopyPasteEditText chooseRecepientText = (CopyPasteEditText) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientText == null) {
        break missingId;
      }

      id = R.id.choose_recepient_toolbar;
      // Looked up as a plain View because it is handed to another binding class's bind rather than
      // stored directly.
      View chooseRecepientToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; an exception it
      // throws for its own children propagates from here rather than through the message below.
      ViewToolbarBlockchainBinding binding_chooseRecepientToolbar = ViewToolbarBlockchainBinding.bind(chooseRecepientToolbar);

      id = R.id.choose_recepient_toolbar_simple;
      Toolbar chooseRecepientToolbarSimple = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientToolbarSimple == null) {
        break missingId;
      }

      // imageView2 and linearLayout are required like the rest, so their absence fails bind with
      // their own IDs in the message.
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the nested toolbar binding is passed in place of the
      // raw toolbar view.
      return new FragmentChooseRecepientBinding((FrameLayout) rootView, chooseRecepientButton,
          chooseRecepientContainer, chooseRecepientEditText, chooseRecepientError,
          chooseRecepientPaste, chooseRecepientRecentList, chooseRecepientRecentTitle,
          chooseRecepientScan, chooseRecepientScanContainer, chooseRecepientSeparator,
          chooseRecepientText, binding_chooseRecepientToolbar, chooseRecepientToolbarSimple,
          imageView2, linearLayout);
    }
    // id still holds the last ID tried, which is the missing one, since each break comes right
    // after that ID's lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
