/*
 * Adapts a MewApiRepository static method into an untyped Function1; the argument must be a
 * DomainCheckoutResult.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.DomainCheckoutResult

class MewApiRepositoryLambda17 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$o3gb_XmBgBDSKpBf8w3_S_XyIY8`(value as DomainCheckoutResult)
    }
}
