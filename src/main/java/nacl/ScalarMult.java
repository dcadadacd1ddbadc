package nacl;

import org.bouncycastle.math.ec.rfc7748.X25519;

/** X25519 (crypto_scalarmult) over BouncyCastle's RFC 7748 implementation. */
public final class ScalarMult {
    private ScalarMult() {
    }

    /** The u-coordinate 9 of the Curve25519 base point. */
    public static final byte[] BASE_POINT = new byte[32];

    static {
        BASE_POINT[0] = 9;
    }

    /** q = n * p: n is the 32-byte scalar (clamped as X25519 does), p the 32-byte point. */
    public static void scalarMult(byte[] q, byte[] n, byte[] p) {
        X25519.scalarMult(n, 0, p, 0, q, 0);
    }
}
