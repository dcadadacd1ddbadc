/*
 * Holds the root LinearLayout of the send_bottom_sheet layout together with its single required
 * child, a RecyclerView, so callers reach the list without a lookup. inflate builds the view tree
 * from the resource and passes the root to bind. bind looks up the RecyclerView by id, throws with
 * that id's resource name if it is absent, and otherwise builds the holder.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class SendBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sendBottomSheetCards;

  private SendBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sendBottomSheetCards) {
    this.rootView = rootView;
    this.sendBottomSheetCards = sendBottomSheetCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the root by hand keeps the returned
    // view the layout root even when attaching, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.send_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.send_bottom_sheet_cards;
      RecyclerView sendBottomSheetCards = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomSheetCards == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException. The lookup above
      // runs first, so a missing list is reported before a wrong root type.
      return new SendBottomSheetBinding((LinearLayout) rootView, sendBottomSheetCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
