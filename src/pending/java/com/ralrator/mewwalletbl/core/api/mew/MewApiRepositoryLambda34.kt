/*
 * Passes its argument, uncast, to a MewApiRepository static method, returning its result.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda34 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$DN8cCgXcSYS4xX6zQTloZnqgXP4`(value)
    }
}
