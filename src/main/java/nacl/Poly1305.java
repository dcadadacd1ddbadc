package nacl;

/** Poly1305 limb helpers: 17 limbs of 8 bits each, least significant first. */
public final class Poly1305 {
    private Poly1305() {
    }

    /** -p = 2^130 - (2^130 - 5) in limbs, added for the final reduction. */
    public static final int[] MINUS_P = {5, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 252};

    /** h += c over the 17 limbs, carrying from each limb into the next. */
    public static void add(int[] h, int[] c) {
        int u = 0;
        for (int j = 0; j < 17; j++) {
            u += h[j] + c[j];
            h[j] = u & 255;
            u >>>= 8;
        }
    }
}
