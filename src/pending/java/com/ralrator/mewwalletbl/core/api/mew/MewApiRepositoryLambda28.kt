/*
 * Forwards its argument, cast to a List of any element type, to MewApiRepository.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda28 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$ZMZS1ZCRGwxaA8HHulDnNH91M_4`(value as List<*>)
    }
}
