/*
 * Routes each call by classId, which is set once in the constructor.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.binance.viewmodel.MoveInitiatedViewModel

class MewApiRepositoryLambda5(
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * 0 sends p1 as List<*> to MewApiRepository; any other value, e.g. 2, sends it as Either<*, *>
     * to MoveInitiatedViewModel, so the caller must match argument type to classId.
     */
    override fun invoke(p1: Any?): Any? = when(classId) {
            0 -> MewApiRepository.`$r8$lambda$zWA_B9nDrrVkIcBFFsacYndpU0s`(p1 as List<*>)
            else -> MoveInitiatedViewModel.`$r8$lambda$wq93rbe9w8_3AStOXZr7TjFmiXs`(p1 as Either<*, *>)
        }
}
