/*
 * Routes a throwable, together with a captured handler function, to one of two static error
 * handlers picked by kind.
 */
package com.valtatix.android.pairing.client;

import functions.Function1;

import errors.ErrorHandlers;

/** Passes a throwable to one of two error handlers, chosen by {@code kind}. */
public final class ThrowableDispatchFunction implements Function1 {

    /**
     * Kind 0 selects the PairingProtocol helper, and every other value goes to
     * ErrorHandlers.handleError.
     */
    public final int kind;

    public final Function1 function;

    public ThrowableDispatchFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Function1 function = this.function;
        // The cast happens before the switch, so a non-Throwable argument fails with
        // ClassCastException whatever the kind.
        Throwable error = (Throwable) obj;
        switch (kind) {
            case 0:
                return PairingProtocol.m(function, error);
            default:
                return ErrorHandlers.handleError(function, error);
        }
    }
}
