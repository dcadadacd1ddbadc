/*
 * Carries a signed EIP-1559 claim transaction between Android components through a Parcel, along
 * with its balance info, reward list and target blockchain. writeToParcel and createFromParcel
 * must handle the fields in the same order. That order is: byte array, transaction, balance info,
 * reward count, each reward, then the blockchain enum name.
 */
package com.ralrator.mewwalletui.feature.energy

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction

class ShouldClaim(
    val signed: ByteArray,
    val transaction: Eip1559Transaction,
    val balanceInfo: ExtBalanceInfo,
    val rewards: List<EnergyReward>,
    val blockchain: Blockchain
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByteArray(signed)
        dest.writeParcelable(transaction, flags)
        dest.writeParcelable(balanceInfo, flags)
        // The count is written first so the reader knows how many rewards follow; an empty list
        // writes 0 and nothing more.
        dest.writeInt(rewards.size)
        rewards.forEach { dest.writeParcelable(it, flags) }
        // Stored by enum name and read back with Blockchain.valueOf, which throws if no constant
        // has that name.
        dest.writeString(blockchain.name)
    }

    companion object CREATOR : Parcelable.Creator<ShouldClaim> {
        override fun createFromParcel(parcel: Parcel): ShouldClaim {
            // Every read uses !!, so a missing value throws instead of producing a partly filled
            // object.
            val signed = parcel.createByteArray()!!
            // This class's loader is passed so the nested Parcelable classes can be resolved while
            // reading.
            val transaction = parcel.readParcelable<Eip1559Transaction>(ShouldClaim::class.java.classLoader)!!
            val balanceInfo = parcel.readParcelable<ExtBalanceInfo>(ShouldClaim::class.java.classLoader)!!
            val listSize = parcel.readInt()
            val rewards = buildList {
                for (i in 0 until listSize) {
                    add(parcel.readParcelable<EnergyReward>(ShouldClaim::class.java.classLoader)!!)
                }
            }
            return ShouldClaim(
                signed = signed,
                transaction = transaction,
                balanceInfo = balanceInfo,
                rewards = rewards,
                blockchain = Blockchain.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ShouldClaim?> = arrayOfNulls(size)
    }
}
