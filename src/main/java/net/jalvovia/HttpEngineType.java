/*
 * Names the two engine kinds that the engine factories report.
 */
package net.jalvovia;

public enum HttpEngineType {
    DEFAULT,
    OKHTTP;

    private HttpEngineType() {
    }
}
