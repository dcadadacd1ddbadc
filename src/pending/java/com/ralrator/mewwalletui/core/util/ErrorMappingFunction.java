/*
 * Adapts a callback to Function1 by choosing one of four static calls by kind. The stored callback
 * is forwarded together with the argument, cast to the type that call takes.
 */
package com.ralrator.mewwalletui.core.util;

import Re.Function1;

import com.ralrator.mewwalletbl.core.api.Either;
import com.valtatix.android.pairing.handler.PairingController;

import io.intercom.android.sdk.ui.component.MediaPickerButtonKt;

import java.util.List;

import mc.f_2;

public final class ErrorMappingFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function1 callback;

    public ErrorMappingFunction(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // Expected argument per kind: an Either for 0, a List for 2, and a Throwable for 1 and
        // every other value. A wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return InteractorUtils.handleEither(this.callback, (Either) obj);
            case 1:
                return PairingController.g(this.callback, (Throwable) obj);
            case 2:
                return MediaPickerButtonKt.f(this.callback, (List) obj);
            default:
                return f_2.i(this.callback, (Throwable) obj);
        }
    }
}
