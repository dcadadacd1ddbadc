package com.ralrator.mewwalletui.feature.account.data

import android.os.Parcelable
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.TransactionStatus
import com.ralrator.mewwalletbl.data.database.TransactionInfo
import com.ralrator.mewwalletbl.data.database.YearnVaultInfo
import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Date

/**
 * currency and exchangeRate are mutable and default to USD and a rate of one, so amounts stay
 * unconverted until a caller sets them.
 */
@Parcelize
data class TxnInfo(
    val hash: String,
    val address: Address,
    val fromRecipient: Address,
    val toRecipient: Address,
    val status: TransactionStatus,
    val timestamp: Date,
    val nonce: BigInteger?,
    val blockchain: Blockchain,
    val coin: Coin?,
    val nft: Nft? = null,
    var currency: AppCurrency = AppCurrency.USD,
    var exchangeRate: BigDecimal = BigDecimal.ONE
) : Parcelable {

    /**
     * No separator is added before "tx/", so chainExplorer must already end with one.
     */
    val url: String
        get() = blockchain.chainExplorer + "tx/$hash"

    @Parcelize
    class Coin(
        val amount: BigDecimal,
        val contract: Address,
        val symbol: String,
        val name: String,
        val image: String,
        val price: BigDecimal,
        val rwa: Boolean,
    ) : Parcelable

    @Parcelize
    class Nft(
        val contract: Address,
        val tokenId: String,
        val symbol: String,
        val name: String,
        val image: String
    ) : Parcelable

    companion object {

        /**
         * A missing logo becomes an empty image and a missing price becomes zero; rwa is always
         * false and nft always null here.
         */
        fun TransactionInfo.toTxnInf() = TxnInfo(
            hash = this.hash,
            address = this.address,
            fromRecipient = this.fromRecipient,
            toRecipient = this.toRecipient,
            status = this.status,
            timestamp = this.timestamp,
            nonce = this.nonce,
            blockchain = this.blockchain,
            coin = Coin(
                amount = this.amount,
                contract = this.contractAddress,
                symbol = this.symbol,
                name = this.tokenName,
                image = this.logo.orEmpty(),
                price = this.price ?: BigDecimal.ZERO,
                rwa = false
            ),
            currency = this.currency,
            exchangeRate = this.exchangeRate,
            nft = null
        )

        /**
         * The account is recorded as sender, and currency and exchangeRate keep their defaults
         * because the vault record supplies neither.
         */
        fun YearnVaultInfo.toTxnInf() = TxnInfo(
            hash = this.txHash.orEmpty(),
            address = this.accountAddress,
            fromRecipient = this.accountAddress,
            toRecipient = this.toAddress,
            status = this.status,
            timestamp = this.timestamp,
            nonce = this.nonce,
            blockchain = this.blockchain,
            coin = Coin(
                amount = this.amount,
                contract = this.contractAddress,
                symbol = this.symbol,
                name = this.tokenName,
                image = this.icon,
                price = this.price ?: BigDecimal.ZERO,
                rwa = false
            ),
            nft = null
        )
    }
}
