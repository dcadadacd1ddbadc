/*
 * Serves two targets from one function type, with classId, fixed at construction, picking the
 * target on every call.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.core.api.Failure
import com.ralrator.mewwalletui.feature.binance.viewmodel.BaseBinanceViewModel
import okhttp3.ResponseBody

class MewApiRepositoryLambda46(
    val classId: Int
) : Function1<Any?, Any?> {
    /**
     * classId 0 casts p1 to ResponseBody for MewApiRepository; any other value, such as 1, casts
     * it to Failure for BaseBinanceViewModel.
     */
    override fun invoke(p1: Any?): Any? = when(classId) {
            0 -> MewApiRepository.`$r8$lambda$VXAAYQImPSnD9bsZMGYTR3iuVzM`(p1 as ResponseBody)
            else -> BaseBinanceViewModel.`$r8$lambda$URz49uFvqXB93wE7Au3E6HWpuAI`(p1 as Failure)
        }
}
