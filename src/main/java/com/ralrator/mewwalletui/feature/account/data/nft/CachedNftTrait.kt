/*
 * Holds one NFT trait with its display type, value and optional rarity figures. It is built from
 * the database entity or restored from a Parcel inside CachedNftAsset's trait list.
 */
package com.ralrator.mewwalletui.feature.account.data.nft

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.api.nft.NftTraitType
import com.ralrator.mewwalletbl.data.database.EntityNftTrait
import java.math.BigDecimal
import java.math.BigInteger

class CachedNftTrait(
    val trait: String,
    val displayType: NftTraitType,
    val value: String,
    val count: BigInteger?,
    val percentage: BigDecimal?
) : Parcelable {
    constructor(entity: EntityNftTrait) : this(
        entity.trait,
        entity.displayType,
        entity.value,
        entity.count,
        entity.percentage
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(trait)
        // The enum is written by name and read back through valueOf, which throws on a name that
        // matches no constant.
        dest.writeString(displayType.name)
        dest.writeString(value)
        // count and percentage may be null: writeSerializable records the null and
        // readSerializable returns it, which the nullable casts accept.
        dest.writeSerializable(count)
        dest.writeSerializable(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CachedNftTrait> {
            override fun createFromParcel(parcel: Parcel): CachedNftTrait {
                return CachedNftTrait(
                    parcel.readString()!!,
                    NftTraitType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readSerializable() as BigInteger?,
                    parcel.readSerializable() as BigDecimal?
                )
            }

            override fun newArray(size: Int): Array<CachedNftTrait?> {
                return arrayOfNulls(size)
            }
        }
    }
}
