/*
 * Turns one TxnInfo into a display row with a signed amount, fiat value, status label, icon and
 * name, relative time, pending countdown and network highlight flag. map drives the work and calls
 * the private builders for the amount, the fiat value and the row key. Labels and fiat text come
 * from Android resources through the held context, so that context must be able to resolve them.
 */
package com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.mapper

import android.content.Context
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletui.R
import com.ralrator.mewwalletui.core.extension.formatMoney
import com.ralrator.mewwalletui.core.extension.withSuffix
import com.ralrator.mewwalletui.feature.account.data.TxnInfo
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionListItem
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.model.TransactionType
import com.ralrator.mewwalletui.feature.main.mvi.presentation.transactions.utils.PendingTimerFormatter
import com.ralrator.mewwalletui.feature.main.util.FormatTimeUtil
import java.math.BigDecimal

class TransactionItemUiMapper(
  private val context: Context,
) {

  /**
   * Outgoing transfers get a minus sign and all others a plus. An amount under 0.000001 is shown
   * as that floor with a leading <, so 0.0000004 sent out becomes -<0.000001 after formatting. A
   * missing coin gives an empty string with no sign.
   */
  private fun buildAmount(txn: TxnInfo, isTxSelfTo: Boolean): String {
    val coin = txn.coin ?: return ""

    val threshold = BigDecimal("0.000001")
    val prefix = if (isTxSelfTo) "-" else "+"

    return prefix + if (coin.amount < threshold) {
      "<${coin.amount.max(threshold).formatMoney()}"
    } else {
      coin.amount.max(threshold).formatMoney()
    }
  }

  /**
   * The fiat value is amount times price times exchange rate. Below 0.000001 the floor is shown
   * with a leading <; otherwise the unconverted product is handed to withSuffix together with the
   * rate. A missing coin gives N/A.
   */
  private fun buildFiat(txn: TxnInfo): String {
    val coin = txn.coin ?: return "N/A"

    val threshold = BigDecimal("0.000001")
    val nativeFiatPrice = coin.amount * coin.price
    val fiat = nativeFiatPrice * txn.exchangeRate

    return if (fiat < threshold) {
      "<${threshold.withSuffix(context, txn.currency, BigDecimal.ONE, true)}"
    } else {
      nativeFiatPrice.withSuffix(context, txn.currency, txn.exchangeRate, true)
    }
  }

  /**
   * Row key made from chain, account, sender and nonce. Two rows clash only when all four match.
   */
  private fun transactionKey(txn: TxnInfo): String =
    "${txn.blockchain}_${txn.address}_${txn.fromRecipient}_${txn.nonce}"

  fun map(txn: TxnInfo): TransactionListItem.Item {
    // When the account is the sender, the row counts as outgoing. isTxToYourself also requires the
    // recipient to equal the sender.
    val isTxSelfTo = txn.address == txn.fromRecipient
    val isTxToYourself = txn.toRecipient == txn.fromRecipient
    val sending = txn.status == TransactionStatus.PENDING
    val failed = txn.status == TransactionStatus.FAIL
    val type = if (txn.nft != null) TransactionType.NFT else TransactionType.CRYPTO
    val code = txn.nft?.image ?: txn.coin?.image ?: ""
    val symbol = txn.nft?.name ?: txn.coin?.symbol ?: ""
    val amount = buildAmount(txn, isTxSelfTo)
    val defaultCoin = txn.coin?.contract?.isDefault()
    val fiatString = buildFiat(txn)
    val label = when {
      // The literal " %d:%02d" part is removed from the sending string so the label carries no
      // countdown. The live timer is kept separately in pendingTimer.
      sending -> context.getString(R.string.account_transaction_sending).replace(
        " %d:%02d",
        "",
      )
      failed -> context.getString(R.string.account_transaction_failed)
      isTxToYourself -> context.getString(R.string.account_transaction_self)
      isTxSelfTo -> context.getString(R.string.account_transaction_sent_to)
      else -> context.getString(R.string.account_transaction_received)
    }
    // Coins with a non-default contract are highlighted when they are not RWA. Default coins are
    // highlighted outside Ethereum and Matic. A missing coin or a null isDefault result gives
    // false.
    val highlight = when (defaultCoin) {
      false -> txn.coin?.rwa == false
      true -> !listOf(Blockchain.ETHEREUM, Blockchain.MATIC).contains(txn.blockchain)
      else -> false
    }
    val transactionsHash = transactionKey(txn)
    val blockchain = txn.blockchain
    val isRwa = txn.coin?.rwa == true
    val datetime = FormatTimeUtil.approximately(context, txn.timestamp.time)
    // Settled rows get an empty timer, and the reducer never refreshes it because it only updates
    // pending rows.
    val pendingTimer = if (sending) PendingTimerFormatter.format(txn.timestamp) else ""

    return TransactionListItem.Item(
      uniqueKey = transactionsHash,
      rawInfo = txn,
      blockchain = blockchain,
      type = type,
      rwa = isRwa,
      icon = code,
      name = symbol,
      status = label,
      passedTime = datetime,
      amount = amount,
      fiat = fiatString,
      pendingTimer = pendingTimer,
      network = highlight,
    )
  }
}
