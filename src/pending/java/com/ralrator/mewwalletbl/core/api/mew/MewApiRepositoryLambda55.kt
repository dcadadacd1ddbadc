/*
 * Casts p1 to BannerType and returns what MewApiRepository yields; mismatched arguments throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.BannerType

class MewApiRepositoryLambda55 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$WX2HS7qczV8Ubawij62w33iokqc`(p1 as BannerType)
}
