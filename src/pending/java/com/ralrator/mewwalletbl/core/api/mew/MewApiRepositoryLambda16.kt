/*
 * Adapts a MewApiRepository static method into an untyped Function1; the argument must be an
 * EnergySubmitBatchResult.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergySubmitBatchResult

class MewApiRepositoryLambda16 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$mfa0LpWvRv29l5bjEe_9MKkJWqE`(value as EnergySubmitBatchResult)
    }
}
