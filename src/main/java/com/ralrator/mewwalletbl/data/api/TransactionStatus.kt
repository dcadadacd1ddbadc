package com.ralrator.mewwalletbl.data.api

/** Status of a transaction or swap as the backend and the local cache name it. */
enum class TransactionStatus {
    PENDING,
    SUCCESS,
    FAIL,
    FAILED,
    COMPLETE,
    DROPPED
}
