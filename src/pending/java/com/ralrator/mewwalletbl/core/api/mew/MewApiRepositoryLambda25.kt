/*
 * Casts its argument to List, without element checks, for a MewApiRepository method.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda25 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$9lBf_1_WA50CGJ4bcVfaIaJ5Cy4`(value as List<*>)
    }
}
