package com.ralrator.mewwalletui.core.util

/**
 * Log tag, visible only inside this file.
 */
private const val TAG = "InteractorUtils"
