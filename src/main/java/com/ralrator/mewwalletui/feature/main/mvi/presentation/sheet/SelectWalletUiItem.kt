/*
 * One wallet row of the selection sheet, with its address, labels and preformatted amount strings.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet

import com.ralrator.mewwalletkit.bip.bip44.Address

data class SelectWalletUiItem(
    val address: Address = Address.createDefault(),
    val shortAddress: String = "",
    val name: String = "",
    val watchOnly: Boolean = false,
    val total: String = "\u2022\u2022\u2022\u2022\u2022\u2022",
    val stocks: String = "\u2022\u2022\u2022\u2022",
    val crypto: String = "\u2022\u2022\u2022\u2022"
)
