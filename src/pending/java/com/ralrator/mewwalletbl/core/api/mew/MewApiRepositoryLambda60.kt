/*
 * Dispatches to one of two targets according to classId, which is read on every call and never
 * changes.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.api.binance.BinanceStatus
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel

class MewApiRepositoryLambda60(
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * 0 expects a BinanceStatus for MewApiRepository; any other value, say 1, expects an Either<*,
     * *> for LockViewModel, and a mismatched argument throws at the cast.
     */
    override fun invoke(p1: Any?): Any? = when(classId) {
            0 -> MewApiRepository.`$r8$lambda$NYoBrWZV6JQtYCWRW73DfKTR9Qk`(p1 as BinanceStatus)
            else -> LockViewModel.`$r8$lambda$QzGGmvLsZ7t7wtR4iCxliQdHB84`(p1 as Either<*, *>)
        }
}
