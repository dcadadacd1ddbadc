/*
 * Declares a file-private TAG string, so it does not clash with the same-named TAG elsewhere in
 * this package.
 */
package com.ralrator.mewwalletui.feature.watchonly.viewmodel

private const val TAG = "DebugViewModel"
