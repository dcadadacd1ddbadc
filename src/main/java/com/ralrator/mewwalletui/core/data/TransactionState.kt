/*
 * Lists the three values a Transaction's state can take: sending, sent or received.
 */
package com.ralrator.mewwalletui.core.data

enum class TransactionState {
    SENDING,
    SENT,
    RECEIVED,
}
