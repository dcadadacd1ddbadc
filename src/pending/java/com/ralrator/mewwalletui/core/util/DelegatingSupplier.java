/*
 * Wraps another Function0 and, when invoked, passes it to one of two static calls chosen by kind.
 * Kind 0 goes to invokeDismissCallback; any other kind goes to MessageComposerKt.n.
 */
package com.ralrator.mewwalletui.core.util;

import io.intercom.android.sdk.m5.conversation.ui.components.composer.MessageComposerKt;

import Re.Function0;

public final class DelegatingSupplier implements Function0 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function0 delegate;

    /**
     * Takes kind first and the delegate second, the reverse of the other adapters here.
     */
    public DelegatingSupplier(int i, Function0 function0) {
        this.kind = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AuthenticationDialogLauncher.invokeDismissCallback(this.delegate);
            default:
                return MessageComposerKt.n(this.delegate);
        }
    }
}
