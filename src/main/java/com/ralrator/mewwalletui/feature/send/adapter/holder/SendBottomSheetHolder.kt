/*
 * Binds one account's balance record to a card row in the send bottom sheet. It draws the card
 * background from the address and fills in the name, formatted balance, shortened address and
 * lowercased symbol. A tap on the card reports that account's address and name to the callback.
 */
package com.ralrator.mewwalletui.feature.send.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.short
import com.ralrator.mewwalletui.databinding.ItemSendBottomSheetCardsBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.util.Locale

class SendBottomSheetHolder(
    private val binding: ItemSendBottomSheetCardsBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        balanceInfo: ExtBalanceInfo,
        callback: (Address, String) -> Unit
    ) {
        CardRenderer.setImage(
            binding.sendBottomSheetAccountCardBackground,
            balanceInfo.address
        )

        binding.sendBottomSheetAccountName.text = balanceInfo.accountName
        binding.sendBottomSheetAccountDecimal.text = balanceInfo.balance.formatMoney()
        binding.sendBottomSheetAccountAddress.text = balanceInfo.address.short
        // Locale.ENGLISH keeps the result the same on every device, so a Turkish locale cannot
        // turn "I" into a dotless "ı".
        binding.sendBottomSheetAccountSymbol.text =
            balanceInfo.symbol.lowercase(Locale.ENGLISH)

        // Each bind replaces the listener, so a recycled holder reports its current account and
        // not an earlier one.
        binding.sendBottomSheetAccountContainer.setOnClickListener {
            callback.invoke(balanceInfo.address, balanceInfo.accountName)
        }
    }
}
