/*
 * Returns the settled pairings as a list of engine data objects. getListOfSettledPairings runs a
 * lambda coroutine inside supervisorScope. The coroutine body reads all pairings from the use
 * case's PairingInterface and maps each to the internal pairing model. From each it keeps only the
 * topic and the peer app metadata. The body never suspends, so it finishes in a single
 * invokeSuspend call.
 */
package app.callbacks2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.valtatix.android.Core;
import com.valtatix.android.internal.common.model.Pairing;
import com.valtatix.android.pairing.client.PairingInterface;
import com.valtatix.android.pairing.model.mapper.PairingMapperKt;
import com.valtatix.sign.engine.model.EngineDO;
import com.valtatix.sign.engine.use_case.calls.GetPairingsUseCaseInterface;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.SupervisorKt;

public final class GetPairingsUseCaseImpl implements GetPairingsUseCaseInterface {
  public final PairingInterface pairingInterface;

  public GetPairingsUseCaseImpl(PairingInterface pairingInterface) {
    this.pairingInterface = pairingInterface;
  }

  @Override
  public final Object getListOfSettledPairings(Continuation<? super List<EngineDO.f_2>> continuation) {
    // supervisorScope may return COROUTINE_SUSPENDED to the caller, which then suspends until the
    // list is ready. The null continuation is replaced when supervisorScope starts the lambda
    // through invoke and create.
    return SupervisorKt.supervisorScope(new PairingsCoroutine(null), continuation);
  }

  @DebugMetadata(c = "com.valtatix.sign.engine.use_case.calls.GetPairingsUseCase$getListOfSettledPairings$2", f = "GetPairingsUseCase.kt", l = {}, m = "invokeSuspend")
  final class PairingsCoroutine extends SuspendLambda implements Function2 {
    PairingsCoroutine(Continuation<? super PairingsCoroutine> continuation) {
      // Arity 2 matches Function2, whose two parameters are the coroutine scope and the
      // continuation.
      super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
      // A fresh instance is created for each start because a SuspendLambda carries its own
      // execution state.
      return new PairingsCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
      // The scope is only cast, not kept; the body starts with Unit as its resume value.
      return ((PairingsCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
      CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the coroutine was resumed with a failure; on a normal start the value is Unit
      // and this passes.
      ResultKt.throwOnFailure(obj);
      Iterable<Core.Model.Pairing> pairings = GetPairingsUseCaseImpl.this.pairingInterface.getPairings();
      // The list is presized to the collection's size when pairings is a Collection, and to 10
      // otherwise.
      ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairings, 10));
      for (Core.Model.Pairing pairing : pairings) {
        Pairing pairing2 = PairingMapperKt.toPairing(pairing);
        // If there are no pairings, the result is an empty list rather than null.
        arrayList.add(new EngineDO.f_2(pairing2.getTopic(), pairing2.getPeerAppMetaData()));
      }
      return arrayList;
    }
  }
}
