/*
 * Adapts a callback to Function1 for four call sites chosen by kind. The stored callback and the
 * cast argument go to a static method, and its result is returned.
 */
package com.ralrator.mewwalletui.core.util;

import Re.Function1;

import com.ralrator.mewwalletbl.core.api.Either;
import com.valtatix.android.pairing.client.PairingProtocol;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.model.VerifyContext;

import io.intercom.android.sdk.m5.conversation.ui.components.MediaInputSheetContentKt;

import java.util.List;

public final class ResultMappingFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function1 callback;

    public ResultMappingFunction(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects an Either, 1 a Throwable, 2 a VerifyContext, and any other kind a List. A
        // mismatch fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                return InteractorUtils.deliverEither(this.callback, (Either) obj);
            case 1:
                return PairingProtocol.k(this.callback, (Throwable) obj);
            case 2:
                return ResolveAttestationIdUseCase.a(this.callback, (VerifyContext) obj);
            default:
                return MediaInputSheetContentKt.d(this.callback, (List) obj);
        }
    }
}
