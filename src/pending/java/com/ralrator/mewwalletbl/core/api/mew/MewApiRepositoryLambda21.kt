/*
 * Forwards its argument, cast to a List of any element type, to MewApiRepository.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda21 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$bzCLKkO4u5qVCTMkMnoOaNL0s_A`(value as List<*>)
    }
}
