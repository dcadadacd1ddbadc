/*
 * Casts p1 to Transaction and returns the MewApiRepository call's result; null or another type
 * throws.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.Transaction

class MewApiRepositoryLambda68 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$mWFVxmXvIfUw30lfbyE_KtHVWTU`(p1 as Transaction)
}
