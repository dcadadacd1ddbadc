/*
 * Adapts a no-argument Function0 to Function1. Depending on the selector, it runs the action and
 * ignores the argument, returns the action's cast result, or passes the action's numeric result as
 * a float to a method on the argument.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ForwardingLambda implements Function1 {
  public final int kind;
  public final Function0 action;

  public ForwardingLambda(int kind, Function0 function0) {
    this.kind = kind;
    this.action = function0;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (kind) {
      case 0:
        // The Function1 argument is ignored in this branch.
        action.invoke();
        return Unit.INSTANCE;
      case 1:
        return (q1.b_2) action.invoke();
      default:
        ((r1.K_2) obj).n(((Number) action.invoke()).floatValue());
        return Unit.INSTANCE;
    }
  }
}
