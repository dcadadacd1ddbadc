/*
 * Both calls answer with a raw ResponseBody, which AnalyticsApiRepository closes without reading.
 */
package com.ralrator.mewwalletbl.core.api.analytics

import com.ralrator.mewwalletbl.data.AnalyticsEventsRequest
import com.ralrator.mewwalletbl.data.AnalyticsLogsRequest
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The backend's analytics endpoints: events the app records, and error logs.
 */
interface AnalyticsApi {

    /**
     * iso goes in the query string and the wrapped event list goes in the body.
     */
    @POST("v2/analytics/events")
    suspend fun submit(@Query("iso") iso: String, @Body request: AnalyticsEventsRequest): ResponseBody

    @POST("v2/analytics/logs")
    suspend fun uploadLogs(@Body request: AnalyticsLogsRequest): ResponseBody
}
