/*
 * Subclasses turn text data into an instance of clazz, or return a WebSocketError on the Left.
 */
package com.ralrator.mewwalletbl.core.api.ws

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.core.api.Failure

abstract class Parser {
    abstract fun <OUT> parse(data: String, clazz: Class<OUT>): Either<Failure.WebSocketError, OUT>
}
