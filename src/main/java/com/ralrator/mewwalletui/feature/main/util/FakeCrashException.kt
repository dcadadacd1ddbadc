package com.ralrator.mewwalletui.feature.main.util

/**
 * Thrown by CrashAnalyticsHelper.crash to cause a deliberate test crash.
 */
class FakeCrashException(reason: String) : Exception(reason)
