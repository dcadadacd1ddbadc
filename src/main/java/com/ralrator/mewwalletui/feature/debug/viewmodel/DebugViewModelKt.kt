/*
 * Declares a private log tag, visible only inside this file.
 */
package com.ralrator.mewwalletui.feature.debug.viewmodel

private const val TAG = "DebugViewModel"
