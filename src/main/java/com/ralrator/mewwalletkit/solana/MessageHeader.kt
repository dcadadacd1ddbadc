/*
 * Holds three unsigned byte counts of a message header and carries them across an Android Parcel
 * as three bytes, written and read back in one fixed order.
 */
package com.ralrator.mewwalletkit.solana

import android.os.Parcel
import android.os.Parcelable

data class MessageHeader(
    val numRequiredSignatures: UByte,
    val numReadonlySignedAccounts: UByte,
    val numReadonlyUnsignedAccounts: UByte
): Parcelable {

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android's Parcelable machinery looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MessageHeader> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Bytes keep their bit pattern, so 200 is written as -56 and comes back as 200. These
        // three writes must keep the order createFromParcel reads them in.
        dest.writeByte(numRequiredSignatures.toByte())
        dest.writeByte(numReadonlySignedAccounts.toByte())
        dest.writeByte(numReadonlyUnsignedAccounts.toByte())
    }

    class Creator: Parcelable.Creator<MessageHeader> {
        override fun createFromParcel(parcel: Parcel) = MessageHeader(
            parcel.readByte().toUByte(),
            parcel.readByte().toUByte(),
            parcel.readByte().toUByte()
        )
        override fun newArray(size: Int) = arrayOfNulls<MessageHeader>(size)
    }

}
