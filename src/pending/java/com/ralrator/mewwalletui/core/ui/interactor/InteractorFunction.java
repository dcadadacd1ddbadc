/*
 * Adapts a one-argument callback to Function1, choosing one of six bodies by kind. Each body casts
 * the incoming object to the type it expects and forwards it together with the stored callback.
 */
package com.ralrator.mewwalletui.core.ui.interactor;

import Ce.Unit;

import Re.Function1;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletui.core.util.InteractorUtils;
import com.valtatix.android.pairing.client.PairingProtocol;
import com.valtatix.android.pairing.engine.domain.PairingEngine;
import com.valtatix.sign.client.Sign$Model;

import io.intercom.android.sdk.survey.ui.questiontype.text.LongTextQuestionKt;

import java.util.List;

public final class InteractorFunction implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Function1 callback;

    public InteractorFunction(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must match the kind: an Either for 0, a List for 1, a String for 4, and a
        // Throwable for 2, 3 and every other value. A mismatch throws ClassCastException.
        switch (this.kind) {
            case 0:
                return BaseInteractor.handleResult(this.callback, (Either) obj);
            case 1:
                return InteractorUtils.deliverList(this.callback, (List) obj);
            case 2:
                return PairingProtocol.h(this.callback, (Throwable) obj);
            case 3:
                return PairingEngine.h(this.callback, (Throwable) obj);
            case 4:
                return LongTextQuestionKt.e(this.callback, (String) obj);
            default:
                // Unlike the other cases, this body calls the callback itself with the throwable
                // wrapped in Sign$Model.d_2, then returns Unit.INSTANCE.
                this.callback.invoke(new Sign$Model.d_2((Throwable) obj));
                return Unit.INSTANCE;
        }
    }
}
