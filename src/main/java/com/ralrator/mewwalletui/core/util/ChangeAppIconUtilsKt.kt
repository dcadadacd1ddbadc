/*
 * Holds a package-name string as a compile-time constant that is private to this file.
 */
package com.ralrator.mewwalletui.core.util

private const val PACKAGE_NAME = "com.ralrator.mewwallet"
