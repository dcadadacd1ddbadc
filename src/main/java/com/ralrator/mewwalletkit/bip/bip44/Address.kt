package com.ralrator.mewwalletkit.bip.bip44

import android.os.Parcel
import android.os.Parcelable
import com.ralrator.mewwalletkit.solana.Base58
import org.web3j.crypto.Keys

/** An account or contract address as text: 0x-hex for EVM chains, base58 for Solana. */
class Address(val address: String) : Parcelable {

    /**
     * True for an address that stands for a chain's native asset: the empty address the database
     * keeps, or the 0xeeee… placeholder the backend and the swap providers send (any case).
     */
    @get:JvmName("getIsDefault")
    val isDefault: Boolean
        get() = address.isEmpty() || address.equals(NATIVE_PLACEHOLDER, ignoreCase = true)

    fun isDefault(): Boolean = isDefault

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Address) return false
        return if (isEvm(address) && isEvm(other.address)) address.equals(other.address, true) else address == other.address
    }

    override fun hashCode(): Int = if (isEvm(address)) address.lowercase().hashCode() else address.hashCode()

    override fun toString(): String = address

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
    }

    companion object {
        private val EVM_REGEX = Regex("^0x[0-9a-fA-F]{40}$")

        private const val NATIVE_PLACEHOLDER = "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee"

        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address = Address(source.readString() ?: "")
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }

        private fun isEvm(value: String) = EVM_REGEX.matches(value)

        /** Wraps the text as it is, without checks. */
        fun createRaw(address: String): Address = Address(address)

        fun createDefault(): Address = Address("")

        /** The EIP-55 checksummed address, or null unless the text is 40 hex digits with an optional 0x. */
        fun createEthereum(address: String): Address? {
            val value = address.trim().let { if (it.startsWith("0x") || it.startsWith("0X")) it.substring(2) else it }
            if (!isEvm("0x$value")) return null
            return Address(Keys.toChecksumAddress(value))
        }

        /** The address, or null unless the text is base58 for 32 bytes. */
        fun createSolana(address: String): Address? {
            val bytes = try {
                Base58.decode(address)
            } catch (e: IllegalArgumentException) {
                return null
            }
            return if (bytes.size == 32) Address(address) else null
        }
    }
}
