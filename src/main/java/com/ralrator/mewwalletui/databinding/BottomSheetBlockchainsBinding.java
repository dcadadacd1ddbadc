/*
 * Gives typed access to the bottom_sheet_blockchains layout, whose LinearLayout root holds a close
 * image, a RecyclerView list and a title view. Both inflate paths end in bind. bind resolves the
 * three children by ID in a fixed order and either returns a fully populated holder or throws,
 * naming the first one that is missing.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetBlockchainsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blockchainsClose;

  @NonNull
  public final RecyclerView blockchainsList;

  @NonNull
  public final PrettyTextView blockchainsTitle;

  private BottomSheetBlockchainsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView blockchainsClose, @NonNull RecyclerView blockchainsList,
      @NonNull PrettyTextView blockchainsTitle) {
    this.rootView = rootView;
    this.blockchainsClose = blockchainsClose;
    this.blockchainsList = blockchainsList;
    this.blockchainsTitle = blockchainsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored at bind time, which is the view a caller shows or
    // attaches; every child field was found beneath it.
    return rootView;
  }

  @NonNull
  public static BottomSheetBlockchainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBlockchainsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_blockchains, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBlockchainsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blockchains_close;
      ImageView blockchainsClose = ViewBindings.findChildViewById(rootView, id);
      if (blockchainsClose == null) {
        break missingId;
      }

      id = R.id.blockchains_list;
      RecyclerView blockchainsList = ViewBindings.findChildViewById(rootView, id);
      if (blockchainsList == null) {
        break missingId;
      }

      id = R.id.blockchains_title;
      PrettyTextView blockchainsTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockchainsTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding a tree with another root
      // type throws ClassCastException even when all three children are present.
      return new BottomSheetBlockchainsBinding((LinearLayout) rootView, blockchainsClose,
          blockchainsList, blockchainsTitle);
    }
    // id still holds the value set just before the failed lookup. For example, if the close image
    // and the list were found, id is blockchains_title, so the message points at that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
