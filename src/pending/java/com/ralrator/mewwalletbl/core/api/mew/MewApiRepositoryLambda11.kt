/*
 * Passes its argument, uncast, to a MewApiRepository static method, returning its result.
 */
package com.ralrator.mewwalletbl.core.api.mew

class MewApiRepositoryLambda11 : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return MewApiRepository.`$r8$lambda$9lPbOEYzfVbwKtOpx5o1G6AWEho`(value)
    }
}
