/*
 * Holds the fifteen values describing a progress ring, its label and its colors. On each
 * invocation with a composer it forwards all of them, the composer and a fixed flag word to
 * ComposableStyles.recomposeProgressRing, and returns Unit. Nothing is computed here; the locals
 * only copy the fields into the order the callee takes. A new value must therefore be added to the
 * constructor, a field and that call alike. The constructor's trailing int is not stored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressRingRenderer implements Function2 {
  public final k1.i_2 ringState;
  public final R0.f0_2 ringStyle;
  public final long ringStartAngle;
  public final long ringSweepAngle;
  public final long ringRadius;
  public final long ringStrokeWidth;
  public final Function2 labelRenderer;
  public final U1.Z_2 leadingOffset;
  public final U1.Z_2 trailingOffset;
  public final Function0 labelContent;
  public final s0.d_2.f_2 labelStyle;
  public final k1.e_2.a_2 labelMetrics;
  public final e1.f_2 ringColor;
  public final e1.f_2 trackColor;
  public final float ringAlpha;

  /**
   * Each parameter maps to the field of the same name; the four long values are kept as raw longs
   * and handed on without conversion.
   */
  public ProgressRingRenderer(k1.i_2 ringState, R0.f0_2 ringStyle, long ringStartAngle, long ringSweepAngle, long ringRadius, long ringStrokeWidth, Function2 labelRenderer, U1.Z_2 leadingOffset, U1.Z_2 trailingOffset, Function0 labelContent, s0.d_2.f_2 labelStyle, k1.e_2.a_2 labelMetrics, e1.f_2 ringColor, e1.f_2 trackColor, float ringAlpha, int changed) {
    this.ringState = ringState;
    this.ringStyle = ringStyle;
    this.ringStartAngle = ringStartAngle;
    this.ringSweepAngle = ringSweepAngle;
    this.ringRadius = ringRadius;
    this.ringStrokeWidth = ringStrokeWidth;
    this.labelRenderer = labelRenderer;
    this.leadingOffset = leadingOffset;
    this.trailingOffset = trailingOffset;
    this.labelContent = labelContent;
    this.labelStyle = labelStyle;
    this.labelMetrics = labelMetrics;
    this.ringColor = ringColor;
    this.trackColor = trackColor;
    this.ringAlpha = ringAlpha;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    U0.l_2 composer = (U0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    // The flag word is always 1, independent of the Integer passed as changedArg.
    int iUpdateChangedFlags = D0.I0_2.V(1);
    k1.i_2 modifier = ringState;
    R0.f0_2 ringStyle = this.ringStyle;
    long startAngle = ringStartAngle;
    long sweepAngle = ringSweepAngle;
    long radius = ringRadius;
    long strokeWidth = ringStrokeWidth;
    Function2 label = labelRenderer;
    U1.Z_2 leading = leadingOffset;
    U1.Z_2 trailing = trailingOffset;
    // labelContent is a Function0 stored as given; it is passed to the callee and not invoked
    // here.
    Function0 labelContent = this.labelContent;
    s0.d_2.f_2 labelStyle = this.labelStyle;
    k1.e_2.a_2 labelMetrics = this.labelMetrics;
    e1.f_2 color = ringColor;
    e1.f_2 trackColor = this.trackColor;
    float ringAlpha = this.ringAlpha;

    ComposableStyles.recomposeProgressRing(modifier, ringStyle, startAngle, sweepAngle, radius, strokeWidth, label, leading, trailing, labelContent, labelStyle, labelMetrics, color, trackColor, ringAlpha, composer, iUpdateChangedFlags);
    return Unit.INSTANCE;
  }
}
