/*
 * Passes its argument, uncast, to a MewApiRepository static method, returning its result.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda2 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$7uzuMZoGRi__yYMZ57g176tZO6w`(value)
    }
}
