/*
 * Casts p1 to TokenBalance and returns what MewApiRepository produces; null or any other type
 * throws.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.TokenBalance

class MewApiRepositoryLambda71 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$TM6YHNJ4Q8BawZncnP2_7GkE08o`(p1 as TokenBalance)
}
