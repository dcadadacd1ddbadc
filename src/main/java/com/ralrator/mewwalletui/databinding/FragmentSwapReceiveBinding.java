/*
 * Gives typed access to the views of the fragment_swap_receive layout, so callers do not repeat id
 * lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks up
 * nine child views by id in a fixed order and throws an exception naming the first one it cannot
 * find. If all are found, it passes them with the root to the private constructor. The resulting
 * object keeps every reference in a final field, and getRoot returns the same ConstraintLayout
 * that bind received.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.ToolbarSearchView;

public final class FragmentSwapReceiveBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PrettyTextView swapReceiveEmpty;

  @NonNull
  public final RecyclerView swapReceiveList;

  @NonNull
  public final FrameLayout swapReceiveSearch;

  @NonNull
  public final ImageView swapReceiveSearchIcon;

  @NonNull
  public final PrettyTextView swapReceiveSearchText;

  @NonNull
  public final ConstraintLayout swapReceiveToolbar;

  @NonNull
  public final ImageView swapReceiveToolbarClose;

  @NonNull
  public final ToolbarSearchView swapReceiveToolbarSearch;

  @NonNull
  public final PrettyTextView swapReceiveToolbarTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null
   * before calling here.
   */
  private FragmentSwapReceiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrettyTextView swapReceiveEmpty, @NonNull RecyclerView swapReceiveList,
      @NonNull FrameLayout swapReceiveSearch, @NonNull ImageView swapReceiveSearchIcon,
      @NonNull PrettyTextView swapReceiveSearchText, @NonNull ConstraintLayout swapReceiveToolbar,
      @NonNull ImageView swapReceiveToolbarClose,
      @NonNull ToolbarSearchView swapReceiveToolbarSearch,
      @NonNull PrettyTextView swapReceiveToolbarTitle) {
    this.rootView = rootView;
    this.swapReceiveEmpty = swapReceiveEmpty;
    this.swapReceiveList = swapReceiveList;
    this.swapReceiveSearch = swapReceiveSearch;
    this.swapReceiveSearchIcon = swapReceiveSearchIcon;
    this.swapReceiveSearchText = swapReceiveSearchText;
    this.swapReceiveToolbar = swapReceiveToolbar;
    this.swapReceiveToolbarClose = swapReceiveToolbarClose;
    this.swapReceiveToolbarSearch = swapReceiveToolbarSearch;
    this.swapReceiveToolbarTitle = swapReceiveToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout params declared on the root in the XML are not applied, and the
    // view is attached nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; parent only
    // supplies layout params for the root here, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_swap_receive, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSwapReceiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this labeled block to the shared exception code below;
    // reaching the return inside the block means all nine views were found.
    missingId: {
      // Lookups run in this fixed order, so only the first missing view is reported. For example,
      // if swap_receive_empty is found but swap_receive_list is not, id holds swap_receive_list's
      // id at the break, and that name appears in the message.
      id = R.id.swap_receive_empty;
      PrettyTextView swapReceiveEmpty = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveEmpty == null) {
        break missingId;
      }

      id = R.id.swap_receive_list;
      RecyclerView swapReceiveList = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveList == null) {
        break missingId;
      }

      id = R.id.swap_receive_search;
      FrameLayout swapReceiveSearch = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveSearch == null) {
        break missingId;
      }

      id = R.id.swap_receive_search_icon;
      ImageView swapReceiveSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveSearchIcon == null) {
        break missingId;
      }

      id = R.id.swap_receive_search_text;
      PrettyTextView swapReceiveSearchText = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveSearchText == null) {
        break missingId;
      }

      id = R.id.swap_receive_toolbar;
      ConstraintLayout swapReceiveToolbar = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveToolbar == null) {
        break missingId;
      }

      id = R.id.swap_receive_toolbar_close;
      ImageView swapReceiveToolbarClose = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveToolbarClose == null) {
        break missingId;
      }

      id = R.id.swap_receive_toolbar_search;
      ToolbarSearchView swapReceiveToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveToolbarSearch == null) {
        break missingId;
      }

      id = R.id.swap_receive_toolbar_title;
      PrettyTextView swapReceiveToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (swapReceiveToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException instead of the missing-view message.
      return new FragmentSwapReceiveBinding((ConstraintLayout) rootView, swapReceiveEmpty,
          swapReceiveList, swapReceiveSearch, swapReceiveSearchIcon, swapReceiveSearchText,
          swapReceiveToolbar, swapReceiveToolbarClose, swapReceiveToolbarSearch,
          swapReceiveToolbarTitle);
    }
    // id still holds the value from the lookup that failed, and getResourceName turns it into the
    // full resource name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
