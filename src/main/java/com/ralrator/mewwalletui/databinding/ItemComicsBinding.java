/*
 * Holds the views of a comics item under a FrameLayout root: a Lottie animation view, the card
 * that contains it, and two text views. inflate builds the tree from item_comics and calls bind.
 * bind checks the four children in a fixed order and either returns a holder with all of them or
 * throws for the first one it cannot find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrator.mewwalletui.R;

public final class ItemComicsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView comicsLottie;

  @NonNull
  public final CardView comicsLottieContainer;

  @NonNull
  public final AppCompatTextView comicsText1;

  @NonNull
  public final AppCompatTextView comicsText2;

  private ItemComicsBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView comicsLottie, @NonNull CardView comicsLottieContainer,
      @NonNull AppCompatTextView comicsText1, @NonNull AppCompatTextView comicsText2) {
    this.rootView = rootView;
    this.comicsLottie = comicsLottie;
    this.comicsLottieContainer = comicsLottieContainer;
    this.comicsText1 = comicsText1;
    this.comicsText2 = comicsText2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_comics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComicsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: animation, container, first text, second text. When two are
    // missing, only the earlier one is named in the exception, because control leaves the block at
    // the first failure.
    missingId: {
      id = R.id.comics_lottie;
      LottieAnimationView comicsLottie = ViewBindings.findChildViewById(rootView, id);
      if (comicsLottie == null) {
        break missingId;
      }

      id = R.id.comics_lottie_container;
      CardView comicsLottieContainer = ViewBindings.findChildViewById(rootView, id);
      if (comicsLottieContainer == null) {
        break missingId;
      }

      id = R.id.comics_text_1;
      AppCompatTextView comicsText1 = ViewBindings.findChildViewById(rootView, id);
      if (comicsText1 == null) {
        break missingId;
      }

      id = R.id.comics_text_2;
      AppCompatTextView comicsText2 = ViewBindings.findChildViewById(rootView, id);
      if (comicsText2 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type fails here with
      // ClassCastException even when all children were found.
      return new ItemComicsBinding((FrameLayout) rootView, comicsLottie, comicsLottieContainer,
          comicsText1, comicsText2);
    }
    // getResourceName turns the numeric id left at the break into its package:type/entry name,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
