/*
 * Holds one token's market data and moves it between Android components through hand-written
 * Parcel code. Gson fills the constructor properties and the annotated body vars, and the app then
 * sets currency, exchange rate and the trade-button flags. writeToParcel and createFromParcel must
 * handle the same values in the same order, because a Parcel carries no field names.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletbl.data.AppCurrency
import com.ralrator.mewwalletkit.bip.bip44.Address
import java.math.BigDecimal
import java.util.Date

/**
 * Market data of one token as the backend sends it. Currency and rate are set by the app after
 * loading; prices stay in USD.
 */
data class MarketItem(
    @SerializedName("contract_address") val contractAddress: Address,
    @SerializedName("name") val name: String = "",
    @SerializedName("symbol") val symbol: String = "",
    @SerializedName("decimals") val decimals: Int = 18,
    @SerializedName("icon") val icon: String?,
    @SerializedName("icon_png") val pngIcon: String?,
    @SerializedName("price") val price: BigDecimal?,
    @SerializedName("timestamp") val timestamp: Date?,
    @SerializedName("sparkline") val sparkline: List<String>?,
) : Parcelable {

    /**
     * Body properties are left out of the data class's equals, hashCode, copy and toString; Gson
     * still fills the ones that carry SerializedName.
     */
    @SerializedName("market_cap")
    var marketCap: BigDecimal? = null

    @SerializedName("volume_24h")
    var volume24h: BigDecimal? = null

    @SerializedName("price_change_percentage_24h")
    var priceChangePercentage: BigDecimal? = null

    @SerializedName("total_supply")
    var totalSupply: BigDecimal? = null

    @SerializedName("circulating_supply")
    var circulatingSupply: BigDecimal? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("website")
    var webSite: String? = null

    @SerializedName("rwa")
    var isRWA: Boolean = false

    /**
     * The two trade-button flags default to true and have no SerializedName; they are kept across
     * a Parcel like the rest.
     */
    var isTradeButtonEnabled: Boolean = true

    var isTradeButtonVisible: Boolean = true

    var currency: AppCurrency = AppCurrency.USD

    /**
     * The field keeps a zero, but writeToParcel reads through this getter, so a parcel carries 1.
     * Because signum tests the value, 0.00 also counts as zero.
     */
    var exchangeRate: BigDecimal = BigDecimal.ONE
        // A zero rate is reported as one
        get() = if (field.signum() == 0) BigDecimal.ONE else field

    /**
     * Without this rename, the property's setter would get the JVM name setCurrencyAndRate, which
     * clashes with the function of the same signature below.
     */
    @set:JvmName("assignCurrencyAndRate")
    var currencyAndRate: Pair<AppCurrency, BigDecimal>
        get() = Pair(currency, exchangeRate)
        set(value) {
            // Assigning a pair (c, 0) stores c and 0, and currencyAndRate then reads back (c, 1)
            // through the exchangeRate getter.
            currency = value.first
            exchangeRate = value.second
        }

    /**
     * Same as assigning currencyAndRate; this function holds the JVM name setCurrencyAndRate.
     */
    fun setCurrencyAndRate(currencyRate: Pair<AppCurrency, BigDecimal>) {
        currencyAndRate = currencyRate
    }

    /**
     * 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The nine constructor values come first, in constructor order, followed by the body vars;
     * createFromParcel reads them back in this exact order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(contractAddress, flags)
        parcel.writeString(name)
        parcel.writeString(symbol)
        parcel.writeInt(decimals)
        parcel.writeString(icon)
        parcel.writeString(pngIcon)
        // BigDecimal and Date go through Java serialization, which also writes null so it can be
        // read back as null.
        parcel.writeSerializable(price)
        parcel.writeSerializable(timestamp)
        parcel.writeStringList(sparkline)
        parcel.writeSerializable(marketCap)
        parcel.writeSerializable(volume24h)
        parcel.writeSerializable(priceChangePercentage)
        parcel.writeSerializable(totalSupply)
        parcel.writeSerializable(circulatingSupply)
        parcel.writeString(description)
        parcel.writeString(webSite)
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isRWA) 1 else 0)
        parcel.writeInt(if (isTradeButtonEnabled) 1 else 0)
        parcel.writeInt(if (isTradeButtonVisible) 1 else 0)
        // The currency is stored by its enum name.
        parcel.writeString(currency.name)
        parcel.writeSerializable(exchangeRate)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
     * rebuild it from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<MarketItem> {
        /**
         * readParcelable with a ClassLoader and the untyped readSerializable are deprecated on
         * newer API levels.
         */
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): MarketItem {
            // The !! throws a NullPointerException if no address was written; a null name or
            // symbol becomes an empty string, as in the defaults.
            val item = MarketItem(
                parcel.readParcelable(Address::class.java.classLoader)!!,
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as Date?,
                parcel.createStringArrayList()
            )
            // The body vars are read in the same order writeToParcel wrote them.
            item.marketCap = parcel.readSerializable() as BigDecimal?
            item.volume24h = parcel.readSerializable() as BigDecimal?
            item.priceChangePercentage = parcel.readSerializable() as BigDecimal?
            item.totalSupply = parcel.readSerializable() as BigDecimal?
            item.circulatingSupply = parcel.readSerializable() as BigDecimal?
            item.description = parcel.readString()
            item.webSite = parcel.readString()
            // Any int other than 1 reads as false.
            item.isRWA = parcel.readInt() == 1
            item.isTradeButtonEnabled = parcel.readInt() == 1
            item.isTradeButtonVisible = parcel.readInt() == 1
            // A null name falls back to USD; a name that is not in AppCurrency makes valueOf throw
            // IllegalArgumentException.
            item.currency = AppCurrency.valueOf(parcel.readString() ?: AppCurrency.USD.name)
            // Null falls back to ONE; a written rate is never zero, because it came through the
            // exchangeRate getter.
            item.exchangeRate = parcel.readSerializable() as BigDecimal? ?: BigDecimal.ONE
            return item
        }

        /**
         * Used by Parcel to size arrays of items; the slots start as null.
         */
        override fun newArray(size: Int): Array<MarketItem?> = arrayOfNulls(size)
    }
}
