package com.ralrator.mewwalletbl.core.api

import com.ralrator.mewwalletbl.core.api.analytics.AnalyticsApi
import com.ralrator.mewwalletbl.core.api.dappradar.DappRadarApi
import com.ralrator.mewwalletbl.core.api.dappradar.DappRadarClient
import com.ralrator.mewwalletbl.core.api.denver.DenverApi
import com.ralrator.mewwalletbl.core.api.denver.DenverClient
import com.ralrator.mewwalletbl.core.api.mew.MewApi
import com.ralrator.mewwalletbl.core.api.mew.MewClient
import com.ralrator.mewwalletbl.core.api.node.BevApi
import com.ralrator.mewwalletbl.core.api.node.BevClient
import com.ralrator.mewwalletbl.core.api.node.NodeApi
import com.ralrator.mewwalletbl.core.api.node.NodeClient

/**
 * Hands out the Retrofit services of every server. The clients (and their HTTP connection pools)
 * live as long as the process; the services are built at each call, so they follow the current
 * environment and the selected blockchain.
 */
object ApiManager {

    @JvmStatic
    val mewClient: MewClient by lazy { MewClient() }

    @JvmStatic
    val nodeClient: NodeClient by lazy { NodeClient() }

    private val denverClient by lazy { DenverClient() }

    private val bevClient by lazy { BevClient() }

    private val dappRadarClient by lazy { DappRadarClient() }

    /** The backend API; baseUrl overrides the environment's address when it is not null. */
    @JvmStatic
    fun getMewApi(baseUrl: String?): MewApi =
        mewClient.createRetrofit(baseUrl).create(MewApi::class.java)

    /** The backend's analytics endpoints. */
    @JvmStatic
    fun getAnalyticsApi(): AnalyticsApi =
        mewClient.createRetrofit(null).create(AnalyticsApi::class.java)

    /** The node of the blockchain selected in the preferences. */
    @JvmStatic
    fun getNodeApi(): NodeApi = nodeClient.retrofit.create(NodeApi::class.java)

    @JvmStatic
    fun getForcedEthNodeApi(): NodeApi = nodeClient.ethNetworkRetrofit.create(NodeApi::class.java)

    @JvmStatic
    fun getForcedBaseNodeApi(): NodeApi = nodeClient.baseNetworkRetrofit.create(NodeApi::class.java)

    @JvmStatic
    fun getForcedZkSyncNodeApi(): NodeApi = nodeClient.zkSyncRetrofit.create(NodeApi::class.java)

    @JvmStatic
    fun getDenverApi(): DenverApi = denverClient.retrofit.create(DenverApi::class.java)

    @JvmStatic
    fun getBevApi(): BevApi = bevClient.retrofit.create(BevApi::class.java)

    @JvmStatic
    fun getDappRadarApi(): DappRadarApi = dappRadarClient.retrofit.create(DappRadarApi::class.java)
}
