/*
 * Casts p1 to EnergyBalance and returns the MewApiRepository call's result; null or another type
 * throws.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.energy.EnergyBalance

class MewApiRepositoryLambda52 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$hS0jLfdnfRPbK7RVHhI9rWFc4PA`(p1 as EnergyBalance)
}
