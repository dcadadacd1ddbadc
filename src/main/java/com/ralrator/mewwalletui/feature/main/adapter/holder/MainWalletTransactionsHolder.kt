/*
 * Renders one wallet transaction row: the coin or NFT, the signed amount and its fiat value, a
 * status line, a card background and an identicon for the other party. bind resets every styled
 * view because holders are recycled, then picks a look from the pending, failed, self, sent or
 * received state. Pending rows run a once-per-second timer on a main-thread Handler that shows
 * elapsed minutes and seconds. The timer is cancelled on each bind and on detach, and restarted on
 * attach from boundTxn, the transaction stored by the last bind.
 */
package com.ralrator.mewwalletui.feature.main.adapter.holder

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.util.ApplicationUtils
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.clickWithDebounce
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.isZero
import com.ralrator.mewwalletui.core.extension.setIndeterminateTintAccentColor
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.databinding.ItemMainWalletTransactionsBinding
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.connect.util.IdenticonHelper
import com.ralrator.mewwalletui.feature.main.adapter.MainWalletTransactionsAdapter
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import com.ralrator.mewwalletui.feature.main.util.pattern.CardRenderer

import java.math.BigDecimal
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class MainWalletTransactionsHolder(private val binding: ItemMainWalletTransactionsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Colours and the identicon size are resolved once, when the holder is built, and reused on
     * every bind.
     */
    private val defaultColor = binding.root.context.getColor(R.color.secondary_label)
    private val red = binding.root.context.getColor(R.color.error)
    private val neutralFullColor = binding.root.context.getColor(R.color.primary_label)
    private val identiconSize = binding.root.context.resources.getDimension(R.dimen.dimen_16dp).toInt()
    private var callback: MainWalletTransactionsAdapter.Callback? = null
    /**
     * Every post goes through this handler with no token, so removeCallbacksAndMessages(null)
     * cancels all timer ticks of this row at once.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set by bind and read by the attach listener to decide whether a timer must be resumed.
     */
    private var boundTxn: TxnInfo? = null

    init {
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Clears first so that reattaching cannot leave two timer chains posting at the
                // same time.
                handler.removeCallbacksAndMessages(null)
                val txn = boundTxn
                if (txn != null && txn.status == TransactionStatus.PENDING) {
                    updateTimer(binding.root.context, txn)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Stops ticking while the row is off screen; the attach listener restarts it.
                handler.removeCallbacksAndMessages(null)
            }
        })
    }

    private fun dimAmount(isDimmed: Boolean) {
        // Only the balance, fiat and symbol views are faded; the status text and icons keep full
        // opacity.
        val alpha = if (isDimmed) 0.38F else 1.0F
        binding.mainWalletTransactionsBalance.alpha = alpha
        binding.mainWalletTransactionsFiat.alpha = alpha
        binding.mainWalletTransactionsSymbol.alpha = alpha
    }

    private fun setSendingState(context: Context, txnInfo: TxnInfo) {
        // Elapsed time since the transaction's timestamp, split for the string resource: 125000 ms
        // gives 125 s, so 2 minutes and 125 − 120 = 5 seconds.
        val duration = Date().time - txnInfo.timestamp.time
        val seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
        val minutesElapsed = seconds / 60
        binding.mainWalletTransactionsState.text = context.getString(
            R.string.account_transaction_sending, minutesElapsed, seconds - minutesElapsed * 60
        )
    }

    // Refreshes the elapsed sending time once per second
    private fun updateTimer(context: Context, txnInfo: TxnInfo) {
        // Shows the time at once, then each posted run refreshes it and calls updateTimer again,
        // which posts the next run; the chain ends only when the handler is cleared.
        setSendingState(context, txnInfo)
        handler.postDelayed({
            setSendingState(context, txnInfo)
            updateTimer(context, txnInfo)
        }, 1000)
    }

    fun bind(txnInfo: TxnInfo, callback: MainWalletTransactionsAdapter.Callback) {
        // A recycled holder may still be ticking for its previous transaction, so its timer is
        // stopped before the new one is bound.
        handler.removeCallbacksAndMessages(null)
        boundTxn = txnInfo
        val context = binding.root.context
        // The account sent the transaction when its address equals the sender; displayedUser
        // starts as the recipient and is switched to the sender only for a received, non-pending
        // row.
        val isSender = txnInfo.address == txnInfo.fromRecipient
        var displayedUser = txnInfo.toRecipient
        val isSelfTransaction = txnInfo.toRecipient == txnInfo.fromRecipient

        this.callback = callback

        // The click handler captures the txnInfo bound now and hands it to the callback.
        binding.root.clickWithDebounce {
            callback.onTransactionClick(txnInfo)
        }

        val accent = ApplicationUtils.fetchAccentColor(context)
        // Resets the amount colours, because a recycled view may still carry the accent colour of
        // an earlier received row.
        binding.mainWalletTransactionsSymbol.setTextColor(neutralFullColor)
        binding.mainWalletTransactionsBalance.setTextColor(neutralFullColor)
        val nft = txnInfo.nft
        val coin = txnInfo.coin
        // When both nft and coin are set, the NFT branch wins: it shows the NFT icon, hides the
        // coin logo and leaves the balance empty.
        if (nft != null) {
            binding.mainWalletTransactionsNetwork.text = nft.name
            binding.mainWalletTransactionsSymbol.text = nft.symbol
            binding.mainWalletTransactionsFiat.text = "N/A"
            binding.mainWalletTransactionsFiat.isVisible = true
            binding.mainWalletTransactionsBalance.text = ""
            binding.mainWalletTransactionsNft.setIcon(nft.image)
            binding.mainWalletTransactionsNft.isVisible = true
            binding.mainWalletTransactionsLogo.isInvisible = true
        } else if (coin != null) {
            binding.mainWalletTransactionsNetwork.text = coin.name
            binding.mainWalletTransactionsSymbol.text = coin.symbol.lowercase(Locale.ENGLISH)
            binding.mainWalletTransactionsLogo.setLogo(coin.symbol, coin.image)
            binding.mainWalletTransactionsNft.isVisible = false
            binding.mainWalletTransactionsLogo.isVisible = true
            // Amounts below this threshold are shown with a "<" prefix
            val minVisibleAmount = BigDecimal.valueOf(0.000001)

            // Amounts under the threshold are floored to it for display: 0.0000002 becomes "<"
            // plus the formatted 0.000001, and a sent row also gets a Unicode minus sign (U+2212)
            // after the "<".
            val preAmount = if (coin.amount < minVisibleAmount) "<" else ""
            val amount = if (isSender) preAmount + "\u2212" else preAmount

            binding.mainWalletTransactionsBalance.text = amount + coin.amount.max(minVisibleAmount).formatMoney()

            // A zero price hides the fiat view but keeps its layout space.
            if (coin.price.isZero()) {
                binding.mainWalletTransactionsFiat.isInvisible = true
            } else {
                // The threshold test uses the rate-adjusted value, amount × price × exchangeRate.
                // The floor text passes a rate of BigDecimal.ONE, while the normal text passes the
                // unconverted fiat with txnInfo.exchangeRate. Example: amount 2, price 0.0000001
                // and rate 1 give 0.0000002, so the floor text is used.
                val fiat: BigDecimal = coin.amount.multiply(coin.price)
                val fiatPrice = fiat.multiply(txnInfo.exchangeRate)

                binding.mainWalletTransactionsFiat.text =
                    if (fiatPrice < minVisibleAmount) "<" + minVisibleAmount.withSuffix(
                        context,
                        txnInfo.currency,
                        BigDecimal.ONE,
                        true
                    )
                    else fiat.withSuffix(context, txnInfo.currency, txnInfo.exchangeRate, true)

                binding.mainWalletTransactionsFiat.isVisible = true
            }
        }

        // Typeface and dimming are reset here because only the failed and self branches below
        // change them.
        binding.mainWalletTransactionsState.typeface = Typeface.DEFAULT
        dimAmount(false)

        // Pending rows show a spinner in place of the time, colour the status in the accent
        // colour, draw the card from the sender and start the elapsed-time timer.
        if (txnInfo.status == TransactionStatus.PENDING) {
            binding.mainWalletTransactionsProgress.isVisible = true
            binding.mainWalletTransactionsProgress.setIndeterminateTintAccentColor()
            binding.mainWalletTransactionsTime.isVisible = false
            binding.mainWalletTransactionsState.setTextColor(accent)
            CardRenderer.setImage(binding.mainWalletTransactionsCardBackground, txnInfo.fromRecipient)
            updateTimer(context, txnInfo)
        } else {
            binding.mainWalletTransactionsProgress.isVisible = false
            binding.mainWalletTransactionsTime.isVisible = true
            binding.mainWalletTransactionsState.setTextColor(defaultColor)
            binding.mainWalletTransactionsTime.text = FormatTimeUtil.approximately(context, txnInfo.timestamp.time)

            // Sent rows draw the card from the sender. Received rows draw it from the recipient,
            // colour the amount in the accent colour and point the avatar at the sender.
            if (isSender) {
                binding.mainWalletTransactionsState.text = context.getString(R.string.account_transaction_sent_to)
                CardRenderer.setImage(binding.mainWalletTransactionsCardBackground, txnInfo.fromRecipient)
            } else {
                binding.mainWalletTransactionsSymbol.setTextColor(accent)
                binding.mainWalletTransactionsBalance.setTextColor(accent)
                binding.mainWalletTransactionsState.text = context.getString(R.string.account_transaction_received)
                displayedUser = txnInfo.fromRecipient
                CardRenderer.setImage(binding.mainWalletTransactionsCardBackground, txnInfo.toRecipient)
            }

            // Failure is checked first, so a failed self transaction shows the failed text in red
            // rather than the self label; both cases dim the amount.
            if (txnInfo.status == TransactionStatus.FAIL) {
                binding.mainWalletTransactionsProgress.isVisible = false
                binding.mainWalletTransactionsState.setTextColor(red)
                dimAmount(true)
                binding.mainWalletTransactionsState.text = context.getString(R.string.account_transaction_failed)
            } else if (isSelfTransaction) {
                binding.mainWalletTransactionsState.typeface = Typeface.DEFAULT_BOLD
                dimAmount(true)
                binding.mainWalletTransactionsState.text = context.getString(R.string.account_transaction_self)
            }
        }

        // Runs after the status branches, so a zero coin amount replaces whatever state text they
        // set.
        if (coin != null && coin.amount.compareTo(BigDecimal.ZERO) == 0) {
            binding.mainWalletTransactionsState.text = context.getString(R.string.account_transaction_approval)
        }

        // The avatar shows the recipient for pending, sent and self rows, and the sender for
        // received rows.
        IdenticonHelper.setImage(binding.mainWalletTransactionsAvatar, displayedUser, identiconSize)
    }
}
