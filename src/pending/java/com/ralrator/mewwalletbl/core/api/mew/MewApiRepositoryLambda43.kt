/*
 * Casts p1 to LidoInfo and returns what MewApiRepository gives back; null or any other type
 * throws.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.lido.LidoInfo

class MewApiRepositoryLambda43 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$kcG51eo6QxHpywQ3OxkjYRjUuoU`(p1 as LidoInfo)
}
