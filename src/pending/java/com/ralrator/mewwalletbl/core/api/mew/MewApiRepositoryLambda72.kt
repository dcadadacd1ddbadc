/*
 * Casts p1 to ResponseBody and returns MewApiRepository's result; other types throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import okhttp3.ResponseBody

class MewApiRepositoryLambda72 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$hTv5NeQswjcmY8CcSu1wj4ObNqY`(p1 as ResponseBody)
}
