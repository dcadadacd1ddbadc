/*
 * Pairs a request with a parser and result callback; setResult parses the raw reply into clazz and
 * passes a WEB_SOCKET_EMPTY failure when data is null or parsing yields null.
 */
package com.ralrator.mewwalletbl.core.api.ws.data

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletbl.core.api.ws.Parser

class Chain<OUT>(val request: BaseRequest, val parser: Parser, private val clazz: Class<OUT>, val callback: (Either<Failure.WebSocketError, OUT?>) -> Unit) {

    fun setResult(data: String?) {
        val parsed = data?.let {
            parser.parse(it, clazz)
        }
        callback(parsed ?: Either.Left(Failure.WEB_SOCKET_EMPTY))
    }
}
