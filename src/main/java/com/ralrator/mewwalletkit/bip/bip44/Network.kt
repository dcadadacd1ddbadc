package com.ralrator.mewwalletkit.bip.bip44

import java.math.BigInteger

/** A key family: its derivation path, display title, chain id and curve. */
enum class Network(
    val title: String,
    val path: String,
    val chainId: BigInteger?,
    internal val isEd25519: Boolean = false,
) {
    ETHEREUM("Ethereum", "m/44'/60'/0'/0", BigInteger.ONE),
    GOERLI("Goerli", "m/44'/1'/0'/0", BigInteger.valueOf(5)),
    SOLANA("Solana", "m/44'/501'", null, true),
    ANONYMIZED_ID("Anonymized Id", "m/1000'/60'/0'/0", null),
    PROFILE_ID("Profile Id", "m/1000'/60'/1'/0/0", null),
    SOLANA_ANONYMIZED_ID("Solana Anonymized Id", "m/1000'/501'", null, true);

    companion object {
        fun findByChaidId(chainId: BigInteger?): Network? = chainId?.let { id -> entries.firstOrNull { it.chainId == id } }
    }
}
