/*
 * Writes Android log lines under the one tag ScwSDK, prefixing each message with the given class
 * name, so v("Foo", "hi") logs "[Foo] hi" at verbose level.
 */
package com.samsung.android.sdk.coldwallet;

import android.util.Log;

final class L {

    public static final String TAG = "ScwSDK";

    public L() {
    }

    public static void v(String className, String msg) {
        Log.v(TAG, "[" + className + "] " + msg);
    }

    public static void i(String className, String msg) {
        Log.i(TAG, "[" + className + "] " + msg);
    }

    public static void d(String className, String msg) {
        Log.d(TAG, "[" + className + "] " + msg);
    }

    public static void e(String className, String msg) {
        Log.e(TAG, "[" + className + "] " + msg);
    }
}
