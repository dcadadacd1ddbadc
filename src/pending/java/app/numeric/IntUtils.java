/*
 * Converts between ints, longs, boxed number collections and strings, and offers a list view over
 * a range of an int array. asList and subList hand out IntArraySlice views that write through to
 * the shared array, and toIntArray copies such a slice directly instead of unboxing it.
 * toIntOrNull parses decimal text with the digit table from LongHashUtils and returns null instead
 * of throwing.
 */
package app.numeric;

import D0.I0_2;

import E9.d_2;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntUtils extends Bf.c_2 {

    public static List<Integer> asList(int... backingArray) {
        // Empty input gets the shared empty list, so an IntArraySlice is never built with zero
        // elements; isEmpty and toString in the slice rely on this.
        if (backingArray.length == 0) {
            return Collections.EMPTY_LIST;
        }
        // The slice keeps backingArray itself, so a set on the list changes the caller's array.
        return new IntArraySlice(0, backingArray.length, backingArray);
    }

    public static int toIntExact(long value) {
        boolean b;
        int int32value = (int) value;
        // Narrowing and then comparing with the wider value detects overflow; e.g. 2147483648L
        // narrows to -2147483648, the two differ, and the exception is thrown.
        if (int32value == value) {
            b = true;
        } else {
            b = false;
        }
        if (b) {
            return int32value;
        }
        Long value2 = Long.valueOf(value);
        throw new IllegalArgumentException(I0_2.K("Out of range: %s", value2));
    }

    public static int saturatedToInt(long value) {
        // Clamps instead of throwing; e.g. 3000000000L yields Integer.MAX_VALUE.
        if (value > 2147483647L)
            return Integer.MAX_VALUE;
        if (value < -2147483648L)
            return Integer.MIN_VALUE;
        return (int) value;
    }

    public static int[] toIntArray(Collection<? extends Number> collection) {
        // A slice is copied straight from its backing range, which skips boxing entirely.
        if (collection instanceof IntArraySlice) {
            IntArraySlice cast = (IntArraySlice) collection;
            int start = cast.fromIndex;
            int end = cast.toIndex;
            return Arrays.copyOfRange(cast.values, start, end);
        }

        Object[] boxedArray = collection.toArray();
        int len = boxedArray.length;
        int[] array = new int[len];
        for (int i = 0; i < len; i++) {
            Object element = boxedArray[i];
            // getClass raises a NullPointerException on a null element before the cast.
            element.getClass();
            // Each Number is narrowed by intValue, so a Long of 4294967297 becomes 1.
            array[i] = ((Number)element).intValue();
        }
        return array;
    }

    public static Integer toIntOrNull(String str) {
        // Fails at once with a NullPointerException on null input.
        str.getClass();
        // Parses a signed decimal long (null when malformed or out of range), then narrows it to int.
        Long value;
        parse: {
            if (!str.isEmpty()) {
                int start = 0;
                // The minus sign is only recorded here; it is applied after all digits are read.
                if (str.charAt(0) == '-') {
                    start = 1;
                }
                // A lone "-" has no digits, so it falls through to null.
                if (start != str.length()) {
                    int i = start + 1;
                    char charAt = str.charAt(start);
                    byte b;
                    // Characters at or above 128 get -1, so they count as non-digits without
                    // indexing past the 128-entry table.
                    if (charAt < '\u0080') {
                        b = LongHashUtils.DigitTable.DIGIT_VALUES[charAt];
                    } else {
                        byte[] specialLongTable = LongHashUtils.DigitTable.DIGIT_VALUES;
                        b = -1;
                    }
                    // Only 0 to 9 are accepted; letters map to 10 to 35 in the table and are
                    // rejected here.
                    if (b >= 0 && b < 10) {
                        // Digits build up as a negative number because Long.MIN_VALUE has no
                        // positive counterpart; e.g. "123" goes -1, -12, -123, and the sign is
                        // flipped at the end.
                        long accum = -b;
                        long j = 10;
                        long limit = Long.MIN_VALUE / j;
                        while (true) {
                            if (i >= str.length()) {
                                // Negative input is already correctly signed, so the value is kept
                                // as it is.
                                if (start != 0) {
                                    value = accum;
                                    break parse;
                                }
                                // Positive text equal to 9223372036854775808 cannot be negated, so
                                // it breaks out to null.
                                if (accum == Long.MIN_VALUE) {
                                    break;
                                }
                                value = -accum;
                                break parse;
                            }
                            char charAt2 = str.charAt(i);
                            i++;
                            byte b2;
                            if (charAt2 < '\u0080') {
                                b2 = LongHashUtils.DigitTable.DIGIT_VALUES[charAt2];
                            } else {
                                byte[] specialLongTable2 = LongHashUtils.DigitTable.DIGIT_VALUES;
                                b2 = -1;
                            }
                            // A non-digit ends the parse with null, and accum below limit means
                            // one more multiply by 10 would overflow.
                            if (b2 < 0 || b2 >= 10 || accum < limit) {
                                break;
                            }
                            long scaled = accum * j;
                            long digit = b2;
                            // Subtracting the digit must not go below Long.MIN_VALUE; e.g.
                            // "-9223372036854775809" passes the limit test but fails here on its
                            // last digit.
                            if (scaled < digit + Long.MIN_VALUE) {
                                break;
                            }
                            accum = scaled - digit;
                        }
                    }
                }
            }
            // Every malformed or overflowing input reaches this line, while successful parses
            // leave the block through break parse.
            value = null;
        }

        // The long is accepted only if it survives narrowing, so "2147483648" returns null.
        if (value != null && value.longValue() == value.intValue()) {
            return value.intValue();
        }
        return null;
    }

    protected IntUtils() {
        super(0);
    }

    /**
     * List view of values from fromIndex up to but not including toIndex. Indexes and sizes are
     * relative to fromIndex, and set writes into the shared array.
     */
    public static final class IntArraySlice extends AbstractList implements RandomAccess, Serializable {
        public final int fromIndex;
        public final int toIndex;
        public final int[] values;

        public IntArraySlice(int fromIndex, int toIndex, int[] values) {
            this.values = values;
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
        }

        @Override
        public final boolean contains(Object value) {
            boolean flag;
            // Non-Integer arguments, including null, never match.
            if (!(value instanceof Integer)) {
                return false;
            }
            int intValue = ((Integer) value).intValue();
            int i = this.fromIndex;
            while (true) {
                if (i >= this.toIndex) {
                    i = -1;
                    break;
                }
                if (this.values[i] == intValue) {
                    break;
                }
                i++;
            }
            if (i != -1) {
                flag = true;
            } else {
                flag = false;
            }
            return flag;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Other lists fall back to AbstractList's element-by-element comparison.
            if (!(o instanceof IntArraySlice)) {
                return super.equals(o);
            }
            IntArraySlice other = (IntArraySlice) o;
            int thisSize = size();
            if (other.size() != thisSize) {
                return false;
            }
            for (int i = 0; i < thisSize; i++) {
                // Offset positions are compared, so slices over different arrays or ranges with
                // the same contents are equal.
                if (values[fromIndex + i] != other.values[other.fromIndex + i]) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final Object get(int index) {
            d_2.c(index, size());
            // The index is relative: index 0 reads values[fromIndex].
            return Integer.valueOf(this.values[this.fromIndex + index]);
        }

        @Override
        public final int hashCode() {
            int hash = 1;
            // With Integer's hash being the value itself, this gives the same hash as any List
            // holding the same Integers, so it stays consistent with equals against other lists.
            for (int i = this.fromIndex; i < this.toIndex; i++) {
                hash = (hash * 31) + this.values[i];
            }
            return hash;
        }

        @Override
        public final int indexOf(Object o) {
            if (!(o instanceof Integer)) {
                return -1;
            }
            int intValue = ((Integer) o).intValue();
            int i = this.fromIndex;
            while (true) {
                if (i < this.toIndex) {
                    if (this.values[i] == intValue) {
                        // Converts the array position back to a list index; e.g. with fromIndex 2,
                        // a match at position 5 returns 3.
                        i -= this.fromIndex;
                        break;
                    }
                    i++;
                } else {
                    i = -1;
                    break;
                }
            }
            return i;
        }

        @Override
        public final boolean isEmpty() {
            // Always false, relying on asList and subList never building an empty slice.
            return false;
        }

        @Override
        public final int lastIndexOf(Object o) {
            if (!(o instanceof Integer)) {
                return -1;
            }
            int intValue = ((Integer) o).intValue();
            // Scans backward so that the first match found is the highest index.
            int i = this.toIndex - 1;
            while (true) {
                int i2 = this.fromIndex;
                if (i >= i2) {
                    if (this.values[i] == intValue) {
                        i -= i2;
                        break;
                    }
                    i--;
                } else {
                    i = -1;
                    break;
                }
            }
            return i;
        }

        @Override
        public final Object set(int index, Object obj) {
            Integer valueObj = (Integer)obj;
            d_2.c(index, size());
            int position = fromIndex + index;
            int[] array = values;
            int previous = array[position];

            // A null value is rejected before the write, so the array stays unchanged.
            valueObj.getClass();
            values[position] = valueObj.intValue();
            // The old value is returned, boxed, as the List contract requires.
            return previous;
        }

        @Override
        public final int size() {
            return this.toIndex - this.fromIndex;
        }

        @Override
        public final List<Integer> subList(int fromIndex, int toIndex) {
            d_2.f(fromIndex, toIndex, size());
            // An empty range returns the shared empty list, keeping every slice non-empty.
            if (fromIndex == toIndex) {
                return Collections.EMPTY_LIST;
            }
            // Bounds are shifted by this slice's start; e.g. subList(1, 3) of a slice starting at
            // 4 covers array positions 5 and 6.
            return new IntArraySlice(fromIndex + this.fromIndex, toIndex + this.fromIndex, values);
        }

        @Override
        public final String toString() {
            StringBuilder result = new StringBuilder(size() * 5);
            // values[fromIndex] is read without a size check, which relies on slices never being
            // empty.
            result.append('[').append(values[fromIndex]);
            int i = fromIndex + 1;
            while (i < toIndex) {
                result.append(", ").append(values[i]);
                i++;
            }

            return result.append(']').toString();
        }
    }
}
