/*
 * Casts p1 to StakedInfo and returns what MewApiRepository produces for it; a null or mismatched
 * argument throws.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.staked.StakedInfo

class MewApiRepositoryLambda48 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$_gJKG_ToTj9iJhjAxoJC_JQgN34`(p1 as StakedInfo)
}
