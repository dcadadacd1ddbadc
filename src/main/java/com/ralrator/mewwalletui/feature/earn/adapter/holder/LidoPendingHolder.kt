/*
 * Shows a pending Lido stake transaction in the layout used for wallet transaction rows. The state
 * text is tinted with the accent colour. The amount is shown as a negative value, and its fiat
 * value comes from the amount, price and exchange rate. The identicon size is read once when the
 * holder is created and reused on every bind, and the row tap sends the bound transaction to the
 * callback given in the constructor.
 */
package com.ralrator.mewwalletui.feature.earn.adapter.holder

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.database.TransactionInfo
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatAndShowSmallerCent
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.databinding.ItemMainWalletTransactionsBinding
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer
import java.math.BigDecimal

class LidoPendingHolder(
    private val binding: ItemMainWalletTransactionsBinding,
    private val callback: (TransactionInfo) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The dimension is converted to whole pixels once, so binds do not look up resources again.
     */
    private val identiconSize = binding.root.context.resources
        .getDimension(R.dimen.dimen_16dp).toInt()

    @SuppressLint("SetTextI18n")
    fun bind(data: TransactionInfo) {
        with(binding) {
            CardRenderer.setImage(mainWalletTransactionsCardBackground, data.address)
            // The avatar is built from the recipient, while the card background at the line above
            // is built from the sender's address.
            IdenticonHelper.setImage(mainWalletTransactionsAvatar, data.toRecipient, identiconSize)

            mainWalletTransactionsState.setTextColor(
                ApplicationUtils.fetchAccentColor(root.context)
            )
            mainWalletTransactionsState.setText(R.string.lido_info_stake_pending)
            // U+2212 is the typographic minus sign, used instead of a hyphen so the amount reads
            // as outgoing.
            mainWalletTransactionsBalance.text = "\u2212${data.amount.formatMoney()}"
            mainWalletTransactionsFiat.text = data.currency.formatAndShowSmallerCent(
                data.amount.multiply(data.price ?: BigDecimal.ZERO),
                data.exchangeRate,
                true
            )
            mainWalletTransactionsLogo.setLogo(data.symbol, data.logo)
            mainWalletTransactionsSymbol.text = data.symbol.lowercase()
            // The network label is always Ethereum, whatever chain the transaction data carries.
            mainWalletTransactionsNetwork.text = Blockchain.ETHEREUM.title
            root.setOnClickListener { callback.invoke(data) }
        }
    }
}
