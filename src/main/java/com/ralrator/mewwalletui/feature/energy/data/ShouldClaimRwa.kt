/*
 * Bundles an energy reward, a signed UUID string, an address and a market collection meta into one
 * Parcelable claim request. writeToParcel writes these four fields in a fixed order. CREATOR reads
 * them back in that same order, resolving nested Parcelables with this class's class loader.
 */
package com.ralrator.mewwalletui.feature.energy.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.api.energy.EnergyReward
import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta
import com.ralrator.mewwalletkit.bip.bip44.Address

class ShouldClaimRwa(
    val reward: EnergyReward,
    val signedUuid: String,
    val address: Address,
    val meta: MarketCollectionMeta,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(reward, flags)
        dest.writeString(signedUuid)
        dest.writeParcelable(address, flags)
        dest.writeParcelable(meta, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShouldClaimRwa> {
            override fun createFromParcel(parcel: Parcel): ShouldClaimRwa {
                // Every field is force-unwrapped. A parcel with a null or missing value therefore
                // throws a NullPointerException instead of producing a partial claim.
                return ShouldClaimRwa(
                    parcel.readParcelable<EnergyReward>(ShouldClaimRwa::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readParcelable<Address>(ShouldClaimRwa::class.java.classLoader)!!,
                    parcel.readParcelable<MarketCollectionMeta>(ShouldClaimRwa::class.java.classLoader)!!,
                )
            }

            override fun newArray(size: Int): Array<ShouldClaimRwa?> = arrayOfNulls(size)
        }
    }
}
