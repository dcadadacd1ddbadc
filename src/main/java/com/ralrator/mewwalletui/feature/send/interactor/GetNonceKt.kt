/*
 * Decides whether a transaction still counts as pending, either from a locally stored TxnInfo or
 * from a node-reported (timestamp, nonce) pair. Records older than two hours are no longer treated
 * as pending. Both checks log their inputs and their outcome under one tag.
 */
@file:JvmName("GetNonceKt")

package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.feature.account.data.TxnInfo

import java.math.BigInteger
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlin.Pair

private const val TAG = "GetNonce"

private const val PERIOD_PENDING = "pending"
private const val PERIOD_LATEST = "latest"

private val PENDING_TIMEOUT = TimeUnit.HOURS.toMillis(2)

/**
 * Holds -1, which lies outside the range of non-negative nonces.
 */
internal val NO_VALUE = BigInteger.valueOf(-1)

/**
 * A local transaction counts as pending when it is marked PENDING and is younger than PENDING_TIMEOUT
 */
internal fun TxnInfo?.isPending(): Boolean {
    MewLog.d(TAG, "Checking local transaction: status=${this?.status}, timestamp=${this?.timestamp}, nonce=${this?.nonce}")
    // A null receiver or a non-PENDING status short-circuits to false before the timestamp is
    // read.
    return if (this != null && status == TransactionStatus.PENDING && (System.currentTimeMillis() - timestamp.time < PENDING_TIMEOUT)) {
        MewLog.d(TAG, "Found local pending transaction")
        true
    } else {
        MewLog.d(TAG, "Local pending transaction not found")
        false
    }
}

internal fun Pair<Date?, BigInteger?>.isPending(): Boolean {
    MewLog.d(TAG, "Checking node transaction: timestamp=${first}, nonce=${second}")
    // Both fields must be non-null. For example, a timestamp three hours old gives 10,800,000 ms,
    // which is not under 7,200,000 ms, so the result is false.
    return if (first != null && second != null && System.currentTimeMillis() - (first?.time ?: 0) < PENDING_TIMEOUT) {
        MewLog.d(TAG, "Found node pending transaction")
        true
    } else {
        MewLog.d(TAG, "Node pending transaction not found")
        false
    }
}
