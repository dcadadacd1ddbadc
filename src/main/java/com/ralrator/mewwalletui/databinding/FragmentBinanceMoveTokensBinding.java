/*
 * Binds the move-tokens layout: a LinearLayout root holding a PrettyTextView, a RecyclerView and a
 * ToolbarSearchView. inflate builds the tree from the layout resource, may add it to a parent,
 * then calls bind. bind looks up the three children by ID and passes them to the private
 * constructor. A missing child ends in NullPointerException naming its resource, so any instance
 * holds all three views.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.exchange.view.ToolbarSearchView;

import androidx.viewbinding.ViewBindings;

public final class FragmentBinanceMoveTokensBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrettyTextView binanceMoveTokensEmpty;

  @NonNull
  public final RecyclerView binanceMoveTokensList;

  @NonNull
  public final ToolbarSearchView binanceMoveTokensToolbar;

  /**
   * Private, so every instance comes from bind after all three views were found non-null.
   */
  private FragmentBinanceMoveTokensBinding(@NonNull LinearLayout rootView,
      @NonNull PrettyTextView binanceMoveTokensEmpty,
      @NonNull RecyclerView binanceMoveTokensList,
      @NonNull ToolbarSearchView binanceMoveTokensToolbar) {
    this.rootView = rootView;
    this.binanceMoveTokensEmpty = binanceMoveTokensEmpty;
    this.binanceMoveTokensList = binanceMoveTokensList;
    this.binanceMoveTokensToolbar = binanceMoveTokensToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBinanceMoveTokensBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBinanceMoveTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; false defers attaching to the check below, and a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_binance_move_tokens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinanceMoveTokensBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the exception below.
    int id;
    // A break leaves id at the failing ID; e.g. a missing list passes the first lookup, breaks at
    // the second, and the message names binance_move_tokens_list.
    missingId: {
      id = R.id.binance_move_tokens_empty;
      PrettyTextView binanceMoveTokensEmpty = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveTokensEmpty == null) {
        break missingId;
      }

      id = R.id.binance_move_tokens_list;
      RecyclerView binanceMoveTokensList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveTokensList == null) {
        break missingId;
      }

      id = R.id.binance_move_tokens_toolbar;
      ToolbarSearchView binanceMoveTokensToolbar = (ToolbarSearchView) ViewBindings.findChildViewById(rootView, id);
      if (binanceMoveTokensToolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, matching getRoot's return type.
      return new FragmentBinanceMoveTokensBinding((LinearLayout) rootView, binanceMoveTokensEmpty,
          binanceMoveTokensList, binanceMoveTokensToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
