/*
 * Gives typed access to the bottom_sheet_staking_fee layout: a close ImageView, two PrettyTextView
 * texts, a ConstraintLayout toolbar, and dialogStakingFeeContainer. bind takes the root from
 * inflate or elsewhere and treats that root as the container. It then finds the four children by
 * ID; the private constructor runs only when all are present, and otherwise a NullPointerException
 * names the missing ID.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetStakingFeeBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Refers to the same LinearLayout object as rootView, so callers can use either name for the
     * root.
     */
    public final LinearLayout dialogStakingFeeContainer;
    public final ImageView stakingFeeClose;
    public final PrettyTextView stakingFeeText1;
    public final PrettyTextView stakingFeeText2;
    public final ConstraintLayout stakingFeeToolbar;

    private BottomSheetStakingFeeBinding(LinearLayout rootView,
                                         LinearLayout dialogStakingFeeContainer,
                                         ImageView stakingFeeClose,
                                         PrettyTextView stakingFeeText1,
                                         PrettyTextView stakingFeeText2,
                                         ConstraintLayout stakingFeeToolbar) {
        this.rootView = rootView;
        this.dialogStakingFeeContainer = dialogStakingFeeContainer;
        this.stakingFeeClose = stakingFeeClose;
        this.stakingFeeText1 = stakingFeeText1;
        this.stakingFeeText2 = stakingFeeText2;
        this.stakingFeeToolbar = stakingFeeToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetStakingFeeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetStakingFeeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_staking_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetStakingFeeBinding bind(View rootView) {
        // Declared outside the labeled block so the throw after it can read whichever ID failed.
        // The container cast below runs before any lookup, so a root that is not a LinearLayout
        // throws ClassCastException even if all children exist.
        int id;
        // The root layout itself is the container view
        LinearLayout dialogStakingFeeContainer = (LinearLayout) rootView;
        // Four lookups run in order: close, text1, text2, toolbar. The first null breaks out with
        // id naming it; a layout lacking only the toolbar passes three checks and reports
        // staking_fee_toolbar.
        missingId: {
            id = R.id.staking_fee_close;
            ImageView stakingFeeClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stakingFeeClose == null) {
                break missingId;
            }

            id = R.id.staking_fee_text1;
            PrettyTextView stakingFeeText1 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingFeeText1 == null) {
                break missingId;
            }

            id = R.id.staking_fee_text2;
            PrettyTextView stakingFeeText2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingFeeText2 == null) {
                break missingId;
            }

            id = R.id.staking_fee_toolbar;
            ConstraintLayout stakingFeeToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stakingFeeToolbar == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, so rootView and
            // dialogStakingFeeContainer hold the same object.
            return new BottomSheetStakingFeeBinding((LinearLayout) rootView, dialogStakingFeeContainer, stakingFeeClose,
                    stakingFeeText1, stakingFeeText2, stakingFeeToolbar);
        }
        // The message gives the resource name of the failed ID rather than its raw integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
