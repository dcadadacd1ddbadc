/*
 * Marks whether a transaction list Item concerns crypto or an NFT.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model

enum class TransactionType {
    CRYPTO, NFT
}
