/*
 * HttpEngine implementation with no members beyond a no-argument constructor.
 */
package net.jalvovia;

public final class NoOpHttpEngine implements HttpEngine {
    public NoOpHttpEngine() {
    }
}
