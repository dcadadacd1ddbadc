/*
 * Binds one transaction row in the account list. It shows either the NFT or the coin, with amount
 * and fiat value held to a floor of 0.000001. It then sets the state text, colors and dimming from
 * the status, the direction and whether the transfer is to self, and draws an identicon for the
 * counterparty. Colors and strings are resolved once in the constructor. For a pending row, a
 * runnable posted on the row's view rewrites the state with the elapsed minutes and seconds. bind
 * cancels that runnable and stores the hash, so ticks write only for the transaction bound now.
 */
package com.ralrator.mewwalletui.feature.account.adapter.holder

import android.content.Context
import android.graphics.Typeface
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ItemAccountTransactionBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AccountTransactionHolder(
    private val binding: ItemAccountTransactionBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Posted on the row's view, so it ticks only while the row is attached: a recycled row or a
     * closed screen holds no chain, and a row attached again resumes its queued tick.
     */
    private var timer: Runnable? = null

    /**
     * Colors and strings below are read once per holder from the row's context and reused on every
     * bind.
     */
    private val green = binding.root.context.getColor(R.color.default_color)
    private val primaryLabelColor = binding.root.context.getColor(R.color.primary_label)
    private val dimGray = binding.root.context.getColor(R.color.secondary_label)
    private val red = binding.root.context.getColor(R.color.error)

    private val sentText = binding.root.context.getString(R.string.account_transaction_sent_to)
    private val receivedText = binding.root.context.getString(R.string.account_transaction_received)
    private val failedText = binding.root.context.getString(R.string.account_transaction_failed)
    private val selfText = binding.root.context.getString(R.string.account_transaction_self)
    private val identiconSize =
        binding.root.resources.getDimension(R.dimen.dimen_16dp).toInt()

    /**
     * Hash of the transaction bound now; setSendingState writes only when its transaction's hash
     * matches this.
     */
    private var hash: String? = null

    fun bind(txnInfo: TxnInfo, clickListener: (TxnInfo) -> Unit) {

        this.hash = txnInfo.hash
        // Runs before anything else so the previous binding's tick chain stops. Without it, a row
        // reused for a confirmed transaction would keep getting the sending text.
        timer?.let { binding.root.removeCallbacks(it) }
        val context = binding.root.context

        // The avatar defaults to the recipient. isOut is true when the account is the sender, and
        // isSelf is true when sender and recipient match.
        var avatarAddress = txnInfo.toRecipient
        val isOut = txnInfo.address == txnInfo.fromRecipient
        val isSelf = txnInfo.toRecipient == txnInfo.fromRecipient

        // An NFT takes priority, and the coin branch runs only when nft is null. If both are null,
        // the name, amount and fiat views keep what the previous binding set.
        txnInfo.nft?.let { nft ->
            binding.accountTransactionNetwork.text = nft.name
            binding.accountTransactionSymbol.text = nft.symbol
            binding.accountTransactionFiat.text = "N/A"
            binding.accountTransactionFiat.isVisible = true
            binding.accountTransactionBalance.text = ""

            binding.accountTransactionNftIcon.setIcon(nft.image)
            binding.accountTransactionNftIcon.isVisible = true
            // isInvisible rather than gone, so the logo keeps its space while the NFT icon is
            // shown.
            binding.accountTransactionLogo.isInvisible = true
        } ?: txnInfo.coin?.let { tokens ->
            binding.accountTransactionNetwork.text = tokens.name
            binding.accountTransactionSymbol.text = tokens.symbol.lowercase(Locale.ENGLISH)
            binding.accountTransactionLogo.setLogo(tokens.symbol, tokens.image)

            binding.accountTransactionNftIcon.isVisible = false
            binding.accountTransactionLogo.isVisible = true

            // Amounts below 0.000001 are clamped up to it and prefixed with "<". For example,
            // 0.0000003 outgoing shows "<−" plus the formatted 0.000001; a zero amount shows the
            // same floor.
            val stub = if (tokens.amount < BigDecimal.valueOf(0.000001)) "<" else ""
            binding.accountTransactionBalance.text =
                if (isOut) {
                    val amountData = tokens.amount.max(BigDecimal.valueOf(0.000001))
                    "$stub\u2212${amountData.formatMoney()}"
                } else {
                    "$stub${tokens.amount.max(BigDecimal.valueOf(0.000001)).formatMoney()}"
                }

            // A zero price hides the fiat label with isInvisible, so the row layout does not
            // shift.
            if (tokens.price.isZero()) {
                binding.accountTransactionFiat.isInvisible = true
            } else {
                val value = tokens.amount * tokens.price
                // currencyValue is used only to test the floor. The normal text passes the
                // unconverted value together with the exchange rate to withSuffix.
                val currencyValue = value * txnInfo.exchangeRate
                // Below the floor, the floor itself is passed with BigDecimal.ONE as rate. For
                // example, amount 2 at price 0.0000001 and rate 1 gives 0.0000002, so the label
                // reads "<" plus 0.000001.
                binding.accountTransactionFiat.text = if (currencyValue < BigDecimal.valueOf(0.000001)) {
                    "<${BigDecimal.valueOf(0.000001).withSuffix(context, txnInfo.currency, BigDecimal.ONE, true)}"
                } else {
                    value.withSuffix(
                        context,
                        txnInfo.currency, txnInfo.exchangeRate,
                        true
                    )
                }
                binding.accountTransactionFiat.isVisible = true
            }
        }

        // Reset because holders are reused; only the failed and self branches below dim the
        // amounts or bold the state.
        dimAmount(false)
        binding.accountTransactionState.typeface = Typeface.DEFAULT

        // Pending rows show the progress indicator instead of the time. Their state text comes
        // from the timer, and the accent color marks them; the avatar stays on the recipient.
        if (txnInfo.status == TransactionStatus.PENDING) {
            updateTimer(context, txnInfo)
            binding.accountTransactionProgress.isVisible = true
            binding.accountTransactionTime.isVisible = false
            binding.accountTransactionBalance.setTextColor(primaryLabelColor)
            binding.accountTransactionSymbol.setTextColor(primaryLabelColor)

            binding.accountTransactionState.setTextColor(
                ApplicationUtils.fetchAccentColor(context)
            )

        } else {
            binding.accountTransactionTime.setTextColor(dimGray)
            binding.accountTransactionProgress.isVisible = false
            binding.accountTransactionTime.isVisible = true
            binding.accountTransactionTime.text =
                FormatTimeUtil.approximately(context, txnInfo.timestamp.time)

            // Sent and received text is set first so that a failed or self status below can
            // replace it.
            if (isOut) {
                binding.accountTransactionState.text = sentText
                binding.accountTransactionBalance.setTextColor(primaryLabelColor)
                binding.accountTransactionSymbol.setTextColor(primaryLabelColor)
            } else {
                // Incoming transactions show the avatar of the sender
                avatarAddress = txnInfo.fromRecipient
                binding.accountTransactionState.text = receivedText
                binding.accountTransactionBalance.setTextColor(green)
                binding.accountTransactionSymbol.setTextColor(green)
            }
            // Failure wins over self: the state turns red, reads failed, and the amounts are
            // dimmed, while an incoming row keeps its green amount color under the dimming.
            if (txnInfo.status == TransactionStatus.FAIL) {
                binding.accountTransactionState.setTextColor(red)
                binding.accountTransactionState.text = failedText
                dimAmount(true)
            } else if (isSelf) {
                binding.accountTransactionState.setTextColor(dimGray)
                binding.accountTransactionState.typeface = Typeface.DEFAULT_BOLD
                binding.accountTransactionState.text = selfText
                dimAmount(true)
            } else {
                binding.accountTransactionState.setTextColor(dimGray)
            }
        }

        IdenticonHelper.setImage(
            binding.accountTransactionAvatar, avatarAddress,
            identiconSize
        )
        // itemView is binding.root, so the whole row is clickable and reports the full TxnInfo.
        itemView.clickWithDebounce { clickListener.invoke(txnInfo) }

        // Runs last, so a zero coin amount overrides any state text set above. For a pending row,
        // the next timer tick writes the sending text over it again.
        if (txnInfo.coin?.amount?.signum() == 0) {
            binding.accountTransactionState.text = context.getString(
                R.string.account_transaction_approval
            )
        }
    }

    /**
     * 0.38 alpha dims balance, fiat and symbol together, and 1.0 restores all three.
     */
    private fun dimAmount(isDimmed: Boolean) {
        binding.accountTransactionBalance.alpha = if (isDimmed)
            0.38f else 1.0f
        binding.accountTransactionFiat.alpha = if (isDimmed)
            0.38f else 1.0f
        binding.accountTransactionSymbol.alpha = if (isDimmed)
            0.38f else 1.0f
    }

    /**
     * Elapsed whole seconds since the transaction timestamp, split into minutes and remaining
     * seconds. For example, 125 s becomes 2 and 5 for the sending string.
     */
    private fun setSendingState(context: Context, transactionInfo: TxnInfo) {
        if (this.hash == transactionInfo.hash) {
            val timeSpan =
                TimeUnit.MILLISECONDS.toSeconds(Date().time - transactionInfo.timestamp.time)
            val minutes = timeSpan / 60
            val seconds = timeSpan - minutes * 60
            binding.accountTransactionState.text = context.getString(
                R.string.account_transaction_sending,
                minutes, seconds
            )
        }
    }

    /**
     * Updates now, then reposts itself on the row's view every 1000 ms to refresh the text.
     */
    private fun updateTimer(context: Context, txnInfo: TxnInfo) {
        // Each tick assigns timer the next posted runnable, so the removeCallbacks call in bind
        // always targets the one still queued.
        setSendingState(context, txnInfo)
        timer = Runnable {
            setSendingState(context, txnInfo)
            updateTimer(context, txnInfo)
        }.also { binding.root.postDelayed(it, 1000) }
    }

}
