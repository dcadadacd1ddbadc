/*
 * Binds the fragment_swap_page_receive layout: a FrameLayout root holding a PrettyTextView and a
 * RecyclerView that are found by ID. inflate builds the view tree and passes it to bind, which
 * requires both IDs and throws a NullPointerException naming the first one missing.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class FragmentSwapPageReceiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView swapPageReceiveEmpty;

  @NonNull
  public final RecyclerView swapPageReceiveList;

  private FragmentSwapPageReceiveBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView swapPageReceiveEmpty, @NonNull RecyclerView swapPageReceiveList) {
    this.rootView = rootView;
    this.swapPageReceiveEmpty = swapPageReceiveEmpty;
    this.swapPageReceiveList = swapPageReceiveList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapPageReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for root layout parameters. It must be non-null when attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static FragmentSwapPageReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swap_page_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The empty-text lookup runs first, so if both views are absent the message names
   * swap_page_receive_empty.
   */
  @NonNull
  public static FragmentSwapPageReceiveBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.swap_page_receive_empty;
      PrettyTextView swapPageReceiveEmpty = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (swapPageReceiveEmpty == null) {
        break missingId;
      }

      id = R.id.swap_page_receive_list;
      RecyclerView swapPageReceiveList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (swapPageReceiveList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here; a root of any other class fails with
      // ClassCastException.
      return new FragmentSwapPageReceiveBinding((FrameLayout) rootView, swapPageReceiveEmpty,
          swapPageReceiveList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
