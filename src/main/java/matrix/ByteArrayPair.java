/*
 * Pairs two byte arrays; the fields are final, but the arrays they point to stay mutable.
 */
package matrix;

public final class ByteArrayPair {

    public final byte[] first;
    public final byte[] second;

    public ByteArrayPair(byte[] first, byte[] second) {
        this.first = first;
        this.second = second;
    }
}
