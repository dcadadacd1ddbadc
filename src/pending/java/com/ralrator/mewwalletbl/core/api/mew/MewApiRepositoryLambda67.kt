/*
 * Casts p1 to List<*> and returns MewApiRepository's result; non-lists throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda67 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$FcEn5neM__eahZtPNgpXRdz9sFw`(p1 as List<*>)
}
