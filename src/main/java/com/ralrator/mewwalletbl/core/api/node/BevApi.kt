/*
 * Declares a Retrofit call that posts a JSON-RPC request with a String result to a
 * network-specific path.
 */
package com.ralrator.mewwalletbl.core.api.node

import com.ralrator.mewwalletbl.data.JsonRpcRequest
import com.ralrator.mewwalletbl.data.JsonRpcResponse

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface BevApi {
    /**
     * The networkId value fills the path, so the URL is the base URL plus that id and the product
     * query.
     */
    @POST("{networkId}?product=android")
    @Headers("content-type: application/json")
    suspend fun sendRawTransaction(
        @Path("networkId") networkId: String,
        @Body jsonRpc: JsonRpcRequest<String>
    ): JsonRpcResponse<String>
}
