/*
 * Binds the stake-amount bottom sheet, whose LinearLayout root holds a close image and a
 * NumberPicker from the com.shawnlin.numberpicker library. Inflation hands the root to bind. bind
 * requires both children and otherwise throws NullPointerException naming the missing ID.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralrator.mewwalletui.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class BottomSheetStakeAmountBinding implements ViewBinding {
    public final ImageView dialogStakeAmountClose;
    /**
     * Only the reference is stored here. The picker's range, value and listeners are not set
     * anywhere in this binding.
     */
    public final NumberPicker dialogStakeAmountPicker;
    private final LinearLayout rootView;

    private BottomSheetStakeAmountBinding(LinearLayout rootView, ImageView dialogStakeAmountClose, NumberPicker dialogStakeAmountPicker) {
        this.rootView = rootView;
        this.dialogStakeAmountClose = dialogStakeAmountClose;
        this.dialogStakeAmountPicker = dialogStakeAmountPicker;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetStakeAmountBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetStakeAmountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.bottom_sheet_stake_amount, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetStakeAmountBinding bind(View view) {
        int id = R.id.dialog_stake_amount_close;
        ImageView dialogStakeAmountClose = (ImageView) ViewBindings.findChildViewById(view, id);
        if (dialogStakeAmountClose != null) {
            id = R.id.dialog_stake_amount_picker;
            NumberPicker dialogStakeAmountPicker = (NumberPicker) ViewBindings.findChildViewById(view, id);
            if (dialogStakeAmountPicker != null) {
                return new BottomSheetStakeAmountBinding((LinearLayout) view, dialogStakeAmountClose, dialogStakeAmountPicker);
            }
        }
        // If both children are missing, only dialog_stake_amount_close is named. Its check comes
        // first, and the picker is then never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
