/*
 * Adapts a MewApiRepository static method into an untyped Function1; the argument must be a
 * ProfileResponseData.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.ProfileResponseData

class MewApiRepositoryLambda32 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$x9BcSyHaFw2nCF7p9BqD_cDJGmM`(value as ProfileResponseData)
    }
}
