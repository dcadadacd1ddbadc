/*
 * Picks one of three deferred computations behind a single no-argument function and casts the
 * captured object to the type that body needs.
 */
package androidx.compose.runtime

import com.ralrator.mewwalletui.feature.speedup.dialog.BaseTxCancelBottomSheet
import io.intercom.android.sdk.survey.QuestionState

// Several lambdas share this class; clsId selects which body runs.
class ComposerImplLambda(val captured: Any, val clsId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any clsId other than 0 or 1 takes the QuestionState branch, so a captured value of
        // another type there throws ClassCastException.
        return when (clsId) {
            0 -> (captured as ComposerImpl).currentStackTrace()
            1 -> BaseTxCancelBottomSheet.createLazyValue(captured as BaseTxCancelBottomSheet)
            else -> QuestionState.createLazyValue(captured as QuestionState)
        }
    }
}
