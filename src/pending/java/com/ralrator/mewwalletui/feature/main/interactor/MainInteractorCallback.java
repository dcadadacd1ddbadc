/*
 * Wraps an l_2 callback and, depending on mode, adapts one incoming value before it reaches that
 * callback or a helper that uses it.
 */
package com.ralrator.mewwalletui.feature.main.interactor;

import Ce.H_2;

import Re.l_2;

import com.ralrator.mewwalletbl.core.api.Either;
import com.valtatix.sign.client.Sign$Model;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import java.util.List;

public final class MainInteractorCallback implements l_2 {
    public final int mode;
    public final l_2 callback;

    public MainInteractorCallback(l_2 function1, int i) {
        this.mode = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 passes an Either to SendEmail.onSendResult, and mode 1 passes a List to
        // MediaInputSheetContentKt.a, both along with the wrapped callback.
        switch (this.mode) {
            case 0:
                return SendEmail.onSendResult(this.callback, (Either) obj);
            case 1:
                return MediaInputSheetContentKt.a(this.callback, (List) obj);
            default:
                // Any other mode treats the value as a Throwable, wraps it in Sign$Model.d_2,
                // invokes the callback with it and returns H_2.a.
                Sign$Model.d_2 errorModel = new Sign$Model.d_2((Throwable) obj);
                this.callback.invoke(errorModel);
                return H_2.a;
        }
    }
}
