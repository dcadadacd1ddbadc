/*
 * Coroutine body that pairs with a peer from a URI. It wraps the URI in pair parameters and calls
 * pair on the use case's PairingInterface. The success Function0 is adapted through
 * ForwardingLambda selector 0. The failure Function1 is adapted through DelegatingLambda selector
 * 0, which hands over the throwable taken from the error model. The body returns Unit right after
 * the call. Success or failure of the pairing is therefore reported only through the two
 * callbacks, never through the coroutine's result or an exception.
 */
package app.callbacks2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.valtatix.android.Core;
import com.valtatix.android.pairing.client.PairingInterface;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.valtatix.sign.engine.use_case.calls.PairUseCase$pair$2", f = "PairUseCase.kt", l = {}, m = "invokeSuspend")
public final class PairCoroutine extends SuspendLambda implements Function2 {
    public final PairUseCaseImpl pairUseCase;
    public final String uri;
    public final Function0<Unit> onSuccess;
    public final Function1<Throwable, Unit> onFailure;

    // completion is null when PairUseCaseImpl builds this; the instance that actually runs comes
    // from create, with the scope's continuation.
    public PairCoroutine(PairUseCaseImpl pairUseCase, String uri, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> onFailure, Continuation<? super PairCoroutine> completion) {
        super(2, (Continuation) completion);
        this.pairUseCase = pairUseCase;
        this.uri = uri;
        this.onSuccess = onSuccess;
        Function1<? super Throwable, Unit> function1 = onFailure;
        this.onFailure = ((Function1<Throwable, Unit>) function1);
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        // Copies every captured value into the new instance, so the URI and both callbacks survive
        // the restart.
        return new PairCoroutine(pairUseCase, uri, onSuccess, onFailure, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((PairCoroutine) (Object) create(((CoroutineScope) o), ((Continuation<?>) o1)))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in on resume; a normal start supplies Unit.
        ResultKt.throwOnFailure(o);
        PairingInterface pairingInterface = pairUseCase.pairingInterface;
        Core.Params.Pair pair = new Core.Params.Pair(uri);
        Function0<Unit> onSuccess = this.onSuccess;
        Function1<Throwable, Unit> onFailure = this.onFailure;
        // ForwardingLambda selector 0 ignores its argument, runs onSuccess and returns Unit.
        // DelegatingLambda selector 0 expects a Core.Model.Error and passes its throwable to
        // onFailure.
        pairingInterface.pair(pair, new ForwardingLambda(0, onSuccess),
                new DelegatingLambda(onFailure, 0));
        return Unit.INSTANCE;
    }
}
