/*
 * Adapts a MewApiRepository static method into an untyped Function1; the argument must be an
 * EnergySignatureResult.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergySignatureResult

class MewApiRepositoryLambda30 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$E7eR4KnUTxpdrGgMP_rrSuc9lXQ`(value as EnergySignatureResult)
    }
}
