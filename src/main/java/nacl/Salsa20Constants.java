package nacl;

import java.nio.charset.StandardCharsets;

public final class Salsa20Constants {
    private Salsa20Constants() {
    }

    /** The Salsa20 constant for 32-byte keys. */
    public static final byte[] SIGMA = "expand 32-byte k".getBytes(StandardCharsets.US_ASCII);
}
