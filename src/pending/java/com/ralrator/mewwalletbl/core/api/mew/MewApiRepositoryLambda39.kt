/*
 * Casts its argument to List, without element checks, for a MewApiRepository method.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda39 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$Vc3I_9zlCDuDpJqKCxPlkwiqIcU`(value as List<*>)
    }
}
