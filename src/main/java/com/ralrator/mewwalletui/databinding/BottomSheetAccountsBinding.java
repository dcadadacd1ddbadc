/*
 * Binds the bottom_sheet_accounts layout to a typed holder for a close image, a RecyclerView, a
 * title text view and the LinearLayout root. Inflating goes through bind, which looks up the
 * children by id and throws a NullPointerException naming the first one missing. Nothing here
 * configures the list; the binding only exposes it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetAccountsBinding implements ViewBinding {
  /**
   * Root of this layout is a LinearLayout, unlike the ConstraintLayout roots of the banner
   * bindings. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView accountsClose;

  /**
   * Held as found; nothing in this class sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final PrettyTextView accountsTitle;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private BottomSheetAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountsClose, @NonNull RecyclerView accountsList,
      @NonNull PrettyTextView accountsTitle) {
    this.rootView = rootView;
    this.accountsClose = accountsClose;
    this.accountsList = accountsList;
    this.accountsTitle = accountsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout params while returning the
    // inflated root itself. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAccountsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be reported by name.
    int id;
    // The first missing view breaks out with id set to it. For example, if the close icon is found
    // but the list is not, id is R.id.accounts_list and the title is never searched.
    missingId: {
      id = R.id.accounts_close;
      ImageView accountsClose = ViewBindings.findChildViewById(rootView, id);
      if (accountsClose == null) {
        break missingId;
      }

      id = R.id.accounts_list;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.accounts_title;
      PrettyTextView accountsTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomSheetAccountsBinding((LinearLayout) rootView, accountsClose, accountsList,
          accountsTitle);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
