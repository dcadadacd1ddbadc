/*
 * Reports the SDK version as a numeric code and a matching dotted name.
 */
package com.samsung.android.sdk.coldwallet;

public class Scw {

    private Scw() {
    }

    public static int getVersionCode() {
        return 10600;
    }

    public static String getVersionName() {
        return "1.6.0";
    }
}
