/*
 * Captures a slider's state, value and colors and, when invoked with a composer, passes them with
 * a fixed flag word to ScrollHelper.recomposeSlider, returning Unit. The constructor's last int is
 * not kept.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderContentRenderer implements Function2 {
  public final k1.i_2 sliderState;
  public final float sliderValue;

  public final e1.f_2 sliderColors;

  public SliderContentRenderer(k1.i_2 sliderState, float sliderValue, e1.f_2 sliderColors, int changed) {
    this.sliderState = sliderState;
    this.sliderValue = sliderValue;
    this.sliderColors = sliderColors;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    U0.l_2 composer = (U0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    // The flag word is always 433, regardless of the changed argument.
    int iUpdateChangedFlags = D0.I0_2.V(433);
    k1.i_2 modifier = sliderState;
    float value = sliderValue;
    e1.f_2 colors = sliderColors;

    ScrollHelper.recomposeSlider(modifier, value, colors, composer, iUpdateChangedFlags);
    return Unit.INSTANCE;
  }
}
