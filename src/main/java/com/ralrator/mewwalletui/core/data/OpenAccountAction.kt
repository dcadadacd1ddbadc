/*
 * Pairs an account address with the account tab to open for it.
 */
package com.ralrator.mewwalletui.core.data

import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.feature.account.data.AccountTab

data class OpenAccountAction(
    val tab: AccountTab,
    val address: Address
)
