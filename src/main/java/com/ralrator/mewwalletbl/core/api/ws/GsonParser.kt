package com.ralrator.mewwalletbl.core.api.ws

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure

/**
 * Reads a JSON-RPC answer into clazz; an answer that carries an error object becomes a
 * WebSocketError with the server's code and message.
 */
object GsonParser : Parser() {

    private val gson = Gson()

    override fun <OUT> parse(data: String, clazz: Class<OUT>): Either<Failure.WebSocketError, OUT> =
        try {
            val error = JsonParser.parseString(data).asJsonObject.get("error")
            if (error != null && error.isJsonObject) {
                val code = error.asJsonObject.get("code")?.asInt ?: 0
                val message = error.asJsonObject.get("message")?.asString
                Either.Left(Failure.WebSocketError(Failure.CodeMessageThrowable(code, message)))
            } else {
                Either.Right(gson.fromJson(data, clazz))
            }
        } catch (e: Exception) {
            Either.Left(Failure.WebSocketError(e))
        }
}
