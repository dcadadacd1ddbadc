/*
 * Casts p1 to EnergyActionsResult and forwards it to MewApiRepository, returning its result; wrong
 * types throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergyActionsResult

class MewApiRepositoryLambda57 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$dUkTGBKNPGOUlBvxzSqzuQ8nkZY`(p1 as EnergyActionsResult)
}
