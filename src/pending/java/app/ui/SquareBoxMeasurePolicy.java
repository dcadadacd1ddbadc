/*
 * Measures its child into a square whose side is one of three sizes. The side is chosen by
 * comparing the incoming constraint, converted through l1, with two thresholds.
 */
package app.ui;

public final class SquareBoxMeasurePolicy implements H1.H_2 {
  @Override
  public final H1.V_2 f(H1.W_2 measureScope, H1.T_2 measurable, long constraints) {
    float widthDp = measureScope.l1(g2.a_2.h(constraints));
    // A non-negative g2.f_2.d against smallThreshold selects T0.Y_2.b; failing that, a
    // non-negative result against mediumThreshold selects mediumSize; otherwise largeSize.
    int pxValue = measureScope.s0(g2.f_2.d(widthDp, ScrollHelper.smallThreshold) >= 0 ? T0.Y_2.b : g2.f_2.d(widthDp, ScrollHelper.mediumThreshold) >= 0 ? ScrollHelper.mediumSize : ScrollHelper.largeSize);
    // The check calls g2.i_2.a with its message only when pxValue is negative.
    if (((pxValue >= 0 ? 1 : 0) & (pxValue >= 0 ? 1 : 0)) == 0) {
      g2.i_2.a("width and height must be >= 0");
    }
    // All four bounds are pxValue, fixing the child to a square of exactly that size.
    H1.t0_2 placeableMeasure = measurable.O(g2.b_2.h(pxValue, pxValue, pxValue, pxValue));
    int placedWidth = placeableMeasure.a_7;
    int placedHeight = placeableMeasure.b;
    A0.n_2 action = new A0.n_2(placeableMeasure, 4);
    return measureScope.w0(placedWidth, placedHeight, De.y_2.a, action);
  }
}
