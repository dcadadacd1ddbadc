/*
 * Forwards its argument, cast to a List of any element type, to MewApiRepository.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda33 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$ZDEWAlNrSQL23NGEh6QJp9QhM_k`(value as List<*>)
    }
}
