/*
 * Holds two millisecond durations: a five-minute limit (300000) and a fifteen-second pause
 * (15000).
 */
@file:JvmName("WaitTransactionMinedKt")

package com.ralrator.mewwalletui.feature.dapp.interactor

import java.util.concurrent.TimeUnit

internal val TIMEOUT = TimeUnit.MINUTES.toMillis(5)
internal val PAUSE = TimeUnit.SECONDS.toMillis(15)
