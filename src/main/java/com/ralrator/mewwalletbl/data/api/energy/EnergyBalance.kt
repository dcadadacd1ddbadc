/*
 * Holds an energy balance response that Gson fills by the keys in SerializedName, and lets it
 * travel between Android components as a Parcelable. For each of the three types, writeToParcel
 * emits fields in a fixed order and the Parcel constructor reads them back in exactly that order.
 * Each nullable object, list or Boolean is preceded by an int flag: 1 means present and 0 means
 * null. A list is then written as a count followed by its elements. EnergyBalance nests up to
 * three Season values, each Season nests Reward values, and each CREATOR companion forwards to the
 * matching Parcel constructor.
 */
package com.ralrator.mewwalletbl.data.api.energy

import android.os.Parcel
import android.os.Parcelable

import com.ralrator.mewwalletbl.data.api.market.MarketCollectionMeta

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * The nullable types mark keys that may be missing or null in the response; balance and both dates
 * are expected on every payload.
 */
data class EnergyBalance(

    @field:SerializedName("balance")
    val balance: Int,

    @field:SerializedName("now")
    val now: Date,

    @field:SerializedName("next_claim_date")
    val nextClaimDate: Date,

    @field:SerializedName("boost")
    val boost: EnergyBoost?,

    @field:SerializedName("claim_band")
    val claimBand: EnergyBand?,

    @field:SerializedName("conversion")
    val conversion: EnergyConversion?,

    @field:SerializedName("season")
    val season: Season?,

    @field:SerializedName("last_season")
    val lastSeason: Season?,

    @field:SerializedName("next_season")
    val nextSeason: Season?,

    @field:SerializedName("meta")
    val meta: List<MarketCollectionMeta>?,

    ) : Parcelable {

    /**
     * A season with an id, a title, a start and end date, an optional reward list and an optional
     * firstRoll flag.
     */
    data class Season(

        @field:SerializedName("season_id")
        val seasonId: Int,

        @field:SerializedName("title")
        val title: String,

        @field:SerializedName("start_on")
        val startOn: Date,

        @field:SerializedName("end_on")
        val endOn: Date,

        @field:SerializedName("rewards")
        val rewards: List<Reward>?,

        @field:SerializedName("first_roll")
        val firstRoll: Boolean?,

        ) : Parcelable {

        /**
         * price and rewardsCount stay as the strings received, and type and purchaseType are enum
         * constants.
         */
        data class Reward(

            @field:SerializedName("title")
            val title: String,

            @field:SerializedName("description")
            val description: String?,

            @field:SerializedName("reward_id")
            val rewardId: String,

            @field:SerializedName("price")
            val price: String,

            @field:SerializedName("type")
            val type: EnergyRewardType,

            @field:SerializedName("purchase_type")
            val purchaseType: EnergyPurchaseType,

            @field:SerializedName("rewards_count")
            val rewardsCount: String,

            @field:SerializedName("items")
            val items: List<EnergyItem>,

            @field:SerializedName("url")
            val url: String?,

            @field:SerializedName("cover")
            val cover: String?,

            @field:SerializedName("cooldown")
            val cooldown: Boolean?,
        ) : Parcelable {
            /**
             * Reads fields in the same order writeToParcel writes them. The !! calls throw if a
             * required string is null, and valueOf throws if the stored name matches no enum
             * constant.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                EnergyRewardType.valueOf(parcel.readString()!!),
                EnergyPurchaseType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt().let { size ->
                    val array = arrayListOf<EnergyItem>()
                    // items has no presence flag because it is never null, so a count is always
                    // written. For example, a count of 2 leads to two EnergyItem reads, and a
                    // count of 0 leads to an empty list.
                    for (i in 0 until size) {
                        array.add(EnergyItem.CREATOR.createFromParcel(parcel))
                    }
                    array
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let {
                    // Decodes cooldown as three states: flag 0 gives null, and otherwise a second
                    // int gives the value. For example, false is written as 1,0 and read back as
                    // false.
                    if (it != 0) {
                        parcel.readInt() != 0
                    } else {
                        null
                    }
                }
            ) {
            }

            /**
             * The write order must mirror the Parcel constructor. Moving or adding a field on one
             * side only shifts every later read onto the wrong data.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
                parcel.writeString(description)
                parcel.writeString(rewardId)
                parcel.writeString(price)
                // Enums are stored by constant name, so the name must still exist for valueOf when
                // the parcel is read.
                parcel.writeString(type.name)
                parcel.writeString(purchaseType.name)
                parcel.writeString(rewardsCount)
                parcel.writeInt(items.size)
                items.forEach {
                    it.writeToParcel(parcel, flags)
                }
                parcel.writeString(url)
                parcel.writeString(cover)
                // Writes 0 for null, 1,1 for true and 1,0 for false, which matches the decoder in
                // the constructor.
                cooldown?.let { cd ->
                    parcel.writeInt(1)
                    parcel.writeInt(if (cd) 1 else 0)
                } ?: kotlin.run {
                    parcel.writeInt(0)
                }
            }

            /**
             * 0 declares that the parcel carries no special objects such as file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android looks up a Parcelable's static CREATOR field to rebuild instances, so the
             * companion carries that name.
             */
            companion object CREATOR : Parcelable.Creator<Reward> {
                override fun createFromParcel(parcel: Parcel): Reward {
                    return Reward(parcel)
                }

                override fun newArray(size: Int): Array<Reward?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * The dates come back through readSerializable and are cast to Date, which relies on
         * writeToParcel having stored them with writeSerializable.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readSerializable() as Date,
            parcel.readSerializable() as Date,
            parcel.readInt().let {
                // A flag of 0 gives null rewards. Otherwise a count follows, and each Reward is
                // read in place straight from the same parcel.
                if (it == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val array = arrayListOf<Reward>()
                    for (i in 0 until size) {
                        array.add(Reward(parcel))
                    }
                    array
                }

            },
            parcel.readInt().let {
                if (it != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                }
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(seasonId)
            parcel.writeString(title)
            parcel.writeSerializable(startOn)
            parcel.writeSerializable(endOn)
            // Rewards are written as flag 1, the size, and then each reward in sequence, or as a
            // single 0 when the list is null.
            rewards?.let { r ->
                parcel.writeInt(1)
                parcel.writeInt(r.size)
                rewards.forEach {
                    it.writeToParcel(parcel, flags)
                }
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
            // Uses the same tri-state encoding as Reward.cooldown.
            firstRoll?.let { fr ->
                parcel.writeInt(1)
                parcel.writeInt(if (fr) 1 else 0)
            } ?: kotlin.run {
                parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Lets parcels that hold a Season, including the three slots in EnergyBalance, rebuild it.
         */
        companion object CREATOR : Parcelable.Creator<Season> {
            override fun createFromParcel(parcel: Parcel): Season {
                return Season(parcel)
            }

            override fun newArray(size: Int): Array<Season?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Reads the balance, now and nextClaimDate, then six optional objects that each follow a flag,
     * then the optional meta list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as Date,
        parcel.readSerializable() as Date,
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                EnergyBoost.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                EnergyBand.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                EnergyConversion.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            // The three Season slots share a type, so only their position tells them apart:
            // season, then lastSeason, then nextSeason.
            if (it == 0) {
                null
            } else {
                Season.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                Season.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                Season.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readInt().let {
            // The meta list is written as flag, count, then entries. For example, null is stored
            // as 0, and a list of three is stored as 1,3 followed by three MarketCollectionMeta
            // records.
            if (it == 0) {
                null
            } else {
                val size = parcel.readInt()
                val array = arrayListOf<MarketCollectionMeta>()
                for (i in 0 until size) {
                    array.add(MarketCollectionMeta.CREATOR.createFromParcel(parcel))
                }
                array
            }
        },
    ) {}

    /**
     * Writes the mirror image of the Parcel constructor, with each nullable member handled as its
     * flag followed by its payload.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(balance)
        parcel.writeSerializable(now)
        parcel.writeSerializable(nextClaimDate)
        // If an object is present, it writes 1 and then the object's own fields. If it is null, it
        // writes only 0, so the reader skips that payload.
        boost?.let { b ->
            parcel.writeInt(1)
            b.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        claimBand?.let { c ->
            parcel.writeInt(1)
            c.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        conversion?.let { c ->
            parcel.writeInt(1)
            c.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // This order must match the constructor, or seasons would be swapped on read.
        season?.let { s ->
            parcel.writeInt(1)
            s.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        lastSeason?.let { s ->
            parcel.writeInt(1)
            s.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        nextSeason?.let { s ->
            parcel.writeInt(1)
            s.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Writes flag 1, the size, and each entry. A null list becomes a single 0.
        meta?.let { m ->
            parcel.writeInt(1)
            parcel.writeInt(meta.size)
            meta.forEach {
                it.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Forwards to the Parcel constructor so that Bundles and Intents can recreate an
     * EnergyBalance.
     */
    companion object CREATOR : Parcelable.Creator<EnergyBalance> {
        override fun createFromParcel(parcel: Parcel): EnergyBalance {
            return EnergyBalance(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects, and the framework fills it in.
         */
        override fun newArray(size: Int): Array<EnergyBalance?> {
            return arrayOfNulls(size)
        }
    }
}
