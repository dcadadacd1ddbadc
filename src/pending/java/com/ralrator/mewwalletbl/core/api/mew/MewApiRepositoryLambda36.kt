/*
 * Adapts a MewApiRepository static method into an untyped Function1; the argument must be a
 * PurchaseInfoResult.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.purchase.PurchaseInfoResult

class MewApiRepositoryLambda36 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$TV96_uT2UJlRuwDdxXLe9ZTUs_Q`(value as PurchaseInfoResult)
    }
}
