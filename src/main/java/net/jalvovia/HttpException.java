package net.jalvovia;

/**
 * Unchecked wrapper that keeps the given throwable as its cause.
 */
public final class HttpException2 extends RuntimeException {
    public HttpException2(Throwable e) {
        super(e);
    }
}
