/*
 * Wraps an int array whose length is fixed when the object is built, with value-based equality,
 * hashing and a bracketed text form. The constructor keeps the given array reference rather than
 * copying it.
 */
package app.numeric;

import E9.d_2;

import java.io.Serializable;

public final class ImmutableIntArray implements Serializable {
    public static final int ZERO = 0;
    public final int[] values;
    public final int end;

    static {
        new ImmutableIntArray(new int[0]);
    }

    public ImmutableIntArray(int[] array) {
        this.values = array;
        this.end = array.length;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof ImmutableIntArray)) {
            return false;
        } else {
            ImmutableIntArray other = (ImmutableIntArray)object;
            // Lengths are compared first, so the element loop can never index past the other
            // array's end.
            int i = this.end;
            if (i != other.end) {
                return false;
            }
            int length = other.end;
            int element;
            for (element = 0; element < i; element++) {
                d_2.c(element, i);
                int val = values[element];
                d_2.c(element, length);
                if (val != other.values[element]) {
                    return false;
                }
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = 1;
        int  i = this.end;
        int j;
        for (j = 0; j < i; j++) {
            // Uses the same 31-based fold as Arrays.hashCode; e.g. {1, 2} gives (31 + 1) * 31 + 2
            // = 994.
            result = result * 31 + values[j];
        }
        return result;
    }

    @Override
    public final String toString() {
        int length = this.end;
        // The early return is needed because the code below reads values[0] without a check.
        if (length == 0) {
            return "[]";
        }
        // Reserving about five characters per element avoids most buffer growth.
        StringBuilder builder = new StringBuilder(length * 5);
        builder.append('[');
        builder.append(values[0]);
        for (int i = 1; i < this.end; i++) {
            builder.append(", ");
            builder.append(values[i]);
        }
        builder.append(']');
        return builder.toString();
    }
}
