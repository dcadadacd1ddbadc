/*
 * Binds the account-transaction layout, rooted at a FrameLayout, to four typed children: a
 * PrettyTextView, a RecyclerView, a ProgressBar and a SwipeRefreshLayout. Both inflate overloads
 * inflate R.layout.fragment_account_transaction and pass the root to bind. bind either fills every
 * field or throws naming the first view it could not find.
 */
package com.ralrator.mewwalletui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind and all fields are final and
 * non-null.
 */
public final class FragmentAccountTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PrettyTextView accountTransactionEmpty;

  @NonNull
  public final RecyclerView accountTransactionList;

  @NonNull
  public final ProgressBar accountTransactionLoading;

  @NonNull
  public final SwipeRefreshLayout accountTransactionRefresh;

  private FragmentAccountTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull PrettyTextView accountTransactionEmpty,
      @NonNull RecyclerView accountTransactionList,
      @NonNull ProgressBar accountTransactionLoading,
      @NonNull SwipeRefreshLayout accountTransactionRefresh) {
    this.rootView = rootView;
    this.accountTransactionEmpty = accountTransactionEmpty;
    this.accountTransactionList = accountTransactionList;
    this.accountTransactionLoading = accountTransactionLoading;
    this.accountTransactionRefresh = accountTransactionRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller is responsible for placing getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A parent, if given, only provides layout params for
    // the root.
    View root = inflater.inflate(R.layout.fragment_account_transaction, parent, false);
    // Attaching happens here only on request, and a true flag needs a non-null parent because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountTransactionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The four lookups run in order: empty text, list, loading, refresh. Each sets id first. For
    // example, if the list is found but the ProgressBar is not, the break leaves id at
    // R.id.account_transaction_loading and the refresh layout is never checked.
    missingId: {
      id = R.id.account_transaction_empty;
      PrettyTextView accountTransactionEmpty = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionEmpty == null) {
        break missingId;
      }

      id = R.id.account_transaction_list;
      RecyclerView accountTransactionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionList == null) {
        break missingId;
      }

      id = R.id.account_transaction_loading;
      ProgressBar accountTransactionLoading = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionLoading == null) {
        break missingId;
      }

      id = R.id.account_transaction_refresh;
      SwipeRefreshLayout accountTransactionRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountTransactionRefresh == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException for any other root, even after
      // every child lookup succeeded.
      return new FragmentAccountTransactionBinding((FrameLayout) rootView,
          accountTransactionEmpty, accountTransactionList, accountTransactionLoading,
          accountTransactionRefresh);
    }
    // Reached only through a break, because success returns inside the labeled block. The numeric
    // id becomes a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so no binding with a null field is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
