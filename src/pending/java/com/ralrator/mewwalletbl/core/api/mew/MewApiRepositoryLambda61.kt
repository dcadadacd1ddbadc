/*
 * Uses classId, set at construction, to pick between two targets on each call.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel
import retrofit2.Response

class MewApiRepositoryLambda61(
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * 0 casts p1 to retrofit2 Response<*> for MewApiRepository; any nonzero value, e.g. 3, casts
     * it to Failure for LockViewModel; the wrong argument type throws.
     */
    override fun invoke(p1: Any?): Any? = when(classId) {
            0 -> MewApiRepository.`$r8$lambda$nEBXR76TGhE_DIG8pD7MU4vr5f8`(p1 as Response<*>)
            else -> LockViewModel.`$r8$lambda$Ds_XPsaXCO01g0qVtK3NljJoHu8`(p1 as Failure)
        }
}
