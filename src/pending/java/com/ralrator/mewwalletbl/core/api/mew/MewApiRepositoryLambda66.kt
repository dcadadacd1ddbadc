/*
 * Casts p1 to StakedHistoryInfo and forwards it to MewApiRepository, returning its result; other
 * types throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.staked.StakedHistoryInfo

class MewApiRepositoryLambda66 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$tGbNdGvDtRoF3Cvvfe4AmzhadOg`(p1 as StakedHistoryInfo)
}
