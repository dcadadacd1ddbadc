package com.ralrator.mewwalletui.feature.send.interactor

import com.ralrator.mewwalletbl.core.MewLog
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import java.math.BigInteger
import java.util.Date
import java.util.concurrent.TimeUnit

private const val TAG = "GetNonce"

private const val PERIOD_LATEST = "latest"
private const val PERIOD_PENDING = "pending"
/**
 * A pending transaction stops counting as pending once it is two hours old (7,200,000 ms). Both
 * checks below use this limit.
 */
private val PENDING_TIMEOUT = TimeUnit.HOURS.toMillis(2)

/**
 * A real nonce is never negative, so -1 can mark "no value".
 */
internal val NO_VALUE = BigInteger.valueOf(-1)

private fun isPending(txn: TxnInfo?): Boolean {
    MewLog.d(TAG,"Checking local transaction: status=${txn?.status}, timestamp=${txn?.timestamp}, nonce=${txn?.nonce}")
    // Returns false when txn is null, when its status is not PENDING, or when it is two hours old
    // or older.
    val isPending = txn != null
            && txn.status == TransactionStatus.PENDING
            && System.currentTimeMillis() - txn.timestamp.time < PENDING_TIMEOUT
    if (isPending) {
        MewLog.d(TAG,"Found local pending transaction")
    } else {
        MewLog.d(TAG,"Local pending transaction not found")
    }
    return isPending
}

// first is the transaction timestamp, second is its nonce
private fun isPending(resp: Pair<Date?, BigInteger?>): Boolean {
    MewLog.d(TAG,"Checking node transaction: timestamp=${resp.first}, nonce=${resp.second}")
    // The nonce must be present, but its value is never compared.
    val isPending = resp.first != null
            && resp.second != null
            && System.currentTimeMillis() - resp.first!!.time < PENDING_TIMEOUT
    if (isPending) {
        MewLog.d(TAG,"Found node pending transaction")
    } else {
        MewLog.d(TAG,"Node pending transaction not found")
    }
    return isPending
}
