/*
 * Casts p1 to EnergyActionResult and returns the MewApiRepository call's result; a null or
 * mismatched argument throws.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergyActionResult

class MewApiRepositoryLambda58 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$ALvlA6ScfnJuSWh6vpHNrZuw49g`(p1 as EnergyActionResult)
}
