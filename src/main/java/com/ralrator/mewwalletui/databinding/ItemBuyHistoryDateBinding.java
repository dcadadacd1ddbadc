/*
 * Binds the item_buy_history_date layout, a FrameLayout holding one PrettyTextView. With a single
 * required child, bind checks it directly instead of using a labelled block. inflate passes the
 * new view to bind as in the other row bindings.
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

public final class ItemBuyHistoryDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView buyHistoryDateTransaction;

  private ItemBuyHistoryDateBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView buyHistoryDateTransaction) {
    this.rootView = rootView;
    this.buyHistoryDateTransaction = buyHistoryDateTransaction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyHistoryDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyHistoryDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_history_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyHistoryDateBinding bind(@NonNull View rootView) {
    // ViewBindings.findChildViewById searches only the children below rootView. A root FrameLayout
    // carrying this id itself would not satisfy the lookup.
    int id = R.id.buy_history_date_transaction;
    PrettyTextView buyHistoryDateTransaction = ViewBindings.findChildViewById(rootView, id);
    if (buyHistoryDateTransaction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to FrameLayout runs after the child check. A root of another type therefore fails
    // with ClassCastException rather than with the missing-view message.
    return new ItemBuyHistoryDateBinding((FrameLayout) rootView, buyHistoryDateTransaction);
  }
}
