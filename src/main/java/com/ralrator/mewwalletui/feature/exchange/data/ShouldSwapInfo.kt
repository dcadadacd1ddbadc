/*
 * Carries a prepared swap through an Android Parcel: the two chains, the trade, both accounts, the
 * asset paired with the trade's from side, the received token, the signed payloads and an optional
 * main transaction. writeToParcel and CREATOR must keep one field order, because a Parcel is read
 * back by position. The amounts for each side are worked out on each read from the trade and the
 * matching token price. swapId is held only on the in-memory object.
 */
package com.ralrator.mewwalletui.feature.exchange.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.swap.SwapTrade
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletbl.data.database.SwapTokenDescription
import com.ralrator.mewwalletkit.eip.eip155.Transaction
import java.math.BigDecimal

class ShouldSwapInfo(
    val fromChain: Blockchain,
    val toChain: Blockchain,
    val trade: SwapTrade,
    val fromAccount: ExtBalanceInfo,
    val toAccount: ExtBalanceInfo,
    val asset: BalanceInfo,
    val receive: SwapTokenDescription,
    val signed: List<ByteArray>,
    val mainTransaction: Transaction? = null
) : Parcelable {

    /**
     * This is not written to the parcel, so an instance rebuilt by CREATOR starts with null here.
     */
    var swapId: Long? = null

    /**
     * This is worked out on every read, not stored; for example, a trade fromAmount of 2 with an
     * asset price of 1500 gives 3000.
     */
    val fromAmountUsd: BigDecimal
        get() = trade.fromAmount.multiply(asset.price)

    /**
     * This pairs the trade's toAmount with the received token's price, so 10 tokens at 0.5 give 5.
     */
    val toAmountUsd: BigDecimal
        get() = trade.toAmount.multiply(receive.price)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the read contract: chains go first as enum names, then five parcelables,
     * then the signed list as a count followed by each byte array, and mainTransaction comes last,
     * possibly as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromChain.name)
        dest.writeString(toChain.name)
        dest.writeParcelable(trade, flags)
        dest.writeParcelable(fromAccount, flags)
        dest.writeParcelable(toAccount, flags)
        dest.writeParcelable(asset, flags)
        dest.writeParcelable(receive, flags)
        dest.writeInt(signed.size)
        for (item in signed) {
            dest.writeByteArray(item)
        }
        dest.writeParcelable(mainTransaction, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ShouldSwapInfo> = object : Parcelable.Creator<ShouldSwapInfo> {

            override fun createFromParcel(source: Parcel): ShouldSwapInfo {
                // valueOf throws if the stored name no longer matches a Blockchain constant, and
                // `!!` throws if the string is null.
                val fromChain = Blockchain.valueOf(source.readString()!!)
                val toChain = Blockchain.valueOf(source.readString()!!)
                val trade = source.readParcelable<SwapTrade>(ShouldSwapInfo::class.java.classLoader)
                val fromAccount = source.readParcelable<ExtBalanceInfo>(ShouldSwapInfo::class.java.classLoader)
                val toAccount = source.readParcelable<ExtBalanceInfo>(ShouldSwapInfo::class.java.classLoader)
                val fromAsset = source.readParcelable<BalanceInfo>(ShouldSwapInfo::class.java.classLoader)
                val toAsset = source.readParcelable<SwapTokenDescription>(ShouldSwapInfo::class.java.classLoader)
                // The count written before the arrays tells the loop how many byte arrays to read
                // back; the list is sized to it up front.
                val signedCount = source.readInt()
                val signed = ArrayList<ByteArray>(signedCount)
                repeat(signedCount) {
                    signed.add(source.createByteArray()!!)
                }
                val mainTransaction = source.readParcelable<Transaction>(ShouldSwapInfo::class.java.classLoader)
                // Any required parcelable that was read back as null fails here with a
                // NullPointerException; only mainTransaction may be absent.
                return ShouldSwapInfo(fromChain, toChain, trade!!, fromAccount!!, toAccount!!, fromAsset!!, toAsset!!, signed, mainTransaction)
            }

            override fun newArray(size: Int): Array<ShouldSwapInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
