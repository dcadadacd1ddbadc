package com.ralrator.mewwalletui.feature.main.fragment

/**
 * Log tag, the same as the class name.
 */
private const val TAG = "WhatsNewFragment"
