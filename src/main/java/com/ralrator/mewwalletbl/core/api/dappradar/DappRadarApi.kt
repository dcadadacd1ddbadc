/*
 * Retrofit interface that fetches one page of dapp listings from the dapps endpoint.
 */
package com.ralrator.mewwalletbl.core.api.dappradar

import com.ralrator.mewwalletbl.data.dappradar.DappRadarItem
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface DappRadarApi {

    /**
     * Both header values are fixed strings, sent unchanged on every call.
     */
    @Headers("Authorization: DAPPRADAR_API_KEY", "Content-type: application/json")
    @GET("dapps")
    suspend fun getDapps(
        @Query("page") page: Int,
        @Query("itemsPerPage") itemsPerPage: Int
    ): List<DappRadarItem>

}
