package com.samsung.android.sdk.coldwallet;

import android.text.TextUtils;

/**
 * Hex string utility class
 *
 */
class HexUtil {

    public HexUtil() {
    }

    /**
     * removes '0x' prefix in the given hex string
     *
     * @param hex hex string
     * @return hex string without prefix
     */
    private static String cleanHexPrefix(String hex) {
        return (containsHexPrefix(hex)) ? hex.substring(2) : hex;
    }

    /**
     * checks whether hex string contains '0x' prefix
     *
     * @param hex hex string
     * @return true if hex string contains '0x' prefix
     */
    private static boolean containsHexPrefix(String hex) {
        // Only a lowercase "0x" counts as a prefix, so "0X12" keeps its "0X".
        return !TextUtils.isEmpty(hex) && hex.length() > 1 && hex.charAt(0) == '0' && hex.charAt(1) == 'x';
    }

    /**
     * converts hex string to byte array
     *
     * @param s hex string
     * @return converted bytes
     */
    public static byte[] toBytes(String s) {
        // A leading "0x" is stripped first, so "0x1f" and "1f" both give the single byte 0x1f,
        // since (1 << 4) + 15 = 31.
        final String hex = cleanHexPrefix(s);
        int len = hex.length();
        // The input must have even length: for "abc" the array holds one byte, and reading index 3
        // throws StringIndexOutOfBoundsException.
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            // Each character must be a hex digit, because Character.digit returns -1 for any other
            // character and no check is made here.
            data[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }
        return data;
    }

    /**
     * converts byte array to hex string
     *
     * @param bytes  byte array
     * @param offset offset
     * @param count  length
     * @param has0xPrefix If the return value starts with 0x, enter true
     * @return converted hex string
     */
    public static String toHexString(byte[] bytes, int offset, int count, boolean has0xPrefix) {
        final StringBuilder stringBuilder = new StringBuilder();
        if (has0xPrefix) {
            stringBuilder.append("0x");
        }
        // offset + count must not exceed bytes.length.
        for (int idx = offset; idx < offset + count; idx++) {
            // Masking with 0xFF stops negative bytes from sign-extending, so (byte) -1 prints as
            // "ff".
            stringBuilder.append(String.format("%02x", bytes[idx] & 0xFF));
        }
        return stringBuilder.toString();
    }

    /**
     * converts byte array to hex string
     *
     * @param bytes byte array
     * @return converted hex string
     */
    public static String toHexString(byte[] bytes) {
        return toHexString(bytes, 0, bytes.length, true);
    }
}
