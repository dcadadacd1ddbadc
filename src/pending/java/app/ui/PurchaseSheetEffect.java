/*
 * Applies purchase-sheet properties to a receiver on each invocation. It builds a
 * PurchaseSheetContent from six captured values and stores it on the receiver under R1.p_2.b,
 * wrapped in an R1.a_2 whose first value is null. It then passes the current visibleState value to
 * R1.F_2.g.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;

public final class PurchaseSheetEffect implements Function1 {
  public final CoroutineScope coroutineScope;

  public final ScrollState sheetState;

  public final float sheetHeight;

  public final boolean isExpanded;

  public final U0.q0_2 expandedState;

  public final U0.q0_2 collapsedState;

  public final U0.r1_2 visibleState;

  public PurchaseSheetEffect(CoroutineScope coroutineScope, ScrollState sheetState, float sheetHeight, boolean isExpanded, U0.q0_2 expandedState, U0.q0_2 collapsedState, U0.r1_2 visibleState) {
    this.coroutineScope = coroutineScope;
    this.sheetState = sheetState;
    this.sheetHeight = sheetHeight;
    this.isExpanded = isExpanded;
    this.expandedState = expandedState;
    this.collapsedState = collapsedState;
    this.visibleState = visibleState;
  }

  @Override
  public final Object invoke(Object receiverArg) {
    R1.I_2 receiver = (R1.I_2) receiverArg;
    U0.q0_2 expandedState = this.expandedState;
    U0.q0_2 collapsedState = this.collapsedState;
    CoroutineScope coroutineScope = this.coroutineScope;
    ScrollState sheetState = this.sheetState;

    float sheetHeight = this.sheetHeight;
    boolean expanded = this.isExpanded;

    // visibleState is not part of the content; it is read separately below, so the receiver gets
    // its value as of this call.
    PurchaseSheetContent purchaseSheetContent = new PurchaseSheetContent(coroutineScope, sheetState, sheetHeight, expanded, expandedState, collapsedState);
    KProperty<Object>[] properties = R1.F_2.a;
    receiver.b(R1.p_2.b, new R1.a_2<>(null, purchaseSheetContent));
    // The state value is cast to Boolean, so anything else held there fails with a
    // ClassCastException.
    R1.F_2.g(receiver, (Boolean) visibleState.getValue());
    return Unit.INSTANCE;
  }
}
