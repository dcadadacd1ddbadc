/*
 * Summarises a conversion as three counts, a list of EnergyConversionNft records and a list of
 * addresses, parsed by Gson and passed as a Parcelable. The three ints come first, then each list
 * as a count followed by its elements, read back in that order. NFTs are written inline and
 * rebuilt through EnergyConversionNft.CREATOR. Each Address instead goes through writeParcelable,
 * which records its class name so that readParcelable can find the right creator.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable

import com.ralrator.mewwalletkit.bip.bip44.Address

import com.google.gson.annotations.SerializedName

data class EnergyConversion(
    @field:SerializedName("total")
    val total: Int,

    @field:SerializedName("unique_count")
    val uniqueCount: Int,

    @field:SerializedName("rarity_count")
    val rarityCount: Int,

    @field:SerializedName("nfts")
    val nfts: List<EnergyConversionNft>,

    @field:SerializedName("addresses")
    val addresses: List<Address>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(total)
        dest.writeInt(uniqueCount)
        dest.writeInt(rarityCount)
        // Each list is written as its size followed by its elements
        dest.writeInt(nfts.size)
        nfts.forEach { energyConversionNft -> energyConversionNft.writeToParcel(dest, flags) }
        dest.writeInt(addresses.size)
        addresses.forEach { address -> dest.writeParcelable(address, flags) }
    }

    class Creator : Parcelable.Creator<EnergyConversion> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): EnergyConversion {
            val total = parcel.readInt()
            val uniqueCount = parcel.readInt()
            val rarityCount = parcel.readInt()
            val nftsSize = parcel.readInt()
            val nfts = ArrayList<EnergyConversionNft>(nftsSize)
            var index = 0
            while (index != nftsSize) {
                nfts.add(EnergyConversionNft.CREATOR.createFromParcel(parcel))
                index++
            }
            val addressesSize = parcel.readInt()
            // readParcelable returns a nullable value, so the list is built as Address? and cast
            // to List<Address> when the result is built, hence the UNCHECKED_CAST suppression.
            val addresses = ArrayList<Address?>(addressesSize)
            index = 0
            while (index != addressesSize) {
                // EnergyConversion's class loader is used to load the Address class whose name
                // writeParcelable recorded.
                addresses.add(parcel.readParcelable(EnergyConversion::class.java.classLoader))
                index++
            }
            return EnergyConversion(
                total = total,
                uniqueCount = uniqueCount,
                rarityCount = rarityCount,
                nfts = nfts,
                addresses = addresses as List<Address>
            )
        }

        override fun newArray(size: Int): Array<EnergyConversion?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnergyConversion> = Creator()
    }
}
