/*
 * Function1 adapters chosen by a selector. Selector 0 logs a failed session extend with its topic
 * and then passes the throwable to the stored callback. Selectors 1, 2 and any other value pass
 * the three captured values and the cast argument to a static helper and return its result.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.ralrator.mewwalletbl.core.api.Failure;
import com.ralrator.mewwalletbl.core.api.ws.node.NodeWebSocketApi;
import com.ralrator.mewwalletbl.data.BlockResponse;
import com.ralrator.mewwalletui.feature.exchange.viewmodel.PurchaseHistoryViewModel;
import com.valtatix.android.internal.common.model.WCRequest;
import com.valtatix.android.verify.domain.ResolveAttestationIdUseCase;
import com.valtatix.android.verify.domain.VerifyResult;

import java.math.BigInteger;
import java.util.List;

public final class ExtendFailureLambda implements Function1 {
  public final int kind;
  public final Object owner;
  public final Object topic;
  public final Object callback;

  public ExtendFailureLambda(Object owner, Object topic, Object callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.topic = topic;
    this.callback = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        Throwable th = (Throwable) obj;
        ((Fc.p_2) owner).c.error("Sending session extend error: " + th + " on topic: " + ((String) topic));
        ((Function1) callback).invoke(th);
        return Unit.INSTANCE;
      case 1:
        return NodeWebSocketApi.onBlockNumber((BlockResponse) owner, (NodeWebSocketApi) topic, (Function1) callback, (BigInteger) obj);
      case 2:
        // In this branch topic comes first and owner second, unlike the other helper calls. For
        // selector 2 the view model must therefore be stored in topic and a list in owner.
        return PurchaseHistoryViewModel.onHistoryFailure((PurchaseHistoryViewModel) topic, (List) owner, (List) callback, (Failure) obj);
      default:
        // Any selector above 2, or below 0, reaches this branch.
        return ResolveAttestationIdUseCase.e((ResolveAttestationIdUseCase) owner, ((WCRequest) topic), (Function1) callback, (VerifyResult) obj);
    }
  }
}
