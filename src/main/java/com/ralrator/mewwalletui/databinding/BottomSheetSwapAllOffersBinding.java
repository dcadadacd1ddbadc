/*
 * Gives typed access to the swap all-offers bottom sheet: a toolbar with back and close images, a
 * title, and a list. inflate builds the layout and passes its root to bind. bind looks up five IDs
 * in order and either returns a binding whose fields are all non-null or throws, naming the first
 * ID it could not find.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetSwapAllOffersBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to LinearLayout. A root of another type throws
   * ClassCastException there.
   */
  private final LinearLayout rootView;

  /**
   * This field and the four below are never null: the private constructor runs only after bind has
   * found every one of them.
   */
  public final ImageView allOffersBack;

  public final ImageView allOffersClose;

  public final RecyclerView allOffersList;

  public final PrettyTextView allOffersTitle;

  public final ConstraintLayout allOffersToolbar;

  private BottomSheetSwapAllOffersBinding(LinearLayout rootView, ImageView allOffersBack,
      ImageView allOffersClose, RecyclerView allOffersList, PrettyTextView allOffersTitle,
      ConstraintLayout allOffersToolbar) {
    this.rootView = rootView;
    this.allOffersBack = allOffersBack;
    this.allOffersClose = allOffersClose;
    this.allOffersList = allOffersList;
    this.allOffersTitle = allOffersTitle;
    this.allOffersToolbar = allOffersToolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent no LayoutParams are made for the root and it is not attached.
   */
  public static BottomSheetSwapAllOffersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetSwapAllOffersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToParent false builds LayoutParams suited to parent. The
    // view is added afterwards only on request, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_swap_all_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetSwapAllOffersBinding bind(View rootView) {
    // The ID of the current lookup is kept so a missing view can be reported by name.
    int id;
    // On the first null lookup control leaves this block with id still set, skipping the
    // constructor. For example, if back and close exist but all_offers_list does not, the
    // exception names all_offers_list and the title and toolbar are never looked up.
    missingId: {
      id = R.id.all_offers_back;
      ImageView allOffersBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (allOffersBack == null) {
        break missingId;
      }

      id = R.id.all_offers_close;
      ImageView allOffersClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (allOffersClose == null) {
        break missingId;
      }

      id = R.id.all_offers_list;
      // A view with this ID that is not a RecyclerView throws ClassCastException here, before the
      // missing-view check.
      RecyclerView allOffersList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (allOffersList == null) {
        break missingId;
      }

      id = R.id.all_offers_title;
      PrettyTextView allOffersTitle = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (allOffersTitle == null) {
        break missingId;
      }

      id = R.id.all_offers_toolbar;
      ConstraintLayout allOffersToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (allOffersToolbar == null) {
        break missingId;
      }

      return new BottomSheetSwapAllOffersBinding((LinearLayout) rootView, allOffersBack,
          allOffersClose, allOffersList, allOffersTitle, allOffersToolbar);
    }
    // Converts the ID to its resource name, such as package:id/all_offers_list, for the message.
    // An ID the resources do not contain throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
