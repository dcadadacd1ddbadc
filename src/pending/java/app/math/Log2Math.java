/*
 * Tests doubles by their exponent and significand bits and computes a base-2 logarithm rounded to
 * an int. The integer and power-of-two tests read the significand through StringResources, and
 * log2 uses the power-of-two test to decide whether to round up, recursing once for subnormal
 * input.
 */
package app.math;

import app.resources.StringResources;

import java.math.RoundingMode;

public final class Log2Math {

    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double x) {
        return StringResources.isFinite(x) && (x == 0.0
                || 52 - Long.numberOfTrailingZeros(StringResources.getSignificand(x)) <= Math.getExponent(x));
    }

    public static boolean isPowerOfTwo(double x) {
        if (x > 0.0 && StringResources.isFinite(x)) {
            long bits = StringResources.getSignificand(x);
            // Clearing the lowest set bit leaves zero only when the significand has at most one
            // bit set.
            return (bits & (bits - 1)) == 0;
        }
        return false;
    }

    public static int log2(double x) {
        // The negated form also rejects NaN, because every comparison with NaN is false; zero,
        // negatives and infinities are rejected too.
        if (!(x > 0.0 && StringResources.isFinite(x))) {
            throw new IllegalArgumentException("x must be positive and finite");
        }
        int exponent = Math.getExponent(x);
        // Math.getExponent gives the floor of log2 for normal values, so 5.0 gives 2; subnormals
        // report MIN_EXPONENT - 1 and take the else branch, where Double.MIN_VALUE times 2^52 is
        // 2^-1022, giving -1022 - 52 = -1074.
        if (Math.getExponent(x) >= Double.MIN_EXPONENT) {
            // normal double
            RoundingMode mode = RoundingMode.CEILING;
            boolean increment;
            switch (mode) {
                case UNNECESSARY:
                    if (!isPowerOfTwo(x)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    // fall through
                case FLOOR:
                    increment = false;
                    break;
                case CEILING:
                    // With CEILING, 5.0 rounds from 2 up to 3, while 8.0 is a power of two and
                    // stays 3.
                    increment = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    increment = (exponent < 0) & !isPowerOfTwo(x);
                    break;
                case UP:
                    increment = (exponent >= 0) & !isPowerOfTwo(x);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    double xScaled = Double.longBitsToDouble(
                            Double.doubleToRawLongBits(x) & ((1L << 52) - 1) | (1023L << 52));
                    increment = (xScaled * xScaled > 2.0);
                    break;
                default:
                    throw new AssertionError();
            }
            return increment ? exponent + 1 : exponent;
        } else {
            // subnormal post-scaling
            return log2(x * 0x1.0p52) - 52;
        }
    }
}
