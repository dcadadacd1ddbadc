/*
 * Models one market entry parsed by Gson, with optional crypto and stock detail, and a display
 * currency and exchange rate that are set after parsing. toMarketItem copies the entry into a
 * MarketItem, turning the crypto string figures into BigDecimal values and passing the currency
 * pair on. writeToParcel and createFromParcel form a pair that must keep the same field order,
 * with an int flag ahead of each nested object. currency and exchangeRate are not written to the
 * parcel, so a restored item starts again at USD and ONE.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletkit.bip.bip44.Address
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RwaItem(
    @SerializedName("contract_address") val contractAddress: Address,
    @SerializedName("name") val name: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("decimals") val decimals: Int = 18,
    @SerializedName("icon") val icon: String?,
    @SerializedName("price") val price: BigDecimal?,
    @SerializedName("market_cap") val marketCap: BigDecimal?,
    @SerializedName("sparkline") val sparkline: List<String>?,
    @SerializedName("volume_24h") val volume24h: BigDecimal?,
    @SerializedName("crypto") val crypto: RwaCrypto?,
    @SerializedName("stock") val stock: RwaStock?,
    @SerializedName("rwa") val rwa: Boolean = true
) : Parcelable {
    /**
     * Stays USD until setCurrencyAndRate is called.
     */
    @SerializedName("currency")
    var currency = AppCurrency.USD

    @SerializedName("exchange_rate")
    var exchangeRate: BigDecimal = BigDecimal.ONE
        // A zero rate is reported as one
        get() {
            // signum compares by value, so a stored 0.00 counts as zero here, which equals would
            // not do.
            return if (field.signum() == 0) {
                BigDecimal.ONE
            } else {
                field
            }
        }

    /**
     * A zero rate is stored as given and only mapped to ONE when read.
     */
    fun setCurrencyAndRate(currencyRate: Pair<AppCurrency, BigDecimal>) {
        currency = currencyRate.first
        exchangeRate = currencyRate.second
    }

    fun toMarketItem(): MarketItem {
        val marketItem = MarketItem(
            contractAddress,
            name,
            symbol,
            decimals,
            icon,
            null,
            price,
            null,
            sparkline,
        )
        marketItem.apply {
            this.marketCap = this@RwaItem.marketCap
            this.volume24h = this@RwaItem.volume24h
            // A null value, or text that is not a number such as "n/a", yields null instead of
            // throwing; "1.5" becomes 1.5.
            this.priceChangePercentage = this@RwaItem.crypto?.change24h?.toBigDecimalOrNull()
            this.totalSupply = this@RwaItem.crypto?.totalSupply?.let { it.toBigDecimalOrNull() }
            this.circulatingSupply = this@RwaItem.crypto?.circulatingSupply?.let { it.toBigDecimalOrNull() }
            // Reads through the exchangeRate getter, so a stored zero rate reaches the MarketItem
            // as ONE.
            this.setCurrencyAndRate(Pair(this@RwaItem.currency, this@RwaItem.exchangeRate))
        }
        return marketItem
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The read side applies !! to this value, so the address must come back non-null.
        parcel.writeParcelable(contractAddress, flags)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeInt(decimals)
        parcel.writeString(icon)
        parcel.writeSerializable(price)
        parcel.writeSerializable(marketCap)
        parcel.writeStringList(sparkline)
        parcel.writeSerializable(volume24h)
        // Writes flag 0 for absent and 1 for present, then the nested fields inline;
        // createFromParcel checks the flag before it reads them.
        if (crypto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            crypto.writeToParcel(parcel, flags)
        }
        if (stock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            stock.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as an int; any nonzero value reads back as true.
        parcel.writeInt(if (rwa) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RwaItem> {
        /**
         * Reads in writeToParcel's exact order. name and symbol use !! because they were written
         * from non-null Strings.
         */
        override fun createFromParcel(parcel: Parcel): RwaItem {
            return RwaItem(
                parcel.readParcelable(RwaItem::class.java.classLoader)!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.createStringArrayList(),
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else RwaCrypto.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else RwaStock.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RwaItem?> {
            return arrayOfNulls(size)
        }
    }
}
