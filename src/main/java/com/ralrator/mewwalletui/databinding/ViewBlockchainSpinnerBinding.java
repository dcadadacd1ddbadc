/*
 * Gives typed access to the view_blockchain_spinner layout: inflate creates the view tree and
 * hands it to bind, or a caller passes an existing tree straight to bind. bind finds the single
 * ExtendedSpinner child by id and throws a NullPointerException naming that id if it is absent.
 * Only after that check does it build the binding, so an instance always holds a non-null spinner.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.ExtendedSpinner;

public final class ViewBlockchainSpinnerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ExtendedSpinner blockchainSpinnerList;

    @NonNull
    public static ViewBlockchainSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no layout params from a container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewBlockchainSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so inflation can take layout params from it, and attaching is done
        // by hand below. parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.view_blockchain_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private ViewBlockchainSpinnerBinding(@NonNull FrameLayout rootView,
            @NonNull ExtendedSpinner blockchainSpinnerList) {
        this.rootView = rootView;
        this.blockchainSpinnerList = blockchainSpinnerList;
    }

    @NonNull
    public static ViewBlockchainSpinnerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.blockchain_spinner_list;
            ExtendedSpinner blockchainSpinnerList = ViewBindings.findChildViewById(rootView, id);
            if (blockchainSpinnerList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a FrameLayout.
            return new ViewBlockchainSpinnerBinding((FrameLayout) rootView, blockchainSpinnerList
                    );
        }
        // Turns the numeric id into a name of the form package:id/blockchain_spinner_list, so the
        // message does not show a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
