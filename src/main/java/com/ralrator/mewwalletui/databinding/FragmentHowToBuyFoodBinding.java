/*
 * Binds fragment_how_to_buy_food, whose root is a LinearLayout, to seven child views. These are a
 * CardView named foodMapBtn, a NestedScrollView, a title, and a toolbar row with back image,
 * shadow view and title text. inflate builds the tree and calls bind, which resolves each child by
 * ID in a fixed order and throws if one is absent. The private constructor only stores the results
 * in final fields.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentHowToBuyFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CardView rather than a button class, so click handling goes through the generic View
   * listener methods.
   */
  @NonNull
  public final CardView foodMapBtn;

  @NonNull
  public final NestedScrollView foodScrollView;

  @NonNull
  public final PrettyTextView foodTitle;

  /**
   * A plain LinearLayout rather than a Toolbar widget; its back control and title are bound as
   * foodToolbarBack and foodToolbarTitle.
   */
  @NonNull
  public final LinearLayout foodToolbar;

  @NonNull
  public final ImageView foodToolbarBack;

  @NonNull
  public final View foodToolbarShadow;

  @NonNull
  public final PrettyTextView foodToolbarTitle;

  private FragmentHowToBuyFoodBinding(@NonNull LinearLayout rootView, @NonNull CardView foodMapBtn,
      @NonNull NestedScrollView foodScrollView, @NonNull PrettyTextView foodTitle,
      @NonNull LinearLayout foodToolbar, @NonNull ImageView foodToolbarBack,
      @NonNull View foodToolbarShadow, @NonNull PrettyTextView foodToolbarTitle) {
    this.rootView = rootView;
    this.foodMapBtn = foodMapBtn;
    this.foodScrollView = foodScrollView;
    this.foodTitle = foodTitle;
    this.foodToolbar = foodToolbar;
    this.foodToolbarBack = foodToolbarBack;
    this.foodToolbarShadow = foodToolbarShadow;
    this.foodToolbarTitle = foodToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHowToBuyFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHowToBuyFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView rather than by the inflater, which keeps the
    // attach step in one place; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_how_to_buy_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHowToBuyFoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, so breaking out leaves the first missing ID for the
    // error. For example, if food_title and food_toolbar_title are both absent, food_title is
    // named because it is checked first.
    missingId: {
      id = R.id.food_map_btn;
      // The generic lookup casts to CardView at this assignment; a view of another class under
      // this ID throws ClassCastException instead of breaking out.
      CardView foodMapBtn = ViewBindings.findChildViewById(rootView, id);
      if (foodMapBtn == null) {
        break missingId;
      }

      id = R.id.food_scroll_view;
      NestedScrollView foodScrollView = ViewBindings.findChildViewById(rootView, id);
      if (foodScrollView == null) {
        break missingId;
      }

      id = R.id.food_title;
      PrettyTextView foodTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodTitle == null) {
        break missingId;
      }

      id = R.id.food_toolbar;
      LinearLayout foodToolbar = ViewBindings.findChildViewById(rootView, id);
      if (foodToolbar == null) {
        break missingId;
      }

      id = R.id.food_toolbar_back;
      ImageView foodToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (foodToolbarBack == null) {
        break missingId;
      }

      id = R.id.food_toolbar_shadow;
      View foodToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (foodToolbarShadow == null) {
        break missingId;
      }

      id = R.id.food_toolbar_title;
      PrettyTextView foodToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (foodToolbarTitle == null) {
        break missingId;
      }

      // All seven children were found by this point; the root must really be a LinearLayout or
      // this cast fails.
      return new FragmentHowToBuyFoodBinding((LinearLayout) rootView, foodMapBtn, foodScrollView,
          foodTitle, foodToolbar, foodToolbarBack, foodToolbarShadow, foodToolbarTitle);
    }
    // The message carries the full resource name, not the raw integer, so a failing layout can be
    // traced to the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
