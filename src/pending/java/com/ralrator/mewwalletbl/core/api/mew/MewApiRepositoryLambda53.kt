/*
 * Casts p1 to MarketItem and forwards it to MewApiRepository, returning that result; other types
 * throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.market.MarketItem

class MewApiRepositoryLambda53 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$joa_3d2iwAHvyQzbJiTCRe5ymUQ`(p1 as MarketItem)
}
