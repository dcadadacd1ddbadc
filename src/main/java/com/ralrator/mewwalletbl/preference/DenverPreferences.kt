/*
 * Keeps per-account, order, claim-address and banner values in the preferences named "denver"
 * through the BasePreferences helpers. Each value has a key constant and a get/set pair. String
 * getters return null when unset, while number and boolean getters fall back to fixed defaults.
 * The property forms further down only delegate to those pairs.
 */
package com.ralrator.mewwalletbl.preference

import android.content.Context

private const val PREFERENCES_NAME = "denver"

private const val ADDRESS_FOR_CLAIM = "address_for_claim"
private const val ORDER_ID = "order_id"

private const val ACCOUNT_ID = "account_id"
private const val ACCOUNT_NAME = "account_name"

private const val IS_BANNER_HIDDEN = "banner_hidden"
private const val BANNER_PREFERRED_STATE = "banner_preferred_state"

/**
 * The key text says date, but the accessors read and write it as a Long timestamp; a different key
 * string would not find values already saved under this one.
 */
private const val EXTRA_CLAIMED_DATE = "extra_claimed_date"

class DenverPreferences(context: Context) : BasePreferences(context, PREFERENCES_NAME) {

    /**
     * Returns 0L when no id is stored, so callers cannot tell an unset id from a stored zero.
     */
    fun getAccountId(): Long = getLong(ACCOUNT_ID, 0L)

    fun setAccountId(accountId: Long) = setLong(ACCOUNT_ID, accountId)

    fun getAccountName(): String? = getStringOrNull(ACCOUNT_NAME)

    fun setAccountName(accountName: String) = setString(ACCOUNT_NAME, accountName)

    fun getOrderId(): String? = getStringOrNull(ORDER_ID)

    fun setOrderId(orderId: String) = setString(ORDER_ID, orderId)

    fun getAddressForClaim(): String? = getStringOrNull(ADDRESS_FOR_CLAIM)

    fun setAddressForClaim(address: String) = setString(ADDRESS_FOR_CLAIM, address)

    fun getBannerHidden(): Boolean = getBoolean(IS_BANNER_HIDDEN, false)

    fun setBannerHidden(isHidden: Boolean) = setBoolean(IS_BANNER_HIDDEN, isHidden)

    /**
     * Defaults to 0x2 when nothing is stored, unlike the other numeric getters, which default to
     * zero.
     */
    fun getBannerPreferredState(): Int = getInt(BANNER_PREFERRED_STATE, 0x2)

    fun setBannerPreferredState(state: Int) = setInt(BANNER_PREFERRED_STATE, state)

    fun getExtraClaimedTimestamp(): Long = getLong(EXTRA_CLAIMED_DATE, 0L)

    fun setExtraClaimedTimestamp(timestamp: Long) = setLong(EXTRA_CLAIMED_DATE, timestamp)

    // Property forms for the callers that write them so; other JVM names keep them apart from the
    // get/set functions above.

    @get:JvmName("accountIdValue")
    @set:JvmName("accountIdValue")
    var accountId: Long
        get() = getAccountId()
        set(value) = setAccountId(value)

    /**
     * Assigning null calls removeString for the key instead of storing a value; the same holds for
     * orderId and addressForClaim.
     */
    @get:JvmName("accountNameValue")
    @set:JvmName("accountNameValue")
    var accountName: String?
        get() = getAccountName()
        set(value) = if (value == null) removeString(ACCOUNT_NAME) else setAccountName(value)

    @get:JvmName("orderIdValue")
    @set:JvmName("orderIdValue")
    var orderId: String?
        get() = getOrderId()
        set(value) = if (value == null) removeString(ORDER_ID) else setOrderId(value)

    @get:JvmName("addressForClaimValue")
    @set:JvmName("addressForClaimValue")
    var addressForClaim: String?
        get() = getAddressForClaim()
        set(value) = if (value == null) removeString(ADDRESS_FOR_CLAIM) else setAddressForClaim(value)

    @get:JvmName("extraClaimedTimestampValue")
    @set:JvmName("extraClaimedTimestampValue")
    var extraClaimedTimestamp: Long
        get() = getExtraClaimedTimestamp()
        set(value) = setExtraClaimedTimestamp(value)

    /**
     * Delegates to clear(), which the base class provides.
     */
    fun removeAllData() = clear()
}
