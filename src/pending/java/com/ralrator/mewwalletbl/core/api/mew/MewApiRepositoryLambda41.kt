/*
 * Forwards p1 to MewApiRepository after a List<*> cast; non-lists throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda41 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$Jv0DIu7SWKll7qTKgYjC3VGoMRU`(p1 as List<*>)
}
