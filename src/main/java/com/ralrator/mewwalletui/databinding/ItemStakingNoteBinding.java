/*
 * Binds the item_staking_note layout. inflate creates the view tree and bind casts the root and
 * finds four child views by ID, returning a binding or throwing with the name of the first missing
 * ID. The itemStakingNote field and getRoot return the same ConstraintLayout object.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

@SuppressWarnings("all")
public final class ItemStakingNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout itemStakingNote;

  @NonNull
  public final AppCompatImageView itemStakingNoteArrow;

  @NonNull
  public final PrettyTextView itemStakingNoteText;

  @NonNull
  public final View stakingSuccessBorderEnd;

  @NonNull
  public final View stakingSuccessBorderStart;

  private ItemStakingNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemStakingNote,
      @NonNull AppCompatImageView itemStakingNoteArrow,
      @NonNull PrettyTextView itemStakingNoteText, @NonNull View stakingSuccessBorderEnd,
      @NonNull View stakingSuccessBorderStart) {
    this.rootView = rootView;
    this.itemStakingNote = itemStakingNote;
    this.itemStakingNoteArrow = itemStakingNoteArrow;
    this.itemStakingNoteText = itemStakingNoteText;
    this.stakingSuccessBorderEnd = stakingSuccessBorderEnd;
    this.stakingSuccessBorderStart = stakingSuccessBorderStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStakingNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStakingNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the note's root, not parent; the
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_staking_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStakingNoteBinding bind(@NonNull View rootView) {
    int id;
    // Because the root is cast before any lookup, a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-view message.
    missingId: {
      // The root layout itself is the item_staking_note view
      ConstraintLayout itemStakingNote = (ConstraintLayout) rootView;

      // id is assigned before each lookup so the message below names the view whose lookup
      // returned null; the checks run arrow, text, border end, border start and stop at the first
      // failure.
      id = R.id.item_staking_note_arrow;
      AppCompatImageView itemStakingNoteArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemStakingNoteArrow == null) {
        break missingId;
      }

      id = R.id.item_staking_note_text;
      PrettyTextView itemStakingNoteText = ViewBindings.findChildViewById(rootView, id);
      if (itemStakingNoteText == null) {
        break missingId;
      }

      id = R.id.staking_success_border_end;
      View stakingSuccessBorderEnd = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessBorderEnd == null) {
        break missingId;
      }

      id = R.id.staking_success_border_start;
      View stakingSuccessBorderStart = ViewBindings.findChildViewById(rootView, id);
      if (stakingSuccessBorderStart == null) {
        break missingId;
      }

      return new ItemStakingNoteBinding((ConstraintLayout) rootView, itemStakingNote,
          itemStakingNoteArrow, itemStakingNoteText, stakingSuccessBorderEnd,
          stakingSuccessBorderStart);
    }
    // Reached only through a break; the failing ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
