/*
 * Binds the bottom_sheet_mewconnect_deprecated layout and exposes its LinearLayout root and two
 * MewButtonView children. Both inflate overloads inflate the layout and hand the result to bind.
 * bind looks up the two button IDs in order and either builds the binding or throws a
 * NullPointerException that names the first ID not found.
 */
package com.ralrator.mewwalletui.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrator.mewwalletui.R;
import com.ralrator.mewwalletui.core.ui.view.MewButtonView;

public final class BottomSheetMewconnectDeprecatedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MewButtonView choiceBrowserDappBrowserButton;

    @NonNull
    public final MewButtonView choiceBrowserWalletConnectButton;

    /**
     * Inflates with no parent, so the root is left detached and carries no container layout
     * params.
     */
    @NonNull
    public static BottomSheetMewconnectDeprecatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetMewconnectDeprecatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is the layout root that bind
        // needs; parent only supplies layout params until the optional addView below.
        View root = inflater.inflate(R.layout.bottom_sheet_mewconnect_deprecated, parent, false);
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

    private BottomSheetMewconnectDeprecatedBinding(@NonNull LinearLayout rootView,
            @NonNull MewButtonView choiceBrowserDappBrowserButton,
            @NonNull MewButtonView choiceBrowserWalletConnectButton) {
        this.rootView = rootView;
        this.choiceBrowserDappBrowserButton = choiceBrowserDappBrowserButton;
        this.choiceBrowserWalletConnectButton = choiceBrowserWalletConnectButton;
    }

    @NonNull
    public static BottomSheetMewconnectDeprecatedBinding bind(@NonNull View rootView) {
        int id;
        // The dapp browser button is checked before the wallet connect button, so when both are
        // missing the error names choice_browser_dapp_browser_button.
        missingId: {
            id = R.id.choice_browser_dapp_browser_button;
            MewButtonView choiceBrowserDappBrowserButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (choiceBrowserDappBrowserButton == null) {
                break missingId;
            }

            id = R.id.choice_browser_wallet_connect_button;
            MewButtonView choiceBrowserWalletConnectButton = (MewButtonView) ViewBindings.findChildViewById(rootView, id);
            if (choiceBrowserWalletConnectButton == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a tree whose root is another type throws
            // ClassCastException even when both buttons were found.
            return new BottomSheetMewconnectDeprecatedBinding((LinearLayout) rootView,
                    choiceBrowserDappBrowserButton, choiceBrowserWalletConnectButton);
        }
        // Reached only after a break, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
