/*
 * Gives the base client its API name and a Retrofit instance aimed at the current environment's
 * denver base URL, reusing the inherited client and parsing bodies with Gson.
 */
package com.ralrator.mewwalletbl.core.api.denver

import com.ralrator.mewwalletbl.MewEnvironment
import com.ralrator.mewwalletbl.core.api.BaseClient
import com.ralrator.mewwalletbl.preference.Preferences
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal class DenverClient : BaseClient() {

    companion object {
        const val NAME = "EthDenver2023"
    }

    override val apiName: String
        get() = NAME

    /**
     * As a getter rather than a stored value, each read builds a new Retrofit from whichever
     * environment is current then.
     */
    override val retrofit: Retrofit
        get() = createRetrofit()

    private fun createRetrofit(): Retrofit {
        val baseUrl = MewEnvironment.current.denver

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
