/*
 * Casts p1 to EnergyMintPurchaseResult and returns the MewApiRepository call's result; a null or
 * mismatched argument throws at the cast.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergyMintPurchaseResult

class MewApiRepositoryLambda45 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$z_BSxC4d7cd6OubymInXVtrSxKs`(p1 as EnergyMintPurchaseResult)
}
