/*
 * Adapts a MewApiRepository static method into an untyped Function1; the argument must be an
 * EnergyPurchaseResult.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergyPurchaseResult

class MewApiRepositoryLambda26 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$LKqWmdQB__86hBmEE2J6cU1gqwQ`(value as EnergyPurchaseResult)
    }
}
