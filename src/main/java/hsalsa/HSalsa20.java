package hsalsa;

import salsa.Salsa20;

/** The HSalsa20 core (crypto_core_hsalsa20): a 32-byte subkey from a 16-byte input (null: zeros), a 32-byte key and the constant. */
public final class HSalsa20 {
    private HSalsa20() {
    }

    public static void core(byte[] out, byte[] in, byte[] k, byte[] c) {
        Salsa20.core(out, in, k, c, true);
    }
}
