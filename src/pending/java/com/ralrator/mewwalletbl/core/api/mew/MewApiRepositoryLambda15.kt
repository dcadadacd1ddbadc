/*
 * Turns a two-argument static call into a one-argument function by holding the first argument in
 * receiver: classId 0 pairs a SimpleDateFormat with a PriceHistoryResponse for MewApiRepository,
 * and any other classId pairs a SwapReceiveViewModel with an Either for SwapReceiveViewModel.
 */
package com.ralrator.mewwalletbl.core.api.mew

import com.ralrator.mewwalletbl.core.api.Either
import com.ralrator.mewwalletbl.data.PriceHistoryResponse
import com.ralrator.mewwalletui.feature.exchange.viewmodel.SwapReceiveViewModel
import java.text.SimpleDateFormat

// classId selects which target this shared lambda forwards to; receiver is the captured value
class MewApiRepositoryLambda15(val receiver: Any?, val classId: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        return when (classId) {
            0 -> MewApiRepository.`$r8$lambda$qez1wGp0Z6BNOn_1hO1NoK8934k`(
                receiver as SimpleDateFormat,
                value as PriceHistoryResponse
            )
            else -> SwapReceiveViewModel.`$r8$lambda$Cb894WRqiV7Brx4MybYyn2ckXks`(
                receiver as SwapReceiveViewModel,
                value as Either<*, *>
            )
        }
    }
}
