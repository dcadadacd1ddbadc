/*
 * Wraps BevApi so that a raw-transaction string goes out as a JSON-RPC call on the fixed "eth"
 * path and comes back as an Either.
 */
package com.ralrator.mewwalletbl.core.api.node

import com.ralrator.mewwalletbl.core.api.BaseRepository
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.data.JsonRpcRequest

class BevApiRepository(private val service: BevApi) : BaseRepository() {

    /**
     * The argument is sent as the only param, and getOrThrow on the JsonRpcResponse yields the
     * String result.
     */
    suspend fun sendRawTransaction(hash: String): Either<Failure, String> {
        val jsonRpc = JsonRpcRequest(JsonRpcRequest.Method.SEND_RAW_TRANSACTION.methodName, listOf(hash))
        return requestSuspend(
            { service.sendRawTransaction(API_METHOD_ETH, jsonRpc) },
            { it.getOrThrow() }
        )
    }
}

private const val API_METHOD_ETH = "eth"
