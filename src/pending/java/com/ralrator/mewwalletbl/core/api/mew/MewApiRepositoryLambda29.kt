/*
 * Casts its argument to List, without element checks, for a MewApiRepository method.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda29 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$SDsQUsR83u2JdeQLyVY1__DxS4M`(value as List<*>)
    }
}
