/*
 * Gson request body carrying a transaction, its signature and an optional type.
 */
package com.ralrator.mewwalletbl.data.api.energy

import com.google.gson.annotations.SerializedName

data class EnergyEncryptRequest(
    @SerializedName("transaction")
    val transaction: String,
    @SerializedName("signature")
    val signature: String,
    @SerializedName("type")
    val type: String?
) {

    // Equality and hash only take transaction and signature into account
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Returns false for null as well, since a null other has no class to match.
        if (javaClass != other?.javaClass) return false
        other as EnergyEncryptRequest
        if (transaction != other.transaction) return false
        if (signature != other.signature) return false
        return true
    }

    /**
     * Hashes only the fields that equals compares, so two requests that differ only in type are
     * equal and share a hash code.
     */
    override fun hashCode(): Int {
        var result = transaction.hashCode()
        result = 31 * result + signature.hashCode()
        return result
    }
}
