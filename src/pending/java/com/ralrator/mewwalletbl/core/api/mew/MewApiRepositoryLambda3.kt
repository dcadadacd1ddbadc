/*
 * Adapts a MewApiRepository static method taking a MarketResponse into an untyped one-argument
 * Function1.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.MarketResponse

class MewApiRepositoryLambda3 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$exghNVlkRdO_DGvj5mhZYbzpRW8`(value as MarketResponse)
    }
}
