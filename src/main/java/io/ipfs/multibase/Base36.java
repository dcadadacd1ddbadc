package io.ipfs.multibase;

import java.math.BigInteger;
import java.util.Arrays;

public final class Base36 {

    public static byte[] decode(String input) {
        // An empty string or a character outside 0-9/a-z throws NumberFormatException.
        byte[] bytes = new BigInteger(input, 36).toByteArray();
        // drop the sign byte BigInteger adds when the top bit of the value is set
        if (bytes.length > 1 && bytes[0] == 0)
            bytes = Arrays.copyOfRange(bytes, 1, bytes.length);
        // Leading '0' characters are zero bytes the numeric value drops, so each one is restored
        // as a zero byte: "00a" decodes to [0, 0, 10]. In an all-zero string the last '0' is the
        // zero value itself, so "00" decodes to [0].
        int i=0;
        for (; i<input.length(); i++) {
            if (input.charAt(i) != '0')
                break;
        }
        if (i == input.length()) {
            i--;
            bytes = new byte[0];
        }
        byte[] results = new byte[i + bytes.length];
        System.arraycopy(bytes, 0, results, i, bytes.length);
        return results;
    }

    public static String encode(byte[] input) {
        String intEncoding = new BigInteger(1, input).toString(36);
        // Leading zero bytes are kept as '0' characters, so [0, 0, 10] encodes to "00a".
        int i=0;
        for (; i<input.length; i++) {
            if (input[i] != 0)
                break;
        }
        StringBuilder r = new StringBuilder();
        for (int j=0; j<i; j++)
            r.append("0");
        return r.append(intEncoding).toString();
    }

}
