/*
 * Function1 adapters chosen by a selector. Selector 0 logs a failed session response with its
 * JSON-RPC id and passes the throwable on. Selectors 1 and 2 delegate to static helpers. Selector
 * 3 registers a key held in request after checking it against the owner's table, and throws on a
 * repeated key. The three-function constructor builds selector 4, which routes image loading
 * states to optional callbacks.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import coil.compose.AsyncImagePainter;

import com.ralrator.mewwalletbl.core.api.Either;
import com.ralrator.mewwalletui.feature.exchange.data.ShouldSwapInfo;
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapBroadcastInitViewModel;
import com.valtatix.android.internal.common.JsonRpcResponse;
import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.domain.VerifyResult;
import com.valtatix.foundation.util.Logger;

public final class ResponseLambda implements Function1 {
  public final int kind;
  public final Object owner;
  public final Object request;
  public final Object callback;

  public ResponseLambda(Object obj, Object obj2, Object obj3, int i) {
    this.kind = i;
    this.owner = obj;
    this.request = obj2;
    this.callback = obj3;
  }

  // Image state callbacks: loading, success and error, each optional.
  public ResponseLambda(Function1 function1, Function1 function12, Function1 function13) {
    // Selector 4 is fixed here. Loading goes into callback, success into owner and error into
    // request, and the default branch reads them back from those fields.
    this.kind = 4;
    this.callback = function1;
    this.owner = function12;
    this.request = function13;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        Throwable th = (Throwable) obj;
        Logger logger = ((Fc.X_2) owner).e;
        long id = ((JsonRpcResponse) request).getId();
        // The response id, not a topic, identifies the failed response in the log.
        logger.error("Sending session response error: " + th + ", id: " + id);
        ((Function1) callback).invoke(th);
        return Unit.INSTANCE;
      case 1:
        return SwapBroadcastInitViewModel.onTransactionSaved((ShouldSwapInfo) owner, (SwapBroadcastInitViewModel) request, (String) callback, (Either) obj);
      case 2:
        return ResolveAttestationIdUseCase.j((ResolveAttestationIdUseCase) owner, (WCRequest) request, (Function1) callback, (VerifyResult) obj);
      case 3:
        U0.I_2 scope = (U0.I_2) obj;
        h1.f_2 holder = (h1.f_2) owner;
        h0.a0_2 registered = holder.b;
        Object key = request;
        // When this check on holder.b is true, the key is rejected with an
        // IllegalArgumentException naming it, and nothing is removed or registered.
        if (registered.a(key)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Key ");
            sb.append(key);
            sb.append(" was used multiple times ");
            throw new IllegalArgumentException(sb.toString());
        }
        // Only after the check passes is the key removed from holder.a and then passed with the
        // third captured value to holders.m.
        holder.a.remove(key);
        h1.f_2 holder2 = (h1.f_2) owner;
        Object key2 = request;
        h0.N_2<Object, h1.g_2> holders = holder2.b;
        Object registryHolder = callback;
        holders.m(key2, (h1.j_2) registryHolder);
        // The returned object wraps the holder, the key and the registered value.
        return new h1.e_2(holder2, key2, (h1.j_2) registryHolder);
      default:
        // Each callback is null-checked, so a missing one simply skips that state; the branch
        // always returns Unit.
        AsyncImagePainter.State state = (AsyncImagePainter.State) obj;
        if (state instanceof AsyncImagePainter.State.Loading) {
            Function1 function1 = (Function1) callback;
            if (function1 != null) {
                function1.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.State.Success) {
            Function1 function12 = (Function1) owner;
            if (function12 != null) {
                function12.invoke(state);
            }
        } else if (state instanceof AsyncImagePainter.State.Error) {
            Function1 function13 = (Function1) request;
            if (function13 != null) {
                function13.invoke(state);
            }
        } else if (!(state instanceof AsyncImagePainter.State.a_2)) {
            throw new Ce.n_2(0);
        }
        return Unit.INSTANCE;
    }
  }
}
