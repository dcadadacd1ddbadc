/*
 * Captures a tooltip's padding, two offsets, a Function0 anchor, a shape, colors and two
 * visibility flags. On invocation it forwards them with the composer to
 * ComposableRenderers.recomposeTooltip and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipRenderer implements Function2 {
  public final boolean isVisible;
  public final boolean dismissable;

  public final long offsetStart;
  public final long offsetEnd;

  public final Function0 anchorContent;

  public final e1.f_2 tooltipShape;

  public final k1.i_2 tooltipColors;

  public final int tooltipPadding;

  /**
   * The constructor order, the field order and the callee's argument order all differ, so match
   * values by name when changing any of them.
   */
  public TooltipRenderer(int tooltipPadding, long offsetStart, long offsetEnd, Function0 anchorContent, e1.f_2 tooltipShape, k1.i_2 tooltipColors, boolean isVisible, boolean dismissable) {
    this.isVisible = isVisible;
    this.anchorContent = anchorContent;
    this.tooltipColors = tooltipColors;
    this.dismissable = dismissable;
    this.offsetStart = offsetStart;
    this.offsetEnd = offsetEnd;
    this.tooltipShape = tooltipShape;
    this.tooltipPadding = tooltipPadding;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    U0.l_2 composer = (U0.l_2) composerArg;
    ((Integer) changedArg).getClass();
    // Bit 0 is forced on, so a tooltipPadding of 8 gives 9 to D0.I0_2.V; the changed value is only
    // checked as an Integer and never read.
    int iUpdateChangedFlags = D0.I0_2.V(tooltipPadding | 1);
    e1.f_2 tooltipShape = this.tooltipShape;
    boolean isVisible = this.isVisible;
    Function0 anchorContent = this.anchorContent;
    k1.i_2 modifier = tooltipColors;
    boolean dismissable = this.dismissable;
    long start = offsetStart;
    long end = offsetEnd;

    // The flag word goes first and the composer fifth; tooltipColors is passed under the local
    // name modifier, and the two flags come last, isVisible before dismissable.
    ComposableRenderers.recomposeTooltip(iUpdateChangedFlags, start, end, anchorContent, composer, tooltipShape, modifier, isVisible, dismissable);

    return Unit.INSTANCE;
  }
}
