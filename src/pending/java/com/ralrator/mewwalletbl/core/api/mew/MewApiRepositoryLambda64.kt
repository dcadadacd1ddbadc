/*
 * Casts p1 to EnergySubmitResult and returns what MewApiRepository gives back; a null or
 * mismatched argument throws.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitResult

class MewApiRepositoryLambda64 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$QmQRK9oI3nvKLsMUFdlEKs74NQQ`(p1 as EnergySubmitResult)
}
