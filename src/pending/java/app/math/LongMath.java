package app.math;

import app.analytics.storage.ToStringBuilder;
import app.subtitle.cues.TextBuilders;
import app.util.CommonUtils;

import java.math.RoundingMode;
import java.util.Objects;

public final class LongMath {

    public static long checkedAdd(long a, long b) {
        long result = a + b;
        // Overflow happens only when a and b share a sign and the result's sign differs. For
        // example, MAX_VALUE + 1 wraps to MIN_VALUE and throws.
        if (!((a ^ b) < 0 | (a ^ result) >= 0)) {
            throw new ArithmeticException(
                    ToStringBuilder.appendAndBuild(b, ")", TextBuilders.newBuilder(a, "overflow: checkedAdd(", ", ")));
        }
        return result;
    }

    /**
     * Rounds p / q by mode. For example, divide(7, 2, HALF_EVEN) = 4 and divide(-7, 2, FLOOR) =
     * -4; q == 0 throws.
     */
    public static long divide(long p, long q, RoundingMode mode) {
        Objects.requireNonNull(mode);
        long div = p / q; // throws if q == 0
        long rem = p - q * div; // equals p % q

        if (rem == 0) {
            return div;
        }

        /*
         * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have
         * to deal with the cases where rounding towards 0 is wrong, which typically depends on the
         * sign of p / q.
         *
         * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
         */
        int signum = 1 | (int)((p ^ q) >> (Long.SIZE - 1));
        boolean increment;
        switch (mode) {
            // rem is never 0 here because exact quotients returned above, so UNNECESSARY always
            // throws.
            case UNNECESSARY:
                if (rem != 0) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                // fall through
            case DOWN:
                increment = false;
                break;
            case UP:
                increment = true;
                break;
            case CEILING:
                increment = signum > 0;
                break;
            case FLOOR:
                increment = signum < 0;
                break;
            case HALF_EVEN:
            case HALF_DOWN:
            case HALF_UP:
                long absRem = Math.abs(rem);
                long cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
                // subtracting two nonnegative longs can't overflow
                // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
                if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
                    // For example, 5 / 2 = 2 remainder 1 sits on the half mark: HALF_EVEN keeps
                    // the even 2 and HALF_UP gives 3.
                    increment = (mode == RoundingMode.HALF_UP
                            || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
                } else {
                    increment = cmpRemToHalfDivisor > 0; // closer to the UP value
                }
                break;
            default:
                throw new AssertionError();
        }
        // Stepping by signum moves away from zero, toward the sign of the true quotient.
        return increment ? div + signum : div;
    }

    // Binary GCD of two nonnegative values.
    public static long gcd(long a, long b) {

        // Negative inputs are rejected. gcd(0, 0) returns 0, and gcd(0, b) returns b.
        CommonUtils.checkNonNegative(a, "a");
        CommonUtils.checkNonNegative(b, "b");

        if (a == 0L) {
            return b;
        } else if (b == 0L) {
            return a;
        }

        // The shared power of two is min(aTwos, bTwos), shifted back at the end. For example,
        // gcd(12, 18): 3 and 9 become 3 and 3, then 3 << 1 = 6.
        int aTwos = Long.numberOfTrailingZeros(a);
        a >>= aTwos; // divide out all 2s
        int bTwos = Long.numberOfTrailingZeros(b);
        b >>= bTwos; // divide out all 2s
        while (a != b) { // both a, b are odd
            // The key to the binary GCD algorithm is as follows:
            // Both a and b are odd.  Assume a > b; then gcd(a - b, b) = gcd(a, b).
            // But in gcd(a - b, b), a - b is even and b is odd, so we can divide out powers of two.

            long delta = a - b; // can't overflow, since a and b are nonnegative

            long minDeltaOrZero = delta & (delta >> (Long.SIZE - 1));
            // equivalent to Math.min(delta, 0)

            a = delta - minDeltaOrZero - minDeltaOrZero; // sets a to Math.abs(a - b)
            // a is now nonnegative and even

            b += minDeltaOrZero; // sets b to min(old a, b)
            a >>= Long.numberOfTrailingZeros(a); // divide out all 2s, since 2 doesn't divide b
        }
        return a << Math.min(aTwos, bTwos);
    }

    /**
     * Returns a * b, or clamps to MAX_VALUE or MIN_VALUE by the product's sign when it doesn't
     * fit.
     */
    public static long saturatedMultiply(long a, long b) {
        int leadingZeros =
                Long.numberOfLeadingZeros(a)
                        + Long.numberOfLeadingZeros(~a)
                        + Long.numberOfLeadingZeros(b)
                        + Long.numberOfLeadingZeros(~b);
        // More than 65 combined leading sign bits means the product always fits in a long.
        if (leadingZeros > 65) {
            return a * b;
        }
        // Adding 1 wraps MAX_VALUE to MIN_VALUE, which is the limit when the signs differ.
        long limit = Long.MAX_VALUE + ((a ^ b) >>> (Long.SIZE - 1));
        // Below 64 sign bits, overflow is certain. -1 * MIN_VALUE wraps to MIN_VALUE and would
        // pass the division check below.
        if (leadingZeros < 64 || a < 0 & b == Long.MIN_VALUE) {
            return limit;
        }
        long result = a * b;
        // The division check confirms the product was exact; a == 0 is skipped to avoid dividing
        // by zero.
        if (a != 0 && result / a != b) {
            return limit;
        }
        return result;
    }
}
