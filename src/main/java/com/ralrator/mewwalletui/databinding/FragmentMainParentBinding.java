/*
 * Gives typed access to the six required views of the fragment_main_parent layout: a coordinator
 * layout, a ViewPager2, a bottom navigation view, a ComposeView and two plain views, all under a
 * ConstraintLayout root. The inflate overloads build the layout, attach it only when asked, and
 * pass the root to bind. bind looks up the children by ID in a fixed order and builds the binding
 * only if all are found. Otherwise it throws with the resource name of the first missing ID.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralrator.mewwalletui.R;

public final class FragmentMainParentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the supplied view to ConstraintLayout during
   * construction.
   */
  private final ConstraintLayout rootView;

  public final CoordinatorLayout mainParentCoordinatorLayout;

  public final ViewPager2 mainParentFragmentsPager;

  /**
   * Plain View, so its presence is checked but not its class.
   */
  public final View mainParentLine;

  public final BottomNavigationView mainParentNavigation;

  /**
   * Also a plain View, checked only for presence.
   */
  public final View mainParentShadow;

  public final ComposeView mainParentUpdatePill;

  /**
   * Private; only bind creates instances, once all six views are confirmed non-null.
   */
  private FragmentMainParentBinding(ConstraintLayout rootView,
      CoordinatorLayout mainParentCoordinatorLayout, ViewPager2 mainParentFragmentsPager,
      View mainParentLine, BottomNavigationView mainParentNavigation, View mainParentShadow,
      ComposeView mainParentUpdatePill) {
    this.rootView = rootView;
    this.mainParentCoordinatorLayout = mainParentCoordinatorLayout;
    this.mainParentFragmentsPager = mainParentFragmentsPager;
    this.mainParentLine = mainParentLine;
    this.mainParentNavigation = mainParentNavigation;
    this.mainParentShadow = mainParentShadow;
    this.mainParentUpdatePill = mainParentUpdatePill;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root carries no container layout params.
   */
  public static FragmentMainParentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentMainParentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; addView below does the attaching only when the flag is true, and
    // throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.fragment_main_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentMainParentBinding bind(View rootView) {
    int id;
    // Each null lookup breaks out of this block, so the code after it runs only for a missing
    // view, with id set to that view's ID.
    missingId: {
      id = R.id.main_parent_coordinator_layout;
      // A view with this ID but of another class throws ClassCastException here rather than the
      // missing-view error.
      CoordinatorLayout mainParentCoordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainParentCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.main_parent_fragments_pager;
      ViewPager2 mainParentFragmentsPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (mainParentFragmentsPager == null) {
        break missingId;
      }

      id = R.id.main_parent_line;
      View mainParentLine = ViewBindings.findChildViewById(rootView, id);
      if (mainParentLine == null) {
        break missingId;
      }

      // For example, if main_parent_navigation is absent, the shadow and update pill lookups are
      // skipped, and the message names main_parent_navigation.
      id = R.id.main_parent_navigation;
      BottomNavigationView mainParentNavigation = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (mainParentNavigation == null) {
        break missingId;
      }

      id = R.id.main_parent_shadow;
      View mainParentShadow = ViewBindings.findChildViewById(rootView, id);
      if (mainParentShadow == null) {
        break missingId;
      }

      id = R.id.main_parent_update_pill;
      ComposeView mainParentUpdatePill = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (mainParentUpdatePill == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast is the final check before
      // construction.
      return new FragmentMainParentBinding((ConstraintLayout) rootView, mainParentCoordinatorLayout,
          mainParentFragmentsPager, mainParentLine, mainParentNavigation, mainParentShadow,
          mainParentUpdatePill);
    }
    // getResourceName converts the failed int ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
