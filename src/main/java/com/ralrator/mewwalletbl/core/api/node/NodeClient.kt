/*
 * Supplies the Retrofit instance for node calls and picks its base URL from the blockchain stored
 * in persistent preferences. ZKSYNC uses the zkSync URL. BASE, ARBITRUM, OPTIMISM and SOLANA use
 * the nodes URL. Every other chain uses ethNodes.
 */
package com.ralrator.mewwalletbl.core.api.node

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.api.BaseClient
import com.ralrator.mewwalletbl.data.Blockchain
import com.ralrator.mewwalletbl.preference.Preferences

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NodeClient : BaseClient() {

    companion object {
        const val NAME = "Node"
    }

    override val apiName: String
        get() = NAME

    /**
     * A getter, not a stored value, so each read rebuilds Retrofit and reads the preference again,
     * and a chain switch applies on the next call.
     */
    override val retrofit: Retrofit
        get() = createRetrofit()

    // Picks the RPC endpoint for the currently selected blockchain
    private fun createRetrofit(): Retrofit {
        val retrofit: Retrofit = when (Preferences.persistent.blockchain) {
            Blockchain.ZKSYNC -> zkSyncRetrofit
            Blockchain.BASE, Blockchain.ARBITRUM, Blockchain.OPTIMISM, Blockchain.SOLANA -> baseNetworkRetrofit
            else -> ethNetworkRetrofit
        }
        return retrofit
    }

    /**
     * Each access builds a new instance. This is also the fallback for any chain not listed in
     * createRetrofit.
     */
    val ethNetworkRetrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(MewEnvironment.current.ethNodes)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Uses the same nodes URL as BevClient.
     */
    val baseNetworkRetrofit: Retrofit
        get() {
            return Retrofit.Builder()
                .baseUrl(MewEnvironment.current.nodes)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        }

    val zkSyncRetrofit: Retrofit
        get() {
            val apiUrl = MewEnvironment.current.zkSync
            val retrofit: Retrofit = Retrofit.Builder()
                .baseUrl(apiUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit
        }
}
