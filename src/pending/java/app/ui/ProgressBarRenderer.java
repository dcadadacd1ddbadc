/*
 * Stores the nine values of a progress bar. When invoked with a composer, it forwards them
 * unchanged, in field order, to ProgressBarKt.recomposeProgressBar together with a fixed flag
 * word, and returns Unit. Neither the constructor's final int nor the changed argument affects
 * what is passed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarRenderer implements Function2 {
  public final k1.i_2 progressState;
  public final k0.W_2 progressColors;
  public final U0.q0_2 trackShape;
  public final m0.E0_2 indicatorColors;
  public final r1.e0_2 brush;
  public final long strokeCap;

  public final float startFraction;

  public final float endFraction;

  public final e1.f_2 modifier;

  public ProgressBarRenderer(k1.i_2 progressState, k0.W_2 progressColors, U0.q0_2 trackShape, m0.E0_2 indicatorColors, r1.e0_2 brush, long strokeCap, float startFraction, float endFraction, e1.f_2 modifier, int changed) {
    this.progressState = progressState;
    this.progressColors = progressColors;
    this.trackShape = trackShape;
    this.indicatorColors = indicatorColors;
    this.brush = brush;
    this.strokeCap = strokeCap;
    this.startFraction = startFraction;
    this.endFraction = endFraction;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    U0.l_2 composer = (U0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    // The flag word is always 385, whatever flags the caller supplied.
    int iUpdateChangedFlags = D0.I0_2.V(385);
    k1.i_2 progress = progressState;
    k0.W_2 colors = progressColors;
    U0.q0_2 trackShape = this.trackShape;
    // indicatorColors goes in the fourth slot under the local name modifier; startFraction and
    // endFraction fill the seventh and eighth slots as step and segmentSizeFraction.
    m0.E0_2 modifier = indicatorColors;
    r1.e0_2 gradient = brush;
    long cap = strokeCap;
    float step = this.startFraction;
    float segmentSizeFraction = this.endFraction;
    e1.f_2 progressSuffix = this.modifier;

    ProgressBarKt.recomposeProgressBar(progress, colors, trackShape, modifier, gradient, cap, step, segmentSizeFraction, progressSuffix, composer, iUpdateChangedFlags);
    return Unit.INSTANCE;
  }
}
