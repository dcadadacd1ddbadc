/*
 * Measures a single child under limits derived from two padding values, then lays it out at the
 * child's own measured size. The child is placed at the origin through PlacementAction kind 0.
 */
package app.ui;

import kotlin.jvm.functions.Function3;

public final class CrossAxisMeasurePolicy implements Function3 {
  public final boolean isVertical;

  public final U0.o0_2 startPadding;

  public final U0.o0_2 endPadding;

  public CrossAxisMeasurePolicy(boolean isVertical, U0.o0_2 startPadding, U0.o0_2 endPadding) {
    this.isVertical = isVertical;
    this.startPadding = startPadding;
    this.endPadding = endPadding;
  }

  @Override
  public final Object invoke(Object scopeArg, Object measurableArg, Object constraintsArg) {
    H1.W_2 layout = (H1.W_2) scopeArg;
    H1.T_2 measurable = (H1.T_2) measurableArg;
    g2.a_2 constraintValue = (g2.a_2) constraintsArg;
    long constraints = constraintValue.a;
    // crossSize comes from the start value and the incoming constraints; height comes from the end
    // value and is passed as the fifth argument to g2.a_2.b.
    int crossSize = g2.b_2.g(startPadding.J(), constraints);
    int endValue = endPadding.J();
    long packed = constraintValue.a;
    int height = g2.b_2.f(endValue, packed);
    boolean vertical = isVertical;
    // When vertical, crossSize becomes both the width and the height limit; otherwise both limits
    // come from g2.a_2.k and g2.a_2.i of the incoming constraints.
    int iMaxWidth = vertical ? crossSize : g2.a_2.k(packed);
    int iMaxHeight = !vertical ? g2.a_2.i(packed) : crossSize;

    H1.t0_2 placeableMeasure = measurable.O(g2.a_2.b(constraintValue.a, iMaxWidth, iMaxHeight, 0, height, 4));
    int placedWidth = placeableMeasure.a_7;
    int placedHeight = placeableMeasure.b;
    PlacementAction action = new PlacementAction(placeableMeasure, 0);
    return layout.w0(placedWidth, placedHeight, De.y_2.a, action);
  }
}
