/*
 * Casts its argument to List<*> and forwards it to MewApiRepository, returning the result.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda4 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$Y0ZxiZgBRiXNbRIKcHH5a8VcrH8`(p1 as List<*>)
}
