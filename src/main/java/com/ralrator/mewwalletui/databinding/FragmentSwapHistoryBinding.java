/*
 * Wraps the fragment_swap_history layout, whose root is a ConstraintLayout, with final references
 * to eight views found under it by ID. Either inflate overload builds the tree and hands it to
 * bind. bind checks each ID in turn and builds the binding only once all eight are present; the
 * first absent ID ends the lookup in a NullPointerException that names it. The border and obscure
 * entries are held as plain View, so bind applies no cast to them and any widget class with those
 * IDs is accepted.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentSwapHistoryBinding implements ViewBinding {
  /**
   * Kept private and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout swapHistoryBack;

  @NonNull
  public final View swapHistoryBorder;

  @NonNull
  public final PrettyTextView swapHistoryEmpty;

  @NonNull
  public final RecyclerView swapHistoryList;

  @NonNull
  public final FrameLayout swapHistoryLoading;

  @NonNull
  public final View swapHistoryObscure;

  @NonNull
  public final SwipeRefreshLayout swapHistoryRefresh;

  @NonNull
  public final LinearLayout swapHistoryToolbar;

  /**
   * Called only from bind, with every argument already checked for null.
   */
  private FragmentSwapHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout swapHistoryBack, @NonNull View swapHistoryBorder,
      @NonNull PrettyTextView swapHistoryEmpty, @NonNull RecyclerView swapHistoryList,
      @NonNull FrameLayout swapHistoryLoading, @NonNull View swapHistoryObscure,
      @NonNull SwipeRefreshLayout swapHistoryRefresh, @NonNull LinearLayout swapHistoryToolbar) {
    this.rootView = rootView;
    this.swapHistoryBack = swapHistoryBack;
    this.swapHistoryBorder = swapHistoryBorder;
    this.swapHistoryEmpty = swapHistoryEmpty;
    this.swapHistoryList = swapHistoryList;
    this.swapHistoryLoading = swapHistoryLoading;
    this.swapHistoryObscure = swapHistoryObscure;
    this.swapHistoryRefresh = swapHistoryRefresh;
    this.swapHistoryToolbar = swapHistoryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters declared on the root are not resolved until
   * some container adds it.
   */
  @NonNull
  public static FragmentSwapHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly: parent only supplies root layout parameters, and addView
   * runs afterwards when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentSwapHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swap_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView. A view whose class does not match its declared type
   * raises ClassCastException instead of the missing-view error, and the root must be a
   * ConstraintLayout.
   */
  @NonNull
  public static FragmentSwapHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just looked up, so a break leaves it pointing at the first missing
    // view. For example, a layout without swap_history_list breaks with id equal to
    // R.id.swap_history_list after three successful lookups.
    missingId: {
      id = R.id.swap_history_back;
      FrameLayout swapHistoryBack = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapHistoryBack == null) {
        break missingId;
      }

      id = R.id.swap_history_border;
      View swapHistoryBorder = ViewBindings.findChildViewById(rootView, id);
      if (swapHistoryBorder == null) {
        break missingId;
      }

      id = R.id.swap_history_empty;
      PrettyTextView swapHistoryEmpty = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapHistoryEmpty == null) {
        break missingId;
      }

      id = R.id.swap_history_list;
      RecyclerView swapHistoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (swapHistoryList == null) {
        break missingId;
      }

      id = R.id.swap_history_loading;
      FrameLayout swapHistoryLoading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapHistoryLoading == null) {
        break missingId;
      }

      id = R.id.swap_history_obscure;
      View swapHistoryObscure = ViewBindings.findChildViewById(rootView, id);
      if (swapHistoryObscure == null) {
        break missingId;
      }

      id = R.id.swap_history_refresh;
      SwipeRefreshLayout swapHistoryRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapHistoryRefresh == null) {
        break missingId;
      }

      id = R.id.swap_history_toolbar;
      LinearLayout swapHistoryToolbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (swapHistoryToolbar == null) {
        break missingId;
      }

      return new FragmentSwapHistoryBinding((ConstraintLayout) rootView, swapHistoryBack,
          swapHistoryBorder, swapHistoryEmpty, swapHistoryList, swapHistoryLoading, swapHistoryObscure,
          swapHistoryRefresh, swapHistoryToolbar);
    }
    // Converts the numeric ID to its resource name so the exception message identifies the view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
