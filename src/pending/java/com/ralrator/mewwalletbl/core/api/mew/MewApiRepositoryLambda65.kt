/*
 * Forwards p1 to MewApiRepository after a List<*> cast; non-lists throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda65 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$N17F3PgXuRb4MEbZ_zBTPizHT_c`(p1 as List<*>)
}
