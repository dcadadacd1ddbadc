/*
 * Adapts a MewApiRepository static method taking a MarketResponse into an untyped one-argument
 * Function1.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.MarketResponse

class MewApiRepositoryLambda31 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$T0RU9AAmszipgbKB2ybYIKI3KvM`(value as MarketResponse)
    }
}
