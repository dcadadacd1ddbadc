/*
 * Binds the bottom_sheet_staking_disclaimer layout, whose root is a ConstraintLayout, to six typed
 * child-view references, including a MewButtonView confirm control and a nested ConstraintLayout
 * toolbar. inflate creates the tree and passes it to bind. bind resolves each child by ID in turn
 * and calls the private constructor only if none is missing; otherwise it throws with the missing
 * ID's name. The resulting object only holds view references and keeps no other state.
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
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

public final class BottomSheetStakingDisclaimerBinding implements ViewBinding {
    /**
     * Returned by getRoot as ConstraintLayout; it is the same object passed to bind, not a child
     * found by ID.
     */
    private final ConstraintLayout rootView;
    public final ImageView stakingDisclaimerClose;
    public final MewButtonView stakingDisclaimerConfirm;
    public final PrettyTextView stakingDisclaimerText1;
    public final PrettyTextView stakingDisclaimerText2;
    public final PrettyTextView stakingDisclaimerText3;
    public final ConstraintLayout stakingDisclaimerToolbar;

    private BottomSheetStakingDisclaimerBinding(ConstraintLayout rootView,
                                                ImageView stakingDisclaimerClose,
                                                MewButtonView stakingDisclaimerConfirm,
                                                PrettyTextView stakingDisclaimerText1,
                                                PrettyTextView stakingDisclaimerText2,
                                                PrettyTextView stakingDisclaimerText3,
                                                ConstraintLayout stakingDisclaimerToolbar) {
        this.rootView = rootView;
        this.stakingDisclaimerClose = stakingDisclaimerClose;
        this.stakingDisclaimerConfirm = stakingDisclaimerConfirm;
        this.stakingDisclaimerText1 = stakingDisclaimerText1;
        this.stakingDisclaimerText2 = stakingDisclaimerText2;
        this.stakingDisclaimerText3 = stakingDisclaimerText3;
        this.stakingDisclaimerToolbar = stakingDisclaimerToolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetStakingDisclaimerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflater.inflate always receives false, so the new tree is attached at most once, by the
     * addView call below, and bind receives the same root either way.
     */
    public static BottomSheetStakingDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_staking_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetStakingDisclaimerBinding bind(View rootView) {
        int id;
        // The label lets any failed lookup jump straight to the throw with id still holding that
        // lookup's ID. For example, if only staking_disclaimer_text2 is absent, the close, confirm
        // and text1 lookups succeed and the error names text2.
        missingId: {
            id = R.id.staking_disclaimer_close;
            ImageView stakingDisclaimerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (stakingDisclaimerClose == null) {
                break missingId;
            }

            id = R.id.staking_disclaimer_confirm;
            MewButtonView stakingDisclaimerConfirm = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (stakingDisclaimerConfirm == null) {
                break missingId;
            }

            id = R.id.staking_disclaimer_text1;
            PrettyTextView stakingDisclaimerText1 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingDisclaimerText1 == null) {
                break missingId;
            }

            id = R.id.staking_disclaimer_text2;
            PrettyTextView stakingDisclaimerText2 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingDisclaimerText2 == null) {
                break missingId;
            }

            id = R.id.staking_disclaimer_text3;
            PrettyTextView stakingDisclaimerText3 = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (stakingDisclaimerText3 == null) {
                break missingId;
            }

            id = R.id.staking_disclaimer_toolbar;
            // The toolbar is itself a ConstraintLayout nested under the root; a view with this ID
            // of another type gives ClassCastException, not the missing-view error.
            ConstraintLayout stakingDisclaimerToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (stakingDisclaimerToolbar == null) {
                break missingId;
            }

            // Every local passed here is non-null, since each null result broke out of the block
            // before this point.
            return new BottomSheetStakingDisclaimerBinding((ConstraintLayout) rootView, stakingDisclaimerClose,
                    stakingDisclaimerConfirm, stakingDisclaimerText1, stakingDisclaimerText2, stakingDisclaimerText3,
                    stakingDisclaimerToolbar);
        }
        // The exception is a NullPointerException carrying the resource name of the first absent
        // ID in lookup order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
