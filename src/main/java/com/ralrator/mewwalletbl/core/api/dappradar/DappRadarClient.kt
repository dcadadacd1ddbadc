/*
 * Client for the dapp ranking server, using Gson and the shared OkHttp client.
 */
package com.ralrator.mewwalletbl.core.api.dappradar

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.api.BaseClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DappRadarClient : BaseClient() {

    companion object {
        const val NAME = "DappRadar"
    }

    override val apiName: String
        get() = NAME

    /**
     * A getter, so each read builds a new Retrofit on the current environment's dappRadar address.
     */
    override val retrofit: Retrofit
        get() = Retrofit.Builder()
            .baseUrl(MewEnvironment.current.dappRadar)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}
