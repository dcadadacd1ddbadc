/*
 * Pairs a captured Function1 with a kind selector. Three kinds pass the function and the cast
 * argument to a static helper. The last kind wraps a Throwable in an event before handing it to
 * the function.
 */
package com.valtatix.android.pairing.client;

import core.Unit;

import functions.Function1;

import com.valtatix.android.sdk.storage.data.dao.IdentitiesQueries;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.model.VerifyContext;
import com.valtatix.sign.client.Sign$Model;

import db.SessionInfo;

/** Forwards a single argument to one of several handlers, chosen by {@code kind}. */
public final class ErrorDispatchingFunction implements Function1 {

    /**
     * Kinds 0 to 2 select a helper, and any other value takes the event-wrapping branch.
     */
    public final int kind;

    public final Function1 function;

    public ErrorDispatchingFunction(Function1 function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PairingProtocol.i(this.function, (Throwable) obj);
            case 1:
                return IdentitiesQueries.e(this.function, (SessionInfo) obj);
            case 2:
                return ResolveAttestationIdUseCase.b(this.function, (VerifyContext) obj);
            default:
                // The throwable is wrapped in a new Sign$Model.d_2 and passed to the function. The
                // function's own result is discarded, and Unit is returned instead.
                Throwable error = (Throwable) obj;
                Sign$Model.d_2 event = new Sign$Model.d_2(error);
                this.function.invoke(event);
                return Unit.INSTANCE;
        }
    }
}
