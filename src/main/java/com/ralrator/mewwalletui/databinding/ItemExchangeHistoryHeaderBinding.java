/*
 * Binds the views of the exchange history header item layout. inflate builds the view tree and
 * passes its root to bind. bind looks up the one required child by id and wraps it together with
 * the root, or throws if that child is absent.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemExchangeHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView itemExchangeHistoryHeader;

  private ItemExchangeHistoryHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView itemExchangeHistoryHeader) {
    this.rootView = rootView;
    this.itemExchangeHistoryHeader = itemExchangeHistoryHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that container, while
    // false keeps it detached so that attaching happens only below, on request.
    View root = inflater.inflate(R.layout.item_exchange_history_header, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_exchange_history_header;
      PrettyTextView itemExchangeHistoryHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemExchangeHistoryHeader == null) {
        break missingId;
      }

      // The root view must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemExchangeHistoryHeaderBinding((FrameLayout) rootView, itemExchangeHistoryHeader);
    }
    // This line runs only after the break, so id still holds the id whose lookup returned null.
    // Its resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
