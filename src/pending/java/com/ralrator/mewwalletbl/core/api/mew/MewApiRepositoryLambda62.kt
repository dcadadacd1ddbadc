/*
 * Routes each call through classId, fixed at construction, to one of two targets.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.data.api.MarketResponse
import com.ralrator.mewwalletui.core.ui.interactor.BaseInteractor
import com.ralrator.mewwalletui.feature.lock.viewmodel.LockViewModel

class MewApiRepositoryLambda62(
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * 0 expects a MarketResponse for MewApiRepository; any other value, such as 1, expects a
     * BaseInteractor.None for LockViewModel, and the branch's cast throws on anything else.
     */
    override fun invoke(p1: Any?): Any? = when(classId) {
            0 -> MewApiRepository.`$r8$lambda$fGJl8FNLtEddwn0CtTMA6RYh0l8`(p1 as MarketResponse)
            else -> LockViewModel.`$r8$lambda$vgqWp6ETRNMLUJlpOMTdFYgiWXQ`(p1 as BaseInteractor.None)
        }
}
