package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/** A view binding class of the layout resource <code>item_account_date_transaction</code>. */
public final class ItemAccountDateTransactionBinding implements ViewBinding {

    /**
     * Create an instance of {@link ItemAccountDateTransactionBinding}
     * for LayoutInflater.
     *
     * @param inflater an inflater instance.
     * @return A new inflated {@link ItemAccountDateTransactionBinding}.
     */
    public static ItemAccountDateTransactionBinding inflate(LayoutInflater inflater) {
        // No parent means no layout parameters for the root. A list adapter would normally use the
        // overload with a parent instead.
        return inflate(inflater, null, false);
    }

    /**
     * Create an instance of {@link ItemAccountDateTransactionBinding}
     * for LayoutInflater, ViewGroup and whether to attach to root or not.
     *
     * @param inflater an inflater instance.
     * @param parent a parent ViewGroup.
     * @param attachToParent a flag indicating whether to attach to parent or not.
     * @return A new inflated {@link ItemAccountDateTransactionBinding}.
     */
    public static ItemAccountDateTransactionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters while attach stays false, so bind gets the item's
        // own root, not the parent.
        View root = inflater.inflate(R.layout.item_account_date_transaction, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind associated layout resource to its views.
     *
     * @param rootView The root view of the layout resource file.
     * @return A bound {@link ItemAccountDateTransactionBinding}.
     *
     */
    public static ItemAccountDateTransactionBinding bind(View rootView) {
        // With a single child, the ID in the error is always account_date_transaction.
        int id;
        missingId: {
            id = R.id.account_date_transaction;
            PrettyTextView accountDateTransaction = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (accountDateTransaction == null) {
                break missingId;
            }

            // The item's root must be a FrameLayout, and its child must be a PrettyTextView.
            return new ItemAccountDateTransactionBinding((FrameLayout) rootView, accountDateTransaction);
        }
        // Reached only when the child lookup returned null. The full resource name is then
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final FrameLayout rootView;

    public final PrettyTextView accountDateTransaction;

    private ItemAccountDateTransactionBinding(FrameLayout rootView,
            PrettyTextView accountDateTransaction) {
        this.rootView = rootView;
        this.accountDateTransaction = accountDateTransaction;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

}
