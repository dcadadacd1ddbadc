/*
 * Wraps the fragment_account_summary layout, giving typed access to its root scroll view, a graph
 * view and two RecyclerViews. Callers either inflate the layout, which then hands the new root to
 * bind, or call bind on a view that is already inflated. bind looks up each child by id in a fixed
 * order and fails on the first one absent, so a binding object exists only when all three views
 * were found.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class FragmentAccountSummaryBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View accountDetailsGraph;

  @NonNull
  public final RecyclerView accountDetailsHistory;

  @NonNull
  public final RecyclerView accountDetailsTokens;

  private FragmentAccountSummaryBinding(@NonNull NestedScrollView rootView,
      @NonNull View accountDetailsGraph, @NonNull RecyclerView accountDetailsHistory,
      @NonNull RecyclerView accountDetailsTokens) {
    this.rootView = rootView;
    this.accountDetailsGraph = accountDetailsGraph;
    this.accountDetailsHistory = accountDetailsHistory;
    this.accountDetailsTokens = accountDetailsTokens;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater build layout params from parent without
    // attaching. Attaching is left to addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break jumps past the return to the error path, with id still holding the id of the first
    // view not found, checked in the order graph, history, tokens.
    missingId: {
      id = R.id.account_details_graph;
      View accountDetailsGraph = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsGraph == null) {
        break missingId;
      }

      id = R.id.account_details_history;
      RecyclerView accountDetailsHistory = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsHistory == null) {
        break missingId;
      }

      id = R.id.account_details_tokens;
      RecyclerView accountDetailsTokens = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsTokens == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root type throws
      // ClassCastException here.
      return new FragmentAccountSummaryBinding((NestedScrollView) rootView, accountDetailsGraph,
          accountDetailsHistory, accountDetailsTokens);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
