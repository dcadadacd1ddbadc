/*
 * Carries one fiat currency code with its exchange rate, filled by Gson from JSON fields and
 * passed between Android components as a Parcelable.
 */
package com.ralrator.mewwalletbl.data.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class ExchangeRates(
    @SerializedName("fiat_currency") val fiat: String,
    @SerializedName("exchange_rate") val exchangeRate: BigDecimal
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fiat first and the rate second; createFromParcel must read them back in this same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(fiat)
        parcel.writeSerializable(exchangeRate)
    }

    companion object CREATOR : Parcelable.Creator<ExchangeRates> {

        override fun createFromParcel(parcel: Parcel): ExchangeRates {
            return ExchangeRates(
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal
            )
        }

        override fun newArray(size: Int): Array<ExchangeRates?> {
            return arrayOfNulls(size)
        }

    }
}
