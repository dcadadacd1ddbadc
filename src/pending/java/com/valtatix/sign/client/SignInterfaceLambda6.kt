/*
 * Routes one argument by classId. Zero rejects through SignInterface, one rebuilds a pager state
 * from a saved list, and any other value hands a coroutine scope to onSurveyScopeStarted.
 */
package com.valtatix.sign.client

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.DefaultPagerStateLambda2
import io.intercom.android.sdk.survey.ui.components.onSurveyScopeStarted
import kotlinx.coroutines.CoroutineScope

class SignInterfaceLambda6(
    val classId: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> SignInterface.onReject(p1 as Sign.Params.Reject)
        1 -> {
            // Restores a pager state from its saved [page, offset] list.
            val list = p1 as List<*>
            // The list needs an Int at index 0 and a Float at index 1, as in [2, 0.5f]. A shorter
            // list throws IndexOutOfBoundsException.
            val intValue = list[0] as Int
            val floatValue = list[1] as Float
            val lambda = DefaultPagerStateLambda2(list, 0)
            DefaultPagerState(intValue, floatValue, lambda)
        }
        else -> onSurveyScopeStarted(p1 as CoroutineScope)
    }
}
