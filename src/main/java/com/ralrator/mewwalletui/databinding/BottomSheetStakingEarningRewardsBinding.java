/*
 * Maps the bottom_sheet_staking_earning_rewards layout onto typed fields: a close ImageView, four
 * PrettyTextView text blocks and a ConstraintLayout toolbar, all under a ConstraintLayout root.
 * Control runs from either inflate overload into bind, which searches the tree for each ID in a
 * fixed order. bind constructs the binding only after all six views are found; a missing view
 * stops the search and raises a NullPointerException naming it.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetStakingEarningRewardsBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView stakingRewardsClose;
    public final PrettyTextView stakingRewardsText1;
    public final PrettyTextView stakingRewardsText2;
    public final PrettyTextView stakingRewardsText3;
    public final PrettyTextView stakingRewardsText4;
    public final ConstraintLayout stakingRewardsToolbar;

    private BottomSheetStakingEarningRewardsBinding(ConstraintLayout rootView,
                                                    ImageView stakingRewardsClose,
                                                    PrettyTextView stakingRewardsText1,
                                                    PrettyTextView stakingRewardsText2,
                                                    PrettyTextView stakingRewardsText3,
                                                    PrettyTextView stakingRewardsText4,
                                                    ConstraintLayout stakingRewardsToolbar) {
        this.rootView = rootView;
        this.stakingRewardsClose = stakingRewardsClose;
        this.stakingRewardsText1 = stakingRewardsText1;
        this.stakingRewardsText2 = stakingRewardsText2;
        this.stakingRewardsText3 = stakingRewardsText3;
        this.stakingRewardsText4 = stakingRewardsText4;
        this.stakingRewardsToolbar = stakingRewardsToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * For callers with no container: no parent is consulted and nothing is attached, so the caller
     * must add getRoot to a hierarchy itself.
     */
    public static BottomSheetStakingEarningRewardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is kept out of LayoutInflater and done with addView, so the binding is built from
     * the same root whether or not it was attached.
     */
    public static BottomSheetStakingEarningRewardsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_staking_earning_rewards, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetStakingEarningRewardsBinding bind(View rootView) {
        int id;
        // id is reassigned before every lookup and never after a failed one, so it always
        // identifies the view that ended the block. With all six present the block returns and the
        // throw below is skipped.
        missingId: {
            id = R.id.staking_rewards_close;
            ImageView stakingRewardsClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stakingRewardsClose == null) {
                break missingId;
            }

            id = R.id.staking_rewards_text1;
            PrettyTextView stakingRewardsText1 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingRewardsText1 == null) {
                break missingId;
            }

            id = R.id.staking_rewards_text2;
            PrettyTextView stakingRewardsText2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingRewardsText2 == null) {
                break missingId;
            }

            id = R.id.staking_rewards_text3;
            PrettyTextView stakingRewardsText3 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingRewardsText3 == null) {
                break missingId;
            }

            // text4 is checked after text1 to text3, so with text1 and text4 both missing, the
            // message reports text1.
            id = R.id.staking_rewards_text4;
            PrettyTextView stakingRewardsText4 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingRewardsText4 == null) {
                break missingId;
            }

            id = R.id.staking_rewards_toolbar;
            ConstraintLayout stakingRewardsToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stakingRewardsToolbar == null) {
                break missingId;
            }

            // The root cast means a tree whose top view is not a ConstraintLayout fails with
            // ClassCastException, but only after all six child lookups have passed.
            return new BottomSheetStakingEarningRewardsBinding((ConstraintLayout) rootView, stakingRewardsClose,
                    stakingRewardsText1, stakingRewardsText2, stakingRewardsText3, stakingRewardsText4,
                    stakingRewardsToolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
