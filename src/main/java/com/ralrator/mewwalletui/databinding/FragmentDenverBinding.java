/*
 * Binds the fragment_denver layout to typed references for ten of its descendant views, so callers
 * can reach them without repeated lookups. Both inflate overloads inflate the layout unattached,
 * optionally add the root to the parent themselves, and then hand the root to bind. bind looks up
 * each required view by ID in a fixed order and builds the binding only when every lookup
 * succeeds. The first missing view stops the lookup and raises a NullPointerException that names
 * that view's resource.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.main.view.GetFreeFoodView;

public final class FragmentDenverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout denverAttendRemotelyButton;

  @NonNull
  public final LinearLayout denverEthDenverButton;

  @NonNull
  public final LinearLayout denverFoodButton;

  @NonNull
  public final GetFreeFoodView denverGetFreeFood;

  @NonNull
  public final LinearLayout denverGetSupportButton;

  @NonNull
  public final RecyclerView denverList;

  @NonNull
  public final NestedScrollView denverScrollView;

  @NonNull
  public final PrettyTextView denverTitle;

  @NonNull
  public final Toolbar denverToolbar;

  @NonNull
  public final View denverToolbarShadow;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentDenverBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout denverAttendRemotelyButton,
      @NonNull LinearLayout denverEthDenverButton, @NonNull LinearLayout denverFoodButton,
      @NonNull GetFreeFoodView denverGetFreeFood, @NonNull LinearLayout denverGetSupportButton,
      @NonNull RecyclerView denverList, @NonNull NestedScrollView denverScrollView,
      @NonNull PrettyTextView denverTitle, @NonNull Toolbar denverToolbar,
      @NonNull View denverToolbarShadow) {
    this.rootView = rootView;
    this.denverAttendRemotelyButton = denverAttendRemotelyButton;
    this.denverEthDenverButton = denverEthDenverButton;
    this.denverFoodButton = denverFoodButton;
    this.denverGetFreeFood = denverGetFreeFood;
    this.denverGetSupportButton = denverGetSupportButton;
    this.denverList = denverList;
    this.denverScrollView = denverScrollView;
    this.denverTitle = denverTitle;
    this.denverToolbar = denverToolbar;
    this.denverToolbarShadow = denverToolbarShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDenverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the XML root, so
    // the root's layout attributes are not applied until some later parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDenverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // the parent. Passing the parent still lets the root's layout params be built.
    View root = inflater.inflate(R.layout.fragment_denver, parent, false);
    if (attachToParent) {
      // The root is added explicitly, so a caller that passes true must also pass a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDenverBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so after a break it identifies exactly the view that was
    // not found.
    int id;
    // Any break leaves this labeled block and skips the return, so control falls through to the
    // error path below.
    missingId: {
      id = R.id.denver_attend_remotely_button;
      // findChildViewById searches the descendants of rootView. The first null result ends the
      // lookups, and later views are never searched.
      LinearLayout denverAttendRemotelyButton = ViewBindings.findChildViewById(rootView, id);
      if (denverAttendRemotelyButton == null) {
        break missingId;
      }

      id = R.id.denver_eth_denver_button;
      LinearLayout denverEthDenverButton = ViewBindings.findChildViewById(rootView, id);
      if (denverEthDenverButton == null) {
        break missingId;
      }

      id = R.id.denver_food_button;
      LinearLayout denverFoodButton = ViewBindings.findChildViewById(rootView, id);
      if (denverFoodButton == null) {
        break missingId;
      }

      id = R.id.denver_get_free_food;
      GetFreeFoodView denverGetFreeFood = ViewBindings.findChildViewById(rootView, id);
      if (denverGetFreeFood == null) {
        break missingId;
      }

      id = R.id.denver_get_support_button;
      LinearLayout denverGetSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (denverGetSupportButton == null) {
        break missingId;
      }

      id = R.id.denver_list;
      RecyclerView denverList = ViewBindings.findChildViewById(rootView, id);
      if (denverList == null) {
        break missingId;
      }

      id = R.id.denver_scroll_view;
      NestedScrollView denverScrollView = ViewBindings.findChildViewById(rootView, id);
      if (denverScrollView == null) {
        break missingId;
      }

      id = R.id.denver_title;
      PrettyTextView denverTitle = ViewBindings.findChildViewById(rootView, id);
      if (denverTitle == null) {
        break missingId;
      }

      id = R.id.denver_toolbar;
      Toolbar denverToolbar = ViewBindings.findChildViewById(rootView, id);
      if (denverToolbar == null) {
        break missingId;
      }

      id = R.id.denver_toolbar_shadow;
      View denverToolbarShadow = ViewBindings.findChildViewById(rootView, id);
      if (denverToolbarShadow == null) {
        break missingId;
      }

      // Reached only when all ten lookups have returned a view, which keeps the non-null contract
      // of the fields.
      return new FragmentDenverBinding((LinearLayout) rootView, denverAttendRemotelyButton,
          denverEthDenverButton, denverFoodButton, denverGetFreeFood, denverGetSupportButton,
          denverList, denverScrollView, denverTitle, denverToolbar, denverToolbarShadow);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing denver_list
    // would read "com.ralrator.mewwalletui:id/denver_list" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
