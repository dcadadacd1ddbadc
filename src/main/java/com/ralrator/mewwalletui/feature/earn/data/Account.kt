/*
 * Holds one account's data and flattens it into an Android Parcel so it can be passed between
 * components. It can be built directly or copied from a database entity. writeToParcel writes the
 * fields in a fixed order, and the nested Creator reads them back in that same order.
 */
package com.ralrator.mewwalletui.feature.earn.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.database.EntityAccount
import com.ralrator.mewwalletkit.bip.bip44.Address

class Account(
    val id: Long,
    val index: Long,
    val position: Long,
    val address: Address,
    val name: String,
    val hide: Boolean,
    val anonymousId: String,
    val eth2Address: String
) : Parcelable {

    /**
     * Copies every field from the entity one to one; the entity's accountIndex becomes index.
     */
    constructor(entity: EntityAccount) : this(
        entity.id,
        entity.accountIndex,
        entity.position,
        entity.address,
        entity.name,
        entity.hide,
        entity.anonymousId,
        entity.eth2Address
    )

    override fun describeContents(): Int = 0

    /**
     * The write order here must match the read order in Creator.createFromParcel exactly, because
     * a Parcel is read by position; swapping two writes would shift every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(index)
        dest.writeLong(position)
        dest.writeParcelable(address, flags)
        dest.writeString(name)
        // hide is stored as an int, 1 for true and 0 for false; Creator treats any nonzero value
        // as true.
        dest.writeInt(if (hide) 1 else 0)
        dest.writeString(anonymousId)
        dest.writeString(eth2Address)
    }

    class Creator : Parcelable.Creator<Account> {
        /**
         * Each read takes the next value in the order writeToParcel wrote it; the !! calls throw
         * NullPointerException if the address or a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): Account = Account(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readParcelable<Address>(Account::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
