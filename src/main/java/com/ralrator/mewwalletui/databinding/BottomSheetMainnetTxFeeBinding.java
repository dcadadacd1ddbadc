/*
 * Turns the bottom_sheet_mainnet_tx_fee layout into typed references to its LinearLayout root and
 * eight named child views. Callers either inflate a new copy through one of the two inflate
 * overloads, both of which end in bind, or call bind on a view tree they already hold. bind looks
 * up each ID in a fixed order and creates the object only when every lookup succeeds, so each
 * public field is set once in the constructor and never reassigned. If a view is missing, binding
 * stops with a NullPointerException that names that view's resource ID.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.PrettyTextView;

/**
 * The constructor is private, so instances come only from bind, and all fields are final, so a
 * binding keeps pointing at the same views for as long as it lives.
 */
public final class BottomSheetMainnetTxFeeBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the given root to LinearLayout, so a
     * root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PrettyTextView mainnetTxFeeAmount;

    @NonNull
    public final PrettyTextView mainnetTxFeeFiat;

    /**
     * Only a reference is kept here; this class attaches no adapter or layout manager to the list.
     */
    @NonNull
    public final RecyclerView mainnetTxFeeList;

    @NonNull
    public final PrettyTextView mainnetTxFeeMessage;

    @NonNull
    public final PrettyTextView mainnetTxFeeSymbol;

    @NonNull
    public final PrettyTextView mainnetTxFeeTime;

    @NonNull
    public final LinearLayout mainnetTxFeeTimeContainer;

    @NonNull
    public final ImageView mainnetTxFeeTimeIcon;

    /**
     * Passes a null parent, so the new root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static BottomSheetMainnetTxFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMainnetTxFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root and not the
        // parent. A parent, when given, still supplies layout params, and attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.bottom_sheet_mainnet_tx_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so when a view is missing the root has already
        // been added to parent before the exception is thrown.
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private BottomSheetMainnetTxFeeBinding(@NonNull LinearLayout rootView,
            @NonNull PrettyTextView mainnetTxFeeAmount, @NonNull PrettyTextView mainnetTxFeeFiat,
            @NonNull RecyclerView mainnetTxFeeList, @NonNull PrettyTextView mainnetTxFeeMessage,
            @NonNull PrettyTextView mainnetTxFeeSymbol, @NonNull PrettyTextView mainnetTxFeeTime,
            @NonNull LinearLayout mainnetTxFeeTimeContainer, @NonNull ImageView mainnetTxFeeTimeIcon) {
        this.rootView = rootView;
        this.mainnetTxFeeAmount = mainnetTxFeeAmount;
        this.mainnetTxFeeFiat = mainnetTxFeeFiat;
        this.mainnetTxFeeList = mainnetTxFeeList;
        this.mainnetTxFeeMessage = mainnetTxFeeMessage;
        this.mainnetTxFeeSymbol = mainnetTxFeeSymbol;
        this.mainnetTxFeeTime = mainnetTxFeeTime;
        this.mainnetTxFeeTimeContainer = mainnetTxFeeTimeContainer;
        this.mainnetTxFeeTimeIcon = mainnetTxFeeTimeIcon;
    }

    @NonNull
    public static BottomSheetMainnetTxFeeBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block, so after a break it still holds the ID whose
        // lookup returned null.
        int id;
        // Each lookup breaks out on null, so only the first missing view in this order is
        // reported. For example, if both mainnet_tx_fee_fiat and mainnet_tx_fee_time are absent,
        // the message names mainnet_tx_fee_fiat and the later lookups never run.
        missingId: {
            id = R.id.mainnet_tx_fee_amount;
            // The cast assumes the view with this ID is a PrettyTextView; a view of another class
            // throws ClassCastException instead of the missing-view exception.
            PrettyTextView mainnetTxFeeAmount = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainnetTxFeeAmount == null) {
                break missingId;
            }

            id = R.id.mainnet_tx_fee_fiat;
            PrettyTextView mainnetTxFeeFiat = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainnetTxFeeFiat == null) {
                break missingId;
            }

            id = R.id.mainnet_tx_fee_list;
            RecyclerView mainnetTxFeeList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (mainnetTxFeeList == null) {
                break missingId;
            }

            id = R.id.mainnet_tx_fee_message;
            PrettyTextView mainnetTxFeeMessage = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainnetTxFeeMessage == null) {
                break missingId;
            }

            id = R.id.mainnet_tx_fee_symbol;
            PrettyTextView mainnetTxFeeSymbol = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainnetTxFeeSymbol == null) {
                break missingId;
            }

            id = R.id.mainnet_tx_fee_time;
            PrettyTextView mainnetTxFeeTime = (PrettyTextView) ViewBindings.findChildViewById(rootView, id);
            if (mainnetTxFeeTime == null) {
                break missingId;
            }

            id = R.id.mainnet_tx_fee_time_container;
            LinearLayout mainnetTxFeeTimeContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (mainnetTxFeeTimeContainer == null) {
                break missingId;
            }

            id = R.id.mainnet_tx_fee_time_icon;
            ImageView mainnetTxFeeTimeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (mainnetTxFeeTimeIcon == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned a view.
            return new BottomSheetMainnetTxFeeBinding((LinearLayout) rootView, mainnetTxFeeAmount,
                    mainnetTxFeeFiat, mainnetTxFeeList, mainnetTxFeeMessage, mainnetTxFeeSymbol,
                    mainnetTxFeeTime, mainnetTxFeeTimeContainer, mainnetTxFeeTimeIcon);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its full
        // resource name, with package and type, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
