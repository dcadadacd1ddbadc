/*
 * A click handler that resets stateHolder to a new ToggleStateValue(0) and only then calls
 * onToggle with the negation of the captured isChecked.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
  public final U0.q0_2 stateHolder;
  public final Function1 onToggle;
  public final boolean isChecked;

  public ToggleAction(U0.q0_2 stateHolder, Function1 onToggle, boolean isChecked) {
    this.stateHolder = stateHolder;
    this.onToggle = onToggle;
    this.isChecked = isChecked;
  }

  @Override
  public final Object invoke() {
    stateHolder.setValue(new ToggleStateValue(0));
    // An isChecked of true sends false; the value is fixed at construction, not reread from
    // stateHolder.
    Boolean b = Boolean.valueOf(!isChecked);
    onToggle.invoke(b);
    return Unit.INSTANCE;
  }
}
