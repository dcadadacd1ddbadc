/*
 * Declares a file-private log tag string in this package.
 */
package com.ralrator.mewwalletui.core.util

private const val TAG = "BuildTypeDetector"
