/*
 * Casts p1 to GetIntercomHashResponse and hands it to MewApiRepository, passing its result
 * straight back; a mismatched argument throws.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.ws.GetIntercomHashResponse

class MewApiRepositoryLambda42 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$JMtyGLJIUGCfDS_hrIBIPyqsQ0g`(p1 as GetIntercomHashResponse)
}
