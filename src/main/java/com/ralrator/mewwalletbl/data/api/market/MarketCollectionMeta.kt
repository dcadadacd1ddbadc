/*
 * Holds one market collection's id, display strings and optional crypto, stock and meta sections,
 * mapped from JSON by the Gson names and passed between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must keep the same field order: four strings, then
 * for each nested section an int flag followed by that section's own parcel data when present.
 */
package com.ralrator.mewwalletbl.data.api.market

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MarketCollectionMeta(
    @SerializedName("id") public val id: String,
    @SerializedName("name") public val name: String?,
    @SerializedName("symbol") public val symbol: String?,
    @SerializedName("icon") public val icon: String?,
    @SerializedName("crypto") public val crypto: MarketCollectionMetaCrypto?,
    @SerializedName("stock") public val stock: MarketCollectionMetaStock?,
    @SerializedName("meta") public val meta: MarketCollectionMetaMeta? = null
) : Parcelable {
    
    /**
     * Case-sensitive substring test anywhere in the id, so "x-rwa-1" gives true and "RWA-1" gives
     * false.
     */
    public fun isRwa(): Boolean {
      return id.contains("rwa")
    }
    
     override fun describeContents(): Int {
      return 0
    }
    
     override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeString(name)
      dest.writeString(symbol)
      dest.writeString(icon)
      // A 0 marks the section as absent and a 1 means its data follows; the reader checks this
      // flag before calling the nested CREATOR, so crypto, stock and meta must stay in this order.
      if (crypto == null)
        dest.writeInt(0)
      else {
        dest.writeInt(1)
        crypto.writeToParcel(dest, flags)
      }
      if (stock == null)
        dest.writeInt(0)
      else {
        dest.writeInt(1)
        stock.writeToParcel(dest, flags)
      }
      if (meta == null)
        dest.writeInt(0)
      else {
        dest.writeInt(1)
        meta.writeToParcel(dest, flags)
      }
    }
    
    public enum class TokenType {
        RWA,
        CRYPTO,
        OIP,
        ;
    }
    
    public companion object {
      @JvmField
      public val CREATOR: Parcelable.Creator<MarketCollectionMeta> = Creator()
    }
    
    public class Creator : Parcelable.Creator<MarketCollectionMeta> {
      /**
       * Reads in exactly the order writeToParcel wrote; id is written from a non-null value, so
       * the first string is expected to be present.
       */
      public override fun createFromParcel(parcel: Parcel): MarketCollectionMeta = MarketCollectionMeta(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)
          null
        else
          MarketCollectionMetaCrypto.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
          null
        else
          MarketCollectionMetaStock.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
          null
        else
          MarketCollectionMetaMeta.CREATOR.createFromParcel(parcel)
      )
    
      public override fun newArray(size: Int): Array<MarketCollectionMeta?> = arrayOfNulls(size)
    }
}
