/*
 * Casts p1 to DexPriceResult, forwards it to MewApiRepository and returns that result; other
 * argument types throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.dex.DexPriceResult

class MewApiRepositoryLambda47 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$LIR6my0tuUQmonZEJqMeRpnN_eY`(p1 as DexPriceResult)
}
