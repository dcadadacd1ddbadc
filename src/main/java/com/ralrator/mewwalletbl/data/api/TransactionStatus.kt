/*
 * Status of a history Transaction; a null status reads as PENDING.
 */
package com.ralrator.mewwalletbl.data.api

enum class TransactionStatus {
    PENDING, SUCCESS, FAIL, FAILED, COMPLETE, DROPPED
}
