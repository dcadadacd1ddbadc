/*
 * Folds a long into an int hash and builds a table that maps ASCII characters to digit values; the
 * decimal parser in IntUtils reads that table.
 */
package app.numeric;

import java.util.Arrays;

public final class LongHashUtils {

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low 32 bits; e.g. 0x100000002 gives 2 ^ 1 = 3.
        return ((int)value ^ (int)(value >>> 32));
    }

    public static final class DigitTable {
        // Value of each ASCII character as a digit (0-9, then A-Z / a-z as 10-35), -1 otherwise.
        public static final byte[] DIGIT_VALUES;

        static {
            byte[] array = new byte[128];
            Arrays.fill(array, (byte) -1);

            int letter = 0;

            byte digit;
            byte value;
            for (digit = 0; digit < 10; ++digit) {
                value = digit;
                // 48 is the code of '0', so each index is the character code itself; the same
                // holds for 65 ('A') and 97 ('a') below.
                array[digit + 48] = value;
            }

            while (letter < 26) {
                value = (byte) (letter + 10);
                array[letter + 65] = value;
                array[letter + 97] = value;
                ++letter;
            }

            DIGIT_VALUES = array;
        }
    }
}
