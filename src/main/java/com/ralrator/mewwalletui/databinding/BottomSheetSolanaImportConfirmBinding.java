/*
 * Gives typed access to the views of the Solana import confirmation bottom sheet, whose root is a
 * LinearLayout. The inflate overloads create the layout and hand its root to bind. bind looks up
 * each child by ID and builds the binding only when all are present; otherwise it throws
 * NullPointerException naming the missing ID.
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
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;
import com.ralrator.mewwalletui.feature.solana.view.SolanaConfirmSelectorView;

public final class BottomSheetSolanaImportConfirmBinding implements ViewBinding {
    public final MewButtonView solanaImportConfirmButton;
    public final ImageView solanaImportConfirmClose;
    /**
     * The three items are distinct views found by three separate IDs, checked in the order item1,
     * item2, item3. Nothing in this binding relates them to one another.
     */
    public final SolanaConfirmSelectorView solanaImportConfirmItem1;
    public final SolanaConfirmSelectorView solanaImportConfirmItem2;
    public final SolanaConfirmSelectorView solanaImportConfirmItem3;
    public final PrettyTextView solanaImportConfirmTitle;
    private final LinearLayout rootView;

    private BottomSheetSolanaImportConfirmBinding(LinearLayout rootView, MewButtonView solanaImportConfirmButton, ImageView solanaImportConfirmClose, SolanaConfirmSelectorView solanaImportConfirmItem1, SolanaConfirmSelectorView solanaImportConfirmItem2, SolanaConfirmSelectorView solanaImportConfirmItem3, PrettyTextView solanaImportConfirmTitle) {
        this.rootView = rootView;
        this.solanaImportConfirmButton = solanaImportConfirmButton;
        this.solanaImportConfirmClose = solanaImportConfirmClose;
        this.solanaImportConfirmItem1 = solanaImportConfirmItem1;
        this.solanaImportConfirmItem2 = solanaImportConfirmItem2;
        this.solanaImportConfirmItem3 = solanaImportConfirmItem3;
        this.solanaImportConfirmTitle = solanaImportConfirmTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetSolanaImportConfirmBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static BottomSheetSolanaImportConfirmBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View view = layoutInflater.inflate(R.layout.bottom_sheet_solana_import_confirm, viewGroup, false);
        // A true z needs a non-null viewGroup, since addView is called on it. The one-argument
        // overload always passes a null parent with false.
        if (z) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static BottomSheetSolanaImportConfirmBinding bind(View view) {
        // Lookups run in alphabetical order of ID name, and id is updated before each one so the
        // throw at the end reports the first child missing.
        int id = R.id.solana_import_confirm_button;
        MewButtonView solanaImportConfirmButton = (MewButtonView) ViewBindings.findChildViewById(view, id);
        if (solanaImportConfirmButton != null) {
            id = R.id.solana_import_confirm_close;
            ImageView solanaImportConfirmClose = (ImageView) ViewBindings.findChildViewById(view, id);
            if (solanaImportConfirmClose != null) {
                id = R.id.solana_import_confirm_item1;
                SolanaConfirmSelectorView solanaImportConfirmItem1 = (SolanaConfirmSelectorView) ViewBindings.findChildViewById(view, id);
                if (solanaImportConfirmItem1 != null) {
                    id = R.id.solana_import_confirm_item2;
                    SolanaConfirmSelectorView solanaImportConfirmItem2 = (SolanaConfirmSelectorView) ViewBindings.findChildViewById(view, id);
                    if (solanaImportConfirmItem2 != null) {
                        id = R.id.solana_import_confirm_item3;
                        SolanaConfirmSelectorView solanaImportConfirmItem3 = (SolanaConfirmSelectorView) ViewBindings.findChildViewById(view, id);
                        if (solanaImportConfirmItem3 != null) {
                            id = R.id.solana_import_confirm_title;
                            PrettyTextView solanaImportConfirmTitle = (PrettyTextView) ViewBindings.findChildViewById(view, id);
                            if (solanaImportConfirmTitle != null) {
                                // The root is cast to LinearLayout only once all six children are
                                // found. A root of another class throws ClassCastException here.
                                return new BottomSheetSolanaImportConfirmBinding((LinearLayout) view, solanaImportConfirmButton, solanaImportConfirmClose, solanaImportConfirmItem1, solanaImportConfirmItem2, solanaImportConfirmItem3, solanaImportConfirmTitle);
                            }
                        }
                    }
                }
            }
        }
        // For example, if solana_import_confirm_item2 is absent, the button, close and item1
        // lookups succeed. id then holds item2's resource, and the message ends with that full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
