/*
 * Turns wallet data into list items and control flags for the wallet selection sheet. Items come
 * either from balance info, with three fiat amounts formatted in that wallet's currency, or from
 * stored accounts, carrying only address, name and watch-only flag. Both paths shorten the address
 * the same way. Control visibility is derived separately from the sheet mode, the account list and
 * the selected address.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.format
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletUiControls
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.SelectWalletUiItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.sheet.model.SelectWalletMode
import java.math.BigDecimal

class SelectWalletUiMapper(private val context: Context) {
    /**
     * Keeps the first 6 and last 4 characters and fills them into a string resource, so a
     * 42-character address yields two pieces of 6 and 4 characters; strings under ten characters
     * give overlapping pieces.
     */
    private fun toShort(address: Address): String =
        context.getString(R.string.address_format, address.address.take(6), address.address.takeLast(4))

    /**
     * Each amount is converted with the exchange rate and currency stored on the same balance
     * record.
     */
    private fun formatFiat(info: ExtBalanceInfo, amount: BigDecimal): String =
        info.currency.format(amount, info.exchangeRate, true)

    fun toUiItems(wallets: List<ExtBalanceInfo>): List<SelectWalletUiItem> =
        wallets.map {
            SelectWalletUiItem(
                address = it.address,
                shortAddress = toShort(it.address),
                name = it.accountName,
                watchOnly = it.isWatchOnly,
                total = formatFiat(it, it.totalFiat),
                stocks = formatFiat(it, it.stocksFiat),
                crypto = formatFiat(it, it.cryptoFiat)
            )
        }

    /**
     * The fiat fields are not passed, so they take the item's constructor defaults.
     */
    fun toBaseUiItems(accounts: List<EntityAccount>): List<SelectWalletUiItem> =
        accounts.map {
            SelectWalletUiItem(
                address = it.address,
                shortAddress = toShort(it.address),
                name = it.name,
                watchOnly = it.isWatchOnly
            )
        }

    fun toUiControls(
        mode: SelectWalletMode,
        accounts: List<EntityAccount>,
        selected: Address
    ): SelectWalletUiControls {
        val isManage = mode == SelectWalletMode.MANAGE
        // Example: three accounts with one hidden gives two visible, so this is true; one visible
        // account gives false.
        val isMultiVisible = accounts.count { !it.hide } > 1
        val isHiddenExists = accounts.any { it.hide }

        return SelectWalletUiControls(
            popupMenu = isManage,
            buttonManage = isManage && (isMultiVisible || isHiddenExists),
            checkBox = !selected.isDefault && isMultiVisible,
            buttonAdd = isManage
        )
    }
}
