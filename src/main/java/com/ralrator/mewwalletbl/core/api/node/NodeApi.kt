package com.ralrator.mewwalletbl.core.api.node

import com.google.gson.JsonElement
import com.ralrator.mewwalletbl.data.JsonRpcRequest
import com.ralrator.mewwalletbl.data.JsonRpcResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * JSON-RPC over HTTP: every call is a POST of one request to the node's endpoint. path is
 * resolved against the client's base address ("." for the base address itself, or a chain's
 * gateway segment such as "base").
 */
interface NodeApi {

    @POST
    @Headers("content-type: application/json")
    suspend fun call(
        @Url path: String,
        @Body request: JsonRpcRequest<Any?>
    ): JsonRpcResponse<JsonElement>
}
