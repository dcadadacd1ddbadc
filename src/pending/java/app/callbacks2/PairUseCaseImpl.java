/*
 * Implements pairing by starting PairCoroutine inside supervisorScope, using this use case's
 * PairingInterface for the actual pair call.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.valtatix.android.pairing.client.PairingInterface;
import com.valtatix.sign.engine.use_case.calls.PairUseCaseInterface;

import kotlinx.coroutines.SupervisorKt;

public final class PairUseCaseImpl implements PairUseCaseInterface {
  public final PairingInterface pairingInterface;

  public PairUseCaseImpl(PairingInterface pairingInterface) {
    this.pairingInterface = pairingInterface;
  }

  @Override
  public final Object pair(String str, Function0<Unit> onSuccess, Function1<? super Throwable, Unit> function1, Continuation<? super Unit> continuation) {
    // The null continuation is never used to resume. supervisorScope starts the lambda through
    // invoke, which builds a new instance with the scope's continuation.
    Object supervisorScope = SupervisorKt.supervisorScope(new PairCoroutine(this, str, onSuccess, function1, null), continuation);
    // COROUTINE_SUSPENDED is passed through so that the caller suspends. Any other return is
    // replaced by Unit to match the declared Unit result.
    return supervisorScope == CoroutineSingletons.COROUTINE_SUSPENDED ? supervisorScope : Unit.INSTANCE;
  }
}
