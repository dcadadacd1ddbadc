/*
 * Gives typed access to the five child views of the view_current_fee layout under its LinearLayout
 * root. inflate creates the tree and passes it to bind. bind finds each child by id in a fixed
 * order and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException with the resource name of the first missing id. The fields are final and
 * set once in the private constructor, so callers read them directly without null checks.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewCurrentFeeBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot as the LinearLayout it was cast to in bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout currentNetworkFee;

    @NonNull
    public final ImageView currentNetworkFeeIcon;

    @NonNull
    public final PrettyTextView currentNetworkFeeNone;

    @NonNull
    public final PrettyTextView currentNetworkFeeText;

    @NonNull
    public final PrettyTextView currentNetworkFeeTitle;

    @NonNull
    public static ViewCurrentFeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attaching, so the returned root has no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCurrentFeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when attachToParent is true the root is added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_current_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private ViewCurrentFeeBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout currentNetworkFee, @NonNull ImageView currentNetworkFeeIcon,
            @NonNull PrettyTextView currentNetworkFeeNone,
            @NonNull PrettyTextView currentNetworkFeeText,
            @NonNull PrettyTextView currentNetworkFeeTitle) {
        this.rootView = rootView;
        this.currentNetworkFee = currentNetworkFee;
        this.currentNetworkFeeIcon = currentNetworkFeeIcon;
        this.currentNetworkFeeNone = currentNetworkFeeNone;
        this.currentNetworkFeeText = currentNetworkFeeText;
        this.currentNetworkFeeTitle = currentNetworkFeeTitle;
    }

    @NonNull
    public static ViewCurrentFeeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookups run in a fixed order and id is overwritten before each one, so after a
            // break it holds exactly the id that failed.
            id = R.id.current_network_fee;
            ConstraintLayout currentNetworkFee = ViewBindings.findChildViewById(rootView, id);
            if (currentNetworkFee == null) {
                break missingId;
            }

            id = R.id.current_network_fee_icon;
            ImageView currentNetworkFeeIcon = ViewBindings.findChildViewById(rootView, id);
            if (currentNetworkFeeIcon == null) {
                break missingId;
            }

            id = R.id.current_network_fee_none;
            PrettyTextView currentNetworkFeeNone = ViewBindings.findChildViewById(rootView, id);
            if (currentNetworkFeeNone == null) {
                break missingId;
            }

            id = R.id.current_network_fee_text;
            PrettyTextView currentNetworkFeeText = ViewBindings.findChildViewById(rootView, id);
            if (currentNetworkFeeText == null) {
                break missingId;
            }

            // Example: if only the title is missing, the first four lookups succeed, id ends as
            // current_network_fee_title, and the exception names it.
            id = R.id.current_network_fee_title;
            PrettyTextView currentNetworkFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (currentNetworkFeeTitle == null) {
                break missingId;
            }

            return new ViewCurrentFeeBinding((LinearLayout) rootView, currentNetworkFee,
                    currentNetworkFeeIcon, currentNetworkFeeNone, currentNetworkFeeText,
                    currentNetworkFeeTitle);
        }
        // Converts the failing id into its package:id/entry name, so the message names the view
        // instead of printing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
