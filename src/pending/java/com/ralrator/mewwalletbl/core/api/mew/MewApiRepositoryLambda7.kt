/*
 * Casts p1 to List<*> and forwards it to MewApiRepository; non-lists throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda7 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$4sHwWSjx09cEin4gYm1vcw3SMv8`(p1 as List<*>)
}
