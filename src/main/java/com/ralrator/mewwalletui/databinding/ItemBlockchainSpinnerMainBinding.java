/*
 * Binds the item_blockchain_spinner_main layout, whose root is a LinearLayoutCompat holding an
 * image and a title. inflate builds the view tree and passes it to bind. bind looks up both
 * children by id and constructs the binding only when both exist.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ItemBlockchainSpinnerMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView blockchainSpinnerImage;

  @NonNull
  public final PrettyTextView blockchainSpinnerMainTitle;

  private ItemBlockchainSpinnerMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView blockchainSpinnerImage,
      @NonNull PrettyTextView blockchainSpinnerMainTitle) {
    this.rootView = rootView;
    this.blockchainSpinnerImage = blockchainSpinnerImage;
    this.blockchainSpinnerMainTitle = blockchainSpinnerMainTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlockchainSpinnerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlockchainSpinnerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching the view itself. Attaching happens in the next
    // step, so the same bind call runs whether or not the view joins parent.
    View root = inflater.inflate(R.layout.item_blockchain_spinner_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlockchainSpinnerMainBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the title, and id tracks the current lookup. The exception
    // below therefore names blockchain_spinner_image whenever that view is absent, whatever the
    // state of the title.
    missingId: {
      id = R.id.blockchain_spinner_image;
      ImageView blockchainSpinnerImage = ViewBindings.findChildViewById(rootView, id);
      if (blockchainSpinnerImage == null) {
        break missingId;
      }

      id = R.id.blockchain_spinner_main_title;
      PrettyTextView blockchainSpinnerMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (blockchainSpinnerMainTitle == null) {
        break missingId;
      }

      return new ItemBlockchainSpinnerMainBinding((LinearLayoutCompat) rootView,
          blockchainSpinnerImage, blockchainSpinnerMainTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The failure is raised as a NullPointerException rather than as a custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
