/*
 * Carries purchasable assets grouped per blockchain, plus the list of providers, read from JSON
 * via Gson and copied through an Android Parcel. Each list is written as a count followed by its
 * elements inline. The Creator rebuilds each list with List(count), calling the element CREATOR
 * that many times, so nested writers and readers must agree field for field.
 */
package com.ralrator.mewwalletbl.data.api.purchase

import android.os.Parcel
import android.os.Parcelable

import com.ralrator.mewwalletbl.data.Blockchain

import com.google.gson.annotations.SerializedName

class PurchaseInfoResult(
    @SerializedName("assets")
    val assets: List<AssetsByChain>,
    @SerializedName("providers")
    val providers: List<PurchaseProviderInfo>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Example: two asset groups and one provider write 2, both groups, 1, then the provider.
        // Reading takes the 2, calls AssetsByChain.CREATOR twice, and only then reads the 1.
        dest.writeInt(assets.size)
        assets.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(providers.size)
        providers.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<PurchaseInfoResult> {
        override fun createFromParcel(parcel: Parcel) = PurchaseInfoResult(
            assets = List(parcel.readInt()) { AssetsByChain.CREATOR.createFromParcel(parcel) },
            providers = List(parcel.readInt()) { PurchaseProviderInfo.CREATOR.createFromParcel(parcel) }
        )

        override fun newArray(size: Int) = arrayOfNulls<PurchaseInfoResult>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseInfoResult> = Creator()
    }

    /**
     * Groups the purchasable assets of one blockchain under a name. It uses the same
     * count-then-items layout for its own asset list.
     */
    class AssetsByChain(
        @SerializedName("chain")
        val chain: Blockchain,
        @SerializedName("name")
        val name: String,
        @SerializedName("assets")
        val assets: List<PurchaseAsset>,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The chain is stored by enum name, so an unknown name on read makes
            // Blockchain.valueOf throw.
            dest.writeString(chain.name)
            dest.writeString(name)
            dest.writeInt(assets.size)
            assets.forEach { it.writeToParcel(dest, flags) }
        }

        class Creator : Parcelable.Creator<AssetsByChain> {
            override fun createFromParcel(parcel: Parcel) = AssetsByChain(
                chain = Blockchain.valueOf(parcel.readString()!!),
                name = parcel.readString()!!,
                assets = List(parcel.readInt()) { PurchaseAsset.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<AssetsByChain>(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AssetsByChain> = Creator()
        }
    }
}
