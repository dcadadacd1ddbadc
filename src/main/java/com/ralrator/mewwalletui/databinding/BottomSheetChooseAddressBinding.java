/*
 * Binds the bottom_sheet_choose_address layout, whose LinearLayout root carries a single required
 * RecyclerView. inflate builds the tree and passes its root to bind, which looks up the list by ID
 * and either returns a holder or throws naming the missing ID.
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

public final class BottomSheetChooseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView depositAddressList;

  private BottomSheetChooseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView depositAddressList) {
    this.rootView = rootView;
    this.depositAddressList = depositAddressList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it is dereferenced below. When
    // it is false, parent may be null and only affects how layout params are derived.
    View root = inflater.inflate(R.layout.bottom_sheet_choose_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChooseAddressBinding bind(@NonNull View rootView) {
    int id;
    // Even with just one required view, the labeled block gives a single exit to the error path. A
    // null list breaks to it with id already set to deposit_address_list.
    missingId: {
      id = R.id.deposit_address_list;
      RecyclerView depositAddressList = ViewBindings.findChildViewById(rootView, id);
      if (depositAddressList == null) {
        break missingId;
      }

      return new BottomSheetChooseAddressBinding((LinearLayout) rootView, depositAddressList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
