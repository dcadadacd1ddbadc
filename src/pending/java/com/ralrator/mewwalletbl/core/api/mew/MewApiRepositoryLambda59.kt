/*
 * Casts p1 to StakedTransaction and forwards it to MewApiRepository, returning that result; other
 * types throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.staked.StakedTransaction

class MewApiRepositoryLambda59 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$qDn4GVJQ_w7dof1eaMJNhwClgIQ`(p1 as StakedTransaction)
}
