/*
 * Casts p1 to BinanceStatus and forwards it to MewApiRepository, returning its result unchanged;
 * wrong types throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus

class MewApiRepositoryLambda44 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$zcH0z46qqVr1Cn32QSoIcis8ZHk`(p1 as BinanceStatus)
}
