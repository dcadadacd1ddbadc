/*
 * Casts p1 to List<*> and forwards it to MewApiRepository; non-lists throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda50 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$__5m81LFJ5vBLyUWsFKN_4X0RFg`(p1 as List<*>)
}
