/*
 * Fills one account card for the bottom sheet with a background drawn from the address, the name,
 * the formatted balance, the lowercased symbol and the short address. The check mark shows only
 * when the adapter reports the account as selected. Tapping the card hands its balance entry to
 * the adapter's listener.
 */
package com.ralrator.mewwalletui.feature.connect.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.short
import com.ralrator.mewwalletui.databinding.AccountsBottomSheetCardsBinding
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.util.Locale

class AccountsBottomSheetHolder(private val binding: AccountsBottomSheetCardsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(balanceInfo: ExtBalanceInfo, isSelected: Boolean, onItemSelectedListener: (ExtBalanceInfo) -> Unit) {
        CardRenderer.setImage(binding.accountsBottomSheetCardBackground, balanceInfo.address)
        binding.accountsBottomSheetName.text = balanceInfo.accountName
        binding.accountsBottomSheetDecimal.text = balanceInfo.balance.formatMoney()
        // A fixed locale keeps the lowercased symbol the same on every device locale.
        binding.accountsBottomSheetSymbol.text = balanceInfo.symbol.lowercase(Locale.ENGLISH)
        binding.accountsBottomSheetAddress.text = balanceInfo.address.short
        binding.accountsBottomSheetSelected.visibility = if (isSelected) View.VISIBLE else View.GONE
        // The tint comes from the blockchain whose token equals the symbol exactly, so a symbol
        // with no match falls back to Ethereum's color.
        val blockchain = Blockchain.values().find { it.token == balanceInfo.symbol } ?: Blockchain.ETHEREUM
        binding.accountsBottomSheetSelected.setColorFilter(blockchain.color)
        itemView.setOnClickListener { onItemSelectedListener.invoke(balanceInfo) }
    }
}
