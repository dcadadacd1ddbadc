/*
 * Builds the Retrofit instance for BevApi from the current environment's nodes URL, the inherited
 * client and a Gson converter.
 */
package com.ralrator.mewwalletbl.core.api.node

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.api.BaseClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BevClient : BaseClient() {

    companion object {
        const val NAME = "BevClient"
    }

    override val apiName: String
        get() = NAME

    /**
     * Built once, when the object is constructed, so a later change to MewEnvironment.current does
     * not reach it.
     */
    override val retrofit: Retrofit = createRetrofit()

    private fun createRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(MewEnvironment.current.nodes)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
