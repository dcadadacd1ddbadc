/*
 * Adapts a MewApiRepository static method into an untyped Function1; the argument must be an
 * EnergyClaimResult.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergyClaimResult

class MewApiRepositoryLambda37 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$Pzm6TaQo9Ja3CqEy8mnaIIzqlgY`(value as EnergyClaimResult)
    }
}
