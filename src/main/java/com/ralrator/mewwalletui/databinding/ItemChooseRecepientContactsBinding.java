/*
 * Binds the recipient contact row layout to typed view references. inflate builds the tree from
 * item_choose_recepient_contacts and hands it to bind. bind looks up the address, emoticon, name
 * and photo container children by id and wraps them, with the root, in one holder whose fields
 * never change. The root also serves as the contact field, so callers hold two references to the
 * same ConstraintLayout. If a required child is absent, bind stops at the first missing one and
 * throws, so a partly filled holder is never returned.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemChooseRecepientContactsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView chooseRecepientAddress;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout chooseRecepientContact;

  @NonNull
  public final ImageView chooseRecepientEmoticon;

  @NonNull
  public final PrettyTextView chooseRecepientName;

  @NonNull
  public final FrameLayout chooseRecepientPhotoContainer;

  private ItemChooseRecepientContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView chooseRecepientAddress,
      @NonNull ConstraintLayout chooseRecepientContact, @NonNull ImageView chooseRecepientEmoticon,
      @NonNull PrettyTextView chooseRecepientName,
      @NonNull FrameLayout chooseRecepientPhotoContainer) {
    this.rootView = rootView;
    this.chooseRecepientAddress = chooseRecepientAddress;
    this.chooseRecepientContact = chooseRecepientContact;
    this.chooseRecepientEmoticon = chooseRecepientEmoticon;
    this.chooseRecepientName = chooseRecepientName;
    this.chooseRecepientPhotoContainer = chooseRecepientPhotoContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseRecepientContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, and the row
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseRecepientContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches by itself; the parent is used only to build
    // layout params. Attachment happens in the next step when asked, and that needs a non-null
    // parent because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_choose_recepient_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseRecepientContactsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id being searched. For example, a missing name view leaves id at
    // R.id.choose_recepient_name.
    missingId: {
      id = R.id.choose_recepient_address;
      PrettyTextView chooseRecepientAddress = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientAddress == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the contact container. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout chooseRecepientContact = (ConstraintLayout) rootView;

      id = R.id.choose_recepient_emoticon;
      ImageView chooseRecepientEmoticon = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientEmoticon == null) {
        break missingId;
      }

      id = R.id.choose_recepient_name;
      PrettyTextView chooseRecepientName = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientName == null) {
        break missingId;
      }

      id = R.id.choose_recepient_photo_container;
      FrameLayout chooseRecepientPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (chooseRecepientPhotoContainer == null) {
        break missingId;
      }

      return new ItemChooseRecepientContactsBinding((ConstraintLayout) rootView,
          chooseRecepientAddress, chooseRecepientContact, chooseRecepientEmoticon,
          chooseRecepientName, chooseRecepientPhotoContainer);
    }
    // Reached only through a break; turns the failed numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
