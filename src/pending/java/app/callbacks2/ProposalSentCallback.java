/*
 * Function0 success callbacks chosen by a selector. Selectors 0 and 1 log a sent session proposal
 * or update together with its topic and then run the stored Function0. Any other selector passes
 * the three captured values to a static helper and returns its result.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.valtatix.android.internal.common.model.Pairing;

import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.views.compose.BooleanAttributeCollectorKt;

import kotlin.jvm.functions.Function1;
import U0.q0_2;

public final class ProposalSentCallback implements Function0 {
  public final int kind;
  public final Object owner;
  public final Object topic;
  public final Object callback;

  public ProposalSentCallback(Object owner, Object topic, Object callback, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.topic = topic;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        ((Fc.M_2) owner).e.log("Session proposal sent successfully, topic: " + ((Pairing) topic).getTopic());
        ((Function0) callback).invoke();
        return Unit.INSTANCE;
      case 1:
        ((Fc.o0_2) owner).c.log("Update sent successfully, topic: " + topic);
        ((Function0) callback).invoke();
        return Unit.INSTANCE;
      default:
        // In this branch owner holds a Function1 and callback holds the third helper argument.
        return BooleanAttributeCollectorKt.f((Function1) owner, (AttributeData) topic, (q0_2) callback);
    }
  }
}
