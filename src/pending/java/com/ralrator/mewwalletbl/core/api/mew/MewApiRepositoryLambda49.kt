/*
 * Casts p1 to SwapListResult and forwards it to MewApiRepository, returning its result; wrong
 * types throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.swap.SwapListResult

class MewApiRepositoryLambda49 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$hyELOb6pG5QyN2mucRYUQV8VviQ`(p1 as SwapListResult)
}
