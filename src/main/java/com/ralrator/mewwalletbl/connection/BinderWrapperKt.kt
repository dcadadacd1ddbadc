/*
 * Holds a log tag that only code in this file can see.
 */
package com.ralrator.mewwalletbl.connection

private const val TAG = "BinderWrapper"
