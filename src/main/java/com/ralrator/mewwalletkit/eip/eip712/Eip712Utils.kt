package com.ralrator.mewwalletkit.eip.eip712

import org.web3j.crypto.StructuredDataEncoder

object Eip712Utils {
    /** The EIP-712 digest (keccak256 of 0x1901, domain separator and message hash) of typed-data JSON. */
    @JvmStatic
    fun getHash(json: String): ByteArray = StructuredDataEncoder(json).hashStructuredData()
}
