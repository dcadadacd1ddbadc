/*
 * Computes the Salsa20 core in the TweetNaCl style. The constant, key and input are loaded as
 * little-endian 32-bit words into a 16-word state, and 20 rounds of quarter-rounds mix it. The
 * full mode adds the starting state back and writes 64 bytes; the HSalsa20 mode writes 8 mixed
 * words (32 bytes) with no addition. ld32 and st32 convert between bytes and words.
 */
package salsa;

/** The Salsa20 core (crypto_core_salsa20): one 64-byte block from a 16-byte input, a 32-byte key and the 16-byte constant. */
public final class Salsa20 {
    private Salsa20() {
    }

    public static void core(byte[] out, byte[] in, byte[] k, byte[] c) {
        core(out, in, k, c, false);
    }

    /** With hsalsa set it writes the 32 bytes of crypto_core_hsalsa20 instead; a null input counts as 16 zero bytes. */
    public static void core(byte[] out, byte[] in, byte[] k, byte[] c, boolean hsalsa) {
        // A fresh zero array replaces a null input, and the caller's array is never written.
        if (in == null) in = new byte[16];
        int[] w = new int[16], x = new int[16], y = new int[16], t = new int[4];
        // Constants go on the diagonal (words 0, 5, 10, 15), key halves in words 1–4 and 11–14,
        // and the input in words 6–9.
        for (int i = 0; i < 4; i++) {
            x[5 * i] = ld32(c, 4 * i);
            x[1 + i] = ld32(k, 4 * i);
            x[6 + i] = ld32(in, 4 * i);
            x[11 + i] = ld32(k, 16 + 4 * i);
        }
        // y keeps the starting state for the final addition.
        System.arraycopy(x, 0, y, 0, 16);
        for (int i = 0; i < 20; i++) {
            for (int j = 0; j < 4; j++) {
                for (int m = 0; m < 4; m++) t[m] = x[(5 * j + 4 * m) % 16];
                t[1] ^= Integer.rotateLeft(t[0] + t[3], 7);
                t[2] ^= Integer.rotateLeft(t[1] + t[0], 9);
                t[3] ^= Integer.rotateLeft(t[2] + t[1], 13);
                t[0] ^= Integer.rotateLeft(t[3] + t[2], 18);
                // Each column is stored as a row, so the next round mixes rows. After 20 rounds,
                // an even count, the layout is upright again.
                for (int m = 0; m < 4; m++) w[4 * j + (j + m) % 4] = t[m];
            }
            System.arraycopy(w, 0, x, 0, 16);
        }
        // Only the diagonal and input-position words are output here, without adding y.
        if (hsalsa) {
            for (int i = 0; i < 4; i++) {
                st32(out, 4 * i, x[5 * i]);
                st32(out, 16 + 4 * i, x[6 + i]);
            }
        } else {
            // The int addition wraps modulo 2^32, as Salsa20 requires.
            for (int i = 0; i < 16; i++) st32(out, 4 * i, x[i] + y[i]);
        }
    }

    private static int ld32(byte[] b, int off) {
        // Masking with 0xff stops sign extension of negative bytes.
        return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
    }

    private static void st32(byte[] b, int off, int u) {
        for (int i = 0; i < 4; i++) {
            b[off + i] = (byte) u;
            u >>>= 8;
        }
    }
}
