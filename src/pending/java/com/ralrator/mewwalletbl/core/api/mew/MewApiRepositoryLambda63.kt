/*
 * Casts p1 to List<*> and forwards it to MewApiRepository; non-lists throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda63 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$P2ayWWSk3popEqR2fHu6ifDaqBM`(p1 as List<*>)
}
