/*
 * Log tag and locks shared by every SendEmail instance.
 */
package com.ralrator.mewwalletui.feature.main.interactor

import kotlinx.coroutines.sync.Mutex

internal const val TAG = "SendEmailInteractor"
internal val emailDeliveryMutex = Mutex()
internal val emailStateLock = Any()
