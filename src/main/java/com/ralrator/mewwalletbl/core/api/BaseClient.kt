package com.ralrator.mewwalletbl.core.api

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * One server the app talks to: its name, the Retrofit that builds its API and the HTTP client
 * that carries the calls.
 */
abstract class BaseClient {

    abstract val apiName: String

    abstract val retrofit: Retrofit

    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .hostnameVerifier(BaseClientHostnameVerifier())
            .build()
    }

    companion object {
        @JvmStatic
        fun verifyHostname(hostname: String?, sslSession: SSLSession?): Boolean =
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, sslSession)
    }
}
