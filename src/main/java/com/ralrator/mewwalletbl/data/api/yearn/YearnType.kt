/*
 * Whether a Yearn action deposits into or withdraws from a vault.
 */
package com.ralrator.mewwalletbl.data.api.yearn

enum class YearnType {
    DEPOSIT, WITHDRAWAL
}
