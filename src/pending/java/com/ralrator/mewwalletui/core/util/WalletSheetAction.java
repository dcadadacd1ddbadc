/*
 * Defers one of three three-argument calls behind Function0. The arguments are stored untyped and
 * cast by kind only when invoke runs. Kind 0 goes to launchPinOnUiThread, kind 1 to
 * onWalletItemSelected, and every other kind to ConversationKebabKt.b.
 */
package com.ralrator.mewwalletui.core.util;

import Re.Function0;

import Re.Function1;

import U0.q0_2;

import androidx.fragment.app.n_2;
import androidx.fragment.app.z_2;

import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletBottomSheetKt;
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletUiItem;

import io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem;
import io.intercom.android.sdk.m5.conversation.ui.components.ConversationKebabKt;

public final class WalletSheetAction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object owner;
    public final Object item;
    public final Object extra;

    public WalletSheetAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.item = obj2;
        this.extra = obj3;
    }

    @Override
    public final Object invoke() {
        // For kind 0, the arguments must be an n_2, an AuthenticationDialogLauncher and a z_2. For
        // kind 1 they must be a Function1, a SelectWalletUiItem and a q0_2. For every other kind
        // they must be a Function1, a HeaderMenuItem and another Function1.
        switch (this.kind) {
            case 0:
                return AuthenticationDialogLauncher.launchPinOnUiThread((n_2) this.owner, (AuthenticationDialogLauncher) this.item, (z_2) this.extra);
            case 1:
                return SelectWalletBottomSheetKt.onWalletItemSelected((Function1) this.owner, (SelectWalletUiItem) this.item, (q0_2) this.extra);
            default:
                return ConversationKebabKt.b((Function1) this.owner, (HeaderMenuItem) this.item, (Function1) this.extra);
        }
    }
}
