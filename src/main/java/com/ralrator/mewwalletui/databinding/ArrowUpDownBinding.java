/*
 * Wraps the up/down arrow layout. Its LinearLayout root is the only bound view and is exposed both
 * through getRoot and as tokenInputArrowUpDown.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;

public final class ArrowUpDownBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout tokenInputArrowUpDown;

    public static ArrowUpDownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind receives the layout root itself. With attachToParent
     * true, a null parent makes addView throw.
     */
    public static ArrowUpDownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.arrow_up_down, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ArrowUpDownBinding(LinearLayout rootView, LinearLayout tokenInputArrowUpDown) {
        this.rootView = rootView;
        this.tokenInputArrowUpDown = tokenInputArrowUpDown;
    }

    public static ArrowUpDownBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a LinearLayout throws ClassCastException; both constructor arguments
        // are the same view.
        LinearLayout linearLayout = (LinearLayout) rootView;
        return new ArrowUpDownBinding(linearLayout, linearLayout);
    }
}
