/*
 * Casts p1 to StakedProvisionResponse and forwards it to MewApiRepository, passing its result
 * back; mismatched arguments throw.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.staked.StakedProvisionResponse

class MewApiRepositoryLambda69 : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = MewApiRepository.`$r8$lambda$QecXF4D_Bx6Yl8d9Upv7O8KAtTY`(p1 as StakedProvisionResponse)
}
