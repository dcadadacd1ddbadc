/*
 * Describes one purchasable asset on a blockchain, built from JSON through Gson field names. It is
 * copied field by field through an Android Parcel. A Parcel holds no field names, so writeToParcel
 * and Creator.createFromParcel must keep exactly the same field order.
 */
package com.ralrator.mewwalletbl.data.api.purchase

import android.os.Parcel
import android.os.Parcelable

import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.data.api.market.MarketItem
import com.ralrator.mewwalletkit.bip.bip44.Address

import com.google.gson.annotations.SerializedName

class PurchaseAsset(
    @SerializedName("chain")
    val chain: Blockchain,
    @SerializedName("symbol")
    val symbol: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("coingecko_id")
    val coingeckoId: String,
    @SerializedName("contract_address")
    val contractAddress: Address,
    @SerializedName("providers")
    val providers: List<String>,
    @SerializedName("is_sell_supported")
    val isSellSupported: Boolean,
    @SerializedName("market_data")
    val marketItem: MarketItem
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The chain is stored by its enum name and rebuilt with Blockchain.valueOf. A name that no
        // constant matches, such as one renamed since the parcel was written, throws
        // IllegalArgumentException on read.
        dest.writeString(chain.name)
        dest.writeString(symbol)
        dest.writeString(name)
        dest.writeString(coingeckoId)
        dest.writeParcelable(contractAddress, flags)
        dest.writeStringList(providers)
        dest.writeInt(if (isSellSupported) 1 else 0)
        // The market item is written inline rather than with writeParcelable. The reader therefore
        // calls MarketItem.CREATOR directly at this position, with no class name between the
        // fields.
        marketItem.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<PurchaseAsset> {
        /**
         * Each !! throws NullPointerException if the parcel holds null where a value is required.
         */
        override fun createFromParcel(parcel: Parcel) = PurchaseAsset(
            chain = Blockchain.valueOf(parcel.readString()!!),
            symbol = parcel.readString()!!,
            name = parcel.readString()!!,
            coingeckoId = parcel.readString()!!,
            contractAddress = parcel.readParcelable<Address>(PurchaseAsset::class.java.classLoader)!!,
            providers = parcel.createStringArrayList()!!,
            isSellSupported = parcel.readInt() != 0,
            marketItem = MarketItem.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<PurchaseAsset>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseAsset> = Creator()
    }
}
