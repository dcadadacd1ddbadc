/*
 * Carries an address, a display name and an include-in-total flag between Android components. It
 * writes them to a Parcel in a fixed order and reads them back in that same order through CREATOR
 * and the Parcel constructor.
 */
package com.ralrator.mewwalletui.feature.watchonly.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.bip.bip44.Address

class ShouldWatchOnly(
    val address: Address,
    val name: String,
    val inTotal: Boolean
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! makes a missing
     * address or name throw rather than yield a null field. Any nonzero int is read back as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<Address>(ShouldWatchOnly::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "address=" + address.address + ", name=" + name + ", includeInTotal=" + inTotal
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(address, flags)
        dest.writeString(name)
        dest.writeInt(if (inTotal) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<ShouldWatchOnly> {
            override fun createFromParcel(parcel: Parcel): ShouldWatchOnly {
                return ShouldWatchOnly(parcel)
            }

            override fun newArray(size: Int): Array<ShouldWatchOnly?> {
                return arrayOfNulls(size)
            }
        }
    }
}
