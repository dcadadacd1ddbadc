/*
 * Binds view_yearn_pending to typed fields. inflate always goes through bind, which looks up only
 * the text view by ID and throws a NullPointerException with its resource name when it is absent.
 * The root is then cast to LinearLayout and passed for both layout fields.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class ViewYearnPendingBinding implements ViewBinding {
    /**
     * Returned by getRoot for callers that attach or display the binding.
     */
    private final LinearLayout rootView;
    public final LinearLayout viewYearnPending;
    public final PrettyTextView viewYearnPendingText;

    public static ViewYearnPendingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewYearnPendingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added below only on request; a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.view_yearn_pending, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ViewYearnPendingBinding(LinearLayout rootView, LinearLayout viewYearnPending, PrettyTextView viewYearnPendingText) {
        this.rootView = rootView;
        this.viewYearnPending = viewYearnPending;
        this.viewYearnPendingText = viewYearnPendingText;
    }

    /** viewYearnPending is the root view itself. */
    public static ViewYearnPendingBinding bind(View rootView) {
        // The lookup searches below the root, so only the text child can be missing here.
        PrettyTextView viewYearnPendingText = ViewBindings.findChildViewById(rootView, R.id.view_yearn_pending_text);
        if (viewYearnPendingText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.view_yearn_pending_text)));
        }
        // A root of another type throws ClassCastException at this cast.
        LinearLayout linearLayout = (LinearLayout) rootView;
        return new ViewYearnPendingBinding(linearLayout, linearLayout, viewYearnPendingText);
    }
}
