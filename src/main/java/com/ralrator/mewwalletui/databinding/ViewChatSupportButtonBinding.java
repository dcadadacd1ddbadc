/*
 * Wraps the view_chat_support_button layout, whose root LinearLayout is the only view it exposes;
 * inflate builds the tree and bind wraps it without any child lookups.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;

public final class ViewChatSupportButtonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static ViewChatSupportButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatSupportButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_chat_support_button, parent, false);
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

    private ViewChatSupportButtonBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewChatSupportButtonBinding bind(@NonNull View rootView) {
        // With no children to look up, this check is the only validation, and a null root fails
        // here with the message rootView instead of at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is not a LinearLayout.
        return new ViewChatSupportButtonBinding((LinearLayout) rootView);
    }
}
