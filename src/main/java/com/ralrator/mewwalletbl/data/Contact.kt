package com.ralrator.mewwalletbl.data

import android.os.Parcelable
import com.ralrator.mewwalletbl.data.database.Recent
import com.ralrator.mewwalletkit.bip.bip44.Address
import kotlinx.parcelize.Parcelize

/**
 * A recipient: its address, the name saved for it, and the ENS name it was typed as (if any).
 */
@Parcelize
data class Contact(
    val address: Address?,
    val name: String? = null,
    val ens: String? = null
) : Parcelable {

    /** What the recipient was entered as: the ENS name, else the address text. */
    val addressOrEns: String
        get() = ens ?: address?.address.orEmpty()

    /** The recipient was typed as an ENS name. */
    val isEnsEnabled: Boolean
        get() = !ens.isNullOrEmpty()

    companion object {
        /** A contact for an EVM or a Solana address; null when the text is neither. */
        @JvmStatic
        fun create(text: String): Contact? =
            (Address.createEthereum(text) ?: Address.createSolana(text.trim()))?.let { Contact(it) }

        /** A contact for an address of the given chain; null when the text is no address of it. */
        @JvmStatic
        fun create(blockchain: Blockchain, text: String): Contact? =
            (if (blockchain.networkType == NetworkType.SOLANA) Address.createSolana(text.trim()) else Address.createEthereum(text))
                ?.let { Contact(it) }

        @JvmStatic
        fun fromRecent(recent: List<Recent>): List<Contact> = recent.map { Contact(it.address, it.name) }
    }
}
