/*
 * Builds a Gson request body of contract addresses: callers append entries one by one, then the
 * list is serialized as contractAddresses.
 */
package com.ralrator.mewwalletbl.data.api

import com.google.gson.annotations.SerializedName
import com.ralrator.mewwalletkit.bip.bip44.Address

class RequestByContracts {
    @SerializedName("contractAddresses")
    val contracts: MutableList<String> = mutableListOf()

    /**
     * Appends a fixed address string; repeated calls add duplicates.
     */
    fun requestMain() {
        contracts.add("0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee")
    }

    fun requestToken(contract: Address) {
        contracts.add(contract.address)
    }
}
