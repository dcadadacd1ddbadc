/*
 * Captures a button's two colors, an enabled flag, an e1.f_2 value and an int. When invoked with a
 * composer it forwards them to ComposableRenderers.recomposeButton and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ButtonRenderer implements Function2 {
  public final long fillColor;
  public final long borderColor;
  public final boolean enabledFlag;

  public final e1.f_2 buttonColors;

  public final int buttonDepth;

  public ButtonRenderer(long fillColor, long borderColor, boolean enabledFlag, e1.f_2 buttonColors, int buttonDepth) {
    this.fillColor = fillColor;
    this.borderColor = borderColor;
    this.enabledFlag = enabledFlag;
    this.buttonColors = buttonColors;
    this.buttonDepth = buttonDepth;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    U0.l_2 composer = (U0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    // The changed argument does not feed the flag word; it comes from buttonDepth with bit 0
    // forced on, so a buttonDepth of 6 passes 7 to D0.I0_2.V.
    int iUpdateChangedFlags = D0.I0_2.V(buttonDepth | 1);

    e1.f_2 buttonColors = this.buttonColors;

    ComposableRenderers.recomposeButton(fillColor, borderColor, enabledFlag, buttonColors, composer, iUpdateChangedFlags);
    return Unit.INSTANCE;
  }
}
