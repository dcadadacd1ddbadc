package com.ralrator.mewwalletbl.core.api

import retrofit2.HttpException

/**
 * Why a call failed. throwable carries the cause where there is one; code is the server's error
 * code where it gave one.
 */
sealed class Failure(val throwable: Throwable? = null, val code: Int? = null) {

    val message: String? get() = throwable?.message

    /** The HTTP error behind this failure, if the server answered with one. */
    fun toHttpException(): HttpException? = throwable as? HttpException

    /** The server refused the call for too many requests (HTTP 429). */
    fun isRateLimited(): Boolean = (code ?: toHttpException()?.code()) == 429

    /** No network connection. */
    class NetworkConnection : Failure()

    /** The server answered with an error, or the call failed on the way. */
    class ApiError(throwable: Throwable?, code: Int? = null) : Failure(throwable, code)

    /** A database read or write found nothing or failed. */
    class DbError(message: String) : Failure(Exception(message))

    /** Signing, key derivation or another local computation failed. */
    class AlgorithmError(message: String) : Failure(Exception(message))

    /** A web-socket request failed or its answer could not be parsed. */
    class WebSocketError(throwable: Throwable?) : Failure(throwable)

    /** The server's error as a code and a message. */
    class CodeMessageError(errorCode: Int, errorMessage: String?) :
        Failure(CodeMessageThrowable(errorCode, errorMessage), errorCode)

    class CodeMessageThrowable(val errorCode: Int, val errorMessage: String?) : Throwable(errorMessage)

    companion object {
        /** A web-socket request that got no answer, or an answer without content. */
        @JvmField
        val WEB_SOCKET_EMPTY = WebSocketError(IllegalStateException("Empty web socket answer"))
    }
}
