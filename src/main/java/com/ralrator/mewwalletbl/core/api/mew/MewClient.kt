package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.api.BaseClient
import com.ralrator.mewwalletbl.core.json.MarketGson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The backend REST API. The base address comes from the current environment at each access, so
 * a switch on the debug screen applies to the next call.
 */
class MewClient : BaseClient() {

    companion object {
        const val NAME = "MewApi"
    }

    override val apiName: String
        get() = NAME

    override val retrofit: Retrofit
        get() = createRetrofit(null)

    /** A Retrofit for baseUrl, or for the environment's API address when baseUrl is null. */
    fun createRetrofit(baseUrl: String?): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl ?: MewEnvironment.current.api)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(MarketGson.gson))
            .build()
}
