/*
 * Converts the captured dpValue through density.u1 on every invocation rather than once at
 * construction, and returns the result boxed as a Float.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DpToPxSupplier implements Function0 {
  public final g2.c_2 density;
  public final float dpValue;

  public DpToPxSupplier(float dpValue, g2.c_2 density) {
    this.density = density;
    this.dpValue = dpValue;
  }

  @Override
  public final Object invoke() {
    return Float.valueOf(density.u1(dpValue));
  }
}
