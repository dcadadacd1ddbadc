/*
 * Wraps the comics layout so its close, next, previous and share controls and its ViewPager2 can
 * be used as typed fields instead of repeated lookups. Callers either inflate the layout with an
 * inflate overload or pass an existing root to bind. Every path ends in bind, which finds each
 * child by id and calls the private constructor only once all five are found. A binding therefore
 * never holds a null field, because a missing child throws before construction.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrator.mewwalletui.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentComicsBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final FrameLayout buttonNext;

  @NonNull
  public final FrameLayout buttonPrevious;

  @NonNull
  public final FrameLayout buttonShare;

  @NonNull
  public final ViewPager2 comicsPager;

  private FragmentComicsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonClose,
      @NonNull FrameLayout buttonNext, @NonNull FrameLayout buttonPrevious,
      @NonNull FrameLayout buttonShare, @NonNull ViewPager2 comicsPager) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonNext = buttonNext;
    this.buttonPrevious = buttonPrevious;
    this.buttonShare = buttonShare;
    this.comicsPager = comicsPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComicsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root instead of
    // parent. Parent still supplies layout params, and attaching afterwards keeps bind working on
    // the right view.
    View root = inflater.inflate(R.layout.fragment_comics, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComicsBinding bind(@NonNull View rootView) {
    // Look up each required child; stop at the first one that is missing.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id that
    // failed. If all five lookups succeed, the method returns from inside the block.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_next;
      FrameLayout buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.button_previous;
      FrameLayout buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.button_share;
      FrameLayout buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.comics_pager;
      ViewPager2 comicsPager = ViewBindings.findChildViewById(rootView, id);
      if (comicsPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentComicsBinding((ConstraintLayout) rootView, buttonClose, buttonNext,
          buttonPrevious, buttonShare, comicsPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if button_next is absent, id holds R.id.button_next and the message ends with a
    // name of the form package:id/button_next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
