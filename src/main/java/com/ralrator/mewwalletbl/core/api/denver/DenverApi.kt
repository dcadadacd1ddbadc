/*
 * Retrofit interface for endpoints keyed by order. Two POSTs send an order id and wallet address
 * as a JSON body. A claim POST and a message GET address the order id in the path. The first two
 * return the raw ResponseBody, while the last two wrap their bodies in Response so callers can
 * read the HTTP status.
 */
package com.ralrator.mewwalletbl.core.api.denver

import com.ralrator.mewwalletbl.data.denver.DenverClaimBuidlPostData
import com.ralrator.mewwalletbl.data.denver.DenverClaimBuidlResponse
import com.ralrator.mewwalletbl.data.denver.DenverMessageResponse
import com.ralrator.mewwalletbl.data.denver.MockRegistrationPostData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface DenverApi {
    /**
     * The token sits in the relative URL's query string and is the same for every call.
     */
    @POST("registrationEvent?token=DENVER_API_TOKEN")
    @Headers("content-type: application/json")
    suspend fun mockRegistration(@Body payload: MockRegistrationPostData): ResponseBody

    @POST("dailyAllowanceEvent?token=DENVER_API_TOKEN")
    @Headers("content-type: application/json")
    suspend fun mockDailyAllowanceEvent(@Body payload: MockRegistrationPostData): ResponseBody

    /**
     * orderId is put into the path, and Retrofit URL-encodes path values by default.
     */
    @POST("tickets/{orderId}/claim")
    suspend fun claimBuidl(
        @Path("orderId") orderId: String,
        @Body payload: DenverClaimBuidlPostData
    ): Response<DenverClaimBuidlResponse>

    @GET("tickets/{orderId}/message")
    suspend fun getMessage(
        @Path("orderId") orderId: String
    ): Response<DenverMessageResponse>
}
