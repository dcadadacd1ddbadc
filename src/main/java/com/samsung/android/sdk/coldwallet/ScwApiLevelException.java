package com.samsung.android.sdk.coldwallet;

/**
 * Keystore is outdated. Need to update keystore with higher version
 */

public class ScwApiLevelException extends RuntimeException {

    /**
     * This is unchecked, so callers of the API are not forced to catch it.
     */
    public ScwApiLevelException() {
        super();
    }

    public ScwApiLevelException(String message) {
        super(message);
    }

    /**
     * A new exception
     *
     * @param keystoreApiLevel The current API level of keystore
     * @param requiredApiLevel The API level required to use API
     */
    public ScwApiLevelException(final int keystoreApiLevel, final int requiredApiLevel) {
        // For levels 3 and 5 the message ends "\n- keystoreApiLevel 3\n- requiredApiLevel : 5".
        this("Keystore is outdated. Need to update keystore to use this API"
                + "\n- keystoreApiLevel " + keystoreApiLevel
                + "\n- requiredApiLevel : " + requiredApiLevel);
    }
}
