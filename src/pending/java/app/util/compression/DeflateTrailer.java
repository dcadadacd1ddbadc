/*
 * Holds a Message decoded once, when the class loads, from a fixed hex literal.
 */
package app.util.compression;

import streams.Message;

public final class DeflateTrailer {
    public static final Message emptyBlock;

    static {
        final Message empty = Message.EMPTY;
        emptyBlock = Message.Companion.decodeHex("000000ffff");
    }
}
