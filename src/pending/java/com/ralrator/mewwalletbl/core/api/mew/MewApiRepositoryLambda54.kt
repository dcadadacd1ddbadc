/*
 * Hands p1 to MewApiRepository without any cast and returns its result.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda54 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$Yi1KYrSLYiI_8_uObN2wIgM2ACg`(p1)
}
