/*
 * Binds a captured Function1 into a single-argument function. Each argument is cast according to
 * kind and forwarded, together with that function, to one of four static helpers.
 */
package com.valtatix.android.relay;

import functions.Function1;

import android.net.Uri;

import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.model.VerifyContext;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import errors.ErrorHandlers;

/** Forwards a single argument to one of several handlers, chosen by {@code kind}. */
public final class RelayErrorFunction implements Function1 {

    /**
     * Kinds 0 to 2 select their own helpers. Any other value takes the ErrorHandlers.dispatchError
     * branch, which expects a Throwable.
     */
    public final int kind;

    public final Function1 function;

    public RelayErrorFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // The argument is cast inside each case, so its required type (Throwable, VerifyContext or
        // Uri) depends on kind. A mismatch throws ClassCastException.
        switch (kind) {
            case 0:
                return RelayClient.v(function, (Throwable) obj);
            case 1:
                return ResolveAttestationIdUseCase.d(function, (VerifyContext) obj);
            case 2:
                return MediaInputSheetContentKt.h(function, (Uri) obj);
            default:
                return ErrorHandlers.dispatchError(function, (Throwable) obj);
        }
    }
}
