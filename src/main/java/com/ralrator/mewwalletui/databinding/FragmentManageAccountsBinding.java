/*
 * Gives typed references to the three children of the fragment_manage_accounts layout, whose root
 * is a FrameLayout. inflate builds the tree and passes it to bind, which looks up each child by id
 * and either hands them all to the private constructor or throws, so no field of an instance is
 * ever null.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrator.mewwalletui.R;

public final class FragmentManageAccountsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView manageAccounts;

  /**
   * Declared as plain View, so any view class carrying this id passes the lookup, and no type cast
   * can fail for it.
   */
  @NonNull
  public final View manageAccountsObscure;

  @NonNull
  public final Toolbar manageAccountsToolbar;

  private FragmentManageAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView manageAccounts, @NonNull View manageAccountsObscure,
      @NonNull Toolbar manageAccountsToolbar) {
    this.rootView = rootView;
    this.manageAccounts = manageAccounts;
    this.manageAccountsObscure = manageAccountsObscure;
    this.manageAccountsToolbar = manageAccountsToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater: parent only supplies LayoutParams, and
    // passing true for attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_manage_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAccountsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // If a view with the list or toolbar id has a different class, a ClassCastException is raised
    // at its assignment instead of the missing-id message.
    missingId: {
      id = R.id.manage_accounts;
      RecyclerView manageAccounts = ViewBindings.findChildViewById(rootView, id);
      if (manageAccounts == null) {
        break missingId;
      }

      id = R.id.manage_accounts_obscure;
      View manageAccountsObscure = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsObscure == null) {
        break missingId;
      }

      id = R.id.manage_accounts_toolbar;
      Toolbar manageAccountsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (manageAccountsToolbar == null) {
        break missingId;
      }

      // A root of any class other than FrameLayout fails at this cast, after all three lookups
      // have passed.
      return new FragmentManageAccountsBinding((FrameLayout) rootView, manageAccounts,
          manageAccountsObscure, manageAccountsToolbar);
    }
    // Reports the view by its full resource name rather than by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
