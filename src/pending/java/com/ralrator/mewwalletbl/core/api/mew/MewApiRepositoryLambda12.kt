/*
 * Casts its argument to List, without element checks, for a MewApiRepository method.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda12 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$C0RmNYNEV169s4McYPUJ_ollHBA`(value as List<*>)
    }
}
