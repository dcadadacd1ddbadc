package com.ralrator.mewwalletbl.core.api.ws.mew

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.BaseWebSocketClient
import com.ralrator.mewwalletbl.core.api.ws.GsonParser
import com.ralrator.mewwalletbl.core.api.ws.data.BaseRequest
import com.ralrator.mewwalletbl.data.JsonRpcRequest
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The backend's web socket: a request goes out as a JSON-RPC message and the calling thread
 * waits for its answer (at most TIMEOUT_S). The socket opens with the first request.
 */
class MewWebSocketApi(private val client: BaseWebSocketClient) {

    fun connect() = client.connect()

    fun disconnect() = client.disconnect()

    fun <OUT> request(method: String, params: List<Any?>, clazz: Class<OUT>): Either<Failure, OUT> {
        val latch = CountDownLatch(1)
        var response: Either<Failure, OUT>? = null
        client.send(BaseRequest.of(JsonRpcRequest(method, params)), GsonParser, clazz) { either ->
            response = either.rightOrNull?.let { Either.Right(it) } ?: Either.Left(either.leftOrNull ?: Failure.WEB_SOCKET_EMPTY)
            latch.countDown()
        }
        if (!latch.await(TIMEOUT_S, TimeUnit.SECONDS)) {
            return Either.Left(Failure.WebSocketError(IllegalStateException("No answer to $method")))
        }
        return response ?: Either.Left(Failure.WEB_SOCKET_EMPTY)
    }

    private companion object {
        const val TIMEOUT_S = 30L
    }
}
