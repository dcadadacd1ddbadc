/*
 * Chooses between two targets through classId, which is fixed when the object is built.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletui.feature.binance.viewmodel.MoveInitiatedViewModel

class MewApiRepositoryLambda56(
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * With 0, p1 must be a List<*> and goes to MewApiRepository; with any other value, e.g. 1, it
     * must be an Either<*, *> and goes to MoveInitiatedViewModel.
     */
    override fun invoke(p1: Any?): Any? = when(classId) {
            0 -> MewApiRepository.`$r8$lambda$GqnMoMcxQmDg9s39WjHHWvaGRnk`(p1 as List<*>)
            else -> MoveInitiatedViewModel.`$r8$lambda$Qux8jZxHLR6GxyKlr3VZPUWJCwY`(p1 as Either<*, *>)
        }
}
