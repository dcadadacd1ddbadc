/*
 * Forwards p1 to MewApiRepository after a List<*> cast; other types throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda70 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$W1b9aqjicA8oV_i1zXTDuCXPHgU`(p1 as List<*>)
}
