/*
 * Adds two ints through a long and throws ArithmeticException when the exact sum does not fit an
 * int.
 */
package app.math;

import app.callbacks.MixedUtils;

public final class CheckedIntMath {

    public static int checkedAdd(int a, int b) {
        long result = (long) a + b;
        if (result != (int) result) {
            throw new ArithmeticException(MixedUtils.concat("overflow: checkedAdd(", ", ", ")", a, b));
        }
        return (int) result;
    }
}
