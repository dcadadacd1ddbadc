/*
 * Coroutine body that calls a() once on the stored u8_2 state and finishes without suspending.
 */
package app.ui.compose;

import Q0.u8_2;

import Re.Function2;

import kotlinx.coroutines.CoroutineScope;

@Je.DebugMetadata(c = "androidx.compose.material3.internal.BasicTooltipKt$TooltipPopup$1$1$1", f = "BasicTooltip.kt", l = {}, m = "invokeSuspend")
public final class TooltipPopupCoroutine extends Je.SuspendLambda implements Function2 {
    public final u8_2 state;

    public TooltipPopupCoroutine(u8_2 state, He.Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final He.Continuation<Ce.Unit> create(Object obj, He.Continuation<?> continuation) {
        // Each start needs a fresh instance bound to the new continuation; the new instance holds
        // the same state reference.
        return (He.Continuation<Ce.Unit>) (He.Continuation) new TooltipPopupCoroutine(this.state, continuation);
    }

    @Override
    public final Object invoke(Object scopeObj, Object continuationObj) {
        // The scope argument is only cast and never used by the body; the result of invokeSuspend
        // is returned directly.
        return ((TooltipPopupCoroutine) (Object) create((CoroutineScope) scopeObj, (He.Continuation) continuationObj)).invokeSuspend(Ce.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ie.CoroutineSingletons suspendState = Ie.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, so state.a() runs only on a successful
        // start.
        Ce.ResultKt.throwOnFailure(obj);
        this.state.a();
        return Ce.Unit.INSTANCE;
    }
}
