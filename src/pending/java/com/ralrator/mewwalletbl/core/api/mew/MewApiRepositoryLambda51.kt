/*
 * Passes p1 uncast, null included, to MewApiRepository and returns the result.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda51 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$gzHLsYcIX44q6ObBKL8OSiy_RrU`(p1)
}
