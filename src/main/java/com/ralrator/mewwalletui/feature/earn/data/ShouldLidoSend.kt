/*
 * Carries what a Lido send needs across Parcel boundaries: the sending address, token symbol,
 * amount, icon and the prepared EIP-1559 transactions. writeToParcel writes the scalar fields
 * first and then the transaction list with a count in front of it. Creator reads everything back
 * in the same order.
 */
package com.ralrator.mewwalletui.feature.earn.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.ralrator.mewwalletkit.eip.eip1559.Eip1559Transaction
import java.math.BigDecimal

data class ShouldLidoSend(
    val accountAddress: Address,
    val symbol: String,
    val amount: BigDecimal,
    val icon: String,
    val transactions: List<Eip1559Transaction>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(accountAddress, flags)
        dest.writeString(symbol)
        // BigDecimal is written as a Serializable, so both its unscaled value and its scale
        // survive; Creator reads it back with readSerializable and a cast.
        dest.writeSerializable(amount)
        dest.writeString(icon)
        // Size prefix, read back by Creator before the elements
        dest.writeInt(transactions.size)
        // Each transaction is written as a Parcelable after the count. For example, two
        // transactions produce the int 2 followed by two parcelables.
        transactions.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    class Creator : Parcelable.Creator<ShouldLidoSend> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ShouldLidoSend {
            val accountAddress = parcel.readParcelable<Address>(ShouldLidoSend::class.java.classLoader)
            val symbol = parcel.readString()!!
            val amount = parcel.readSerializable() as BigDecimal
            val icon = parcel.readString()!!
            // readParcelable returns a nullable value, so the list is built with nullable elements
            // and cast to List<Eip1559Transaction> on return.
            val eip1559transactions =
                mutableListOf<Eip1559Transaction?>().apply {
                    // Reads the count written by writeToParcel; a count of 0 skips the loop and
                    // gives an empty list.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        val eip1559Transaction = parcel.readParcelable<Eip1559Transaction>(ShouldLidoSend::class.java.classLoader)
                        add(eip1559Transaction)
                    }
                }
            // accountAddress!! throws NullPointerException if the parcel held a null address.
            return ShouldLidoSend(accountAddress!!, symbol, amount, icon, eip1559transactions as List<Eip1559Transaction>)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ShouldLidoSend?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShouldLidoSend> = Creator()
    }
}
