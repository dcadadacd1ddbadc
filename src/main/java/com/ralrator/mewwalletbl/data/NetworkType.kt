package com.ralrator.mewwalletbl.data

/**
 * [api] is the key of the network in the backend's profile (settings/multichain_addresses).
 */
enum class NetworkType(val api: String) {
    EVM("evm"), SOLANA("sol")
}
