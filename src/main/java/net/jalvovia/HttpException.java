/*
 * Unchecked exception that carries another throwable as its cause.
 */
package net.jalvovia;

public final class HttpException extends RuntimeException {
    public HttpException(Throwable e) {
        super(e);
    }
}
