/*
 * Carries an account's display name, address, optional token count and balance snapshot between
 * Android components as a Parcelable. Instances are built from direct values or from one
 * ExtBalanceInfo row. The Creator rebuilds an item by reading the parcel in exactly the order
 * writeToParcel writes it, so the two must change together.
 */
package com.ralrator.mewwalletui.core.data

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletbl.data.database.BalanceInfo
import com.ralrator.mewwalletbl.data.database.ExtBalanceInfo
import com.ralrator.mewwalletkit.bip.bip44.Address

class AccountItem(
    val name: String,
    val address: Address,
    val count: Int? = null,
    var balanceInfo: BalanceInfo? = null,
    val eth2Address: String? = null
) : Parcelable {
    constructor(name: String, address: Address, eth2Address: String? = null) : this(name, address, null, null, eth2Address)

    /**
     * Splits one ExtBalanceInfo into the account fields plus a BalanceInfo copied from it field by
     * field; tokensCount becomes count.
     */
    constructor(ext: ExtBalanceInfo) : this(
        ext.accountName, ext.address, ext.tokensCount,
        BalanceInfo(
            ext.id, ext.accountIndex, ext.descriptionId, ext.amount, ext.decimals, ext.name, ext.symbol,
            ext.logo, ext.contract, ext.timestamp, ext.address, ext.price, ext.isHiddenToken, ext.anonymousId,
            ext.blockchain, ext.rwa, ext.currency, ext.exchangeRate
        ), ext.eth2Address
    )

    var secondaryBalanceInfo: BalanceInfo? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeParcelable(address, flags)
        // A present count is written as a 1 marker followed by the value
        if (count == null) {
            // An absent count writes only the 0 marker, so the reader has to check the marker
            // before it reads any value.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        dest.writeParcelable(balanceInfo, flags)
        dest.writeString(eth2Address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountItem> = Creator()
    }

    class Creator : Parcelable.Creator<AccountItem> {
        /**
         * Reads name, address, the count marker (and the count only when the marker is nonzero),
         * balanceInfo and eth2Address in write order; a null name or address throws at the !!
         * calls.
         */
        override fun createFromParcel(parcel: Parcel): AccountItem {
            return AccountItem(
                parcel.readString()!!,
                parcel.readParcelable<Address?>(
                    AccountItem::class.java.classLoader
                )!!, if (parcel.readInt() == 0) null else (parcel.readInt()),
                parcel.readParcelable<BalanceInfo?>(
                    AccountItem::class.java.classLoader
                ),
                parcel.readString()
            )
        }

        override fun newArray(i: Int): Array<AccountItem?> {
            return arrayOfNulls<AccountItem>(i)
        }
    }
}
